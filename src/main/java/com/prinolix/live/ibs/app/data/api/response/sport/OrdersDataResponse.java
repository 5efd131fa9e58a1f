/*
 * Holds one page of OrdersEntity records returned by getOrders for a user id and offset.
 */
package com.prinolix.live.ibs.app.data.api.response.sport;

import com.prinolix.live.ibs.app.data.api.entity.sport.OrdersEntity;

import java.util.List;

public class OrdersDataResponse {
    public final List<OrdersEntity> value;

    public OrdersDataResponse(List<OrdersEntity> value) {
        this.value = value;
    }
}
