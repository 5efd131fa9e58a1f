/*
 * Finds the four ListTVAdapter row views, casts each to its field's type and stores it. The ids
 * differ from the field names: acara_date fills timeText and acara_info fills descText. Only item
 * rows reach this bind; footer holders keep null fields.
 */
package com.prinolix.live.ibs.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinolix.live.ibs.app.R;

/**
 * Binds the row views of row_list_tv by id. Each id must exist there with the field's type, or
 * binding fails.
 */
public class ListTVAdapter$HolderListCell$$ViewBinder<T extends ListTVAdapter.HolderListCell> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair requires the view by id, reporting the quoted field name when it is absent, and then
   * casts it to the declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.acara_image, "field 'image'");
    target.image = finder.castView(view, R.id.acara_image, "field 'image'");
    view = finder.findRequiredView(source, R.id.acara_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.acara_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.acara_date, "field 'timeText'");
    target.timeText = finder.castView(view, R.id.acara_date, "field 'timeText'");
    view = finder.findRequiredView(source, R.id.acara_info, "field 'descText'");
    target.descText = finder.castView(view, R.id.acara_info, "field 'descText'");
  }

  /**
   * Clears all four fields, leaving them null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.image = null;
    target.titleText = null;
    target.timeText = null;
    target.descText = null;
  }
}
