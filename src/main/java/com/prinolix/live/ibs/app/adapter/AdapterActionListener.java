/*
 * Callback a list adapter calls with a tapped row's position and item.
 */
package com.prinolix.live.ibs.app.adapter;

public interface AdapterActionListener {
    void onItemClickListener(int pos, Object entity);
}
