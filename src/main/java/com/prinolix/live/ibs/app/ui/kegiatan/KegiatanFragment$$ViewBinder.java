/*
 * Binds KegiatanFragment's recycler field to ultimate_recycler_view in the fragment's root view
 * and sets it back to null on unbind.
 */
package com.prinolix.live.ibs.app.ui.kegiatan;

import android.view.View;

import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.prinolix.live.ibs.app.R;

public class KegiatanFragment$$ViewBinder<T extends com.prinolix.live.ibs.app.ui.kegiatan.KegiatanFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // A layout missing this ID, or holding a view of another type there, fails at bind time with
    // the field name in the message.
    view = (View) finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    target.ultimateRecyclerView = (UltimateRecyclerView) finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.ultimateRecyclerView = null;
  }
}
