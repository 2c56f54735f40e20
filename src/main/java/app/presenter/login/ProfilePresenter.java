/*
 * Presenter for the registration view that sends an SMS code and registers a user through the
 * remote repository. Each call has its own observer, so the view gets the two results through
 * different methods.
 */
package app.presenter.login;

import app.net.api.RemoteRepository;
import app.client.core.data.local.SessionStore;
import app.mvp.BasePresenter;
import app.callback.login.ResultMessageCallback;

public class ProfilePresenter  extends BasePresenter<ResultMessageCallback> {
    public RemoteRepository model;

    public ProfilePresenter(RemoteRepository model, SessionStore session) {
        this.model = model;
    }

    /**
     * 发送短信验证码
     */
    public void sendSms(String phone) {
        model.sendSms(phone, new ProfileObserver(this));
    }

    /**
     * 注册
     */
    public void register(String phone, String code, String password) {
        model.register(phone, code, password, new ProfileDetailObserver(this));
    }

}
