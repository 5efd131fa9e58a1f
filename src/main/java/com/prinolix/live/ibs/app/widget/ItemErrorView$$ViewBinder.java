/*
 * Binds ItemErrorView's error container and error text by id, failing through the finder with the
 * member name when either id is absent. unbind nulls both fields.
 */
package com.prinolix.live.ibs.app.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.prinolix.live.ibs.app.R;

public class ItemErrorView$$ViewBinder<T extends ItemErrorView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.input_content_error, "field 'errorContainer'");
    target.errorContainer = finder.castView(view, R.id.input_content_error, "field 'errorContainer'");
    view = finder.findRequiredView(source, R.id.input_text_error, "field 'errorText'");
    target.errorText = finder.castView(view, R.id.input_text_error, "field 'errorText'");
  }

  @Override
  public void unbind(T target) {
    target.errorContainer = null;
    target.errorText = null;
  }
}
