/*
 * Holds the LocationInfo list fetched per user id by getLocation; LocationInfo is also the body
 * type for updateLocation.
 */
package com.prinolix.live.ibs.app.data.api.response.sport;

import com.prinolix.live.ibs.app.data.api.entity.sport.LocationInfo;

import java.util.List;

public class LocationResponse {
    public final List<LocationInfo> value;

    public LocationResponse(List<LocationInfo> value) {
        this.value = value;
    }
}
