/*
 * Connects a VideoLiveActivity's layout views to its fields and click handlers through
 * ButterKnife's Finder. bind looks up each required view by resource id, casts it to the field's
 * type and stores it on the target. It then attaches debouncing click listeners: the six quality
 * buttons forward to onClick(View), and the two tile views forward to onClickLive1 and
 * onClickLive2. unbind clears only the six view fields. bind has to run after the activity's
 * content view is set, because every lookup reads views from source.
 */
package com.prinolix.live.ibs.app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.widget.LoadingView;
import com.prinolix.live.ibs.app.widget.ToolbarBasicView;

public class VideoLiveActivity$$ViewBinder<T extends VideoLiveActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the id is not in the layout, so a
    // missing view stops binding here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView checks the view against the field's type and throws with the same description on a
    // mismatch.
    target.toolbar = (ToolbarBasicView) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.image_1, "field 'image_1'");
    target.image_1 = (ImageView) finder.castView(view, R.id.image_1, "field 'image_1'");
    view = finder.findRequiredView(source, R.id.image_2, "field 'image_2'");
    target.image_2 = (ImageView) finder.castView(view, R.id.image_2, "field 'image_2'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = (LoadingView) finder.castView(view, R.id.loading_view, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.is_live1, "field 'is_live1'");
    target.is_live1 = (TextView) finder.castView(view, R.id.is_live1, "field 'is_live1'");
    view = finder.findRequiredView(source, R.id.is_live2, "field 'is_live2'");
    target.is_live2 = (TextView) finder.castView(view, R.id.is_live2, "field 'is_live2'");
    view = finder.findRequiredView(source, R.id.live1_240p, "method 'onClick'");
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so a quick double tap starts only one player.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is passed on so that onClick can switch on its id to pick the stream.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.live1_360p, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.live1_1080p, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.live2_240p, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.live2_360p, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.live2_1080p, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.live_1, "method 'onClickLive1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // onClickLive1 takes no argument, so the clicked view is dropped and the tile index alone
        // decides which entry is used.
        target.onClickLive1();
      }
    });
    view = finder.findRequiredView(source, R.id.live_2, "method 'onClickLive2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickLive2();
      }
    });
  }
  /**
   * Only the field references are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.image_1 = null;
    target.image_2 = null;
    target.loadingView = null;
    target.is_live1 = null;
    target.is_live2 = null;
  }
}
