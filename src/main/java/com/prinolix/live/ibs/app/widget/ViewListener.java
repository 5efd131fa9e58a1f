/*
 * Callback that supplies the View to show at a given position.
 */
package com.prinolix.live.ibs.app.widget;

import android.view.View;

public interface ViewListener {
    public View setViewForPosition(int position);
}
