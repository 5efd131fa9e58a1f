/*
 * Robolectric tests of the saved-places list and of PickUpActivity with its
 * PickUpAutoCompleteFragment. Each test logs in the same user first. It then searches or pans the
 * map, saves a place through the save dialog, and reads it back from a fresh list screen or from
 * the api. The picker controller is kept in a field so the After method can take it through pause,
 * stop and destroy. grantAndFix answers the permission request and sends a device fix, and reverse
 * geocoding runs by starting FetchAddressService here.
 */
package com.prinolix.live.ibs.app.ui.pickup;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.prinolix.live.ibs.app.AppTest;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.data.api.entity.sport.LocationInfo;
import com.prinolix.live.ibs.app.data.api.response.sport.LocationResponse;
import com.prinolix.live.ibs.app.intentservice.FetchAddressService;
import com.prinolix.live.ibs.app.ui.location.ListLocationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The saved places list, and picking and saving a place. */
public class PlacesScreensTest extends AppTest {

    @Before
    public void logInBudi() throws Exception {
        // Every test needs a stored user, because places are saved and read by that user's id.
        logIn("budi@example.com", "budi12345");
    }

    /**
     * Set by startPicker so the picker can be torn down after the test. It stays null when a test
     * never opens it.
     */
    private ActivityController<PickUpActivity> picker;

    /**
     * ButterKnife re-enables its (static) click debouncing on a main looper message: run it. The
     * picker is stopped, so it leaves the (static) EventBus.
     */
    @After
    public void runPendingMessagesAndStopThePicker() {
        // Without running these messages, the next test's first click could be ignored.
        shadowOf(Looper.getMainLooper()).idle();
        if (picker != null) {
            picker.pause().stop().destroy();
        }
    }

    @Test
    public void savedLocationsAreListedATapNavigatesAndAddOpensThePicker() throws Exception {
        // The list loads from the server, so its first row is awaited.
        ActivityController<ListLocationActivity> controller = Robolectric.buildActivity(ListLocationActivity.class).setup();
        final ListLocationActivity activity = controller.get();
        await(() -> shows(activity, "Kantor"));
        assertTrue(shows(activity, "Gambir, Jakarta Pusat"));

        RecyclerView list = list(activity);
        // rowShowing finds the row holding that text. Tapping it starts navigation in the Google
        // Maps app to the row's coordinates.
        rowShowing(list, "Kantor").performClick();
        Intent navigation = nextStarted();
        assertEquals(Intent.ACTION_VIEW, navigation.getAction());
        assertEquals("google.navigation:q=-6.175392,106.827153", navigation.getData().toString());
        assertEquals("com.google.android.apps.maps", navigation.getPackage());

        activity.findViewById(R.id.add_location).performClick();
        assertEquals(PickUpActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Back from the picker: the same list, reloaded, with one divider between rows.
        RecyclerView.Adapter adapter = list.getAdapter();
        // Pausing and resuming reloads the list. The single decoration and the unchanged adapter
        // show that the reload reuses both, rather than adding a divider or an adapter each time.
        controller.pause().resume();
        await(() -> rowShowing(list, "Kantor") != null);
        assertEquals(1, list.getItemDecorationCount());
        assertEquals(adapter, list.getAdapter());
    }

    @Test
    public void aPickedSuggestionIsSavedUnderItsNameAndListed() throws Exception {
        // Location is granted up front, so the picker can locate without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        PickUpActivity activity = startPicker();
        final PickUpAutoCompleteFragment fragment = fragment(activity);

        // Each text change runs the adapter's filter, which queries the server and fills
        // placeListView.
        fragment.locationInput.setText("gedung");
        await(() -> fragment.placeListView.getChildCount() == 1 && shows(fragment.placeListView, "Gedung Sate"));
        // A later query (as the text watcher sends it) that matches nothing empties the shown list.
        ((PlaceAutocompleteAdapter) fragment.placeListView.getAdapter()).getFilter().filter("zzzz");
        await(() -> fragment.placeListView.getChildCount() == 0);
        // Typing the same text again must bring the match back after the empty result.
        fragment.locationInput.setText("gedung");
        await(() -> fragment.placeListView.getChildCount() == 1 && shows(fragment.placeListView, "Gedung Sate"));
        // Picking the suggestion puts its name in the input and hides the search container. The
        // point's coordinates then show to six decimals.
        fragment.placeListView.getChildAt(0).performClick();
        await(() -> "Gedung Sate".equals(fragment.locationInput.getText().toString()));
        assertEquals(View.GONE, fragment.searchContainer.getVisibility());
        await(() -> shows(activity, "-6.902477, 107.618782"));

        // Saving finishes the picker. A new list screen then shows the place with the full address
        // taken from the suggestion.
        saveAs(activity, "Kampus");
        await(activity::isFinishing);

        final ListLocationActivity list = Robolectric.buildActivity(ListLocationActivity.class).setup().get();
        await(() -> shows(list, "Kampus"));
        assertTrue(shows(list, "Jl. Diponegoro No.22, Bandung, Jawa Barat 40115"));
    }

    @Test
    public void thePermissionAnswerReachesTheFragmentAndSavingNeedsANameAndAnAddress() throws Exception {
        // Nothing is granted here, so the fragment has to ask for location through the activity.
        PickUpActivity activity = startPicker();
        final PickUpAutoCompleteFragment fragment = fragment(activity);
        await(() -> fragment.markerView.getVisibility() == View.VISIBLE);

        // A name made of one space counts as empty and gives the name error. A real name with no
        // location set gives the map error instead.
        saveAs(activity, " ");
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Name Place Can't Empty"));
        saveAs(activity, "Rumah");
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Please set your location in map"));

        // The fragment asks through the activity; the answer must come back to it and start locating.
        grantAndFix(activity);
        // The fix from grantAndFix shows here only if the permission answer reached the fragment
        // and it began locating.
        await(() -> shows(activity, "-7.245800, 112.737800"));
    }

    @Test
    public void aPlacePickedBeforeTheFirstFixIsSavedWithItsOwnCoordinates() throws Exception {
        PickUpActivity activity = startPicker();
        final PickUpAutoCompleteFragment fragment = fragment(activity);
        fragment.locationInput.setText("gedung");
        await(() -> fragment.placeListView.getChildCount() == 1);
        fragment.placeListView.getChildAt(0).performClick();
        await(() -> "Gedung Sate".equals(fragment.locationInput.getText().toString()));

        // The device fix arrives after the place was picked, and it must not replace the picked
        // point.
        grantAndFix(activity);
        await(() -> true);
        saveAs(activity, "Kampus Lama");
        await(activity::isFinishing);
        LocationInfo saved = null;
        // The saved place is looked up by name in the api's list for this user. If several match,
        // the last one is kept.
        for (LocationInfo place : fetch(LocationResponse.class,
                cb -> api().getLocation(preferences().getUser().id_user, cb)).value) {
            saved = "Kampus Lama".equals(place.nama) ? place : saved;
        }
        // The stored coordinates are the suggestion's, not the later fix's, within 1e-6.
        assertEquals(-6.902477, saved.latitude, 1e-6);
        assertEquals(107.618782, saved.longitude, 1e-6);
    }

    @Test
    public void settingAPannedLocationFillsTheAddressFromReverseGeocoding() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        PickUpActivity activity = startPicker();
        final PickUpAutoCompleteFragment fragment = fragment(activity);
        await(() -> fragment.markerView.getVisibility() == View.VISIBLE);

        // The map starts by Bundaran HI; the person drags it a little, which shows the set button.
        View map = ((ViewGroup) activity.findViewById(R.id.map_container)).getChildAt(0);
        // A drag of 100 by 60 pixels pans the map, which makes the set button appear.
        drag(map, 100, 60);
        await(() -> fragment.setLocationButton.getVisibility() == View.VISIBLE);
        fragment.setLocationButton.performClick();

        // Under Robolectric the started service is only recorded, so it is read back and then
        // built and run by hand.
        Intent fetch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FetchAddressService.class.getName(), fetch.getComponent().getClassName());
        // startCommand with flags 0 and start id 1 runs the service once, and its result reaches
        // the fragment and fills the input.
        Robolectric.buildService(FetchAddressService.class, fetch).create().startCommand(0, 1);
        await(() -> "Jl. M.H. Thamrin".equals(fragment.locationInput.getText().toString()));
        // The set button hides again once the address is in.
        assertEquals(View.GONE, fragment.setLocationButton.getVisibility());

