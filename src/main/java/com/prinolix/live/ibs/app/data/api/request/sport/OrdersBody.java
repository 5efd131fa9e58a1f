/*
 * Request body for an order: user id, item count and total price as integers, plus the
 * lokasi_pengiriman and voucher strings; total_price being an int holds whole units only.
 */
package com.prinolix.live.ibs.app.data.api.request.sport;

public class OrdersBody {

    public final int id_user;
    public final int total_item;
    public final int total_price;
    public final String lokasi_pengiriman;
    public final String voucher;

    public OrdersBody(int id_user, int total_item, int total_price, String lokasi_pengiriman, String voucher) {
        this.id_user = id_user;
        this.total_item = total_item;
        this.total_price = total_price;
        this.lokasi_pengiriman = lokasi_pengiriman;
        this.voucher = voucher;
    }

}
