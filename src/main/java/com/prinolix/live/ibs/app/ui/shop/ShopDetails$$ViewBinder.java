/*
 * Connects ShopDetails to its layout for ButterKnife. bind finds each required view in source and
 * casts it into the matching target field. It also hooks the beli_button, menu_left and
 * filter_button views to onBeliClick, onBackClick and onCartClick. unbind clears only the eight
 * field references and leaves the click listeners on the views. The description strings given to
 * findRequiredView and castView name the field or method in the error raised when a view is
 * missing or has the wrong type.
 */
package com.prinolix.live.ibs.app.ui.shop;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinolix.live.ibs.app.R;

public class ShopDetails$$ViewBinder<T extends ShopDetails> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name_text, "field 'nameText'");
    target.nameText = finder.castView(view, R.id.name_text, "field 'nameText'");
    view = finder.findRequiredView(source, R.id.price_text, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.price_text, "field 'priceText'");
    view = finder.findRequiredView(source, R.id.seller_text, "field 'sellerText'");
    target.sellerText = finder.castView(view, R.id.seller_text, "field 'sellerText'");
    view = finder.findRequiredView(source, R.id.kondisi_text, "field 'kondisiText'");
    target.kondisiText = finder.castView(view, R.id.kondisi_text, "field 'kondisiText'");
    view = finder.findRequiredView(source, R.id.garansi_text, "field 'garansiText'");
    target.garansiText = finder.castView(view, R.id.garansi_text, "field 'garansiText'");
    view = finder.findRequiredView(source, R.id.description_text, "field 'descriptionText'");
    target.descriptionText = finder.castView(view, R.id.description_text, "field 'descriptionText'");
    // beli_button is both a stored field and a click target, so one lookup feeds both the cast and
    // the listener.
    view = finder.findRequiredView(source, R.id.beli_button, "field 'beliButton' and method 'onBeliClick'");
    target.beliButton = finder.castView(view, R.id.beli_button, "field 'beliButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onBeliClick();
      }
    });
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    // menu_left and filter_button only receive listeners and are never stored, which is why unbind
    // has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.menu_left, "method 'onBackClick'");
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

  /**
   * Nulling the fields lets the target drop its view references; the views themselves are left
   * untouched.
   */
  @Override public void unbind(T target) {
    target.nameText = null;
    target.priceText = null;
    target.sellerText = null;
    target.kondisiText = null;
    target.garansiText = null;
    target.descriptionText = null;
    target.beliButton = null;
    target.image = null;
  }
}
