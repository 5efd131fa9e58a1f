/*
 * Lets the user pick a place on a Google map and save it with a name through vSportService. The
 * place can come from Places autocomplete search or from dragging the map under a fixed center
 * marker. The start position comes from a JSON LocationInfo in the arguments, from a default, or
 * from the first device location fix. latLngPosition, addressText and locationName hold the
 * current choice, and place clicks, address lookups and location updates rewrite them. Dragging
 * far reveals a button that sends the camera target to FetchAddressService, whose answer returns
 * as EventBus events. Saving inserts a new location when no argument object was given, otherwise
 * updates the existing one, then finishes the activity.
 */
package com.prinolix.live.ibs.app.ui.pickup;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.data.api.entity.sport.LocationInfo;
import com.prinolix.live.ibs.app.data.api.request.sport.LocationBody;
import com.prinolix.live.ibs.app.data.api.response.sport.SuccessResponses;
import com.prinolix.live.ibs.app.data.api.service.MapsService;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;
import com.prinolix.live.ibs.app.event.FailedFetchAddressEvent;
import com.prinolix.live.ibs.app.event.FetchAddressEvent;
import com.prinolix.live.ibs.app.intentservice.FetchAddressService;
import com.prinolix.live.ibs.app.utils.GsonUtils;
import com.prinolix.live.ibs.app.utils.MapsUtils;
import com.prinolix.live.ibs.app.utils.StringUtils;
import com.prinolix.live.ibs.app.widget.HasBasicToolbar;
import com.prinolix.live.ibs.app.widget.LoadingView;
import com.prinolix.live.ibs.app.widget.ToolbarBasicView;

import io.nlopez.smartlocation.OnActivityUpdatedListener;
import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesProvider;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The fragment is its own callback for map readiness, autocomplete row clicks, Play services
 * connection events and SmartLocation updates; the connection callbacks and the activity callback
 * have empty bodies.
 */
