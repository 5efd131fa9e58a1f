/*
 * Immutable Gson request body pairing a device string, a push token sent under the JSON key
 * gcm_id, and a numeric user id.
 */
package com.prinolix.live.ibs.app.data.api.request;

import com.google.gson.annotations.SerializedName;

public final class RegisterDeviceRequest {

    @SerializedName("device")
    public final String device;

    @SerializedName("gcm_id")
    public final String token;

    @SerializedName("id_user")
    public final int userId;

    public RegisterDeviceRequest(final String device, final String token, final int userId) {
        this.device = device;
        this.token = token;
        this.userId = userId;
    }

}
