/*
 * Shows a splash layout, then after two seconds hands control to mHandler. mHandler is a
 * SplashHandler built on this activity, and onCreate tells it through the message code whether a
 * token is stored. The static redirect helpers let that handler reach openMainActivity and
 * openLoginActivity. Each of those finishes the splash, so Back does not return to it.
 */
package com.sollevia.syncclass.view.activity.login;

import com.sollevia.syncclass.R;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import app.client.core.data.local.SessionStore;
import com.app.core.util.CommonUtils;
import app.di.login.SplashHandler;
import com.sollevia.syncclass.app.AppApplication;
import com.sollevia.syncclass.view.activity.MainActivity;

public class SplashActivity extends AppCompatActivity {
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new SplashHandler(this);

    public static void redirectToMain(SplashActivity splashActivity) {
        splashActivity.openMainActivity();
    }

    public static void redirectToLogin(SplashActivity splashActivity) {
        splashActivity.openLoginActivity();
    }

    public final void openLoginActivity() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    public final void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // SessionStore.preferences is shared static state. It is filled here lazily from the
        // application's private "syncclass" preferences, so the token read below has a store to
        // read from.
        if (SessionStore.preferences == null) {
            SessionStore.preferences = AppApplication.instance.getSharedPreferences("syncclass", 0);
        }
        // 根据本地保存的 token 决定延时发送的消息
        if(CommonUtils.isEmpty(SessionStore.preferences.getString("token", "") + "")) {
            mHandler.sendEmptyMessageDelayed(100, 2000);
        } else {
            mHandler.sendEmptyMessageDelayed(101, 2000);
        }
    }
}
