/*
 * Creates a new ProfilePresenter from the RemoteRepository and SessionStore it is given;
 * RegisterPagePresenterFactory calls it on every get().
 */
package app.sync.course.view.module.login;

import app.presenter.login.ProfilePresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

public class RegisterPageModule {

    public ProfilePresenter provideRegisterPagePresenter(RemoteRepository service, SessionStore cache) {
        return new ProfilePresenter(service, cache);
    }
}
