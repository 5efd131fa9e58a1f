/*
 * Requests reverse geocoding of a coordinate string through the Maps geocode JSON path, delivering
 * a MapResponse asynchronously.
 */
package com.prinolix.live.ibs.app.data.api.service;

import com.prinolix.live.ibs.app.data.api.response.MapResponse;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface MapsService {
    @GET("/maps/api/geocode/json")
    void getAddress(
            @Query("latlng") String location,
            Callback<MapResponse> mapsResponsesCallback
    );
}
