/*
 * WebView client for the about page; the AboutActivity argument is discarded.
 */
package app.di.mine;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sollevia.syncclass.view.activity.mine.AboutActivity;

public class AboutWebViewClient extends WebViewClient {
    public AboutWebViewClient(AboutActivity activity) {}

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // false keeps each requested URL loading inside this WebView.
        return false;
    }
}
