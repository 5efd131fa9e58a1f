/*
 * Holds the ProductEntity list that getPriceProduct returns for one product path segment.
 */
package com.prinolix.live.ibs.app.data.api.response.sport;

import com.prinolix.live.ibs.app.data.api.entity.sport.ProductEntity;

import java.util.List;

public class ProductPriceResponse {
    public final List<ProductEntity> value;

    public ProductPriceResponse(List<ProductEntity> value) {
        this.value = value;
    }
}
