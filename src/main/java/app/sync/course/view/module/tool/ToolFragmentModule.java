/*
 * Creates a new ToolListPresenter from the RemoteRepository and SessionStore it is given;
 * ToolFragmentPresenterFactory calls it on every get().
 */
package app.sync.course.view.module.tool;

import app.tool.presenter.ToolListPresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

public class ToolFragmentModule {

    public ToolListPresenter provideToolFragmentPresenter(RemoteRepository service, SessionStore cache) {
        return new ToolListPresenter(service, cache);
    }
}
