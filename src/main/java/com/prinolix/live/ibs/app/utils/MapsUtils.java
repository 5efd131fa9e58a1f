/*
 * Tells whether two map points are far enough apart to count as a move.
 */
package com.prinolix.live.ibs.app.utils;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

public final class MapsUtils {

    private MapsUtils() {
    }

    public static boolean isMoveFar(LatLng oldLatLng, LatLng latLng) {
        float[] results = new float[1];
        Location.distanceBetween(oldLatLng.latitude, oldLatLng.longitude,
                latLng.latitude, latLng.longitude, results);
        float distanceInMeters = results[0];
        // One meter is the threshold: 0.5 m gives false and 1.0 m gives true.
        return (distanceInMeters >= 1);
    }
}
