/*
 * Binds TextBasicView's title and content TextViews by id under source, throwing with the field
 * name if one is missing or of another type; unbind nulls both fields.
 */
package com.prinolix.live.ibs.app.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinolix.live.ibs.app.R;

public class TextBasicView$$ViewBinder<T extends com.prinolix.live.ibs.app.widget.TextBasicView> implements ButterKnife.ViewBinder<T> {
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
