/*
 * Holds the KategoriProductEntity list from getKategoriProduct, a parameterless GET whose result
 * is stored by reference.
 */
package com.prinolix.live.ibs.app.data.api.response.sport;

import com.prinolix.live.ibs.app.data.api.entity.sport.KategoriProductEntity;

import java.util.List;

public class KategoriResponse {
    public final List<KategoriProductEntity> value;

    public KategoriResponse(List<KategoriProductEntity> value) {
        this.value = value;
    }
}
