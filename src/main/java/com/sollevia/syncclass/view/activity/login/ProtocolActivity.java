/*
 * Shows the bundled user agreement page from the app's assets in a WebView and hands page events
 * to a ProtocolWebViewClient. As a BaseActivity it has the chosen locale applied before the layout
 * is set.
 */
package com.sollevia.syncclass.view.activity.login;

import android.os.Bundle;
import android.webkit.WebView;

import com.sollevia.syncclass.R;
import com.sollevia.syncclass.view.base.BaseActivity;

import app.di.login.ProtocolWebViewClient;

/**
 * 用户协议：随应用发布的页面
 */
public class ProtocolActivity extends BaseActivity {

    public WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        mWebView = findViewById(R.id.protocol_web);
        mWebView.setWebViewClient(new ProtocolWebViewClient(this));
        mWebView.loadUrl("file:///android_asset/protocol.html");
    }
}
