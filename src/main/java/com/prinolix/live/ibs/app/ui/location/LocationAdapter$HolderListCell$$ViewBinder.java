package com.prinolix.live.ibs.app.ui.location;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinolix.live.ibs.app.R;

/**
 * Binds the row views of row_location by id. Each id must exist there with the field's type, or
 * binding fails.
 */
public class LocationAdapter$HolderListCell$$ViewBinder<T extends LocationAdapter.HolderListCell> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.location_name, "field 'nameText'");
    target.nameText = finder.castView(view, R.id.location_name, "field 'nameText'");
    view = finder.findRequiredView(source, R.id.location_place, "field 'placeText'");
    target.placeText = finder.castView(view, R.id.location_place, "field 'placeText'");
  }

  /**
   * Sets every bound field back to null, so a holder used after unbinding sees no views.
   */
  @Override public void unbind(T target) {
    target.nameText = null;
    target.placeText = null;
  }
}
