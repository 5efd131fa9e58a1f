/*
 * Immutable record of four ints and four strings, copied from the constructor without validation.
 */
package com.prinolix.live.ibs.app.data.api.entity.sport;

public class OrdersEntity {
    public final int id_order;
    public final int id_user;
    public final int total_item;
    /**
     * total_price is an int, so it holds only whole numbers and caps at 2,147,483,647.
     */
    public final int total_price;
    public final String metode_pembayaran;
    public final String lokasi_pengiriman;
    /**
     * date stays a raw string, and type is free text with no fixed set of values here.
     */
    public final String date;
    public final String type;

    public OrdersEntity(int id_order, int id_user, int total_item, int total_price, String metode_pembayaran, String lokasi_pengiriman, String date, String type){
        this.id_order = id_order;
        this.id_user = id_user;
        this.total_item = total_item;
        this.total_price = total_price;
        this.metode_pembayaran = metode_pembayaran;
        this.lokasi_pengiriman = lokasi_pengiriman;
        this.date = date;
        this.type = type;
    }


}
