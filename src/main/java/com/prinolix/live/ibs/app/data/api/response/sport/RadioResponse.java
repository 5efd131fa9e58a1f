/*
 * Holds the RadioInfo list returned by getRadio, a parameterless GET on the radio endpoint.
 */
package com.prinolix.live.ibs.app.data.api.response.sport;

import com.prinolix.live.ibs.app.data.api.entity.sport.RadioInfo;

import java.util.List;

public class RadioResponse {
    public final List<RadioInfo> value;

    public RadioResponse(List<RadioInfo> value) {
        this.value = value;
    }
}