        saveAs(activity, "Kantor Pusat");
        await(activity::isFinishing);
        final ListLocationActivity list = Robolectric.buildActivity(ListLocationActivity.class).setup().get();
        await(() -> shows(list, "Kantor Pusat"));
        // The list shows the whole reverse-geocoded line, while the input showed only its first
        // part.
        assertTrue(shows(list, "Jl. M.H. Thamrin, Menteng, Jakarta Pusat, DKI Jakarta 10310, Indonesia"));
    }

    private PickUpActivity startPicker() {
        // The controller is kept so the After method can stop and destroy it.
        picker = Robolectric.buildActivity(PickUpActivity.class).setup();
        return picker.get();
    }

    private static PickUpAutoCompleteFragment fragment(PickUpActivity activity) {
        // The fragment sits in fragment_container of the support fragment manager.
        return (PickUpAutoCompleteFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
    }

    /** Grants the location permission the picker asked for and sends a device fix in Surabaya. */
    private static void grantAndFix(PickUpActivity activity) {
        // Both what the picker asked for and its request code are read back, so the answer sent
        // matches that request.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        LocationManager locationManager = (LocationManager) activity.getSystemService(android.content.Context.LOCATION_SERVICE);
        // The GPS provider is enabled before the answer is sent, so locating can start from it.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The answer goes to the activity, which must hand it to the fragment. Two granted entries
        // are sent regardless of how many permissions were asked for.
        activity.onRequestPermissionsResult(requestCode, asked,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-7.2458);
        fix.setLongitude(112.7378);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(fix);
    }

    private static void drag(View view, float dx, float dy) {
        // All three events share one down time, as a single gesture needs. The move and the up
        // come 50 and 60 ms later and end dx and dy away from the start at (10, 10).
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10 + dx, 10 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 10 + dx, 10 + dy, 0));
    }

    /** Taps save, types the name into the dialog and confirms. */
    private static void saveAs(PickUpActivity activity, String name) throws Exception {
        activity.findViewById(R.id.save_button).performClick();
        // The save tap opens a dialog, read back as the latest one shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // find searches the dialog's whole view tree for its EditText.
        find(dialog.getWindow().getDecorView(), EditText.class).setText(name);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> true);
    }
}
