/*
 * Connects NewMainActivity's views. It looks up the drawer, loading view, toolbar and menu button
 * by id, stores the first three in the activity's fields, and sends menu clicks to onMenu. unbind
 * clears the stored views.
 */
package com.prinolix.live.ibs.app.ui;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.widget.LoadingView;

public class NewMainActivity$$ViewBinder<T extends com.prinolix.live.ibs.app.ui.NewMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is not found, so a layout
    // missing any of these ids makes bind throw.
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = view;
    // The menu button is not stored. DebouncingOnClickListener ignores clicks that arrive while an
    // earlier one is still being handled.
    view = finder.findRequiredView(source, R.id.menu_left, "method 'onMenu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onMenu();
        }
      });
  }

  /**
   * Only the field references are cleared; the click listener stays on the menu view.
   */
  @Override public void unbind(T target) {
    target.drawerLayout = null;
    target.loadingView = null;
    target.toolbar = null;
  }
}
