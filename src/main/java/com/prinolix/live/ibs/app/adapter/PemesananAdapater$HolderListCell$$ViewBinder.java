/*
 * Binds the seven text views of an order list row to the holder's same-named fields by resource
 * id, and nulls all of them on unbind.
 */
package com.prinolix.live.ibs.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinolix.live.ibs.app.R;

public class PemesananAdapater$HolderListCell$$ViewBinder<T extends PemesananAdapater.HolderListCell> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails binding, naming the quoted field, if the inflated layout lacks any
    // one of these ids. The order of the lookups has no effect, since each one assigns a separate
    // field.
    view = finder.findRequiredView(source, R.id.no_invoice, "field 'no_invoice'");
    target.no_invoice = finder.castView(view, R.id.no_invoice, "field 'no_invoice'");
    view = finder.findRequiredView(source, R.id.status_text, "field 'status_text'");
    target.status_text = finder.castView(view, R.id.status_text, "field 'status_text'");
    view = finder.findRequiredView(source, R.id.alamat_text, "field 'alamat_text'");
    target.alamat_text = finder.castView(view, R.id.alamat_text, "field 'alamat_text'");
    view = finder.findRequiredView(source, R.id.metode_text, "field 'metode_text'");
    target.metode_text = finder.castView(view, R.id.metode_text, "field 'metode_text'");
    view = finder.findRequiredView(source, R.id.date_text, "field 'date_text'");
    target.date_text = finder.castView(view, R.id.date_text, "field 'date_text'");
    view = finder.findRequiredView(source, R.id.jumlah_item, "field 'jumlah_item'");
    target.jumlah_item = finder.castView(view, R.id.jumlah_item, "field 'jumlah_item'");
    view = finder.findRequiredView(source, R.id.price_text, "field 'price_text'");
    target.price_text = finder.castView(view, R.id.price_text, "field 'price_text'");
  }

  @Override public void unbind(T target) {
    // Nulling each field releases the holder's references to the row views; any access to them
    // after unbind finds null.
    target.no_invoice = null;
    target.status_text = null;
    target.alamat_text = null;
    target.metode_text = null;
    target.date_text = null;
    target.jumlah_item = null;
    target.price_text = null;
  }
}
