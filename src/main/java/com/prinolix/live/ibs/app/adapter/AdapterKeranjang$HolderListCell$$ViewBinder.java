/*
 * ButterKnife finds this class by the holder's class name when an item row's HolderListCell
 * constructor calls ButterKnife.bind. It fills the seven view fields that onBindViewHolder then
 * writes to, while footer holders skip binding and keep null fields.
 */
package com.prinolix.live.ibs.app.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinolix.live.ibs.app.R;

/**
 * Binds the row views of row_keranjang by id. Each id must exist there with the field's type, or
 * binding fails.
 */
public class AdapterKeranjang$HolderListCell$$ViewBinder<T extends AdapterKeranjang.HolderListCell> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when the id is missing, and castView throws when the view's class
    // doesn't match; the quoted field names appear in those messages.
    View view;
    view = finder.findRequiredView(source, R.id.product_image, "field 'image'");
    // The assignment works because the holder's fields are package-private and this binder is in
    // the same package.
    target.image = finder.castView(view, R.id.product_image, "field 'image'");
    view = finder.findRequiredView(source, R.id.product_name, "field 'nameText'");
    target.nameText = finder.castView(view, R.id.product_name, "field 'nameText'");
    view = finder.findRequiredView(source, R.id.product_price, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.product_price, "field 'priceText'");
    view = finder.findRequiredView(source, R.id.product_quantity, "field 'quantityText'");
    target.quantityText = finder.castView(view, R.id.product_quantity, "field 'quantityText'");
    // The minus, add and delete views get their click listeners in onBindViewHolder. In the layout
    // each must be a Button or a subclass of it.
    view = finder.findRequiredView(source, R.id.min_button, "field 'minButton'");
    target.minButton = finder.castView(view, R.id.min_button, "field 'minButton'");
    view = finder.findRequiredView(source, R.id.add_button, "field 'addButton'");
    target.addButton = finder.castView(view, R.id.add_button, "field 'addButton'");
    view = finder.findRequiredView(source, R.id.delete_button, "field 'deleteButton'");
    target.deleteButton = finder.castView(view, R.id.delete_button, "field 'deleteButton'");
  }

  /**
   * Sets every bound field back to null, so a holder used after unbinding sees no views.
   */
  @Override public void unbind(T target) {
    target.image = null;
    target.nameText = null;
    target.priceText = null;
    target.quantityText = null;
    target.minButton = null;
    target.addButton = null;
    target.deleteButton = null;
  }
}
