package com.prinolix.live.ibs.app.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.data.api.entity.sport.ConfigEntity;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;
import com.prinolix.live.ibs.app.ui.BaseActivityWithToolbar;
import com.prinolix.live.ibs.app.ui.youtube.YoutubePlayerActivity;
import com.prinolix.live.ibs.app.utils.StringUtils;
import com.prinolix.live.ibs.app.widget.HasBasicToolbar;
import com.prinolix.live.ibs.app.widget.ToolbarBasicView;

import javax.inject.Inject;

/**
 * The TV screen: a video view playing the stored config's stream, a header, and today's programmes
 * (SteramFragmnet) below. A tapped programme plays in the video view.
 */
public class StreamActivity extends BaseActivityWithToolbar implements HasBasicToolbar {
    @Inject
    AccountPreferences accountPreferences;
    @Inject
    vSportService service;
    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;
    @Bind(R.id.video_view)
    VideoView videoView;
    @Bind(R.id.header_text)
    TextView headerText;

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

    public void setVideoViewVisible(boolean visible) {
        videoView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setHeaderText(String text) {
        headerText.setText(text);
    }

    /**
     * SteramFragmnet passes the programme's tag as title. A "youtube" tag opens
     * YoutubePlayerActivity, since the video view cannot play it; any other plays file here.
     */
    public void playVideo(String title, String file) {
        if (!playInVideoView(title, file)) {
            Intent intent = new Intent(this, YoutubePlayerActivity.class);
            intent.putExtra("object", file);
            intent.putExtra("judul", headerText.getText().toString());
            startActivity(intent);
        }
    }

    /**
     * Plays url in the video view; a blank url plays nothing. Returns false, playing nothing, for
     * a "youtube" type.
     */
    private boolean playInVideoView(String type, String url) {
        if ("youtube".equalsIgnoreCase(type)) {
            return false;
        }
        if (!StringUtils.isBlank(url)) {
            videoView.setVideoURI(Uri.parse(url));
            videoView.start();
        }
        return true;
    }
}
