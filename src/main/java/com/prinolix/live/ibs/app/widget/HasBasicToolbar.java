/*
 * Contract for screens with a basic toolbar, to handle back navigation.
 */
package com.prinolix.live.ibs.app.widget;

public interface HasBasicToolbar {

    void onBackPressed();

}
