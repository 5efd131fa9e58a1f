/*
 * Binds the views of ShopCategoryListActivity for ButterKnife. bind looks up the recycler view and
 * the two toolbar buttons in source, stores the recycler view on the target and routes each
 * button's click to the target's handler. unbind clears only the stored recycler view reference.
 */
package com.prinolix.live.ibs.app.ui.shop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.prinolix.live.ibs.app.R;

public class ShopCategoryListActivity$$ViewBinder<T extends ShopCategoryListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    view = finder.findRequiredView(source, R.id.menu_left, "method 'onBackClick'");
    // DebouncingOnClickListener drops repeated clicks that arrive together, so a quick double tap
    // reaches onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onBackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.filter_button, "method 'onCartClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onCartClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.ultimateRecyclerView = null;
  }
}
