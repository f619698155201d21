/*
 * Shows either a bundled HTML file from res/raw or a terms page from the API server. The file name
 * comes from the "HtmlName" extra or, failing that, the "file" query parameter of the intent's
 * data URI, and it is loaded only if isRawFileName accepts it. Without a file name, an integer
 * from the "EditorUrl" extra or the "url" query parameter picks the terms page, which is loaded
 * from ApiClient.baseUrl with JavaScript on.
 */
package com.solsaza.vplate.app.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import com.solsaza.vplate.R;

import app.databinding.ImageTextBase;
import app.databinding.WebViewBindingBase;
import app.dispatch.ViewClickListener;
import app.api2.ApiClient;
import app.listener2.BaseActivity;
import app.listener2.WebPageClient;
import app.listener2.WebPageClient;

public class VplateWebViewActivity extends BaseActivity {
    public static final int DEFAULT_NONE = 0;

    public WebViewBindingBase binding;
    public ImageTextBase titleBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (WebViewBindingBase) setContentViewBinding(R.layout.vplate_activity_webview);
        titleBinding = (ImageTextBase) inflateBinding(R.layout.vplate_title_webview);

        titleBinding.imageView.setOnClickListener(new ViewClickListener(this));

        String htmlName = getIntent().getStringExtra("HtmlName");

        // The extra wins over the URI; the query parameter is read only when the extra is missing.
        if (htmlName == null && getIntent().getData() != null) {
            htmlName = getIntent().getData().getQueryParameter("file");
        }

        if (htmlName != null) {
            // A rejected name loads nothing and does not fall back to the terms page.
            if (isRawFileName(htmlName)) {
                binding.webView.setWebViewClient(new WebPageClient(this));
                binding.webView.loadUrl("file:///android_res/raw/" + htmlName);
            }
        }
        else {
            int editorUrl = getIntent().getIntExtra("EditorUrl", -1);
            // -1 is the default for a missing extra, so the URI is read only when no extra was
            // given.
            if (editorUrl < 0 && getIntent().getData() != null) {
                try {
                    // getQueryParameter returns null when "url" is absent, and
                    // Integer.parseInt(null) throws NumberFormatException, which the catch below
                    // handles.
                    editorUrl = Integer.parseInt(getIntent().getData().getQueryParameter("url"));
                } catch (NumberFormatException e) {
                    // editorUrl stays negative, so no page is loaded.
                }
            }

            // 0 is a valid page and only negative values mean none; url=2 loads baseUrl +
            // "setting/terms?conditions=2".
            if (editorUrl >= 0) {
                binding.webView.setWebViewClient(new WebPageClient(this));

                WebSettings webSettings = binding.webView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                webSettings.setPluginState(WebSettings.PluginState.ON);
                webSettings.setMediaPlaybackRequiresUserGesture(false);

                binding.webView.setWebChromeClient(new WebChromeClient());
                binding.webView.loadUrl(ApiClient.baseUrl + "setting/terms?conditions=" + editorUrl);
            }
        }
    }

    /**
     * Accepts a single plain file name only: "terms.html" passes, while "", ".", "..", "a/b.html",
     * "a\b.html" and "a%2Fb.html" fail, so the loaded path is always one entry directly under
     * android_res/raw.
     */
    private static boolean isRawFileName(String name) {
        return !name.isEmpty()
                && !name.equals(".")
                && !name.equals("..")
                && name.indexOf('/') < 0
                && name.indexOf('\\') < 0
                && name.indexOf('%') < 0;
    }

}
