/*
 * Finds MainActivity's drawer and tab views by id, casts each into the matching field of target,
 * and wires menu_left's click to onMenu.
 */
package com.prinolix.live.ibs.app.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinolix.live.ibs.app.R;

/**
 * ButterKnife binder for MainActivity's view fields and the menu_left click handler.
 */
public class MainActivity$$ViewBinder<T extends com.prinolix.live.ibs.app.ui.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup is required, so a layout without this id fails binding, and the quoted text names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.menu_left, "method 'onMenu'");
    // The debouncing listener ignores a click that comes before the previous one has been handled,
    // so a double tap calls onMenu once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // target is final so the anonymous listener can capture it; onMenu opens the drawer.
          target.onMenu();
        }
      });
  }

  /**
   * unbind clears only the fields. The click listener stays on the menu_left view.
   */
  @Override public void unbind(T target) {
    target.drawerLayout = null;
    target.tabLayout = null;
  }
}
