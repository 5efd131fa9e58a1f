/*
 * Finds the photo, name, comment text and date views of a CommentAdapter row, casts each to its
 * field's type and stores it; unbind clears them again. Footer holders skip ButterKnife.bind, so
 * their fields stay null.
 */
package com.prinolix.live.ibs.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinolix.live.ibs.app.R;

/**
 * Binds the row views of row_comment by id. Each id must exist there with the field's type, or
 * binding fails.
 */
public class CommentAdapter$HolderListCell$$ViewBinder<T extends CommentAdapter.HolderListCell> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails with the quoted field name if the id is missing from the row. The cast then
   * fails if the view is not the type the field declares.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_image, "field 'image'");
    target.image = finder.castView(view, R.id.comment_image, "field 'image'");
    view = finder.findRequiredView(source, R.id.comment_name, "field 'nameText'");
    target.nameText = finder.castView(view, R.id.comment_name, "field 'nameText'");
    view = finder.findRequiredView(source, R.id.comment_text, "field 'commentText'");
    target.commentText = finder.castView(view, R.id.comment_text, "field 'commentText'");
    view = finder.findRequiredView(source, R.id.comment_date, "field 'dateText'");
    target.dateText = finder.castView(view, R.id.comment_date, "field 'dateText'");
  }

  /**
   * Nulls the same four fields bind set, so no view reference outlives the unbinding.
   */
  @Override public void unbind(T target) {
    target.image = null;
    target.nameText = null;
    target.commentText = null;
    target.dateText = null;
  }
}
