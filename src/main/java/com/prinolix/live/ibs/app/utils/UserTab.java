package com.prinolix.live.ibs.app.utils;

import android.support.annotation.DrawableRes;

/**
 * One tab of a TabLayout: its position, label and icon.
 */
public class UserTab {
    public final int position;
    public final String name;
    @DrawableRes
    public final int icon;

    public UserTab(int position, String name, @DrawableRes int icon) {
        this.position = position;
        this.name = name;
        this.icon = icon;
    }
}
