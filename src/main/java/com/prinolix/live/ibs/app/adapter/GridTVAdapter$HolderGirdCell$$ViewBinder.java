/*
 * Finds the cell's required image view by resource id, assigns it to the holder's image field, and
 * nulls that field on unbind; a layout without the id fails binding.
 */
package com.prinolix.live.ibs.app.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.prinolix.live.ibs.app.R;

public class GridTVAdapter$HolderGirdCell$$ViewBinder<T extends GridTVAdapter.HolderGirdCell> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
  }

  @Override public void unbind(T target) {
    target.image = null;
  }
}
