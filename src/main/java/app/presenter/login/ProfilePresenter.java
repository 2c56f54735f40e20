package app.presenter.login;

import app.net.api.RemoteRepository;
import app.data.session.SessionStore;
import app.mvp.BasePresenter;
import app.ui.callback.login.ProfileCallback;

public class ProfilePresenter  extends BasePresenter<ProfileCallback> {
    public RemoteRepository model;

    public ProfilePresenter(RemoteRepository model, SessionStore session) {
        this.model = model;
    }

}
