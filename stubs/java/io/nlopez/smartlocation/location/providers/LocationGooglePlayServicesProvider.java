/*
 * Stand-in for SmartLocation's
 * io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesProvider. The real one asks
 * Google Play services' fused location client, which is absent here; this one asks Android's
 * LocationManager: the last known location first, then updates from the enabled providers.
 */
package io.nlopez.smartlocation.location.providers;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.location.LocationProvider;

import java.util.ArrayList;
import java.util.List;

public class LocationGooglePlayServicesProvider implements LocationProvider {
    private static final String TAG = "SmartLocation";
    /**
     * SmartLocation's default (best effort) parameters: every 2.5 s, 150 m apart.
     */
    private static final long INTERVAL_MS = 2500;
    private static final float DISTANCE_M = 150f;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LocationManager locationManager;
    private boolean logging;
    private boolean checkLocationSettings;
    private OnLocationUpdatedListener listener;
    private Runnable lastKnownDelivery;

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (listener != null) {
                listener.onLocationUpdated(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * With Google Play services the real provider then asks the person to switch location on;
     * there is no such dialog here, so a switched-off location is only logged.
     */
    public void setCheckLocationSettings(boolean checkLocationSettings) {
        this.checkLocationSettings = checkLocationSettings;
    }

    @Override
    public void init(Context context, boolean logging) {
        this.locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        this.logging = logging;
    }

    /**
     * The newest last known location is delivered on the main thread after start returns, then
     * each update from the GPS and network providers that are switched on. Without the location
     * permission nothing is delivered (logged only).
     */
    @Override
    public void start(OnLocationUpdatedListener listener) {
        stop();
        this.listener = listener;
        List<String> providers = new ArrayList<String>();
        for (String provider : locationManager.getProviders(true)) {
            if (LocationManager.GPS_PROVIDER.equals(provider) || LocationManager.NETWORK_PROVIDER.equals(provider)) {
                providers.add(provider);
            }
        }
        if (providers.isEmpty() && checkLocationSettings) {
            log("Location is switched off");
        }
        try {
            Location lastKnown = null;
            for (String provider : providers) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (lastKnown == null || location.getTime() > lastKnown.getTime())) {
                    lastKnown = location;
                }
            }
            if (lastKnown != null) {
                final Location fix = lastKnown;
                lastKnownDelivery = new Runnable() {
                    @Override
                    public void run() {
                        lastKnownDelivery = null;
                        locationListener.onLocationChanged(fix);
                    }
                };
                mainHandler.post(lastKnownDelivery);
            }
            for (String provider : providers) {
                locationManager.requestLocationUpdates(provider, INTERVAL_MS, DISTANCE_M, locationListener,
                        Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            log("No location permission: " + e.getMessage());
        }
    }

    @Override
    public void stop() {
        if (lastKnownDelivery != null) {
            mainHandler.removeCallbacks(lastKnownDelivery);
            lastKnownDelivery = null;
        }
        if (listener != null) {
            locationManager.removeUpdates(locationListener);
            listener = null;
        }
    }

    private void log(String message) {
        if (logging) {
            Log.d(TAG, message);
        }
    }
}
