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
import com.prinolix.live.ibs.app.data.api.entity.sport.AcaraEntity;

/**
 * Today's TV schedule: picture, name, time and description of each programme. Rows
 * fill the list through add and empty it through clear.
 */
public class ListTVAdapter extends ItemListAdapter<AcaraEntity, ListTVAdapter.HolderListCell, AdapterActionListener> {
    @Override
    public HolderListCell onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_tv, parent, false);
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
        final AcaraEntity model = getItem(position);

        if (model != null) {
            holder.titleText.setText(model.nama);
            // The list is today's schedule, so the time alone places the programme.
            holder.timeText.setText(model.jam);
            holder.descText.setText(model.desc);
            loadImage(holder.image, model.image);
            setRowClick(holder.itemView, position, model);
        }
    }

    public class HolderListCell extends UltimateRecyclerviewViewHolder {
        @Bind(R.id.acara_image) ImageView image;
        @Bind(R.id.acara_title) TextView titleText;
        @Bind(R.id.acara_date) TextView timeText;
        @Bind(R.id.acara_info) TextView descText;

        public HolderListCell(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
