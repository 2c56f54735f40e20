/*
 * Presenter for the login message view that sends an SMS code and resets a password through the
 * remote repository. The two calls use different observers, so their results reach the view
 * through different callback methods.
 */
package app.presenter.login;

import app.net.api.RemoteRepository;
import app.client.core.data.local.SessionStore;
import app.mvp.BasePresenter;
import app.callback.login.MessageCallback;

public class LoginPresenter extends BasePresenter<MessageCallback> {
    public RemoteRepository model;

    public LoginPresenter(RemoteRepository model, SessionStore session) {
        this.model = model;
    }

    /**
     * 发送短信验证码
     */
    public void sendSms(String phone) {
        model.sendSms(phone, new MessageObserver(this));
    }

    /**
     * 重置密码
     */
    public void resetPassword(String phone, String code, String newPassword) {
        model.resetPassword(phone, code, newPassword, new MessageCallbackObserver(this));
    }

}
