/*
 * Finds the thumbnail, title, date and info views of a VideoAdapter row, casts each to its field's
 * type and stores it; unbind clears them. The holder's constructor binds only item rows, so footer
 * holders keep these fields null.
 */
package com.prinolix.live.ibs.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinolix.live.ibs.app.R;

/**
 * Binds the row views of row_video by id. Each id must exist there with the field's type, or
 * binding fails.
 */
public class VideoAdapter$HolderListCell$$ViewBinder<T extends VideoAdapter.HolderListCell> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails with the quoted field name when the id is missing from the row, and the cast
   * fails when the view has a different type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.video_image, "field 'image'");
    target.image = finder.castView(view, R.id.video_image, "field 'image'");
    view = finder.findRequiredView(source, R.id.video_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.video_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.video_date, "field 'dateText'");
    target.dateText = finder.castView(view, R.id.video_date, "field 'dateText'");
    view = finder.findRequiredView(source, R.id.video_info, "field 'infoText'");
    target.infoText = finder.castView(view, R.id.video_info, "field 'infoText'");
  }

  /**
   * Nulls the four fields bind set, so the holder drops its row views until the next bind.
   */
  @Override public void unbind(T target) {
    target.image = null;
    target.titleText = null;
    target.dateText = null;
    target.infoText = null;
  }
}
