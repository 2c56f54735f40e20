package com.sollevia.syncclass.app;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;

import app.client.core.data.local.SessionStore;
import app.di.AppComponent;
import app.di.AppModule;
import app.di.DaggerAppComponent;

/**
 * The application: builds the DI component the screens inject from, and sets up the router,
 * the toasts and the stored session before the first screen starts.
 */
public class AppApplication extends Application {
    public static AppApplication instance;

    public AppComponent appComponent;

    public static AppApplication get(Context context) {
        return (AppApplication) context.getApplicationContext();
    }

    public static AppApplication from(Context context) {
        return get(context);
    }

    public static AppApplication getApp(Context context) {
        return get(context);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appComponent = DaggerAppComponent.builder().setAppModule(new AppModule(this)).build();
        ARouter.init(this);
        ToastUtils.init(this);
        // opens SessionStore.preferences, so any first screen finds the stored token
        new SessionStore(this);
    }
}
