package com.prinolix.live.ibs.app.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Bind;

import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.ui.BaseActivityWithToolbar;
import com.prinolix.live.ibs.app.ui.youtube.YoutubePlayerActivity;
import com.prinolix.live.ibs.app.utils.StringUtils;
import com.prinolix.live.ibs.app.widget.HasBasicToolbar;
import com.prinolix.live.ibs.app.widget.ToolbarBasicView;

/**
 * The part StreamActivity and TVIntereactiveActivity share: a toolbar, a video view and a header
 * above the fragment that SteramFragmnet, ChatFragment or RadioNewFragment puts below them.
 */
public abstract class VideoHeaderActivity extends BaseActivityWithToolbar implements HasBasicToolbar {
    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;
    @Bind(R.id.video_view)
    VideoView videoView;
    @Bind(R.id.header_text)
    TextView headerText;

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
    boolean playInVideoView(String type, String url) {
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
