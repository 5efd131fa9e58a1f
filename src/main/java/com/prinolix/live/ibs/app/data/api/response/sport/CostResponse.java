/*
 * Models the reply from getCost, whose CostEntity results are nested inside a rajaongkir object,
 * the same layout as the city reply.
 */
package com.prinolix.live.ibs.app.data.api.response.sport;

import com.prinolix.live.ibs.app.data.api.entity.sport.CostEntity;

import java.util.List;

public class CostResponse {
    public final RajaOnkir rajaongkir;

    public CostResponse(RajaOnkir rajaongkir) {
        this.rajaongkir = rajaongkir;
    }

    public final class RajaOnkir {
        public final List<CostEntity> results;

        public RajaOnkir(List<CostEntity> results) {
            this.results = results;
        }
    }
}
