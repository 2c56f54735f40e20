/*
 * Main screen with three bottom tabs: home, tool and mine. In onCreate it builds the tab host from
 * parallel arrays, starts a version check, and listens on the "-1" event channel. An event on that
 * channel clears the stored token and sends the user to login. While this screen is showing, the
 * back key must be pressed twice within two seconds to exit the process.
 */
package com.sollevia.syncclass.view.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.barlibrary.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sollevia.syncclass.R;
import com.sollevia.syncclass.view.activity.login.LoginActivity;
import com.sollevia.syncclass.view.base.BaseLanguageActivity;
import com.sollevia.syncclass.view.custom.tabhost.XFragmentTabHost;
import com.sollevia.syncclass.view.fragment.main.FirstFragment;
import com.sollevia.syncclass.view.fragment.main.MineFragment;
import com.sollevia.syncclass.view.fragment.main.ToolFragment;

import app.client.core.data.local.SessionStore;
import app.view.main.VersionCallback;
import app.view.widget.tab.TabItem;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 主界面
 */
@Route(path = "/main/MainActivity")
public class MainActivity extends BaseLanguageActivity {
    /**
     * 底部切换按钮
     */
    public XFragmentTabHost mTabHost;
    /**
     * tabIcons, fragmentClasses and the titles built in onCreate are matched by index, so all
     * three arrays must keep the same length and order.
     */
    public int[] tabIcons = {R.drawable.btn_home, R.drawable.btn_jpk, R.drawable.btn_person};

    public Class[] fragmentClasses = {FirstFragment.class, ToolFragment.class, MineFragment.class};
    public ImmersionBar immersionBar;
    public String[] titles;
    /**
     * Time of the last back press in epoch milliseconds; 0 means there has been none yet.
     */
    public long lastBackPressTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Binding fills mTabHost, so it must run before the tab host is used below.
        ButterKnife.bind(this);

        titles = new String[]{getString(R.string.bottom_tab_home), getString(R.string.bottom_tab_tool), getString(R.string.bottom_tab_mine)};
        //设置状态栏字体黑色
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();

        // setup must come before any addTab call so the tab host knows which fragment manager and
        // container to use.
        mTabHost.setup(this, this.getSupportFragmentManager(), R.id.main_flag_content);
        for (int i = 0; i < fragmentClasses.length; i++) {
            // Every tab gets an empty Bundle as its arguments.
            Bundle b = new Bundle();
            //创建一个新的选项并设置新的Title、Icon图片
            TabItem tabItem = new TabItem(titles[i], tabIcons[i]);
            //为每一个Tab按钮设置图标、文字和内容
            mTabHost.addTab(tabItem, fragmentClasses[i], b);
        }
        getVersion();
        // Observation is tied to this activity's lifecycle. Any String posted on key "-1" empties
        // the saved token at once, using a synchronous commit. It then shows a dialog that cannot
        // be dismissed without pressing confirm.
        LiveEventBus.get()
                .with("-1", String.class)
                .observe(this, s -> {
                    SessionStore.preferences.edit().putString("token", "").commit();
                    new AlertDialog.Builder(MainActivity.this)
                            .setTitle(getString(R.string.token_error))
                            .setCancelable(false)
                            .setPositiveButton(R.string.comment_confirm, (dialog, which) -> {
                                Intent i = new Intent(MainActivity.this, LoginActivity.class);
                                // NEW_TASK together with CLEAR_TASK drops the existing back stack,
                                // so back from the login screen cannot return here.
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(i);
                            })
                            .show();
                });
    }

    /**
     * Sends the installed versionCode with type "1" as a POST and hands the reply to
     * VersionCallback. If the package lookup fails, versionCode stays 0 and is still sent.
     */
    private void getVersion() {
        String url = System.getProperty("syncclass.api", "http://edu-api.example") + "/api/version/index";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("type", "1");
        int versionCode = 0;
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            versionCode = info.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        builder.add("version", versionCode + "");
        FormBody body = builder.build();
        OkHttpClient httpClient = new OkHttpClient();
        Request.Builder requestBuilder = new Request.Builder();
        // url(String) rewrites a ws: or wss: prefix to http: or https: before the URL is parsed.
        requestBuilder.url(url);
        requestBuilder.post(body);
        Call call = httpClient.newCall(requestBuilder.build());
        call.enqueue(new VersionCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guard in case onCreate failed before immersionBar was assigned.
        if (immersionBar != null) {
            immersionBar.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long now = System.currentTimeMillis();
            // Two-second window. For example, a first press at t=0 shows the toast. A second press
            // at 1500 ms exits. A second press at 2500 ms shows the toast again and restarts the
            // window.
            if (now - lastBackPressTime > (2 * 1000)) {
                Toast.makeText(this, "再按一次返回键退出同步课堂", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                System.exit(0);
            }

            // The back key is always consumed, so the activity never finishes through the default
            // back handling.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
