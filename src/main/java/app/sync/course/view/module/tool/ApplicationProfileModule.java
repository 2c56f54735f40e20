/*
 * Creates a new ToolPresenter from the RemoteRepository and SessionStore it is given;
 * ApplicationProfilePresenterFactory calls it on every get().
 */
package app.sync.course.view.module.tool;

import app.tool.presenter.ToolPresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

public class ApplicationProfileModule {

    public ToolPresenter provideApplicationProfilePresenter(RemoteRepository service, SessionStore cache) {
        return new ToolPresenter(service, cache);
    }
}
