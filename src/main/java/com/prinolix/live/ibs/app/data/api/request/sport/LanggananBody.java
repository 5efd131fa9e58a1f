/*
 * Request body carrying only the user id, serialized by Gson under the key id_user.
 */
package com.prinolix.live.ibs.app.data.api.request.sport;

import com.google.gson.annotations.SerializedName;

public class LanggananBody {

    @SerializedName("id_user")
    public final int id_user;

    public LanggananBody(final int id_user) {
        this.id_user = id_user;
    }

}
