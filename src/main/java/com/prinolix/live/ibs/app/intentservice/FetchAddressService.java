/*
 * An IntentService that resolves a latitude and longitude from the start intent through
 * MapsService and, in the asynchronous callback, posts either a FetchAddressEvent with the first
 * result's formatted address and a city guess, or a FailedFetchAddressEvent, then calls stopSelf.
 * The city guess is simply the first address component whose short name is long enough.
 * mapsService is injected in onCreate and must be set before any intent is handled.
 */
package com.prinolix.live.ibs.app.intentservice;

import android.app.IntentService;
import android.content.Intent;

import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.data.api.response.MapResponse;
import com.prinolix.live.ibs.app.data.api.service.MapsService;
import com.prinolix.live.ibs.app.event.FailedFetchAddressEvent;
import com.prinolix.live.ibs.app.event.FetchAddressEvent;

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
public class FetchAddressService extends IntentService {

  private static final String TAG = "FetchAddress";

  @Inject MapsService mapsService;

  /**
   * Compared with a strict greater-than, so a short name of exactly five characters does not
   * count.
   */
  private static final int MIN_LENGTH = 5;

  public FetchAddressService() {
    super(TAG);
  }

  @Override public void onCreate() {
    super.onCreate();
    Injector.obtain(this).inject(this);
  }

  @Override protected void onHandleIntent(Intent intent) {

    // Absent extras default to 0.0, so the request becomes "0.0,0.0".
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

    String latLgnStrings = new StringBuilder().append(lat).append(",").append(lng).toString();

    // Returns at once; the callback runs after onHandleIntent has finished.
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

    // Null or empty results post the failure event instead.
    if (mapAddresses == null || mapAddresses.size() == 0) {
      hanldeFailure("No Address Found");
    } else {

      MapResponse.MapAddress mapAddress = mapAddresses.get(0);

      if (mapAddress.addressComponents == null
          || mapAddress.addressComponents.size() == 0) {
        hanldeFailure("No Address Found");
      } else {

        // First component whose short name is longer than MIN_LENGTH
        String city = "";
        for (MapResponse.AddressComponent addressComponent : mapAddress.addressComponents) {
          // Example: short names "12", "Main", "Springfield" skip the first two (2 and 4
          // characters) and pick "Springfield"; if none exceeds five, city stays "".
          if (addressComponent.shortName.length() > MIN_LENGTH) {
            city = addressComponent.shortName;
            break;
          }
        }

        Timber.i("Address found : %s", mapAddress.formattedAddress);
        FetchAddressEvent fetchAddressEvent =
            new FetchAddressEvent(mapAddress.formattedAddress, city);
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
    Timber.e(errorMessage);
    FailedFetchAddressEvent fetchAddressEvent = new FailedFetchAddressEvent(errorMessage);

    EventBus.getDefault().post(fetchAddressEvent);
    stopSelf();
  }
}
