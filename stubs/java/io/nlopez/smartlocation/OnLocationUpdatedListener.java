/*
 * Stand-in for SmartLocation's io.nlopez.smartlocation.OnLocationUpdatedListener (its served build
 * needs the real Google Play services location client, which is absent here).
 */
package io.nlopez.smartlocation;

import android.location.Location;

public interface OnLocationUpdatedListener {
    /**
     * Called on the main thread for each location fix.
     */
    void onLocationUpdated(Location location);
}
