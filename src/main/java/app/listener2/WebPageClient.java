/*
 * Copies the page title into the web screen's title bar each time the WebView reports that a page
 * has finished loading.
 */
package app.listener2;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solsaza.vplate.app.activity.VplateWebViewActivity;

public class WebPageClient extends WebViewClient {
    public final VplateWebViewActivity activity;

    public WebPageClient(VplateWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.titleBinding.textView.setText(view.getTitle());
    }
}
