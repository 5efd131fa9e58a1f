/*
 * Connects the cart screen's layout to KeranjangActivity. bind looks up nine views by id, casts
 * each to its field's type and stores it on the target, then wires the pay button to onBayarClick.
 * unbind clears those nine fields again. bind has to run after the activity's content view is set,
 * because every lookup expects the view to exist already.
 */
package com.prinolix.live.ibs.app.ui.shop;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.widget.LoadingView;
import com.prinolix.live.ibs.app.widget.ToolbarBasicView;
import com.prinolix.live.ibs.app.widget.VacancyFormInputView;

public class KeranjangActivity$$ViewBinder<T extends KeranjangActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent, and
    // castView converts the view to the field's declared type, so changing any of these ids or
    // view types in the layout surfaces here.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    view = finder.findRequiredView(source, R.id.empty_text, "field 'emptyText'");
    target.emptyText = finder.castView(view, R.id.empty_text, "field 'emptyText'");
    view = finder.findRequiredView(source, R.id.lokasi_input, "field 'lokasiInput'");
    target.lokasiInput = finder.castView(view, R.id.lokasi_input, "field 'lokasiInput'");
    view = finder.findRequiredView(source, R.id.total_price, "field 'totalPriceText'");
    target.totalPriceText = finder.castView(view, R.id.total_price, "field 'totalPriceText'");
    view = finder.findRequiredView(source, R.id.check_voucher, "field 'checkVoucher'");
    target.checkVoucher = finder.castView(view, R.id.check_voucher, "field 'checkVoucher'");
    view = finder.findRequiredView(source, R.id.voucher_input, "field 'voucherInput'");
    target.voucherInput = finder.castView(view, R.id.voucher_input, "field 'voucherInput'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.city, "field 'city'");
    target.city = finder.castView(view, R.id.city, "field 'city'");
    // The pay button is looked up only to attach the listener; no field holds it.
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens the confirmation dialog once.
    view = finder.findRequiredView(source, R.id.bayar_button, "method 'onBayarClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBayarClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the nine view fields are cleared; the click listener stays attached to the pay button's
    // view.
    target.toolbar = null;
    target.ultimateRecyclerView = null;
    target.emptyText = null;
    target.lokasiInput = null;
    target.totalPriceText = null;
    target.checkVoucher = null;
    target.voucherInput = null;
    target.loadingView = null;
    target.city = null;
  }
}
