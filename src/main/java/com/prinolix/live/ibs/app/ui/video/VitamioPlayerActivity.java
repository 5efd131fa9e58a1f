/*
 * Sets up the whole screen in onCreate: the views are bound, the toolbar is given its callback and
 * title, and then the video view is handed the address and started.
 */
package com.prinolix.live.ibs.app.ui.video;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.ui.BaseActivityWithToolbar;
import com.prinolix.live.ibs.app.widget.HasBasicToolbar;
import com.prinolix.live.ibs.app.widget.ToolbarBasicView;

/**
 * Plays the stream or file under the "extra_url" extra in a video view with playback controls.
 */
public class VitamioPlayerActivity extends BaseActivityWithToolbar implements HasBasicToolbar {
    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;
    @Bind(R.id.video_view)
    VideoView videoView;

    @Override
    public String getPageTitle() {
        return "Video";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vitamio_player);
        // The binding has to come before setupToolbar and the video calls, because toolbar and
        // videoView stay null until it runs.
        ButterKnife.bind(this);
        setupToolbar(toolbar);
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());

        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("extra_url")));
        // VideoView accepts start() before the video is prepared and begins playback once it is.
        videoView.start();
    }
}
