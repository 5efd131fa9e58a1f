package com.prinolix.live.ibs.app.ui;

import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.prinolix.live.ibs.app.utils.StringUtils;

/**
 * A screen that shows one web page, given by the intent extra "url". The subclass sets its layout
 * and calls populateWebview with the container the WebView goes into.
 */
public class WebviewBaseActivity extends AppCompatActivity {
    public static final String EXTRA_URL = "url";

    protected WebView webView;

    /**
     * Creates the WebView inside the container, lets the subclass set its clients, then loads the
     * url extra. A blank url loads nothing.
     */
    protected void populateWebview(FrameLayout container) {
        webView = new WebView(this);
        container.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.getSettings().setJavaScriptEnabled(true);
        setupWebViewClient();

        String url = getIntent().getStringExtra(EXTRA_URL);
        if (!StringUtils.isBlank(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * Keeps links inside this WebView. Subclasses override it to follow the page's loading.
     */
    protected void setupWebViewClient() {
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
