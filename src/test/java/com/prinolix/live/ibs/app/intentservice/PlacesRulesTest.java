/*
 * Checks how FetchAddressService turns a reverse-geocoding reply into events on the default
 * EventBus. The test subscribes itself and collects each FetchAddressEvent and
 * FailedFetchAddressEvent in arrival order. It swaps the service's mapsService for a lambda that
 * records the asked location and answers at once, either with a prepared MapResponse or with a
 * network error. Assertions read the list right after fetch returns. That relies on the lambda
 * answering inside onHandleIntent and on the subscribers' default mode, which delivers on the
 * posting thread.
 */
package com.prinolix.live.ibs.app.intentservice;

import android.content.Intent;

import com.prinolix.live.ibs.app.data.api.response.MapResponse;
import com.prinolix.live.ibs.app.event.FailedFetchAddressEvent;
import com.prinolix.live.ibs.app.event.FetchAddressEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import retrofit.RetrofitError;

import static org.junit.Assert.assertEquals;

/** The address and the name FetchAddressService picks from a reverse-geocoding reply. */
@RunWith(RobolectricTestRunner.class)
public class PlacesRulesTest {
    /**
     * Events in the order they were posted; the failure test checks them by position.
     */
    private final List<Object> events = new ArrayList<>();
    /**
     * Location strings the maps service was asked for, in the form "lat,lng".
     */
    private final List<String> asked = new ArrayList<>();

    @Before
    public void listen() {
        // The default bus is shared across the process, so registration is undone after each test
        // to stop later tests from feeding this list.
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onFetched(FetchAddressEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onFailed(FailedFetchAddressEvent event) {
        events.add(event);
    }

    @Test
    public void theFirstResultGivesTheAddressAndItsFirstNameLongerThanFiveLetters() {
        // Short names in order: "22" and "Bogor" are five letters or fewer. "Gambir" has six, so
        // it is picked before the later and longer "Jl. Diponegoro".
        MapResponse.MapAddress first = address("Jl. Diponegoro No.22, Bandung",
                component("22"), component("Bogor"), component("Gambir"), component("Jl. Diponegoro"));
        // A second result is passed to show that only the first one is read.
        fetch(-6.2, 106.8, reply(first, address("Elsewhere", component("Elsewhere"))));
        // The doubles -6.2 and 106.8 are joined by a comma with no space.
        assertEquals(Collections.singletonList("-6.2,106.8"), asked);
        FetchAddressEvent found = (FetchAddressEvent) events.get(0);
        assertEquals("Jl. Diponegoro No.22, Bandung", found.completeAddress);
        assertEquals("Gambir", found.name);

        // No name long enough: the address still comes, with an empty name.
        events.clear();
        // "5" has one character, while "Jl. A" and "Bogor" have exactly five each, so none is
        // longer than five.
        fetch(1, 2, reply(address("Jl. A 5, Bogor", component("5"), component("Jl. A"), component("Bogor"))));
        assertEquals("Jl. A 5, Bogor", ((FetchAddressEvent) events.get(0)).completeAddress);
        assertEquals("", ((FetchAddressEvent) events.get(0)).name);
    }

    @Test
    public void aReplyWithoutAnAddressOrAFailedCallIsAFailure() {
        // No results at all, then a result with a formatted address but no components, then null,
        // which makes the lambda report a network error whose message reaches the event.
        fetch(1, 2, reply());
        fetch(1, 2, reply(address("Nowhere")));
        fetch(1, 2, null);
        assertEquals(3, events.size());
        assertEquals("No Address Found", ((FailedFetchAddressEvent) events.get(0)).errorMessage);
        assertEquals("No Address Found", ((FailedFetchAddressEvent) events.get(1)).errorMessage);
        assertEquals("connection refused", ((FailedFetchAddressEvent) events.get(2)).errorMessage);
    }

    /** Runs the service on the coordinates, its maps service answering with the reply (null: no connection). */
    private void fetch(double lat, double lng, final MapResponse reply) {
        // create() runs onCreate first, and the replacement is set afterwards, so it is the one
        // onHandleIntent calls.
        FetchAddressService service = Robolectric.buildService(FetchAddressService.class).create().get();
        service.mapsService = (location, callback) -> {
            asked.add(location);
            if (reply == null) {
                callback.failure(RetrofitError.networkError("http://127.0.0.1/maps/api/geocode/json",
                        new java.io.IOException("connection refused")));
            } else {
                callback.success(reply, null);
            }
        };
        // onHandleIntent is called directly on the test thread, not through a worker thread.
        service.onHandleIntent(new Intent(service, FetchAddressService.class)
                .putExtra("location_latitude", lat).putExtra("location_longitude", lng));
    }

    private static MapResponse reply(MapResponse.MapAddress... addresses) {
        return new MapResponse(Arrays.asList(addresses));
    }

    private static MapResponse.MapAddress address(String formatted, MapResponse.AddressComponent... components) {
        return new MapResponse.MapAddress(Arrays.asList(components), formatted);
    }

    private static MapResponse.AddressComponent component(String shortName) {
        // The long and short names are set to the same text, and every component is typed
        // "political".
        return new MapResponse.AddressComponent(shortName, shortName, Collections.singletonList("political"));
    }
}
