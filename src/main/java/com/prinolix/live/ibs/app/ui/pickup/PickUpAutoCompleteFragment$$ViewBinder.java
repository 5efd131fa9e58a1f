/*
 * Wires PickUpAutoCompleteFragment's view fields and click handlers to a layout. bind looks up
 * each view by id in source through the ButterKnife Finder, casts it to the field's type and
 * stores it on the target. It also attaches click listeners that forward to the target's handler
 * methods. unbind later drops the view references, so the target stops holding the layout.
 */
package com.prinolix.live.ibs.app.ui.pickup;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.widget.LoadingView;
import com.prinolix.live.ibs.app.widget.ToolbarBasicView;

public class PickUpAutoCompleteFragment$$ViewBinder<T extends PickUpAutoCompleteFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so
    // every listed view must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.marker_icon, "field 'markerView'");
    target.markerView = finder.castView(view, R.id.marker_icon, "field 'markerView'");
    view = finder.findRequiredView(source, R.id.set_location_button, "field 'setLocationButton' and method 'onSetLocationClick'");
    target.setLocationButton = finder.castView(view, R.id.set_location_button, "field 'setLocationButton'");
    // DebouncingOnClickListener filters repeated clicks that arrive in quick succession, so a
    // burst of taps runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetLocationClick();
      }
    });
    view = finder.findRequiredView(source, R.id.location_input, "field 'locationInput'");
    target.locationInput = finder.castView(view, R.id.location_input, "field 'locationInput'");
    view = finder.findRequiredView(source, R.id.list_search, "field 'placeListView'");
    target.placeListView = finder.castView(view, R.id.list_search, "field 'placeListView'");
    view = finder.findRequiredView(source, R.id.image_clear, "field 'imageClear' and method 'onImageClearClick'");
    target.imageClear = finder.castView(view, R.id.image_clear, "field 'imageClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClearClick();
      }
    });
    view = finder.findRequiredView(source, R.id.search_container, "field 'searchContainer'");
    target.searchContainer = finder.castView(view, R.id.search_container, "field 'searchContainer'");
    // The save button has a handler but no field, so it is looked up only to attach the listener
    // and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.save_button, "method 'onSaveButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveButton();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the eight field references are cleared; the listeners set in bind stay attached to
    // their views.
    target.toolbar = null;
    target.loadingView = null;
    target.markerView = null;
    target.setLocationButton = null;
    target.locationInput = null;
    target.placeListView = null;
    target.imageClear = null;
    target.searchContainer = null;
  }
}
