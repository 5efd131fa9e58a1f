package com.prinolix.live.ibs.app.ui.youtube;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.ui.BaseActivityWithToolbar;
import com.prinolix.live.ibs.app.widget.HasBasicToolbar;
import com.prinolix.live.ibs.app.widget.ToolbarBasicView;

/**
 * Plays a YouTube video by loading its embed page in a WebView. Extras: "object", the video's
 * address or id, and "judul", the title shown in the toolbar (a blank one hides the title).
 */
public class YoutubePlayerActivity extends BaseActivityWithToolbar implements HasBasicToolbar {
    private static final String EMBED_URL = "https://www.youtube.com/embed/";

    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;
    @Bind(R.id.web_view)
    WebView webView;

    @Override
    public String getPageTitle() {
        return getIntent().getStringExtra("judul");
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);
        ButterKnife.bind(this);
        setupToolbar(toolbar);
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(EMBED_URL + videoId(getIntent().getStringExtra("object")));
    }

    /**
     * The id from a watch (?v=), youtu.be or embed address; a value with no host is taken as the
     * id itself.
     */
    static String videoId(String object) {
        Uri uri = Uri.parse(object);
        if (uri.getHost() == null) {
            return object;
        }
        String id = uri.getQueryParameter("v");
        return id != null ? id : uri.getLastPathSegment();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The WebView is paused and resumed together with the activity, so the video stops when
        // the screen is left.
        webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }
}
