/*
 * Binds TextBasicSettingView's title and content TextViews by id under source, failing with the
 * field name if either is missing or of the wrong type; unbind sets both back to null so the view
 * no longer refers to them.
 */
package com.prinolix.live.ibs.app.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinolix.live.ibs.app.R;

public class TextBasicSettingView$$ViewBinder<T extends com.prinolix.live.ibs.app.widget.TextBasicSettingView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.content_text, "field 'contentText'");
    target.contentText = finder.castView(view, R.id.content_text, "field 'contentText'");
  }

  @Override public void unbind(T target) {
    target.titleText = null;
    target.contentText = null;
  }
}
