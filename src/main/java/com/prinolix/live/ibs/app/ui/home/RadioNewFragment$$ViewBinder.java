/*
 * Wires the four views of the radio screen layout into RadioNewFragment's fields. bind looks up
 * each id in the given source, fails with the quoted field name if a view is missing, and casts
 * the view to the field's type. unbind sets the same four fields back to null, so the fragment
 * holds no views once its layout is gone.
 */
package com.prinolix.live.ibs.app.ui.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.widget.LoadingView;

public class RadioNewFragment$$ViewBinder<T extends RadioNewFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.header_container, "field 'headerContainer'");
    target.headerContainer = finder.castView(view, R.id.header_container, "field 'headerContainer'");
    view = finder.findRequiredView(source, R.id.webview_container, "field 'webView'");
    target.webView = finder.castView(view, R.id.webview_container, "field 'webView'");
    view = finder.findRequiredView(source, R.id.container_list, "field 'containerList'");
    target.containerList = finder.castView(view, R.id.container_list, "field 'containerList'");
  }

  /**
   * Clears each field that bind assigns. Keep the two lists in step whenever a view is added or
   * removed.
   */
  @Override public void unbind(T target) {
    target.loadingView = null;
    target.headerContainer = null;
    target.webView = null;
    target.containerList = null;
  }
}