public class PickUpAutoCompleteFragment extends Fragment implements HasBasicToolbar, OnMapReadyCallback,
        PlaceAutocompleteAdapter.Listener, GoogleApiClient.OnConnectionFailedListener,
        GoogleApiClient.ConnectionCallbacks, OnLocationUpdatedListener, OnActivityUpdatedListener {

    /**
     * Argument key for a LocationInfo serialized as JSON; when it is present, saving becomes an
     * update instead of an insert.
     */
    private static final String EXTRA_LOCATION_OBJECT = "object";

    /**
     * Request code matched in onRequestPermissionsResult to recognise the answer to this
     * fragment's location request.
     */
    private static final int LOCATION_PERMISSION_ID = 1001;
    private static final long MAP_ZOOM = 17;
    /**
     * Camera center used when the fragment is created without arguments.
     */
    private static final LatLng DEFAULT_LAT_LNG = new LatLng(-6.1949571, 106.82306310000001);

    /**
     * The host activity implements this to install the fragment's toolbar; controller is set only
     * when the host implements it, yet onViewCreated calls it unconditionally, so the host must
     * implement it.
     */
    public interface Controller {
        void setupToolbar(Toolbar toolbar);
    }

    @Bind (R.id.toolbar)
    ToolbarBasicView toolbar;

    @Bind (R.id.loading_view)
    LoadingView loadingView;

    @Bind (R.id.marker_icon)
    ImageView markerView;

    @Bind (R.id.set_location_button)
    TextView setLocationButton;

    @Bind (R.id.location_input)
    EditText locationInput;

    @Bind (R.id.list_search)
    RecyclerView placeListView;

    @Bind (R.id.image_clear)
    ImageView imageClear;

    @Bind (R.id.search_container)
    RelativeLayout searchContainer;

    @Inject
    GsonUtils gsonUtils;

    @Inject
    MapsService mapsService;

    @Inject
    vSportService service;

    @Inject
    AccountPreferences accountPreferences;

    private SupportMapFragment mapFragment;
    private GoogleMap map;
    private Controller controller;
    /**
     * The current chosen coordinates; the camera-change check, fetchAddress and both save requests
     * all read this field, so reassigning it moves the reference point for each of them.
     */
    private LatLng latLngPosition;

    private String locationName;
    private String addressText;
    private PlaceAutocompleteAdapter adapter;
    private GoogleApiClient googleApiClient;

    /**
     * Parsed argument object, or null when creating a new location; its id selects the record to
     * update.
     */
    private LocationInfo location;

    private LocationGooglePlayServicesProvider provider;
    private String namePlace;
    /**
     * Set by the first device location fix, after which later fixes never move the map.
     */
    private boolean isFirstMyLocation = false;

    /**
     * Stores the JSON string unparsed; onViewCreated decodes it with Gson once injection has
     * supplied gsonUtils.
     */
    public static PickUpAutoCompleteFragment newInstance(String objectString) {

        Bundle args = new Bundle();
        args.putString(EXTRA_LOCATION_OBJECT, objectString);
        PickUpAutoCompleteFragment fragment = new PickUpAutoCompleteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof Controller) {
            controller = (Controller) getActivity();
        }
        // Injection has to happen here, before onViewCreated uses gsonUtils and the save path uses
        // service and accountPreferences.
        Injector.obtain(context).inject(this);
    }

    @Override
    public void onStart() {
        // googleApiClient is built in onCreateView, which runs before onStart. EventBus
        // registration lasts from here until onStop, so address events posted while the fragment
        // is stopped are not delivered to it.
        googleApiClient.connect();
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        googleApiClient.disconnect();
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Both helpers delegate to PickUpActivity and do nothing under any other host.
     */
    private void showAlert(String message) {
        if (getActivity() instanceof PickUpActivity) {
            ((PickUpActivity) getActivity()).showAlert(message);
        }
    }

    private void handleError(RetrofitError error) {
        if (getActivity() instanceof PickUpActivity) {
            ((PickUpActivity) getActivity()).handleError(error);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmnet_pick_up_auto_complete_location, container, false);
        ButterKnife.bind(this, view);

        // The map fragment is a child of this fragment, so its lifetime follows this one; the
        // GoogleMap itself arrives later in onMapReady.
        mapFragment = SupportMapFragment.newInstance();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.map_container, mapFragment);
        fragmentTransaction.commit();
        // enableAutoManage ties the client's connection to the activity's lifecycle and reports
        // failures to onConnectionFailed. Only the Places geo data API is added, and that is what
        // getPlaceById and the autocomplete adapter use.
        googleApiClient = new GoogleApiClient.Builder(getContext())
                .enableAutoManage(getActivity(), this)
                .addApi(Places.GEO_DATA_API)
                .build();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        controller.setupToolbar(toolbar);
        toolbar.setTitleLabel("Location");
        toolbar.setHasToolbarCallback(this);
        loadingView.hide();

        // With arguments, the stored object supplies the start position, address and name. A
        // non-blank addressText set here also keeps the first location fix from moving the map.
        if (getArguments() != null) {
            String objectString = getArguments().getString(EXTRA_LOCATION_OBJECT);
            location = gsonUtils.getGson().fromJson(objectString, LocationInfo.class);
            latLngPosition = new LatLng(location.latitude, location.longitude);
            addressText = location.place;
            namePlace = location.nama;
        } else {
            latLngPosition = DEFAULT_LAT_LNG;
        }

        mapFragment.getMapAsync(this);
        // If the map is not ready yet, this call does nothing and onMapReady repeats it once the
        // map arrives.
        updatePosition();

        // Both corners are the start position, so the adapter receives a zero-size box around that
        // point.
        LatLngBounds bounds = new LatLngBounds(latLngPosition, latLngPosition);
        adapter = new PlaceAutocompleteAdapter(getContext(), this, R.layout.view_placesearch_item,
                googleApiClient, bounds, null);
        placeListView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        placeListView.setLayoutManager(llm);
        placeListView.setAdapter(adapter);

        locationInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters inserted by this change, so any insertion
                // shows the results and the clear icon and a pure deletion hides them. For
                // example, deleting one letter from "Cafe" gives count 0 and hides the list while
                // "Caf" remains.
                if (count > 0) {
                    searchContainer.setVisibility(View.VISIBLE);
                    imageClear.setVisibility(View.VISIBLE);
                    if (adapter != null) {
                        placeListView.setAdapter(adapter);
                    }
                } else {
                    searchContainer.setVisibility(View.GONE);
                    imageClear.setVisibility(View.GONE);
                }
                // A query runs only for non-blank text while the client is connected; otherwise
                // the keystroke starts no filtering.
                if (!StringUtils.isBlank(s) && googleApiClient.isConnected()) {
                    adapter.getFilter().filter(s.toString());
                } else if (!googleApiClient.isConnected()) {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        int hasLocationPermission = ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION);
        // GET_ACCOUNTS is requested in the same call, but only the fine-location grant at index 0
        // is checked when the answer returns.
        if (hasLocationPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[] {
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.GET_ACCOUNTS }, LOCATION_PERMISSION_ID);
        } else {
            startLocation();
        }
    }

    /**
     * Starts SmartLocation updates through the Play services provider with a location settings
     * check. Fixes go to onLocationUpdated and detected activities go to onActivityUpdated.
     */
    private void startLocation() {
        provider = new LocationGooglePlayServicesProvider();
        provider.setCheckLocationSettings(true);

        SmartLocation smartLocation = new SmartLocation.Builder(getContext()).logging(true).build();

        smartLocation.location(provider).start(this);
        smartLocation.activity().start(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == LOCATION_PERMISSION_ID) {
            // grantResults follows the requested order, so index 0 is ACCESS_FINE_LOCATION; an
            // empty array means the request was interrupted and nothing starts.
            if (grantResults.length > 0 && grantResults[ 0 ] == PackageManager.PERMISSION_GRANTED) {
                startLocation();
                // If the map is already ready, the my-location layer is turned on now; otherwise
                // onMapReady turns it on after its own permission check.
                if (map != null) {
                    map.setMyLocationEnabled(true);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the client from the activity's auto management, so the activity no longer
        // manages it after this fragment is gone.
        googleApiClient.stopAutoManage(getActivity());
        googleApiClient.disconnect();
        SmartLocation.with(getContext()).location().stop();
        SmartLocation.with(getContext()).activity().stop();
    }

    /**
     * Toolbar back action registered through setHasToolbarCallback; it defers to the activity's
     * own back handling.
     */
    @Override
    public void onBackPressed() {
        getActivity().onBackPressed();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        map = googleMap;
        // The my-location layer needs the fine location permission; a later grant enables it.
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
        }
        updatePosition();
    }

    /**
     * Needs both a ready map and a position. map.clear removes drawn overlays, and the camera
     * jumps without animation to latLngPosition at MAP_ZOOM. The center marker is an ImageView
     * over the map, not a map marker, so clear leaves it in place.
     */
    private void updatePosition() {
        if (map != null && latLngPosition != null) {
            map.clear();
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngPosition, MAP_ZOOM));
            map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {
                    // latLngPosition is read each time the camera moves, not when the listener is
                    // set, so after a place click or a fetch the distance is measured from the new
                    // point. Only updateAddressUI hides the button again.
                    if (MapsUtils.isMoveFar(latLngPosition, cameraPosition.target)) {
                        setLocationButton.setVisibility(View.VISIBLE);
                    }
                }
            });
            markerView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick (R.id.set_location_button)
    public void onSetLocationClick() {
        // Needs a ready map, because the camera target is read from it.
        loadingView.show();
        fetchAddress(map.getCameraPosition().target);
    }

    /**
     * A target near latLngPosition only hides the loading view. A far target becomes the new
     * latLngPosition before the service starts, so the next camera check measures from it. The
     * service answers with FetchAddressEvent or FailedFetchAddressEvent, and both handlers hide
     * the loading view.
     */
    private void fetchAddress(LatLng latLng) {
        if (!MapsUtils.isMoveFar(latLngPosition, latLng)) {
            loadingView.hide();
        } else {
            if (latLng == latLngPosition) {
                loadingView.hide();
            } else {
                latLngPosition = latLng;
                Intent intent = new Intent(getActivity(), FetchAddressService.class);
                intent.putExtra("location_latitude", latLngPosition.latitude);
                intent.putExtra("location_longitude", latLngPosition.longitude);
                getActivity().startService(intent);
            }
        }
    }

    @OnClick (R.id.save_button)
    public void onSaveButton() {
        // Asks for a name in a dialog. insertLocation validates the name, so an empty entry
        // produces an alert instead of a request.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Input Your Place Name");

        final EditText input = new EditText(getContext());
        builder.setView(input);

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                namePlace = input.getText().toString();
                insertLocation(namePlace);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dialog.cancel();
            }
        });

        builder.show();
    }

    /**
     * Needs a non-blank name and addressText. addressText comes only from the arguments, a clicked
     * place or a fetched address, so a position taken from the device fix alone cannot be saved
     * until one of those sets an address.
     */
    public void insertLocation(String nama) {
        if (StringUtils.isBlank(nama)) {
            showAlert("Name Place Can't Empty");
        } else if (StringUtils.isBlank(addressText)) {
            showAlert("Please set your location in map");
        } else {
            loadingView.show();
            // With no argument object a new location is inserted; otherwise the same fields plus
            // the stored id update the existing record.
            if (location == null) {
                LocationBody body = new LocationBody(
                        accountPreferences.getUser().id_user,
                        latLngPosition.latitude,
                        latLngPosition.longitude,
                        nama,
                        addressText
                );
                service.insertLocation(body, new Callback<SuccessResponses>() {

                    @Override
                    public void success(SuccessResponses successResponses, Response response) {
                        loadingView.hide();
                        // Success in either request closes the whole host activity.
                        getActivity().finish();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        loadingView.hide();
                        handleError(error);
                    }
                });
            } else {
                LocationInfo body = new LocationInfo(
                        accountPreferences.getUser().id_user,
                        latLngPosition.latitude,
                        latLngPosition.longitude,
                        nama,
                        addressText,
                        location.id
                );
                service.updateLocation(body, new Callback<SuccessResponses>() {
                    @Override
                    public void success(SuccessResponses successResponses, Response response) {
                        loadingView.hide();
                        getActivity().finish();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        loadingView.hide();
                        handleError(error);
                    }
                });
            }
        }
    }

    /**
     * Hiding the set-location button here means it reappears only when the camera next moves far
     * from latLngPosition.
     */
    private void updateAddressUI(String address, String locationName) {
        setLocationButton.setVisibility(View.GONE);
        locationInput.setText(locationName);
        searchContainer.setVisibility(View.GONE);
        this.locationName = locationName;
        addressText = address;

    }

    /**
     * Delivered on the main thread because the handler updates views.
     */
    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onAddressFetched(FetchAddressEvent addressEvent) {
        loadingView.hide();
        updateAddressUI(addressEvent.completeAddress, addressEvent.name);
    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onFailedFetchAddress(FailedFetchAddressEvent failedEvent) {
        loadingView.hide();
        Toast.makeText(getContext(), failedEvent.errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Looks up the tapped prediction's place id; the answer arrives asynchronously. Only a buffer
     * holding exactly one place updates the position, name, address, map and input text. The
     * buffer is released whether or not it matched.
     */
    @Override
    public void onPlaceClick(ArrayList<PlaceAutocompleteAdapter.PlaceAutocomplete> mResultList, int position) {
        if (mResultList != null) {
            final String placeId = String.valueOf(mResultList.get(position).placeId);
            PendingResult<PlaceBuffer> placeResult = Places.GeoDataApi.getPlaceById(googleApiClient, placeId);
            placeResult.setResultCallback(new ResultCallback<PlaceBuffer>() {
                @Override
                public void onResult(PlaceBuffer places) {
                    if (places.getCount() == 1) {
                        latLngPosition = places.get(0).getLatLng();
                        locationName = places.get(0).getName().toString();
                        addressText = places.get(0).getAddress().toString();
                        updatePosition();
                        locationInput.setText(locationName);
                        searchContainer.setVisibility(View.GONE);
                    }
                    places.release();
                }
            });
        }
    }

    @OnClick (R.id.image_clear)
    public void onImageClearClick() {
        // When there is text, clearing it fires onTextChanged with count 0, which hides the list
        // and the clear icon before the adapter's results are emptied.
        locationInput.getText().clear();
        if (adapter != null) {
            adapter.clearList();
        }
    }

    @Override
    public void onLocationUpdated(Location location) {
        // Only the first fix re-centers the map, and only while no address is set, so a position
        // loaded from the arguments or picked before the fix keeps its own coordinates.
        if (!isFirstMyLocation) {
            isFirstMyLocation = true;
            if (StringUtils.isBlank(addressText)) {
                latLngPosition = new LatLng(location.getLatitude(), location.getLongitude());
                updatePosition();
            }
        }
    }

    @Override
    public void onActivityUpdated(DetectedActivity detectedActivity) {

    }
}
