/*
 * Looks up a grid cell's image and title views by resource id and assigns them to the holder's
 * fields, then clears both fields on unbind.
 */
package com.prinolix.live.ibs.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinolix.live.ibs.app.R;

public class GridKategoriProductAdapter$HolderGirdCell$$ViewBinder<T extends GridKategoriProductAdapter.HolderGirdCell> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails binding, naming the quoted field, if the layout lacks the id, so both
    // views must exist in the cell layout.
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the holder's references to the unbound views.
    target.image = null;
    target.titleText = null;
  }
}
