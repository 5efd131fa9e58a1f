package com.prinolix.live.ibs.app.ui.home;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.data.api.entity.sport.ConfigEntity;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;

import javax.inject.Inject;

/**
 * The TV screen: a video view playing the stored config's stream, a header, and today's programmes
 * (SteramFragmnet) below. A tapped programme plays in the video view.
 */
public class StreamActivity extends VideoHeaderActivity {
    @Inject
    AccountPreferences accountPreferences;
    @Inject
    vSportService service;

    @Override
    public String getPageTitle() {
        return "TV Streaming";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stream);
        ButterKnife.bind(this);
        Injector.obtain(this).inject(this);
        setupToolbar(toolbar);
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());

        ConfigEntity configEntity = accountPreferences.getConfig();
        playInVideoView(configEntity.config.type_streaming, configEntity.config.url_streaming);
        // On recreation the fragment manager restores SteramFragmnet itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new SteramFragmnet())
                    .commit();
        }
    }
}
