/*
 * Connects the landing screen's six menu images and its ad image to the fragment. For each id,
 * bind looks up the view in the source, stores it in the matching field and attaches a debouncing
 * listener that calls the matching navigation method, so every bound view is also clickable.
 * unbind clears the seven fields, while the listeners stay on the views. All lookups are required,
 * so a layout missing any of these ids fails during bind.
 */
package com.prinolix.live.ibs.app.ui.home;

import android.view.View;

import com.prinolix.live.ibs.app.R;

public class LandingFragment$$ViewBinder<T extends LandingFragment>
        implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each description names both the field and the method tied to this id, so an error
        // message shows which binding broke.
        view = finder.findRequiredView(source, R.id.menu_1, "field 'menu_1' and method 'onTvListClick'");
        target.menu_1 = finder.castView(view, R.id.menu_1, "field 'menu_1'");
        // The debouncing listener ignores taps that land together, so one quick double tap does
        // not start the same screen twice.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onTvListClick();
                    }
                });
        // menu_2 and menu_3 lead to the same list screen. They differ only by the type extra set
        // in the fragment's handlers, not by anything here.
        view = finder.findRequiredView(source, R.id.menu_2, "field 'menu_2' and method 'onVODClick'");
        target.menu_2 = finder.castView(view, R.id.menu_2, "field 'menu_2'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onVODClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.menu_3, "field 'menu_3' and method 'onGameClick'");
        target.menu_3 = finder.castView(view, R.id.menu_3, "field 'menu_3'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onGameClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.menu_4, "field 'menu_4' and method 'onShopClick'");
        target.menu_4 = finder.castView(view, R.id.menu_4, "field 'menu_4'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onShopClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.menu_5, "field 'menu_5' and method 'onNewsClick'");
        target.menu_5 = finder.castView(view, R.id.menu_5, "field 'menu_5'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onNewsClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.menu_6, "field 'menu_6' and method 'onTvInteractiveClick'");
        target.menu_6 = finder.castView(view, R.id.menu_6, "field 'menu_6'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onTvInteractiveClick();
                    }
                });
        // The ads listener is attached even if the fragment later hides this view; a view set to
        // GONE receives no taps.
        view = finder.findRequiredView(source, R.id.ads, "field 'ads' and method 'onAdsClick'");
        target.ads = finder.castView(view, R.id.ads, "field 'ads'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onAdsClick();
                    }
                });
    }

    @Override
    public void unbind(T target) {
        target.menu_1 = null;
        target.menu_2 = null;
        target.menu_3 = null;
        target.menu_4 = null;
        target.menu_5 = null;
        target.menu_6 = null;
        target.ads = null;
    }
}
