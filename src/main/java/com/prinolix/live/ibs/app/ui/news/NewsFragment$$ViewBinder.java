/*
 * Connects the news fragment's four view fields to views in an inflated hierarchy. bind looks up
 * each id with findRequiredView, which fails with the given field description if the view is
 * absent, and then casts the view to the field's declared type. unbind sets the same four fields
 * back to null, so the fragment must not use them after unbinding.
 */
package com.prinolix.live.ibs.app.ui.news;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.daimajia.slider.library.SliderLayout;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.widget.ToolbarBasicView;

public class NewsFragment$$ViewBinder<T extends com.prinolix.live.ibs.app.ui.news.NewsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup assigns straight to a target field, so those fields cannot be private.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.slider, "field 'mDemoSlider'");
    target.mDemoSlider = finder.castView(view, R.id.slider, "field 'mDemoSlider'");
    view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.mDemoSlider = null;
    target.ultimateRecyclerView = null;
    target.tabLayout = null;
  }
}
