/*
 * WebView client for the protocol page; the ProtocolActivity argument is not kept.
 */
package app.di.login;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sollevia.syncclass.view.activity.login.ProtocolActivity;

public class ProtocolWebViewClient extends WebViewClient {
    public ProtocolWebViewClient(ProtocolActivity activity) {}

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load each URL itself rather than handing it elsewhere.
        return false;
    }
}
