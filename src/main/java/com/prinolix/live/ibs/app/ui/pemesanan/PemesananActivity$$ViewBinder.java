/*
 * Connects the orders screen's four view fields (toolbar, list, empty text and loading view) to
 * views in the activity's hierarchy. bind finds each id with findRequiredView, which fails with
 * the field description if the view is missing, and then casts the view to the field's declared
 * type. unbind sets the same four fields to null, so the activity must not use them afterwards.
 */
package com.prinolix.live.ibs.app.ui.pemesanan;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.widget.LoadingView;
import com.prinolix.live.ibs.app.widget.ToolbarBasicView;

public class PemesananActivity$$ViewBinder<T extends com.prinolix.live.ibs.app.ui.pemesanan.PemesananActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup assigns straight to a target field, so those fields cannot be private.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    view = finder.findRequiredView(source, R.id.empty_text, "field 'emptyText'");
    target.emptyText = finder.castView(view, R.id.empty_text, "field 'emptyText'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.ultimateRecyclerView = null;
    target.emptyText = null;
    target.loadingView = null;
  }
}
