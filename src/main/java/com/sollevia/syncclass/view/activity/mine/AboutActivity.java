/*
 * About screen: initTitle from BaseActivity sets the shared title layout with a back button and
 * inflates activity_about under it. The WebView then loads the bundled about.html with an
 * AboutWebViewClient, and the Route path lets ARouter open this screen by that path.
 */
package com.sollevia.syncclass.view.activity.mine;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sollevia.syncclass.R;
import com.sollevia.syncclass.view.base.BaseActivity;

import app.di.mine.AboutWebViewClient;

/**
 * 关于我们：标题栏下显示随应用附带的 about.html
 */
@Route(path = "/mine/AboutActivity")
public class AboutActivity extends BaseActivity {
    public WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle(getString(R.string.about_title), R.layout.activity_about);
        ButterKnife.bind(this);
        mWebView.setWebViewClient(new AboutWebViewClient(this));
        mWebView.loadUrl("file:///android_asset/about.html");
    }
}
