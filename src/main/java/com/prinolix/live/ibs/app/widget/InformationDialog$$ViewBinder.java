/*
 * Binds InformationDialog's title and three detail views by id from the inflated dialog layout. It
 * wires the close button to onCloseButton through a debouncing listener. The finder raises an
 * error naming the member when a required id is absent. unbind nulls the four view fields, while
 * the close listener stays on its view.
 */
package com.prinolix.live.ibs.app.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinolix.live.ibs.app.R;

public class InformationDialog$$ViewBinder<T extends InformationDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nama_acara, "field 'namaAcara'");
    target.namaAcara = finder.castView(view, R.id.nama_acara, "field 'namaAcara'");
    view = finder.findRequiredView(source, R.id.tempat, "field 'tempat'");
    target.tempat = finder.castView(view, R.id.tempat, "field 'tempat'");
    view = finder.findRequiredView(source, R.id.tanggal, "field 'tanggal'");
    target.tanggal = finder.castView(view, R.id.tanggal, "field 'tanggal'");
    view = finder.findRequiredView(source, R.id.keterangan, "field 'keterangan'");
    target.keterangan = finder.castView(view, R.id.keterangan, "field 'keterangan'");
    view = finder.findRequiredView(source, R.id.close_buttom, "method 'onCloseButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButton();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.namaAcara = null;
    target.tempat = null;
    target.tanggal = null;
    target.keterangan = null;
  }
}
