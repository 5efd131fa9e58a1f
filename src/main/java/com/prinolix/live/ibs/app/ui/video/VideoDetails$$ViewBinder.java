/*
 * Connects VideoDetails to its layout: bind looks up each required view in source by id, casts it
 * to the field's type and stores it on target. For clickable views it also attaches a
 * DebouncingOnClickListener that forwards the tap to a no-argument method on target. Several ids
 * share a handler: image and image_play both call onImageClick, and comment_count and
 * comment_image both call onCommentClick. unbind clears only the ten view fields; the click
 * listeners stay on the views.
 */
package com.prinolix.live.ibs.app.ui.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.widget.LoadingView;
import com.prinolix.live.ibs.app.widget.ToolbarBasicView;
import com.prinolix.live.ibs.app.widget.VacancyFormInputView;

public class VideoDetails$$ViewBinder<T extends com.prinolix.live.ibs.app.ui.video.VideoDetails> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object whose view tree is searched and target receives the fields; bind must run
   * after the layout is set, or every lookup fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, and the quoted description names the field or
    // method in that error; castView likewise fails on a view of the wrong type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (ToolbarBasicView) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.judul, "field 'judul'");
    target.judul = (TextView) finder.castView(view, R.id.judul, "field 'judul'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = (TextView) finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.like_count, "field 'likeCount'");
    target.likeCount = (TextView) finder.castView(view, R.id.like_count, "field 'likeCount'");
    // comment_count is both a bound field and a click target. Like comment_image, it calls
    // onCommentClick.
    view = finder.findRequiredView(source, R.id.comment_count, "field 'commentCount' and method 'onCommentClick'");
    target.commentCount = (TextView) finder.castView(view, R.id.comment_count, "field 'commentCount'");
    // The listener goes on the same view that was just stored in commentCount, so that field and
    // the click share one instance.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCommentClick();
        }
      });
    // image is stored as a field and is also a click target for onImageClick.
    view = finder.findRequiredView(source, R.id.image, "field 'image' and method 'onImageClick'");
    target.image = (ImageView) finder.castView(view, R.id.image, "field 'image'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onImageClick();
        }
      });
    // A tap on likeImage calls onLike, which sends the like or dislike request.
    view = finder.findRequiredView(source, R.id.like_image, "field 'likeImage' and method 'onLike'");
    target.likeImage = (ImageView) finder.castView(view, R.id.like_image, "field 'likeImage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onLike();
        }
      });
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = (LoadingView) finder.castView(view, R.id.loading_view, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    target.ultimateRecyclerView = (UltimateRecyclerView) finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    view = finder.findRequiredView(source, R.id.comment_input, "field 'comment_input'");
    target.comment_input = (VacancyFormInputView) finder.castView(view, R.id.comment_input, "field 'comment_input'");
    // image_play is looked up only to attach a listener. It gets no field, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.image_play, "method 'onImageClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onImageClick();
        }
      });
    view = finder.findRequiredView(source, R.id.comment_image, "method 'onCommentClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCommentClick();
        }
      });
    // kirim is click-only and calls onKirimClick, which sends the typed comment.
    view = finder.findRequiredView(source, R.id.kirim, "method 'onKirimClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onKirimClick();
        }
      });
  }

  /**
   * Nulling the fields lets the views be released with the activity; the ids bound only for clicks
   * need no clearing.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.judul = null;
    target.content = null;
    target.likeCount = null;
    target.commentCount = null;
    target.image = null;
    target.likeImage = null;
    target.loadingView = null;
    target.ultimateRecyclerView = null;
    target.comment_input = null;
  }
}
