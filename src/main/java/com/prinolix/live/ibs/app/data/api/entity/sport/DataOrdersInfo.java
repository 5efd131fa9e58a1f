/*
 * A ProductEntity extended with qlt and totalPrice; the constructor copies all twelve fields of
 * the given product into the superclass.
 */
package com.prinolix.live.ibs.app.data.api.entity.sport;

public class DataOrdersInfo extends ProductEntity {

    public final int qlt;
    public final int totalPrice;

    public DataOrdersInfo(ProductEntity data, int qlt, int totalPrice) {
        // data must not be null, or these field reads throw a NullPointerException.
        super(data.id_product, data.id_user, data.nama, data.price, data.description, data.kondisi,
            data.garansi, data.lokasi, data.stock, data.date, data.category, data.image);
        this.qlt = qlt;
        this.totalPrice = totalPrice;
    }
}
