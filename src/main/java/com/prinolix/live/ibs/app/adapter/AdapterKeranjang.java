package com.prinolix.live.ibs.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.data.api.entity.sport.ProductEntity;
import com.prinolix.live.ibs.app.db.DatabaseOrders;
import com.prinolix.live.ibs.app.utils.PriceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Cart rows: each product with its price from the server and its quantity from the local cart
 * table. Minus, plus and delete go to the listener with the product id; the screen changes the
 * table and reloads.
 */
public class AdapterKeranjang extends ItemListAdapter<ProductEntity, AdapterKeranjang.HolderListCell, AdapterActionShopListener> {
    /**
     * The local cart rows the quantities are read from.
     */
    private List<DatabaseOrders> dataOrdersDB = new ArrayList<>();

    /**
     * The cart rows to read quantities from; set before the products are added.
     */
    public void setDataOrdersDB(List<DatabaseOrders> dataOrdersDB) {
        this.dataOrdersDB = dataOrdersDB;
        notifyDataSetChanged();
    }

    @Override
    public HolderListCell onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_keranjang, parent, false);
        return new HolderListCell(v, true);
    }

    /**
     * Used only when the list shows a load-more view; that row binds no fields.
     */
    @Override
    public HolderListCell newFooterHolder(View view) {
        return new HolderListCell(view, false);
    }

    @Override
    public void onBindViewHolder(HolderListCell holder, final int position) {
        // getItem applies the header offset. A null result (the load-more row) binds nothing.
        final ProductEntity model = getItem(position);

        if (model != null) {
            final String idProduct = String.valueOf(model.id_product);
            holder.nameText.setText(model.nama);
            String price = String.format(holder.itemView.getContext().getString(R.string.string_money_format), PriceUtils.priceWithDecimal(model.price));
            holder.priceText.setText(price);
            holder.quantityText.setText(String.valueOf(getQuantity(model.id_product)));
            loadImage(holder.image, model.image);

            holder.minButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onMinQuantity(idProduct);
                    }
                }
            });
            holder.addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onAddQuantity(idProduct);
                    }
                }
            });
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onDeleteProduct(idProduct);
                    }
                }
            });
            setRowClick(holder.itemView, position, model);
        }
    }

    /**
     * The quantity of the first cart row for this product, 0 when there is none.
     */
    private int getQuantity(int idProduct) {
        for (DatabaseOrders order : dataOrdersDB) {
            if (order.getIdProduct() == idProduct) {
                return order.getQuantity();
            }
        }
        return 0;
    }

    public class HolderListCell extends UltimateRecyclerviewViewHolder {
        @Bind(R.id.product_image) ImageView image;
        @Bind(R.id.product_name) TextView nameText;
        @Bind(R.id.product_price) TextView priceText;
        @Bind(R.id.product_quantity) TextView quantityText;
        @Bind(R.id.min_button) Button minButton;
        @Bind(R.id.add_button) Button addButton;
        @Bind(R.id.delete_button) Button deleteButton;

        public HolderListCell(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
