/*
 * Carries two integers, value and voucher, returned by insertOrders after posting an order.
 */
package com.prinolix.live.ibs.app.data.api.response.sport;

public class OrdersResponse {
    public final int value;
    public final int voucher;

    public OrdersResponse(int value, int voucher) {
        this.value = value;
        this.voucher = voucher;
    }
}
