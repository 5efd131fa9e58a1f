/*
 * Binds CommentActivity's toolbar, comment list and input field by resource id, and wires the
 * back_button view to onBack and the kirim view to onKirimClick. Each lookup is required, so a
 * layout that lacks any of these five ids fails binding with the quoted description. unbind clears
 * the three fields but leaves the listeners on the views.
 */
package com.prinolix.live.ibs.app.ui.comment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.widget.ToolbarBasicView;
import com.prinolix.live.ibs.app.widget.VacancyFormInputView;

public class CommentActivity$$ViewBinder<T extends CommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (ToolbarBasicView) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    target.ultimateRecyclerView = (UltimateRecyclerView) finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    view = finder.findRequiredView(source, R.id.comment_input, "field 'comment_input'");
    target.comment_input = (VacancyFormInputView) finder.castView(view, R.id.comment_input, "field 'comment_input'");
    view = finder.findRequiredView(source, R.id.back_button, "method 'onBack'");
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so finish is not requested twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBack();
      }
    });
    view = finder.findRequiredView(source, R.id.kirim, "method 'onKirimClick'");
    // Debouncing only stops taps that fall within the same handling window; taps spaced further
    // apart each send a comment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onKirimClick();
      }
    });
  }
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.ultimateRecyclerView = null;
    target.comment_input = null;
  }
}
