/*
 * Shows two live-video tiles filled from the sport API and starts a player for the tile the user
 * picks. onResume calls requestGetData with cursor 0, which shows the loading view and fetches
 * videos of type "live". On success it replaces listData and calls populateData, where entries 0
 * and 1 set the live badge and thumbnail of tile 1 and tile 2. Tapping a tile opens the YouTube
 * player when that entry's tag is "youtube", and otherwise the Vitamio player with the entry's
 * URL. The six quality buttons instead open the Vitamio player on fixed stream URLs. listData is
 * shared by the fetch callback and the tile handlers, and it stays empty until a fetch succeeds,
 * so tile taps do nothing before then.
 */
package com.prinolix.live.ibs.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.data.api.entity.sport.VideoEntity;
import com.prinolix.live.ibs.app.data.api.response.sport.VideoResponse;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.ui.video.VitamioPlayerActivity;
import com.prinolix.live.ibs.app.ui.youtube.YoutubePlayerActivity;
import com.prinolix.live.ibs.app.utils.StringUtils;
import com.prinolix.live.ibs.app.widget.HasBasicToolbar;
import com.prinolix.live.ibs.app.widget.LoadingView;
import com.prinolix.live.ibs.app.widget.ToolbarBasicView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VideoLiveActivity extends BaseActivityWithToolbar  implements HasBasicToolbar {
    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;
    @Bind(R.id.image_1)
    ImageView image_1;
    @Bind(R.id.image_2)
    ImageView image_2;


    /**
     * type is never reassigned, so onCreate always shows the "LIVE" title and every request asks
     * for type "live".
     */
    private String type = "live";
    private String ordersBy = "date DESC";
    private String keyword = "--";
    @Inject
    vSportService service;
    /**
     * It starts empty so that populateData and the tile handlers find no entries before the first
     * response, and each successful fetch replaces it as a whole.
     */
    List<VideoEntity> listData =new ArrayList<>();

    @Bind(R.id.loading_view) LoadingView loadingView;
    @Bind(R.id.is_live1) TextView is_live1;
    @Bind(R.id.is_live2) TextView is_live2;

    @Override
    public String getPageTitle() {
        // The toolbar title is set directly with setTitleLabel in onCreate rather than taken from
        // this method.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_live);
        // The service must be injected before onResume issues the first request, and views can
        // only be bound after setContentView has inflated the layout.
        Injector.obtain(this).inject(this);
        ButterKnife.bind(this);
        this.setupToolbar(toolbar);
        toolbar.setHasToolbarCallback(this);
        // The comparison ignores case, so "VOD" or "vod" would both select the VOD title.
        if (type.equalsIgnoreCase("vod")) {
            toolbar.setTitleLabel("VOD");
        }else{
            toolbar.setTitleLabel("LIVE");
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume means that coming back from a player refreshes the live
        // badges and thumbnails.
        requestGetData(0);
    }

    /**
     * defaultCursor is sent as getVideo's first argument, along with the fixed order "date DESC",
     * keyword "--" and the current type.
     */
    private void requestGetData(int defaultCursor) {
        loadingView.show();
        service.getVideo(defaultCursor,ordersBy,keyword,type, new Callback<VideoResponse>() {
            @Override
            public void success(VideoResponse videoResponse, Response response) {
                loadingView.hide();
                // The list reference is replaced rather than appended to, so the tiles always
                // reflect the newest response only.
                listData = videoResponse.value;
                populateData();
            }

            @Override
            public void failure(RetrofitError error) {
                loadingView.hide();
                // On failure listData keeps its previous contents, so the tiles and tile taps
                // still use the last good data.
                showAlert("Server Error");
            }
        });

    }

    @OnClick({R.id.live1_240p,R.id.live1_360p,R.id.live1_1080p,R.id.live2_240p,R.id.live2_360p,R.id.live2_1080p})
    public void onClick(View v) {
        // Only the six ids named in the annotation are routed here, so each of them matches one
        // case and starts the player with an extra_url.
        Intent intent = new Intent(this, VitamioPlayerActivity.class);
        switch (v.getId()) {
            //live1
            case R.id.live1_240p:intent.putExtra("extra_url", "http://video.example:1935/apg2018/ch1_240p/playlist.m3u8");break;
            case R.id.live1_360p:intent.putExtra("extra_url", "http://video.example:1935/apg2018/ch1_360p/playlist.m3u8");break;
            case R.id.live1_1080p:intent.putExtra("extra_url", "http://video.example:1935/apg2018/ch1_source/playlist.m3u8");break;
            //live2
            case R.id.live2_240p:intent.putExtra("extra_url", "http://video.example:1935/apg2018_2/ch2_240p/playlist.m3u8");break;
            case R.id.live2_360p:intent.putExtra("extra_url","http://video.example:1935/apg2018_2/ch2_360p/playlist.m3u8");break;
            case R.id.live2_1080p:intent.putExtra("extra_url", "http://video.example:1935/apg2018_2/ch2_source/playlist.m3u8");break;
        }
        startActivity(intent);
    }

    private void populateData() {
        // Index 0 drives tile 1 and index 1 drives tile 2. For example, a one-element response
        // updates tile 1 and leaves tile 2's badge and image unchanged. Entries after the second
        // are ignored.
        if (listData.size() > 0) {
            VideoEntity item = listData.get(0);
            // Only an is_live value of exactly 1 shows the badge; any other value hides it.
            if (item.is_live==1){
                is_live1.setVisibility(View.VISIBLE);
            }else {
                is_live1.setVisibility(View.GONE);
            }
            // A blank image URL skips loading and leaves whatever image_1 already shows; otherwise
            // the image is scaled to fit inside the view's bounds, with a placeholder shown while
            // it loads.
            if (!StringUtils.isBlank(item.image))
                Picasso.with(this)
                        .load(item.image)
                        .placeholder(R.drawable.video)
                        .fit()
                        .centerInside()
                        .into(image_1);


        }
        if (listData.size() > 1) {
            VideoEntity item = listData.get(1);
            if (item.is_live==1){
                is_live2.setVisibility(View.VISIBLE);
            }else {
                is_live2.setVisibility(View.GONE);
            }
            if (!StringUtils.isBlank(item.image))
                Picasso.with(this)
                        .load(item.image)
                        .placeholder(R.drawable.video)
                        .fit()
                        .centerInside()
                        .into(image_2);
        }

    }


    @OnClick(R.id.live_1)
    void onClickLive1() {
        // The same size guard as in populateData keeps a tap before any data from reading past the
        // end of the list.
        if (listData.size() > 0) {
            VideoEntity item = listData.get(0);
            // The tag is compared ignoring case; any tag other than "youtube" falls through to the
            // Vitamio player.
            if (item.tag.equalsIgnoreCase("youtube")){
                navigateToPlayerYoutube(item);
            }else {
                Intent intent = new Intent(this, VitamioPlayerActivity.class);
                intent.putExtra("extra_url",item.url);
                startActivity(intent);
            }

        }
    }

    @OnClick(R.id.live_2)
    void onClickLive2() {
        // Tile 2 needs at least two entries, so a one-element response makes this tap do nothing.
        if (listData.size() > 1) {
            VideoEntity item = listData.get(1);
            if (item.tag.equalsIgnoreCase("youtube")){
                navigateToPlayerYoutube(item);
            }else {
                Intent intent = new Intent(this, VitamioPlayerActivity.class);
                intent.putExtra("extra_url",item.url);
                startActivity(intent);
            }

        }
    }



    private void navigateToPlayerYoutube(VideoEntity videoEntity) {
        Intent intent = new Intent(VideoLiveActivity.this, YoutubePlayerActivity.class);
        // The YouTube player receives the entry's url under "object" and an empty string under
        // "judul".
        intent.putExtra("object", videoEntity.url);
        intent.putExtra("judul", "");
        startActivity(intent);
    }

}
