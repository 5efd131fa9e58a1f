/*
 * Wires NewsDetailsAcitivity's layout: seven views go into fields, and three views carry click
 * listeners that call onCommentClick or onLike on the target. Each view is looked up by id in
 * source as required, and unbind nulls the seven fields.
 */
package com.prinolix.live.ibs.app.ui.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.widget.ToolbarBasicView;

/**
 * comment_count is bound both as a field and to onCommentClick. comment_image only gets the click
 * handler, so it has no field.
 */
public class NewsDetailsAcitivity$$ViewBinder<T extends NewsDetailsAcitivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description passed with each lookup names every binding made from that view, field and
   * method, for the report raised when the view is absent.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.judul, "field 'judul'");
    target.judul = finder.castView(view, R.id.judul, "field 'judul'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.like_count, "field 'likeCount'");
    target.likeCount = finder.castView(view, R.id.like_count, "field 'likeCount'");
    view = finder.findRequiredView(source, R.id.comment_count, "field 'commentCount' and method 'onCommentClick'");
    target.commentCount = finder.castView(view, R.id.comment_count, "field 'commentCount'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap runs
    // onCommentClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCommentClick();
      }
    });
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    // like_image is both stored and made clickable; onLike changes the image through that field.
    view = finder.findRequiredView(source, R.id.like_image, "field 'likeImage' and method 'onLike'");
    target.likeImage = finder.castView(view, R.id.like_image, "field 'likeImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLike();
      }
    });
    view = finder.findRequiredView(source, R.id.comment_image, "method 'onCommentClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCommentClick();
      }
    });
  }

  /**
   * Listeners set in bind are not removed here; only the fields are nulled.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.judul = null;
    target.content = null;
    target.likeCount = null;
    target.commentCount = null;
    target.image = null;
    target.likeImage = null;
  }
}
