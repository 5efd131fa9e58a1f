package com.prinolix.live.ibs.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.squareup.picasso.Picasso;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * What the list adapters share: the rows' items, filled through add and emptied through clear, no
 * header of their own, and row taps sent to the listener. Each adapter inflates and binds its row.
 */
public abstract class ItemListAdapter<T, VH extends UltimateRecyclerviewViewHolder, L extends AdapterActionListener>
        extends UltimateViewAdapter<VH> {
    /**
     * The list starts empty and is owned by this adapter. Callers never pass in their own list.
     */
    private List<T> mItems = new ArrayList<>();
    L listener;

    public void setAdapterActionListener(L l) {
        listener = l;
    }

    @Override
    public VH newHeaderHolder(View view) {
        return null;
    }

    /**
     * A tap on the row goes to the listener, if one is set, with the position and the item.
     */
    protected void setRowClick(View row, final int position, final T model) {
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClickListener(position, model);
                }
            }
        });
    }

    /**
     * No URL loads the placeholder itself; otherwise it shows until the picture arrives.
     */
    protected static void loadImage(ImageView image, String url) {
        if (!StringUtils.isBlank(url)) {
            Picasso.with(image.getContext()).load(url).placeholder(R.drawable.user_placeholder).fit().centerCrop().into(image);
        } else {
            Picasso.with(image.getContext()).load(R.drawable.user_placeholder).fit().centerCrop().into(image);
        }
    }

    /**
     * Appends to the end without checking for duplicates, then rebinds every row.
     */
    public void add(List<T> listData) {
        mItems.addAll(listData);
        notifyDataSetChanged();
    }

    /**
     * Empties the list and refreshes, so the view shows no rows.
     */
    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return mItems.size();
    }

    @Override
    public long generateHeaderId(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

    }

    /**
     * Position 0 is the header when customHeaderView is set, so the list index is one less.
     * Positions at or beyond the list size return null.
     */
    public T getItem(int position) {
        if (customHeaderView != null)
            position--;

        return position < mItems.size() ? mItems.get(position) : null;
    }
}
