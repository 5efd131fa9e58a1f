/*
 * Shows KategoriProductEntity items as grid cells, each with a name and an image loaded by
 * Picasso, and passes a cell tap to an optional AdapterActionListener. getNormalLayoutResId names
 * view_cat_shop_items, newViewHolder wraps it in a HolderGirdCell whose fields ButterKnife fills,
 * and bindNormal fills a holder from the entity that the header-aware getItem returns. The
 * constructor's list is kept in mItems, so getItem reads whatever that list holds when a cell is
 * bound.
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
import com.prinolix.live.ibs.app.data.api.entity.sport.KategoriProductEntity;
import com.prinolix.live.ibs.app.utils.StringUtils;

import java.util.List;

public class GridKategoriProductAdapter extends UltimateGridLayoutAdapter<KategoriProductEntity, GridKategoriProductAdapter.HolderGirdCell> {
    /**
     * Same list reference passed to super; getItem indexes it directly.
     */
    private List<KategoriProductEntity> mItems;
    /**
     * Stays null until setAdapterActionListener is called; until then taps do nothing because
     * onClick checks for null.
     */
    AdapterActionListener listener;

    public GridKategoriProductAdapter(List<KategoriProductEntity> items) {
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
    protected void bindNormal(HolderGirdCell holder, KategoriProductEntity data, int position) {
        // Looked up by adapter position through getItem, not taken from the data argument, so the
        // header offset applies; a null result skips all binding.
        final KategoriProductEntity model = getItem(position);

        if (model != null) {
            holder.titleText.setText(model.nama);
            // Set again on every bind so a recycled cell reports the position and entity captured
            // for this binding.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClickListener(position, model);
                    }
                }
            });

            // A non-blank image URL loads center-inside, with the placeholder shown until it
            // arrives; a blank one loads the placeholder drawable itself, center-cropped.
            if (!StringUtils.isBlank(model.image)) {
                Picasso.with(holder.itemView.getContext()).load(model.image).placeholder(R.drawable.user_placeholder).fit().centerInside().into(holder.image);
            } else {
                Picasso.with(holder.itemView.getContext()).load(R.drawable.user_placeholder).fit().centerCrop().into(holder.image);
            }
        }
    }

    /**
     * Empty; all per-row binding happens in bindNormal.
     */
    @Override
    protected void withBindHolder(HolderGirdCell holder, KategoriProductEntity data, int position) {
    }

    @Override
    protected int getNormalLayoutResId() {
        return R.layout.view_cat_shop_items;
    }

    @Override
    protected HolderGirdCell newViewHolder(View view) {
        // Passes true so ButterKnife binds image and titleText; a holder built with false keeps
        // both null.
        return new HolderGirdCell(view, true);
    }

    @Override
    public KategoriProductEntity getItem(int position) {
        // With a custom header view set, adapter position 0 is the header, so the index shifts
        // down by one: for example, position 3 reads mItems index 2. An index at or past
        // mItems.size() returns null.
        if (customHeaderView != null)
            position--;

        return position < mItems.size() ? mItems.get(position) : null;
    }

    /**
     * Holds the cell's image and title views, bound from the inflated layout by resource id.
     */
    public class HolderGirdCell extends UltimateRecyclerviewViewHolder {
        @Bind(R.id.image) ImageView image;
        @Bind(R.id.title_text) TextView titleText;

        public HolderGirdCell(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }

        }
    }
}
