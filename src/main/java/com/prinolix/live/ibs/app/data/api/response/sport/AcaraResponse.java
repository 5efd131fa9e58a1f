/*
 * Holds the parsed event listing reply, whose value wraps two AcaraEntity lists split into today
 * and tomorrow.
 */
package com.prinolix.live.ibs.app.data.api.response.sport;

import com.prinolix.live.ibs.app.data.api.entity.sport.AcaraEntity;

import java.util.List;

public class AcaraResponse {
    public final AcaraInfo value;

    public AcaraResponse(AcaraInfo value) {
        this.value = value;
    }

    /**
     * Static nested, so it can be built without an AcaraResponse instance; no null checks are
     * made, so either list can be null.
     */
    public static final class AcaraInfo {
        public final List<AcaraEntity> today;
        public final List<AcaraEntity> tomorrow;

        public AcaraInfo(List<AcaraEntity> today, List<AcaraEntity> tomorrow) {
            this.today = today;
            this.tomorrow = tomorrow;
        }
    }
}
