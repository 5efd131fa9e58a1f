/*
 * Stand-in for Google Play services' com.google.android.gms.maps.GoogleMap (the map renderer is
 * not rebuilt). The map keeps its camera, moves it when asked or dragged, and tells its listener.
 */
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class GoogleMap {
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private OnCameraChangeListener cameraChangeListener;
    private boolean cameraChangePending;
    private boolean myLocationEnabled;
    /**
     * Run on every camera move; the map fragment shows the camera with it.
     */
    Runnable cameraMovedObserver;

    GoogleMap() {
    }

    /**
     * Kept only as a flag: there is no location layer to draw. (The real map throws a
     * SecurityException when enabling it without a location permission.)
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /**
     * Removes markers, shapes and overlays; the stand-in map draws none, so there is nothing to drop.
     */
    public void clear() {
    }

    /**
     * Moves the camera at once. As with the real map, the camera listener hears of the move after
     * the calling code has returned (on the main thread), so a listener set right after
     * moveCamera still gets the new position, and several moves in one go are told once.
     */
    public void moveCamera(CameraUpdate update) {
        setCamera(update.target, update.zoom);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    /**
     * Pans the camera by a drag of the given size in dp (a drag to the right shows what lies to
     * the west), on the Web Mercator scale of 256 dp for the whole world at zoom 0.
     */
    void scrollBy(float dxDp, float dyDp) {
        LatLng target = cameraPosition.target;
        double degreesPerDp = 360.0 / (256.0 * Math.pow(2.0, cameraPosition.zoom));
        double longitude = target.longitude - dxDp * degreesPerDp;
        double latitude = target.latitude + dyDp * degreesPerDp * Math.cos(Math.toRadians(target.latitude));
        setCamera(new LatLng(Math.max(-85.0, Math.min(85.0, latitude)), longitude), cameraPosition.zoom);
    }

    private void setCamera(LatLng target, float zoom) {
        cameraPosition = new CameraPosition(target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)));
        if (cameraMovedObserver != null) {
            cameraMovedObserver.run();
        }
        if (!cameraChangePending) {
            cameraChangePending = true;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    cameraChangePending = false;
                    if (cameraChangeListener != null) {
                        cameraChangeListener.onCameraChange(cameraPosition);
                    }
                }
            });
        }
    }
}
