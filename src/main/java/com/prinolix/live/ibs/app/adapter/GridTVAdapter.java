/*
 * Shows AcaraEntity items as image-only grid cells and reports a tap to an optional
 * AdapterActionListener with the cell's adapter position and entity. getNormalLayoutResId names
 * view_tv_items, newViewHolder builds a bound HolderGirdCell, and bindNormal sets the click
 * handler and the image for the entity that getItem resolves. The list given to the constructor is
 * kept in mItems and read directly at bind time.
 */
package com.prinolix.live.ibs.app.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateGridLayoutAdapter;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.squareup.picasso.Picasso;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.data.api.entity.sport.AcaraEntity;
import com.prinolix.live.ibs.app.utils.StringUtils;

import java.util.List;

public class GridTVAdapter extends UltimateGridLayoutAdapter<AcaraEntity, GridTVAdapter.HolderGirdCell> {
    private List<AcaraEntity> mItems;
    /**
     * Null until setAdapterActionListener is called; clicks check for null, so taps do nothing
     * until a listener is set.
     */
    AdapterActionListener listener;

    public GridTVAdapter(List<AcaraEntity> items) {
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
    protected void bindNormal(HolderGirdCell holder, AcaraEntity data, int position) {
        // Fetched through getItem so the header offset applies; nothing is bound when it returns
        // null.
        final AcaraEntity model = getItem(position);

        if (model != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClickListener(position, model);
                    }
                }
            });

            // Blank image: the placeholder drawable, center-cropped; otherwise the URL loads
            // center-inside with the placeholder shown while it loads.
            if (!StringUtils.isBlank(model.image)) {
                Picasso.with(holder.itemView.getContext()).load(model.image).placeholder(R.drawable.user_placeholder).fit().centerInside().into(holder.image);
            } else {
                Picasso.with(holder.itemView.getContext()).load(R.drawable.user_placeholder).fit().centerCrop().into(holder.image);
            }
        }
    }

    @Override
    protected void withBindHolder(HolderGirdCell holder, AcaraEntity data, int position) {
    }

    @Override
    protected int getNormalLayoutResId() {
        return R.layout.view_tv_items;
    }

    @Override
    protected HolderGirdCell newViewHolder(View view) {
        return new HolderGirdCell(view, true);
    }

    @Override
    public AcaraEntity getItem(int position) {
        // A custom header takes position 0, so positions shift by one: for example, position 5
        // reads mItems index 4. Indexes at or past the list size give null.
        if (customHeaderView != null)
            position--;

        return position < mItems.size() ? mItems.get(position) : null;
    }

    public class HolderGirdCell extends UltimateRecyclerviewViewHolder {
        @Bind(R.id.image) ImageView image;

        public HolderGirdCell(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }

        }
    }
}
