/*
 * Stand-in for SmartLocation's io.nlopez.smartlocation.location.LocationProvider: where location
 * fixes come from.
 */
package io.nlopez.smartlocation.location;

import android.content.Context;

import io.nlopez.smartlocation.OnLocationUpdatedListener;

public interface LocationProvider {
    void init(Context context, boolean logging);

    /**
     * Sends fixes to the listener until stop().
     */
    void start(OnLocationUpdatedListener listener);

    void stop();
}
