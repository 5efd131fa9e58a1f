/*
 * Models the city lookup reply, where the result list sits one level down inside the rajaongkir
 * object rather than at the top.
 */
package com.prinolix.live.ibs.app.data.api.response.sport;

import com.prinolix.live.ibs.app.data.api.entity.sport.CityEntity;

import java.util.List;

public class CityResponse {
    public final RajaOnkir rajaongkir;

    public CityResponse(RajaOnkir rajaongkir) {
        this.rajaongkir = rajaongkir;
    }

    public final class RajaOnkir {
        public final List<CityEntity> results;

        public RajaOnkir(List<CityEntity> results) {
            this.results = results;
        }
    }
}
