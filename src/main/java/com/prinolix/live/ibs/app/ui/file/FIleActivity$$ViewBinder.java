package com.prinolix.live.ibs.app.ui.file;

import android.view.View;

import butterknife.ButterKnife;

import com.prinolix.live.ibs.app.R;

/**
 * Binds the toolbar, the file list and the loading view. Each lookup is required, so a layout
 * missing one of these ids fails binding.
 */
public class FIleActivity$$ViewBinder<T extends com.prinolix.live.ibs.app.ui.file.FIleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
  }

  /**
   * Clears the fields so the activity no longer holds its views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.listView = null;
    target.loadingView = null;
  }
}
