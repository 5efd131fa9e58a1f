/*
 * Binds a product grid cell's image, title and price views to the holder's fields by resource id,
 * and clears all three on unbind.
 */
package com.prinolix.live.ibs.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinolix.live.ibs.app.R;

public class GridProductAdapter$HolderGirdCell$$ViewBinder<T extends GridProductAdapter.HolderGirdCell> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout missing any of the three ids fails binding with the
    // quoted field name in the message.
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.price_text, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.price_text, "field 'priceText'");
  }

  @Override public void unbind(T target) {
    // Clearing stops the holder from referencing the views once it is unbound.
    target.image = null;
    target.titleText = null;
    target.priceText = null;
  }
}
