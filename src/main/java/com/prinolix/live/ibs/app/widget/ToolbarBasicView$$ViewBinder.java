/*
 * Binds ToolbarBasicView's title label and sends back_button clicks to onBackButtonPressed through
 * a debouncing listener that drops rapid repeats; unbind clears only the label, the one bound
 * field.
 */
package com.prinolix.live.ibs.app.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinolix.live.ibs.app.R;

public class ToolbarBasicView$$ViewBinder<T extends com.prinolix.live.ibs.app.widget.ToolbarBasicView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarLabel'");
    target.toolbarLabel = finder.castView(view, R.id.toolbar_title, "field 'toolbarLabel'");
    // The back button is also required, so a layout without it fails here.
    view = finder.findRequiredView(source, R.id.back_button, "method 'onBackButtonPressed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        final View p0
      ) {
        target.onBackButtonPressed();
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbarLabel = null;
  }
}
