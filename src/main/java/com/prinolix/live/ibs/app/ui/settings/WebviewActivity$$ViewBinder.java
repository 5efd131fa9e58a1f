/*
 * Fills WebviewActivity's toolbar, web view container and loading view fields from an inflated
 * layout, and clears them again; bind needs the layout to be set first, and unbind resets all
 * three fields to null.
 */
package com.prinolix.live.ibs.app.ui.settings;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.widget.LoadingView;
import com.prinolix.live.ibs.app.widget.ToolbarBasicView;

public class WebviewActivity$$ViewBinder<T extends WebviewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id in source and then cast to its field's type; the quoted field
   * name only appears in the error ButterKnife raises when a required view is missing or has the
   * wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.webview_container, "field 'webViewContainer'");
    target.webViewContainer = finder.castView(view, R.id.webview_container, "field 'webViewContainer'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
  }

  /**
   * Nulling the fields drops the activity's references to its views, so any access after unbind
   * sees null rather than a stale view.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.webViewContainer = null;
    target.loadingView = null;
  }
}
