/*
 * Wires the list screen's views and click handler: bind looks up the toolbar, the recycler view
 * and the add button in the given source, stores the first two in the target's fields, and routes
 * taps on the add button to addLocation.
 */
package com.prinolix.live.ibs.app.ui.location;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.widget.ToolbarBasicView;

public class ListLocationActivity$$ViewBinder<T extends ListLocationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the field when the id is absent, so the
    // layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    view = finder.findRequiredView(source, R.id.add_location, "method 'addLocation'");
    // The debouncing listener keeps rapid repeated taps from each launching the pickup screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.addLocation();
      }
    });
  }

  /**
   * Only the two fields are cleared; the click listener stays attached to the button view.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.ultimateRecyclerView = null;
  }
}
