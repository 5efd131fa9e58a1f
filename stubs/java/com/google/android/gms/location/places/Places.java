/*
 * Stand-in for Google Play services' com.google.android.gms.location.places.Places (the Places
 * service is not to be had here). Predictions and places come from a small list of known places,
 * the same list the stand-in server uses for reverse geocoding.
 */
package com.google.android.gms.location.places;

import android.location.Location;
import android.text.style.CharacterStyle;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class Places {

    public static final Api GEO_DATA_API = new Api("Places.GEO_DATA_API");

    public static final GeoDataApi GeoDataApi = new KnownPlacesGeoDataApi();

    /**
     * The places known to the stand-ins (the stand-in server's seed "places"): name, address, position.
     */
    static final List<KnownPlace> KNOWN_PLACES = Collections.unmodifiableList(Arrays.asList(
            new KnownPlace("place-monas", "Monas",
                    "Gambir, Jakarta Pusat, DKI Jakarta 10110", new LatLng(-6.175392, 106.827153)),
            new KnownPlace("place-bundaran-hi", "Bundaran HI",
                    "Jl. M.H. Thamrin, Menteng, Jakarta Pusat, DKI Jakarta 10310", new LatLng(-6.195000, 106.823000)),
            new KnownPlace("place-gedung-sate", "Gedung Sate",
                    "Jl. Diponegoro No.22, Bandung, Jawa Barat 40115", new LatLng(-6.902477, 107.618782)),
            new KnownPlace("place-tugu-pahlawan", "Tugu Pahlawan",
                    "Jl. Pahlawan, Surabaya, Jawa Timur 60175", new LatLng(-7.245800, 112.737800))));

    private Places() {
    }

    private static final class KnownPlacesGeoDataApi implements GeoDataApi {

        /**
         * A place matches when every word of the query starts a word of its name or address
         * ("gedung sa" finds Gedung Sate, "jakarta" both Jakarta places). Like the real service,
         * the bounds bias the order (nearest to their centre first) without excluding anything.
         * A client that is not connected gets a failed status and no predictions.
         */
        @Override
        public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(GoogleApiClient client,
                String query, LatLngBounds bounds, AutocompleteFilter filter) {
            List<AutocompletePrediction> predictions = new ArrayList<AutocompletePrediction>();
            if (!client.isConnected()) {
                return new PendingResult<AutocompletePredictionBuffer>(
                        new AutocompletePredictionBuffer(new Status(Status.API_NOT_CONNECTED), predictions));
            }
            String[] queryWords = words(query);
            List<KnownPlace> matches = new ArrayList<KnownPlace>();
            for (KnownPlace place : KNOWN_PLACES) {
                if (queryWords.length > 0 && matches(queryWords, words(place.name + " " + place.address))) {
                    matches.add(place);
                }
            }
            if (bounds != null) {
                final LatLng center = bounds.getCenter();
                Collections.sort(matches, new Comparator<KnownPlace>() {
                    @Override
                    public int compare(KnownPlace a, KnownPlace b) {
                        return Float.compare(distance(center, a.latLng), distance(center, b.latLng));
                    }
                });
            }
            predictions.addAll(matches);
            return new PendingResult<AutocompletePredictionBuffer>(
                    new AutocompletePredictionBuffer(new Status(Status.SUCCESS), predictions));
        }

        /**
         * Unknown ids are left out, so the buffer holds only the places found, in the order asked.
         */
        @Override
        public PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient client, String... placeIds) {
            List<Place> places = new ArrayList<Place>();
            if (!client.isConnected()) {
                return new PendingResult<PlaceBuffer>(new PlaceBuffer(new Status(Status.API_NOT_CONNECTED), places));
            }
            for (String placeId : placeIds) {
                for (KnownPlace place : KNOWN_PLACES) {
                    if (place.id.equals(placeId)) {
                        places.add(place);
                    }
                }
            }
            return new PendingResult<PlaceBuffer>(new PlaceBuffer(new Status(Status.SUCCESS), places));
        }

        private static String[] words(String text) {
            String trimmed = text == null ? "" : text.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]+", " ").trim();
            return trimmed.isEmpty() ? new String[0] : trimmed.split(" ");
        }

        private static boolean matches(String[] queryWords, String[] placeWords) {
            for (String queryWord : queryWords) {
                boolean found = false;
                for (String placeWord : placeWords) {
                    if (placeWord.startsWith(queryWord)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    return false;
                }
            }
            return true;
        }

        private static float distance(LatLng from, LatLng to) {
            float[] results = new float[1];
            Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
            return results[0];
        }
    }

    /**
     * One known place, both as a prediction and as the place it points to.
     */
    static final class KnownPlace implements Place, AutocompletePrediction {
        final String id;
        final String name;
        final String address;
        final LatLng latLng;

        KnownPlace(String id, String name, String address, LatLng latLng) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.latLng = latLng;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public CharSequence getName() {
            return name;
        }

        @Override
        public CharSequence getAddress() {
            return address;
        }

        @Override
        public LatLng getLatLng() {
            return latLng;
        }

        @Override
        public String getPlaceId() {
            return id;
        }

        @Override
        public CharSequence getFullText(CharacterStyle matchStyle) {
            return name + ", " + address;
        }
    }
}
