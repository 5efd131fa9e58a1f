package com.prinolix.live.ibs.app.ui.video;

import android.view.View;

import butterknife.ButterKnife;

import com.prinolix.live.ibs.app.R;

/**
 * Binds the toolbar and the video view. Each lookup is required, so a layout missing either id
 * fails binding.
 */
public class VitamioPlayerActivity$$ViewBinder<T extends com.prinolix.live.ibs.app.ui.video.VitamioPlayerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.video_view, "field 'videoView'");
    target.videoView = finder.castView(view, R.id.video_view, "field 'videoView'");
  }

  /**
   * Clears the fields so the activity no longer holds its views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.videoView = null;
  }
}
