/*
 * Creates a new LoginPresenter from the RemoteRepository and SessionStore it is given;
 * ForgetPwdPagePresenterFactory calls it on every get().
 */
package app.sync.course.view.module.login;

import app.presenter.login.LoginPresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

public class ForgetPwdPageModule {

    public LoginPresenter provideForgetPwdPagePresenter(RemoteRepository service, SessionStore cache) {
        return new LoginPresenter(service, cache);
    }
}
