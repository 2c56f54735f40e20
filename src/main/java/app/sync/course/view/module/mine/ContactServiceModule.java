/*
 * Creates a new ServiceCodePresenter from the RemoteRepository and SessionStore it is given;
 * ContactServicePresenterFactory calls it on every get().
 */
package app.sync.course.view.module.mine;

import app.mine.presenter.ServiceCodePresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

public class ContactServiceModule {

    public ServiceCodePresenter provideContactServicePresenter(RemoteRepository service, SessionStore cache) {
        return new ServiceCodePresenter(service, cache);
    }
}
