/*
 * Renders OrdersEntity items as list rows inflated from view_pemesanan_item, filling in the order
 * id, type, lokasi_pengiriman, metode_pembayaran, item count, total price and a relative date. It
 * plugs into ItemListAdapter: onCreateViewHolder inflates the row and binds a HolderListCell, and
 * onBindViewHolder fills it from getItem and hands the row view, position and order to
 * setRowClick.
 */
package com.prinolix.live.ibs.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.data.api.entity.sport.OrdersEntity;
import com.prinolix.live.ibs.app.utils.PriceUtils;
import com.prinolix.live.ibs.app.utils.TimeUtils;

public class PemesananAdapater extends ItemListAdapter<OrdersEntity, PemesananAdapater.HolderListCell, AdapterActionListener> {
    @Override
    public HolderListCell onCreateViewHolder(ViewGroup parent) {
        // Inflates with attachToRoot false, so the RecyclerView attaches the row itself while the
        // parent's layout params still apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_pemesanan_item, parent, false);
        return new HolderListCell(v, true);
    }

    @Override
    public HolderListCell newFooterHolder(View view) {
        return null;
    }

    @Override
    public void onBindViewHolder(HolderListCell holder, final int position) {
        // A null item leaves the row unbound.
        final OrdersEntity model = getItem(position);

        if (model != null) {
            // The labels are hard-coded strings placed before the values; the price instead goes
            // through string_money_format with PriceUtils.priceWithDecimal, as in the product
            // grid.
            holder.no_invoice.setText("No Order : " + String.valueOf(model.id_order));
            holder.status_text.setText("Status : " + model.type);
            holder.alamat_text.setText(model.lokasi_pengiriman);
            holder.metode_text.setText(model.metode_pembayaran);
            holder.jumlah_item.setText("Total barang : " + String.valueOf(model.total_item));
            String price = String.format(holder.itemView.getContext().getString(R.string.string_money_format), PriceUtils.priceWithDecimal(model.total_price));
            holder.price_text.setText(price);
            // The order date is shown as a relative span from TimeUtils.getRelaticeSpanTime, not
            // as an absolute timestamp.
            holder.date_text.setText(TimeUtils.getRelaticeSpanTime(model.date));

            // Click handling goes to the ItemListAdapter base with the same position and model
            // used for binding.
            setRowClick(holder.itemView, position, model);
        }
    }

    /**
     * Holder for the seven row text views; ButterKnife fills them only when isItem is true, which
     * onCreateViewHolder always passes.
     */
    public class HolderListCell extends UltimateRecyclerviewViewHolder {
        @Bind(R.id.no_invoice) TextView no_invoice;
        @Bind(R.id.status_text) TextView status_text;
        @Bind(R.id.alamat_text) TextView alamat_text;
        @Bind(R.id.metode_text) TextView metode_text;
        @Bind(R.id.date_text) TextView date_text;
        @Bind(R.id.jumlah_item) TextView jumlah_item;
        @Bind(R.id.price_text) TextView price_text;

        public HolderListCell(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
