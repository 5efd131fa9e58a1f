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
import com.prinolix.live.ibs.app.data.api.entity.sport.VideoEntity;

/**
 * Video list: thumbnail, title, date and the views, likes and comments of each video. Rows
 * fill the list through add and empty it through clear.
 */
public class VideoAdapter extends ItemListAdapter<VideoEntity, VideoAdapter.HolderListCell, AdapterActionListener> {
    @Override
    public HolderListCell onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video, parent, false);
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
        final VideoEntity model = getItem(position);

        if (model != null) {
            holder.titleText.setText(model.title);
            holder.dateText.setText(model.date);
            // For example "12 views · 3 likes · 1 comments".
            holder.infoText.setText(model.views + " views \u00b7 " + model.countLike + " likes \u00b7 "
                    + model.countComment + " comments");
            loadImage(holder.image, model.image);
            setRowClick(holder.itemView, position, model);
        }
    }

    public class HolderListCell extends UltimateRecyclerviewViewHolder {
        @Bind(R.id.video_image) ImageView image;
        @Bind(R.id.video_title) TextView titleText;
        @Bind(R.id.video_date) TextView dateText;
        @Bind(R.id.video_info) TextView infoText;

        public HolderListCell(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
