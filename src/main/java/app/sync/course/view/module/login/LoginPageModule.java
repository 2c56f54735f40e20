/*
 * Creates a new TokenPresenter from the RemoteRepository and SessionStore it is given;
 * LoginPagePresenterFactory calls it on every get().
 */
package app.sync.course.view.module.login;

import app.presenter.login.TokenPresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

public class LoginPageModule {

    public TokenPresenter provideLoginPagePresenter(RemoteRepository service, SessionStore cache) {
        return new TokenPresenter(service, cache);
    }
}
