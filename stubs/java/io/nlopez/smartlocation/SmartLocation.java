/*
 * Stand-in for SmartLocation's io.nlopez.smartlocation.SmartLocation (its served build needs the
 * real Google Play services location client, which is absent here). Locations come from Android's
 * LocationManager (see LocationGooglePlayServicesProvider); activity recognition needs Google Play
 * services and is not stood in for.
 */
package io.nlopez.smartlocation;

import android.content.Context;

import io.nlopez.smartlocation.location.LocationProvider;
import io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesProvider;

import java.util.Map;
import java.util.WeakHashMap;

public class SmartLocation {
    private final Context context;
    private final boolean logging;

    private SmartLocation(Context context, boolean logging) {
        this.context = context;
        this.logging = logging;
    }

    public static SmartLocation with(Context context) {
        return new Builder(context).build();
    }

    /**
     * As in the real library, the first provider given for a context stays that context's provider:
     * a later SmartLocation.with(sameContext).location() controls (and stops) it.
     */
    public LocationControl location(LocationProvider provider) {
        return new LocationControl(this, provider);
    }

    public LocationControl location() {
        return location(new LocationGooglePlayServicesProvider());
    }

    public ActivityRecognitionControl activity() {
        return new ActivityRecognitionControl();
    }

    public static class Builder {
        private final Context context;
        private boolean logging;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder logging(boolean logging) {
            this.logging = logging;
            return this;
        }

        public SmartLocation build() {
            return new SmartLocation(context, logging);
        }
    }

    public static class LocationControl {
        private static final Map<Context, LocationProvider> PROVIDERS = new WeakHashMap<Context, LocationProvider>();

        private final LocationProvider provider;

        LocationControl(SmartLocation smartLocation, LocationProvider provider) {
            synchronized (PROVIDERS) {
                if (!PROVIDERS.containsKey(smartLocation.context)) {
                    provider.init(smartLocation.context, smartLocation.logging);
                    PROVIDERS.put(smartLocation.context, provider);
                }
                this.provider = PROVIDERS.get(smartLocation.context);
            }
        }

        public void start(OnLocationUpdatedListener listener) {
            provider.start(listener);
        }

        public void stop() {
            provider.stop();
        }
    }

    /**
     * Activity recognition needs Google Play services: the listener is kept but hears nothing.
     */
    public static class ActivityRecognitionControl {
        private OnActivityUpdatedListener listener;

        ActivityRecognitionControl() {
        }

        public void start(OnActivityUpdatedListener listener) {
            this.listener = listener;
        }

        public void stop() {
            listener = null;
        }
    }
}
