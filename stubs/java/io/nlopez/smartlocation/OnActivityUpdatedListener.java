/*
 * Stand-in for SmartLocation's io.nlopez.smartlocation.OnActivityUpdatedListener (its served build
 * needs the real Google Play services location client, which is absent here).
 */
package io.nlopez.smartlocation;

import com.google.android.gms.location.DetectedActivity;

public interface OnActivityUpdatedListener {
    void onActivityUpdated(DetectedActivity detectedActivity);
}
