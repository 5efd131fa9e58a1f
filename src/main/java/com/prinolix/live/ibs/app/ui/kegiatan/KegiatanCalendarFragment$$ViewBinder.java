/*
 * Binds KegiatanCalendarFragment's calendar field to the calendar_view picker inside the
 * fragment's root view and sets it back to null on unbind.
 */
package com.prinolix.live.ibs.app.ui.kegiatan;

import android.view.View;

import butterknife.ButterKnife;

import com.squareup.timessquare.CalendarPickerView;
import com.prinolix.live.ibs.app.R;

public class KegiatanCalendarFragment$$ViewBinder<T extends com.prinolix.live.ibs.app.ui.kegiatan.KegiatanCalendarFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view the fragment passes in; a missing or wrongly typed view fails here,
   * and the message names the field.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.calendar_view, "field 'calendar'");
    target.calendar = (CalendarPickerView) finder.castView(view, R.id.calendar_view, "field 'calendar'");
  }

  @Override public void unbind(T target) {
    target.calendar = null;
  }
}
