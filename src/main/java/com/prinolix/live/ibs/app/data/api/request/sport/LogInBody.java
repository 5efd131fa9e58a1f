/*
 * Login credentials mapped by Gson to the JSON keys email and password; RegisterBody extends this
 * class and reuses both fields in its multipart form.
 */
package com.prinolix.live.ibs.app.data.api.request.sport;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class LogInBody {

    @SerializedName("email")
    public final String Email;

    @SerializedName("password")
    public final String Password;

    public LogInBody(@NonNull final String email, @NonNull final String password) {
        Email = email;
        Password = password;
    }

}
