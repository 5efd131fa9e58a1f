/*
 * Request body tying a user id to a latitude and longitude, both held as doubles, together with
 * the nama and place strings sent alongside them.
 */
package com.prinolix.live.ibs.app.data.api.request.sport;

public class LocationBody {

    public final int id_user;
    public final double latitude;
    public final double longitude;
    public final String nama;
    public final String place;

    public LocationBody(final int id_user, final double latitude, final double longitude, final String nama, final String place) {
        this.id_user = id_user;
        this.latitude = latitude;
        this.longitude = longitude;
        this.nama = nama;
        this.place = place;
    }

}
