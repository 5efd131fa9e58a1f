package com.prinolix.live.ibs.app.ui.home;

import android.view.View;

import butterknife.ButterKnife;

import com.prinolix.live.ibs.app.R;

/**
 * Binds the toolbar, the video view, the header text and the tab layout. Each lookup is required,
 * so a layout missing one of these ids fails binding.
 */
public class TVIntereactiveActivity$$ViewBinder<T extends com.prinolix.live.ibs.app.ui.home.TVIntereactiveActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.video_view, "field 'videoView'");
    target.videoView = finder.castView(view, R.id.video_view, "field 'videoView'");
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
  }

  /**
   * Clears the fields so the activity no longer holds its views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.videoView = null;
    target.headerText = null;
    target.tabLayout = null;
  }
}
