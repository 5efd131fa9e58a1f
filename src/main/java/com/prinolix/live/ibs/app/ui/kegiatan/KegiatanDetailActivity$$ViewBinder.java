/*
 * Binds the detail screen's toolbar and three text views to their IDs through ButterKnife, and
 * sets all four back to null on unbind.
 */
package com.prinolix.live.ibs.app.ui.kegiatan;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.widget.ToolbarBasicView;

public class KegiatanDetailActivity$$ViewBinder<T extends com.prinolix.live.ibs.app.ui.kegiatan.KegiatanDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout without nama_kegiatan, date_text or keterangan_text fails
   * at bind time naming the field. castView checks that each view is of the field's declared type.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (ToolbarBasicView) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.nama_kegiatan, "field 'namaKegiatan'");
    target.namaKegiatan = (TextView) finder.castView(view, R.id.nama_kegiatan, "field 'namaKegiatan'");
    view = (View) finder.findRequiredView(source, R.id.date_text, "field 'dateText'");
    target.dateText = (TextView) finder.castView(view, R.id.date_text, "field 'dateText'");
    view = (View) finder.findRequiredView(source, R.id.keterangan_text, "field 'keteranganText'");
    target.keteranganText = (TextView) finder.castView(view, R.id.keterangan_text, "field 'keteranganText'");
  }

  /**
   * After unbind every field is null, so any later use of these views throws.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.namaKegiatan = null;
    target.dateText = null;
    target.keteranganText = null;
  }
}
