package com.prinolix.live.ibs.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.data.api.entity.sport.CommentEntity;

/**
 * Comments of the public chat, a news item or a video: photo, name, text and date of each.
 * Rows fill the list through add and empty it through clear.
 */
public class CommentAdapter extends ItemListAdapter<CommentEntity, CommentAdapter.HolderListCell, AdapterActionListener> {
    @Override
    public HolderListCell onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_comment, parent, false);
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
        final CommentEntity model = getItem(position);

        if (model != null) {
            holder.nameText.setText(model.name);
            holder.commentText.setText(model.comment);
            holder.dateText.setText(model.date);
            loadImage(holder.image, model.image);
            setRowClick(holder.itemView, position, model);
        }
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
