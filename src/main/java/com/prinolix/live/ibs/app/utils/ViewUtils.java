/*
 * Gives the left x for an overlay so that it is centered horizontally over a view.
 */
package com.prinolix.live.ibs.app.utils;

import android.view.View;

public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Example: view x 100, measured width 80, overlay width 40 gives 100 - 20 + 40 = 120.
     */
    public static int calculateXPosition(View view, int widthOverlay) {
        return (int) view.getX() - (widthOverlay / 2) + (view.getMeasuredWidth() / 2);
    }
}
