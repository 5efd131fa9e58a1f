/*
 * Looks up the fragment's list and tab layout by id in the inflated root passed as source and
 * stores them in the fragment's fields; unbind clears both fields. If either id is missing from
 * the layout, bind fails with an error whose quoted text names the field.
 */
package com.prinolix.live.ibs.app.ui.video;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.prinolix.live.ibs.app.R;

public class VideoListFragment$$ViewBinder<T extends com.prinolix.live.ibs.app.ui.video.VideoListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
  }

  @Override public void unbind(T target) {
    target.ultimateRecyclerView = null;
    target.tabLayout = null;
  }
}
