/*
 * Resets a forgotten password in two steps. The code button sends an SMS code to the entered phone
 * number, and the reset button sends the phone, code and new password once all three are filled.
 * Results come back through the MessageCallback methods, which show the server message and close
 * the page when a reset reports code 1.
 */
package com.sollevia.syncclass.view.activity.login;

import android.app.Dialog;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.sollevia.syncclass.R;
import com.sollevia.syncclass.app.AppApplication;
import com.sollevia.syncclass.bean.net.BaseMessageBean;
import com.sollevia.syncclass.view.base.BaseMvpTitleActivity;

import com.example.app.util.StringUtils;
import com.example.ui.UiHelper;
import app.callback.login.MessageCallback;
import app.di.AppComponent;
import app.di.DaggerAppComponent;
import app.presenter.login.LoginPresenter;
import app.sync.course.view.module.login.ForgetPwdPageModule;

@Route(path = "/login/ForgetPwdActivity")
public class ForgetPwdActivity extends BaseMvpTitleActivity<MessageCallback, LoginPresenter> implements MessageCallback {

    public EditText mEditPhone;
    public EditText mEditCode;
    public EditText mEditPwd;
    public TextView mTextGetCode;
    public Button mBtnReset;

    public Dialog dialog;

    @Override
    public void initInjector() {
        // Builds the forgot-password subcomponent from the application graph and injects this
        // activity, which supplies the presenter.
        AppComponent appComponent = AppApplication.from(this).getAppComponent();
        ((DaggerAppComponent.ForgetPwdSubcomponent) ((DaggerAppComponent) appComponent)
                .createForgetPwdSubcomponent(new ForgetPwdPageModule())).membersInjector.injectMembers(this);
    }

    @Override
    public void initView() {
        // This sets the title and inflates the layout, so it has to come before the findViewById
        // calls.
        initTitle(getString(R.string.forget_pwd_title), R.layout.activity_forget_pwd);
        mEditPhone = findViewById(R.id.forget_phone);
        mEditCode = findViewById(R.id.forget_code);
        mEditPwd = findViewById(R.id.forget_password);
        mTextGetCode = findViewById(R.id.forget_get_code);
        mBtnReset = findViewById(R.id.forget_commit);
        dialog = UiHelper.createLoadingDialog(this);

        RxView.clicks(mTextGetCode).subscribe(x -> {
            // Only emptiness is checked after trimming; the number's format is not checked here.
            String phone = mEditPhone.getText().toString().trim();
            if (StringUtils.isEmpty(phone)) {
                Toast.makeText(this, getString(R.string.phone_hint), Toast.LENGTH_SHORT).show();
                return;
            }
            presenter.sendSms(phone);
        });
        RxView.clicks(mBtnReset).subscribe(x -> {
            String phone = mEditPhone.getText().toString().trim();
            String code = mEditCode.getText().toString().trim();
            // Trimming also strips leading and trailing spaces from the new password before it is
            // sent.
            String password = mEditPwd.getText().toString().trim();
            // Fields are checked in screen order and only the first empty one is reported. The
            // request is sent only when all three are non-empty.
            if (StringUtils.isEmpty(phone)) {
                Toast.makeText(this, getString(R.string.phone_hint), Toast.LENGTH_SHORT).show();
            } else if (StringUtils.isEmpty(code)) {
                Toast.makeText(this, getString(R.string.code_hint), Toast.LENGTH_SHORT).show();
            } else if (StringUtils.isEmpty(password)) {
                Toast.makeText(this, getString(R.string.new_password_hint), Toast.LENGTH_SHORT).show();
            } else {
                presenter.resetPassword(phone, code, password);
            }
        });
    }

    // 重置密码的结果：成功后关闭页面
    @Override
    public void onMessageSuccess(BaseMessageBean data) {
        // The message is shown for every result. Any code other than 1 keeps the page open so the
        // input can be corrected.
        Toast.makeText(this, data.getMsg(), Toast.LENGTH_SHORT).show();
        if (data.getCode() == 1) {
            finish();
        }
    }

    // 发送验证码的结果
    @Override
    public void onMessageFailure(BaseMessageBean data) {
        // A failure only shows the message and leaves the page and its fields as they are.
        Toast.makeText(this, data.getMsg(), Toast.LENGTH_SHORT).show();
    }

    // 观察者在请求开始时调用 hideLoading()，结束时调用 showLoading()
    @Override
    public void hideLoading() {
        dialog.show();
    }

    @Override
    public void showLoading() {
        UiHelper.dismiss(dialog);
    }
}
