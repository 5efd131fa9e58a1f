/*
 * Extends LocationBody with an int id: the constructor forwards the other five arguments to
 * LocationBody and keeps only id itself.
 */
package com.prinolix.live.ibs.app.data.api.entity.sport;

import com.prinolix.live.ibs.app.data.api.request.sport.LocationBody;

public class LocationInfo extends LocationBody {
    public final int id;

    public LocationInfo(int id_user, double latitude, double longitude, String nama, String place, int id) {
        super(id_user, latitude, longitude, nama, place);
        this.id = id;
    }
}
