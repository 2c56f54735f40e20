package app.presenter.login;

import app.net.api.RemoteRepository;
import app.data.session.SessionStore;
import app.mvp.BasePresenter;
import app.callback.login.TokenCallback;

public class TokenPresenter extends BasePresenter<TokenCallback> {
    public RemoteRepository model;
    public SessionStore session;

    public TokenPresenter(RemoteRepository model, SessionStore session) {
        this.model = model;
        this.session = session;
    }

}
