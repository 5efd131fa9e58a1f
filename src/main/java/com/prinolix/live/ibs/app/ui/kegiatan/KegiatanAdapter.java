package com.prinolix.live.ibs.app.ui.kegiatan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.adapter.AdapterActionListener;
import com.prinolix.live.ibs.app.adapter.ItemListAdapter;
import com.prinolix.live.ibs.app.data.api.entity.sport.KegiatanEntity;

/**
 * Event list: name, date and place of each event. Rows fill the list through add and empty it
 * through clear.
 */
public class KegiatanAdapter extends ItemListAdapter<KegiatanEntity, KegiatanAdapter.HolderListCell, AdapterActionListener> {
    @Override
    public HolderListCell onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_kegiatan, parent, false);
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
    public void onBindViewHolder(HolderListCell holder, final int position) {
        // getItem applies the header offset. A null result (the load-more row) binds nothing.
        final KegiatanEntity model = getItem(position);

        if (model != null) {
            holder.nameText.setText(model.nama_kegiatan);
            holder.dateText.setText(model.tanggal);
            holder.placeText.setText(model.tempat);
            setRowClick(holder.itemView, position, model);
        }
    }

    public class HolderListCell extends UltimateRecyclerviewViewHolder {
        @Bind(R.id.kegiatan_name) TextView nameText;
        @Bind(R.id.kegiatan_date) TextView dateText;
        @Bind(R.id.kegiatan_place) TextView placeText;

        public HolderListCell(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
