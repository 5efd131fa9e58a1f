/*
 * Request body holding nama, email and photo strings, stored unchanged by the constructor and
 * exposed as public final fields.
 */
package com.prinolix.live.ibs.app.data.api.request.sport;

public class LoginGoogleBody {

    public final String nama;
    public final String email;
    public final String photo;

    public LoginGoogleBody(final String nama, final String email, final String photo) {
        this.nama = nama;
        this.email = email;
        this.photo = photo;
    }

}
