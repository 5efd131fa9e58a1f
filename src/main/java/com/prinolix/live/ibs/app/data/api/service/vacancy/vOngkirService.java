/*
 * Declares the asynchronous city list and cost lookup calls, each sending a caller-supplied key
 * header.
 */
package com.prinolix.live.ibs.app.data.api.service.vacancy;

import com.prinolix.live.ibs.app.data.api.response.sport.CityResponse;
import com.prinolix.live.ibs.app.data.api.response.sport.CostResponse;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;

public interface vOngkirService {

    @GET("/starter/city")
    void getCity(
            @Header("key") String key,
            Callback<CityResponse> callback
    );

    /**
     * FormUrlEncoded makes Retrofit encode the four Field values as a form body; weight is sent as
     * decimal text, so 1000 becomes weight=1000.
     */
    @FormUrlEncoded
    @POST("/starter/cost")
    void getCost(
            @Header("key") String key,
            @Header("Content-Type") String content_type,
            @Field("origin") String origin,
            @Field("destination") String destination,
            @Field("weight") int weight,
            @Field("courier") String courier,
	        Callback<CostResponse> callback
    );
}
