/*
 * Request body for order line items next to the order and user ids: id_product, qlt and
 * total_price are integer lists stored as passed in, with no copy made and no check that their
 * lengths match.
 */
package com.prinolix.live.ibs.app.data.api.request.sport;

import java.util.List;

public class OrdersDetailsBody {

    public final int id_orders;
    public final int id_user;
    public final List<Integer> id_product;
    public final List<Integer> qlt;
    public final List<Integer> total_price;

    public OrdersDetailsBody(final int id_orders, final int id_user, final List<Integer> id_product, final List<Integer> qlt, final List<Integer> total_price) {
        this.id_orders = id_orders;
        this.id_user = id_user;
        this.id_product = id_product;
        this.qlt = qlt;
        this.total_price = total_price;
    }

}
