/*
 * Models the poll fetched per user by getPolling: one PertanyaanEntity with its list of
 * JawabanEntity, both reached through value.
 */
package com.prinolix.live.ibs.app.data.api.response.sport;

import com.prinolix.live.ibs.app.data.api.entity.sport.JawabanEntity;
import com.prinolix.live.ibs.app.data.api.entity.sport.PertanyaanEntity;

import java.util.List;

public class PollingResponse {
    public final PollingInfo value;

    public PollingResponse(PollingInfo value) {
        this.value = value;
    }

    /**
     * Pairs a single PertanyaanEntity with a JawabanEntity list; being static nested, it can be
     * created without an outer PollingResponse.
     */
    public static final class PollingInfo {
        public final PertanyaanEntity pertanyaan;
        public final List<JawabanEntity> jawaban;

        public PollingInfo(PertanyaanEntity pertanyaan, List<JawabanEntity> jawaban) {
            this.pertanyaan = pertanyaan;
            this.jawaban = jawaban;
        }
    }
}
