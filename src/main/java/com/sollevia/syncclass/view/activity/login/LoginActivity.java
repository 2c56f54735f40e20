/*
 * Login screen: it trims and checks the typed phone and password, passes them to the injected
 * presenter, and on a reply with code 1 and data saves the returned token under "token" in
 * SessionStore's preferences and opens MainActivity. BaseMvpActivity sets the order of the steps.
 * initInjector fills presenter, the presenter is attached, and only then does initView bind the
 * views and click streams, so presenter is ready before any click reaches it. The register and
 * forgot-password links only open their screens.
 */
package com.sollevia.syncclass.view.activity.login;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jakewharton.rxbinding2.view.RxView;
import com.sollevia.syncclass.R;
import com.sollevia.syncclass.app.AppApplication;
import com.sollevia.syncclass.bean.result.login.TokenBean;
import com.sollevia.syncclass.view.activity.MainActivity;
import com.sollevia.syncclass.view.base.BaseMvpActivity;

import com.example.app.util.StringUtils;
import com.example.ui.UiHelper;
import app.callback.login.TokenCallback;
import app.client.core.data.local.SessionStore;
import app.di.AppComponent;
import app.di.DaggerAppComponent;
import app.presenter.login.TokenPresenter;
import app.sync.course.view.module.login.LoginPageModule;

public class LoginActivity extends BaseMvpActivity<TokenCallback, TokenPresenter> implements TokenCallback {

    public EditText mEditPhone;
    public EditText mEditPwd;
    public Button mBtnLogin;
    public TextView mTextRegister;
    public TextView mTextForget;

    public Dialog dialog;

    @Override
    public void initInjector() {
        // Builds the login subcomponent from the application's component with a new
        // LoginPageModule and injects this activity's members, which is how presenter gets set.
        // The casts require the app component to be the generated DaggerAppComponent.
        AppComponent appComponent = AppApplication.from(this).getAppComponent();
        ((DaggerAppComponent.LoginSubcomponent) ((DaggerAppComponent) appComponent)
                .createLoginSubcomponent(new LoginPageModule())).membersInjector.injectMembers(this);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_login);
        mEditPhone = findViewById(R.id.login_phone);
        mEditPwd = findViewById(R.id.login_password);
        mBtnLogin = findViewById(R.id.login_btn);
        mTextRegister = findViewById(R.id.login_register);
        mTextForget = findViewById(R.id.login_forget);
        dialog = UiHelper.createLoadingDialog(this);

        // The fields are checked in order, phone first, so with both empty only the phone hint
        // shows. The presenter is called only when both trimmed values are non-empty.
        RxView.clicks(mBtnLogin).subscribe(x -> {
            String phone = mEditPhone.getText().toString().trim();
            String password = mEditPwd.getText().toString().trim();
            if (StringUtils.isEmpty(phone)) {
                Toast.makeText(this, getString(R.string.phone_hint), Toast.LENGTH_SHORT).show();
            } else if (StringUtils.isEmpty(password)) {
                Toast.makeText(this, getString(R.string.password_hint), Toast.LENGTH_SHORT).show();
            } else {
                presenter.login(phone, password);
            }
        });
        RxView.clicks(mTextRegister).subscribe(x -> startActivity(new Intent(this, RegisterActivity.class)));
        RxView.clicks(mTextForget).subscribe(x -> startActivity(new Intent(this, ForgetPwdActivity.class)));
    }

    @Override
    public void onTokenReceived(TokenBean data) {
        // The token is kept only when code is 1 and data is present. Any other reply shows its
        // message and the user stays on this screen.
        if (data.getCode() == 1 && data.getData() != null) {
            SessionStore.preferences.edit().putString("token", data.getData().getToken()).apply();
            startActivity(new Intent(this, MainActivity.class));
            // Finishing takes the login screen off the back stack, so back from MainActivity does
            // not return here.
            finish();
        } else {
            Toast.makeText(this, data.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    // 观察者在请求开始时调用 hideLoading()，结束时调用 showLoading()
    @Override
    public void hideLoading() {
        // Shows the dialog created in initView, so this relies on initView having run.
        dialog.show();
    }

    @Override
    public void showLoading() {
        UiHelper.dismiss(dialog);
    }
}
