package com.prinolix.live.ibs.app.ui;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

/**
 * A screen with its own toolbar (a ToolbarBasicView in its layout). The screen calls
 * setupToolbar after binding its views, then sets the toolbar's title label and back callback.
 */
public abstract class BaseActivityWithToolbar extends BaseActivity {

    /**
     * The title the screen shows in its toolbar label.
     */
    public abstract String getPageTitle();

    /**
     * Makes the toolbar the action bar. Its title and back button are its own views, so the action
     * bar draws neither title nor up button.
     */
    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setHomeButtonEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }
}
