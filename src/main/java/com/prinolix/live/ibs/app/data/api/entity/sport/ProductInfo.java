/*
 * Pairs a ProductEntity with a UserData, holding both references as given; either may be null.
 */
package com.prinolix.live.ibs.app.data.api.entity.sport;

public class ProductInfo {

    public final ProductEntity data ;
    public final UserData user;

    public ProductInfo(ProductEntity data, UserData user) {
        this.data = data;
        this.user = user;
    }
}
