/*
 * Binds KegiatanActivity's toolbar and tab layout fields to views in its content by ID through
 * ButterKnife, and sets both back to null on unbind.
 */
package com.prinolix.live.ibs.app.ui.kegiatan;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.widget.ToolbarBasicView;

public class KegiatanActivity$$ViewBinder<T extends com.prinolix.live.ibs.app.ui.kegiatan.KegiatanActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up as required, so a missing toolbar or tab_layout ID fails here with the
   * field name in the message instead of leaving the field null; castView then checks the view's
   * type.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (ToolbarBasicView) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tabLayout = null;
  }
}
