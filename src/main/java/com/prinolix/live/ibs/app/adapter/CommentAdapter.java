package com.prinolix.live.ibs.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.squareup.picasso.Picasso;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.data.api.entity.sport.CommentEntity;
import com.prinolix.live.ibs.app.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Comments of the public chat, a news item or a video: photo, name, text and date of each.
 * Rows fill the list through add and empty it through clear.
 */
public class CommentAdapter extends UltimateViewAdapter<CommentAdapter.HolderListCell> {
    /**
     * The list starts empty and is owned by this adapter. Callers never pass in their own list.
     */
    private List<CommentEntity> mItems = new ArrayList<>();
    AdapterActionListener listener;

    public void setAdapterActionListener(AdapterActionListener l) {
        listener = l;
    }

    @Override
    public HolderListCell onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_comment, parent, false);
        HolderListCell vh = new HolderListCell(v, true);
        return vh;
    }

    /**
     * Used only when the list shows a load-more view; that row binds no fields.
     */
    @Override
    public HolderListCell newFooterHolder(View view) {
        return new HolderListCell(view, false);
    }

    @Override
    public HolderListCell newHeaderHolder(View view) {
        return null;
    }

    @Override
    public void onBindViewHolder(HolderListCell holder, final int position) {
        // getItem applies the header offset. A null result (the load-more row) binds nothing.
        final CommentEntity model = getItem(position);

        if (model != null) {
            holder.nameText.setText(model.name);
            holder.commentText.setText(model.comment);
            holder.dateText.setText(model.date);
            // No URL loads the placeholder itself; otherwise it shows until the picture arrives.
            if (!StringUtils.isBlank(model.image)) {
                Picasso.with(holder.itemView.getContext()).load(model.image).placeholder(R.drawable.user_placeholder).fit().centerCrop().into(holder.image);
            } else {
                Picasso.with(holder.itemView.getContext()).load(R.drawable.user_placeholder).fit().centerCrop().into(holder.image);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClickListener(position, model);
                    }
                }
            });
        }
    }

    /**
     * Appends to the end without checking for duplicates, then rebinds every row.
     */
    public void add(List<CommentEntity> listData) {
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
    public CommentEntity getItem(int position) {
        if (customHeaderView != null)
            position--;

        return position < mItems.size() ? mItems.get(position) : null;
    }

    public class HolderListCell extends UltimateRecyclerviewViewHolder {
        @Bind(R.id.comment_image) ImageView image;
        @Bind(R.id.comment_name) TextView nameText;
        @Bind(R.id.comment_text) TextView commentText;
        @Bind(R.id.comment_date) TextView dateText;

        public HolderListCell(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
