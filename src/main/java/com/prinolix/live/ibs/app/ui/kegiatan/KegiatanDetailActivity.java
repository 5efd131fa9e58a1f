/*
 * Shows one event's name, date and notes, read from the extras of the starting intent, under a
 * toolbar titled by getPageTitle.
 */
package com.prinolix.live.ibs.app.ui.kegiatan;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.ui.BaseActivityWithToolbar;
import com.prinolix.live.ibs.app.widget.HasBasicToolbar;
import com.prinolix.live.ibs.app.widget.ToolbarBasicView;

public class KegiatanDetailActivity extends BaseActivityWithToolbar implements HasBasicToolbar {

    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;

    @Bind(R.id.nama_kegiatan)
    TextView namaKegiatan;

    @Bind(R.id.date_text)
    TextView dateText;

    @Bind(R.id.keterangan_text)
    TextView keteranganText;

    @Override
    public String getPageTitle() {
        return "Kegiatan";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_kegiatan_detail);
        // Binding follows setContentView because the fields are looked up in that layout.
        // populateData runs last because it writes into those fields.
        ButterKnife.bind(this);

        setupToolbar(toolbar);
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());

        populateData(getIntent().getExtras());
    }


    private void populateData(Bundle bundle){
        // The keys nama, date and ket must match the ones KegiatanFragment.navigateToDetails puts;
        // a missing key shows an empty string.
        namaKegiatan.setText(bundle.getString("nama", ""));
        dateText.setText(bundle.getString("date", ""));
        keteranganText.setText(bundle.getString("ket", ""));
    }
}
