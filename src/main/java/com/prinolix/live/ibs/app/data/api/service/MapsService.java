package com.prinolix.live.ibs.app.data.api.service;

import com.prinolix.live.ibs.app.data.api.response.MapResponse;

import retrofit.Callback;

public interface MapsService {
    /**
     * Asynchronous: the result comes back only through the callback.
     */
    void getAddress(
            String location,
            Callback<MapResponse> mapsResponsesCallback
    );
}
