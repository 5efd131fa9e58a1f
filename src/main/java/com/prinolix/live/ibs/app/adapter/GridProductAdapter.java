/*
 * Shows ProductInfo items as grid cells with the product's name, a formatted price and an image,
 * and passes a cell tap to an optional AdapterActionListener. getNormalLayoutResId names
 * view_shop_items, newViewHolder wraps it in a HolderGirdCell whose fields ButterKnife fills, and
 * bindNormal fills a holder from the product that the header-aware getItem returns. All displayed
 * values come from the nested data object of each ProductInfo.
 */
package com.prinolix.live.ibs.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateGridLayoutAdapter;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.squareup.picasso.Picasso;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.data.api.entity.sport.ProductInfo;
import com.prinolix.live.ibs.app.utils.PriceUtils;
import com.prinolix.live.ibs.app.utils.StringUtils;

import java.util.List;

public class GridProductAdapter extends UltimateGridLayoutAdapter<ProductInfo, GridProductAdapter.HolderGirdCell> {
    private List<ProductInfo> mItems;
    AdapterActionListener listener;

    public GridProductAdapter(List<ProductInfo> items) {
        super(items);
        mItems = items;
    }

    public void setAdapterActionListener(AdapterActionListener  l) {
        listener = l;
    }

    public void clear() {
        removeAll();
    }

    @Override
    protected void bindNormal(HolderGirdCell holder, ProductInfo data, int position) {
        // Looks up the product by adapter position instead of using the data argument; a null
        // result skips binding entirely.
        final ProductInfo model = getItem(position);

        if (model != null) {
            holder.titleText.setText(model.data.nama);
            // The price goes through PriceUtils.priceWithDecimal and is then placed into the
            // string_money_format resource by String.format, so that resource must take exactly
            // this one argument.
            String price = String.format(holder.itemView.getContext().getString(R.string.string_money_format), PriceUtils.priceWithDecimal(model.data.price));
            holder.priceText.setText(price);

            // Replaced on each bind, so a tap reports this position and product even after the
            // cell is recycled.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClickListener(position, model);
                    }
                }
            });

            // A non-blank image URL loads center-inside with the placeholder shown meanwhile; a
            // blank one loads the placeholder drawable, center-cropped.
            if (!StringUtils.isBlank(model.data.image)) {
                Picasso.with(holder.itemView.getContext()).load(model.data.image).placeholder(R.drawable.user_placeholder).fit().centerInside().into(holder.image);
            } else {
                Picasso.with(holder.itemView.getContext()).load(R.drawable.user_placeholder).fit().centerCrop().into(holder.image);
            }
        }
    }

    /**
     * Empty; bindNormal does all the binding.
     */
    @Override
    protected void withBindHolder(HolderGirdCell holder, ProductInfo data, int position) {
    }

    @Override
    protected int getNormalLayoutResId() {
        return R.layout.view_shop_items;
    }

    @Override
    protected HolderGirdCell newViewHolder(View view) {
        return new HolderGirdCell(view, true);
    }

    @Override
    public ProductInfo getItem(int position) {
        // With a header set, the index shifts down by one: for example, adapter position 1 becomes
        // list index 0. An index at or past mItems.size() yields null.
        if (customHeaderView != null)
            position--;

        return position < mItems.size() ? mItems.get(position) : null;
    }

    /**
     * Cell holder whose image, title and price views ButterKnife binds only when isItem is true,
     * which newViewHolder always passes.
     */
    public class HolderGirdCell extends UltimateRecyclerviewViewHolder {
        @Bind(R.id.image) ImageView image;
        @Bind(R.id.title_text) TextView titleText;
        @Bind(R.id.price_text) TextView priceText;

        public HolderGirdCell(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }

        }
    }
}
