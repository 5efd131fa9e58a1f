/*
 * Connects a HomeFragment to its layout. bind finds live_button, stores it as a RelativeLayout and
 * routes its clicks to onLive, then finds vod_button only to route its clicks to onVod. unbind
 * clears live_button alone. Both lookups are required, so a layout missing either id fails at
 * bind.
 */
package com.prinolix.live.ibs.app.ui.home;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinolix.live.ibs.app.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.live_button, "field 'live_button' and method 'onLive'");
        target.live_button = (RelativeLayout) finder.castView(view, R.id.live_button, "field 'live_button'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onLive();
            }
        });
        view = finder.findRequiredView(source, R.id.vod_button, "method 'onVod'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onVod();
            }
        });
    }

    @Override public void unbind(T target) {
        target.live_button = null;
    }
}
