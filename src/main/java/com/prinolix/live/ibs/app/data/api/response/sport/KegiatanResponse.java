/*
 * Holds the KegiatanEntity list returned by getKegiatan, which is served from the event endpoint
 * path.
 */
package com.prinolix.live.ibs.app.data.api.response.sport;

import com.prinolix.live.ibs.app.data.api.entity.sport.KegiatanEntity;

import java.util.List;

public class KegiatanResponse {
    public final List<KegiatanEntity> value;

    public KegiatanResponse(List<KegiatanEntity> value) {
        this.value = value;
    }
}
