/*
 * Stand-in for Google Play services' com.google.android.gms.maps.model.LatLngBounds.
 */
package com.google.android.gms.maps.model;

/**
 * A rectangle given by its south-west and north-east corners.
 */
public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    /**
     * The middle of the rectangle, also when it crosses the 180th meridian.
     */
    public LatLng getCenter() {
        double latitude = (southwest.latitude + northeast.latitude) / 2.0;
        double west = southwest.longitude;
        double east = northeast.longitude;
        if (west <= east) {
            return new LatLng(latitude, (west + east) / 2.0);
        }
        return new LatLng(latitude, (west + east + 360.0) / 2.0);
    }
}
