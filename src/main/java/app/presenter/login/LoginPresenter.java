package app.presenter.login;

import app.net.api.RemoteRepository;
import app.data.session.SessionStore;
import app.mvp.BasePresenter;
import app.callback.login.MessageCallback;

public class LoginPresenter extends BasePresenter<MessageCallback> {
    public RemoteRepository model;

    public LoginPresenter(RemoteRepository model, SessionStore session) {
        this.model = model;
    }

}
