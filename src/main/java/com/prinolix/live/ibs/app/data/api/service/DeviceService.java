/*
 * Registers a device by posting a RegisterDeviceRequest and returning the status reply.
 */
package com.prinolix.live.ibs.app.data.api.service;

import com.prinolix.live.ibs.app.data.api.request.RegisterDeviceRequest;
import com.prinolix.live.ibs.app.data.api.response.sport.SuccessResponses;

import retrofit.http.Body;
import retrofit.http.POST;

public interface DeviceService {
	/**
	 * With a return type and no Callback, Retrofit runs this synchronously, blocking the caller;
	 * failures come back as a thrown RetrofitError.
	 */
	@POST("/api/user/device")
	SuccessResponses registerDevice(@Body RegisterDeviceRequest registerDevice);
}
