/*
 * Presenter for the login view that sends the phone and password to the remote repository and
 * delivers the token result through a TokenObserver.
 */
package app.presenter.login;

import app.net.api.RemoteRepository;
import app.client.core.data.local.SessionStore;
import app.mvp.BasePresenter;
import app.callback.login.TokenCallback;

public class TokenPresenter extends BasePresenter<TokenCallback> {
    public RemoteRepository model;
    public SessionStore session;

    public TokenPresenter(RemoteRepository model, SessionStore session) {
        this.model = model;
        this.session = session;
    }

    /**
     * 登录
     */
    public void login(String phone, String password) {
        model.login(phone, password, new TokenObserver(this));
    }

}
