/*
 * An IntentService that turns a latitude and longitude from the start intent into address parts.
 * It sends them to MapsService, and the asynchronous callback either posts a
 * FeatchAddressDetailEvent with city, state, zip, a leading address part, the joined parts and the
 * formatted address, or posts a FailedFetchAddressEvent; each outcome then calls stopSelf. The
 * service field must be injected in onCreate before any intent is handled.
 */
package com.prinolix.live.ibs.app.intentservice;

import android.app.IntentService;
import android.content.Intent;

import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.data.api.response.MapResponse;
import com.prinolix.live.ibs.app.data.api.service.MapsService;
import com.prinolix.live.ibs.app.event.FailedFetchAddressEvent;
import com.prinolix.live.ibs.app.event.FeatchAddressDetailEvent;
import com.prinolix.live.ibs.app.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

/**
 * This class is to fetch the address from location
 */
public class FetchAddressDetailService extends IntentService {

  @Inject MapsService mapsService;

  private static final String TAG = "FetchDetailAddress";

  public FetchAddressDetailService() {
    super(TAG);
  }

  @Override public void onCreate() {
    super.onCreate();
    // Must come before onHandleIntent, which dereferences mapsService.
    Injector.obtain(this).inject(this);
  }

  @Override protected void onHandleIntent(Intent intent) {

    // Missing extras fall back to 0.0, so an intent without them still queries "0.0,0.0".
    double latitude = intent.getDoubleExtra("location_latitude", 0f);
    double longitude = intent.getDoubleExtra("location_longitude", 0f);

    fetchWithService(latitude, longitude);
  }

  /**
   * Fetch through map api
   * @param lat latitude of location
   * @param lng longitute of location
   */
  private void fetchWithService(final double lat, final double lng) {
    Timber.i("Geocoder not preset");

    // Doubles print with Double.toString, e.g. 12.5 and 77.25 give "12.5,77.25".
    String latLgnStrings = new StringBuilder().append(lat).append(",").append(lng).toString();

    // The Retrofit Callback form returns at once; success or failure runs later, after
    // onHandleIntent has returned.
    mapsService.getAddress(latLgnStrings, new Callback<MapResponse>() {
      @Override public void success(MapResponse mapResponse, Response response) {
        handleMapResponse(mapResponse.results);
      }

      @Override public void failure(RetrofitError error) {
        hanldeFailure(error.getLocalizedMessage());
      }
    });
  }

  /**
   * Extract all information reponse from GeoLocation API
   * @param mapAddresses addresses returned by the maps service
   */
  private void handleMapResponse(List<MapResponse.MapAddress> mapAddresses) {

    // Null or empty results are reported as a failure rather than as an empty event.
    if (mapAddresses == null || mapAddresses.size() == 0) {
      hanldeFailure("No Address Found");
    } else {

      // Only the first result is read; any others are ignored.
      MapResponse.MapAddress mapAddress = mapAddresses.get(0);

      if (mapAddress.addressComponents == null
          || mapAddress.addressComponents.size() == 0) {
        hanldeFailure("No Address Found");
      } else {

        String city = "";
        String state = "";
        String zip = "";
        ArrayList<String> addressList = new ArrayList<>();

        // Each inner loop stops at the first type it recognises, so a component fills one slot at
        // most; a later component of the same kind overwrites city, state or zip.
        for (MapResponse.AddressComponent addressComponent : mapAddress.addressComponents) {
          for (String type : addressComponent.types) {

            if ("administrative_area_level_2".equalsIgnoreCase(type)) {
              city = addressComponent.shortName;
              break;
            } else if ("country".equalsIgnoreCase(type)) {
              state = addressComponent.longName;
              break;
            } else if ("postal_code".equalsIgnoreCase(type)) {
              zip = addressComponent.shortName;
              break;
            } else if ("street_number".equalsIgnoreCase(type)
                || "route".equalsIgnoreCase(type)
                || "locality".equalsIgnoreCase(type)
                || "administrative_area_level_3".equalsIgnoreCase(type)
                || "administrative_area_level_4".equalsIgnoreCase(type)) {
              // Route goes first, the other parts follow in response order
              if ("route".equalsIgnoreCase(type)) {
                // Example: street_number "12" then route "Main St" gives ["12"], then ["Main St",
                // "12"] after the insert at index 0.
                addressList.add(0, addressComponent.shortName);
              } else {
                addressList.add(addressComponent.longName);
              }
              break;
            }
          }
        }

        // For that example the joined location is "Main St, 12".
        String location = StringUtils.joinListString(addressList, ", ");
        // The leading part is the first list entry, or "" when no address type matched.
        FeatchAddressDetailEvent fetchAddressEvent =
            new FeatchAddressDetailEvent(city, state, zip,
                addressList.isEmpty() ? "" : addressList.get(0), location,
                mapAddress.formattedAddress);
        EventBus.getDefault().post(fetchAddressEvent);

        stopSelf();
      }
    }
  }

  /**
   * Posts a failure event and stops the service
   * @param errorMessage error
   */
  private void hanldeFailure(String errorMessage) {
    // The message is either the RetrofitError's localized message or the fixed "No Address Found"
    // text.
    Timber.e(errorMessage);
    FailedFetchAddressEvent fetchAddressEvent = new FailedFetchAddressEvent(errorMessage);

    EventBus.getDefault().post(fetchAddressEvent);
    stopSelf();
  }
}
