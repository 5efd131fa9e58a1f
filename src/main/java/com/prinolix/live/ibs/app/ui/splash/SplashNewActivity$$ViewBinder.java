/*
 * Connects the splash activity's fields to the views in its inflated layout and sends taps on the
 * two banners to the activity's handlers. bind looks up each of the seven views by id, casts it to
 * the field's type and stores it on the target. unbind clears the same seven fields so the
 * activity no longer holds the views.
 */
package com.prinolix.live.ibs.app.ui.splash;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinolix.live.ibs.app.R;

public class SplashNewActivity$$ViewBinder<T extends com.prinolix.live.ibs.app.ui.splash.SplashNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a missing id makes the finder fail, and the quoted text names
    // the field in that failure.
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.image_full, "field 'imageFull'");
    target.imageFull = finder.castView(view, R.id.image_full, "field 'imageFull'");
    view = finder.findRequiredView(source, R.id.banner_1, "field 'banner1' and method 'onClickBanner1'");
    target.banner1 = finder.castView(view, R.id.banner_1, "field 'banner1'");
    // The debouncing listener drops a tap that comes right after another, so a quick double tap
    // calls onClickBanner1 once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClickBanner1(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.banner_2, "field 'banner2' and method 'onClickBanner2'");
    target.banner2 = finder.castView(view, R.id.banner_2, "field 'banner2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClickBanner2(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.title_app, "field 'titleApp'");
    target.titleApp = finder.castView(view, R.id.title_app, "field 'titleApp'");
    view = finder.findRequiredView(source, R.id.loading_text, "field 'loadingText'");
    target.loadingText = finder.castView(view, R.id.loading_text, "field 'loadingText'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the banner click listeners set in bind stay on the views.
    target.image = null;
    target.imageFull = null;
    target.banner1 = null;
    target.banner2 = null;
    target.titleApp = null;
    target.loadingText = null;
    target.loadingView = null;
  }
}
