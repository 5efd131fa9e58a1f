/*
 * Shows a web page under a custom toolbar whose label comes from the intent's title extra.
 * onCreate inflates the layout, binds the views, installs the toolbar as the action bar and then
 * passes the container to the base class's populateWebview. The client set in setupWebViewClient
 * logs each URL, shows the loading view when a page starts and hides it when the page finishes.
 */
package com.prinolix.live.ibs.app.ui.settings;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.ui.WebviewBaseActivity;
import com.prinolix.live.ibs.app.widget.HasBasicToolbar;
import com.prinolix.live.ibs.app.widget.LoadingView;
import com.prinolix.live.ibs.app.widget.ToolbarBasicView;

import timber.log.Timber;

public class WebviewActivity extends WebviewBaseActivity implements HasBasicToolbar {
	public static final String EXTRA_TITLE = "title";

	@Bind(R.id.toolbar) ToolbarBasicView toolbar;
	@Bind(R.id.webview_container) FrameLayout webViewContainer;
	@Bind(R.id.loading_view) LoadingView loadingView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_webview_with_toolbar);
		// Binding must follow setContentView, because the required views cannot be found before
		// the layout is inflated.
		ButterKnife.bind(this);

		String title = getIntent().getStringExtra(EXTRA_TITLE);

		setupToolbar(toolbar);

		toolbar.setTitleLabel(title);
		toolbar.setHasToolbarCallback(this);

		populateWebview(webViewContainer);
	}

	/**
	 * The built-in up button and title are turned off so that only the toolbar view's own label
	 * shows the title; a missing action bar stops creation with an exception.
	 */
	private void setupToolbar(Toolbar toolbar) {
		setSupportActionBar(toolbar);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar == null) {
			throw new IllegalStateException("Action bar must not be null.");
		}
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setHomeButtonEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
	}

	@Override
	protected void setupWebViewClient() {
		// Overrides the base class hook so that page loads drive the loading view through this
		// client.
		webView.setWebViewClient(new MyWebLegalClient());
		webView.setWebChromeClient(new WebChromeClient());
	}

	public class MyWebLegalClient extends WebViewClient {
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			Timber.i("Load url : %s", url);
			loadingView.show();
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			Timber.i("Overloading url : %s", url);
			// Returning false lets the WebView load every link itself instead of handing it to
			// another app.
			return false;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			Timber.i("Load finished, url : %s", url);
			loadingView.hide();
			super.onPageFinished(view, url);
		}
	}
}
