/*
 * Registration screen: a phone number alone can request an SMS code, while registering sends
 * phone, code and password to the presenter once the user agreement is agreed. Agreement is the
 * selected state of a TextView that each tap flips, and the register click checks it last. Replies
 * come back through the two ResultMessageCallback methods, which both toast the reply's message.
 * The register one also closes the screen on code 1, so the user lands back on the login screen
 * that opened it. BaseMvpActivity injects and attaches the presenter before initView wires the
 * clicks.
 */
package com.sollevia.syncclass.view.activity.login;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.sollevia.syncclass.R;
import com.sollevia.syncclass.app.AppApplication;
import com.sollevia.syncclass.bean.net.BaseMessageBean;
import com.sollevia.syncclass.view.base.BaseMvpActivity;

import com.example.app.util.StringUtils;
import com.example.ui.UiHelper;
import app.callback.login.ResultMessageCallback;
import app.di.AppComponent;
import app.di.DaggerAppComponent;
import app.presenter.login.ProfilePresenter;
import app.sync.course.view.module.login.RegisterPageModule;

public class RegisterActivity extends BaseMvpActivity<ResultMessageCallback, ProfilePresenter> implements ResultMessageCallback {

    public TextView mTextBackLogin;
    public EditText mEditPhone;
    public EditText mEditCode;
    public EditText mEditPwd;
    public TextView mTextGetCode;
    public TextView mTextProtocol;
    public Button mBtnRegister;
    /** 同意用户协议：点击切换选中状态 */
    public TextView mTextProtocolCheck;

    public Dialog dialog;

    @Override
    public void initInjector() {
        // Same pattern as the login screen, here with the register subcomponent and a new
        // RegisterPageModule; this is what sets presenter.
        AppComponent appComponent = AppApplication.from(this).getAppComponent();
        ((DaggerAppComponent.RegisterSubcomponent) ((DaggerAppComponent) appComponent)
                .createRegisterSubcomponent(new RegisterPageModule())).membersInjector.injectMembers(this);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        dialog = UiHelper.createLoadingDialog(this);

        RxView.clicks(mTextBackLogin).subscribe(x -> finish());
        RxView.clicks(mTextProtocol).subscribe(x -> startActivity(new Intent(this, ProtocolActivity.class)));
        // Each tap flips the selection, and register only goes ahead while it is selected.
        RxView.clicks(mTextProtocolCheck).subscribe(x -> mTextProtocolCheck.setSelected(!mTextProtocolCheck.isSelected()));
        // Only the phone is needed to ask for a code; an empty trimmed phone shows the hint and
        // nothing is sent.
        RxView.clicks(mTextGetCode).subscribe(x -> {
            String phone = mEditPhone.getText().toString().trim();
            if (StringUtils.isEmpty(phone)) {
                Toast.makeText(this, getString(R.string.phone_hint), Toast.LENGTH_SHORT).show();
                return;
            }
            presenter.sendSms(phone);
        });
        // The checks run phone, code, password, then agreement, and stop at the first failure. For
        // example, a filled form with the agreement not selected shows only the agreement toast.
        RxView.clicks(mBtnRegister).subscribe(x -> {
            String phone = mEditPhone.getText().toString().trim();
            String code = mEditCode.getText().toString().trim();
            String password = mEditPwd.getText().toString().trim();
            if (StringUtils.isEmpty(phone)) {
                Toast.makeText(this, getString(R.string.phone_hint), Toast.LENGTH_SHORT).show();
            } else if (StringUtils.isEmpty(code)) {
                Toast.makeText(this, getString(R.string.code_hint), Toast.LENGTH_SHORT).show();
            } else if (StringUtils.isEmpty(password)) {
                Toast.makeText(this, getString(R.string.password_hint), Toast.LENGTH_SHORT).show();
            } else if (!mTextProtocolCheck.isSelected()) {
                Toast.makeText(this, "请先阅读并同意用户协议", Toast.LENGTH_SHORT).show();
            } else {
                presenter.register(phone, code, password);
            }
        });
    }

    // 发送验证码的结果
    @Override
    public void onResultFailure(BaseMessageBean data) {
        Toast.makeText(this, data.getMsg(), Toast.LENGTH_SHORT).show();
    }

    // 注册的结果：成功后返回登录
    @Override
    public void onResultError(BaseMessageBean data) {
        Toast.makeText(this, data.getMsg(), Toast.LENGTH_SHORT).show();
        // Code 1 means success here: the message still shows, then finishing returns to the login
        // screen underneath.
        if (data.getCode() == 1) {
            finish();
        }
    }

    // 观察者在请求开始时调用 hideLoading()，结束时调用 showLoading()
    @Override
    public void hideLoading() {
        // Shows the dialog created in initView.
        dialog.show();
    }

    @Override
    public void showLoading() {
        UiHelper.dismiss(dialog);
    }
}
