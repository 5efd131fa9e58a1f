/*
 * Adds delete and quantity up/down actions, each keyed by id, to the row-tap callback.
 */
package com.prinolix.live.ibs.app.adapter;

public interface AdapterActionShopListener  extends AdapterActionListener {
    void onDeleteProduct(String id);
    void onAddQuantity(String id);
    void onMinQuantity(String id);
}
