/*
 * Wraps the single ConfigEntity returned by getConfig from the config/new endpoint.
 */
package com.prinolix.live.ibs.app.data.api.response.sport;

import com.prinolix.live.ibs.app.data.api.entity.sport.ConfigEntity;

public class ConfigResponse {
    public final ConfigEntity value;

    public ConfigResponse(ConfigEntity value) {
        this.value = value;
    }
}
