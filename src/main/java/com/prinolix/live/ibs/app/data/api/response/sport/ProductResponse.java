/*
 * Holds one page of ProductInfo results from getProduct's keyword, kategory and offset search.
 */
package com.prinolix.live.ibs.app.data.api.response.sport;

import com.prinolix.live.ibs.app.data.api.entity.sport.ProductInfo;

import java.util.List;

public class ProductResponse {
    public final List<ProductInfo> value;

    public ProductResponse(List<ProductInfo> value) {
        this.value = value;
    }
}
