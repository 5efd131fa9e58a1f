/*
 * Shows one video passed in as JSON, lets the user like or unlike it, and lists and posts its
 * comments. onCreate binds the views and injects accountPreferences and service first, because the
 * like check and every later request use them. It then decodes videoEntity, fills the texts and
 * marks the video as liked if the local LitePal table holds a row for this video and the current
 * user. Next it records a view on the server and loads the comment list. The like toggle keeps
 * isLike, the icon, the counter text and the local table in step after each successful server
 * call. Posting a comment reloads the whole list.
 */
package com.prinolix.live.ibs.app.ui.video;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;
import com.squareup.picasso.Picasso;
import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.adapter.AdapterActionListener;
import com.prinolix.live.ibs.app.adapter.CommentAdapter;
import com.prinolix.live.ibs.app.data.api.entity.sport.CommentEntity;
import com.prinolix.live.ibs.app.data.api.entity.sport.VideoEntity;
import com.prinolix.live.ibs.app.data.api.request.sport.CommentVideoBody;
import com.prinolix.live.ibs.app.data.api.request.sport.VideoBody;
import com.prinolix.live.ibs.app.data.api.request.sport.VideoViewsBody;
import com.prinolix.live.ibs.app.data.api.response.sport.CommentResponse;
import com.prinolix.live.ibs.app.data.api.response.sport.SuccessResponses;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;
import com.prinolix.live.ibs.app.db.DatabaseVideoLikes;
import com.prinolix.live.ibs.app.ui.BaseActivityWithToolbar;
import com.prinolix.live.ibs.app.ui.comment.CommentActivity;
import com.prinolix.live.ibs.app.ui.youtube.YoutubePlayerActivity;
import com.prinolix.live.ibs.app.utils.StringUtils;
import com.prinolix.live.ibs.app.widget.HasBasicToolbar;
import com.prinolix.live.ibs.app.widget.LoadingView;
import com.prinolix.live.ibs.app.widget.ToolbarBasicView;
import com.prinolix.live.ibs.app.widget.VacancyFormInputView;

import java.util.List;

import javax.inject.Inject;

import org.litepal.crud.DataSupport;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VideoDetails extends BaseActivityWithToolbar implements HasBasicToolbar, AdapterActionListener {


    /**
     * Callers must put a Gson-serialised VideoEntity string under this key; onCreate parses it
     * into videoEntity, which every request here uses for id_video.
     */
    public static final String EXTRA_OBJECT = "object_data";
    @Inject
    AccountPreferences accountPreferences;

    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;

    @Bind(R.id.judul)
    TextView judul;

    @Bind(R.id.content)
    TextView content;

    @Bind(R.id.like_count)
    TextView likeCount;

    @Bind(R.id.comment_count)
    TextView commentCount;

    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.like_image)
    ImageView likeImage;

    @Bind(R.id.loading_view)
    LoadingView loadingView;

    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;

    @Bind(R.id.comment_input)
    VacancyFormInputView comment_input;
    private CommentAdapter mAdapter;
    boolean isLoadMore = false;

    @Inject
    vSportService service;
    private LinearLayoutManager linearLayoutManager;
    private VideoEntity videoEntity;
    /**
     * Decides whether onLike sends a like or a dislike. It is set true in onCreate when a stored
     * row matches, and is flipped only after the server succeeds.
     */
    private boolean isLike = false;


    @Override
    public String getPageTitle() {
        return "Details Video";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vide_details);
        ButterKnife.bind(this);
        Injector.obtain(this).inject(this);
        Bundle extras = getIntent().getExtras();
        String object = extras.getString(EXTRA_OBJECT);
        videoEntity = new Gson().fromJson(object, VideoEntity.class);
        // The image is loaded only for a non-blank URL, so the ImageView otherwise keeps its
        // layout default.
        if (!StringUtils.isBlank(videoEntity.image)) {
            Picasso.with(this).load(videoEntity.image).into(image);
        }
        // The query narrows the rows to this video, and the loop then matches the user. For
        // example, rows for video 7 with users 3 and 5 and current user 5 set isLike and show the
        // filled icon.
        List<DatabaseVideoLikes> databaseVideoLikes = DataSupport.where("id_video = ?", String.valueOf(videoEntity.id_video)).find(DatabaseVideoLikes.class);
        if (databaseVideoLikes.size() > 0) {
            for (DatabaseVideoLikes data : databaseVideoLikes) {
                if (data.getId_user() == accountPreferences.getUser().id_user) {
                    isLike = true;
                    likeImage.setImageResource(R.drawable.icon_like);

                    break;
                }
            }
        }
        judul.setText(videoEntity.title);
        content.setText(videoEntity.description);
        // The like counter must show a plain integer, because onLike parses this text back with
        // Integer.parseInt.
        likeCount.setText(videoEntity.countLike);
        commentCount.setText(videoEntity.countComment);

        setupToolbar(toolbar);
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());
        // The view record is sent once per onCreate, before the comment load starts.
        sendViewToServer();
        fetchData();

    }

    /**
     * Sets up the list once and starts the first load; the refresh listener calls requestGetData
     * again later.
     */
    private void fetchData() {
        ultimateRecyclerView.setHasFixedSize(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // The divider is transparent, so it only adds the gap set by divider_height_list_date
        // between comments.
        ultimateRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).sizeResId(R.dimen.divider_height_list_date).color(Color.TRANSPARENT).build());

        mAdapter = new CommentAdapter();
        mAdapter.setAdapterActionListener(this);
        linearLayoutManager = new LinearLayoutManager(this);
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);

        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isLoadMore = false;
                requestGetData();
            }
        });
        ultimateRecyclerView.setAdapter(mAdapter);
        requestGetData();
    }


    /**
     * Overwrites the comment counter with the size of the loaded list, replacing the server's
     * countComment; 12 comments show "12". The adapter appends, so callers clear it first.
     */
    void updateData(List<CommentEntity> listData) {
        commentCount.setText(String.valueOf(listData.size()));
        mAdapter.add(listData);


    }

    /**
     * Shows the refresh spinner, then fetches all comments for id_video. On success the list is
     * replaced only when the response holds at least one comment. A null or empty result keeps the
     * old list and counter. A failure shows an alert.
     */
    private void requestGetData() {
        Callback<CommentResponse> callback
                = new Callback<CommentResponse>() {
            @Override
            public void success(CommentResponse commentResponse, Response response) {
                ultimateRecyclerView.setRefreshing(false);
                if (ultimateRecyclerView != null && commentResponse.value != null && commentResponse.value.size() > 0) {
                    List<CommentEntity> listData = commentResponse.value;
                    mAdapter.clear();
                    updateData(listData);


                }
            }

            @Override
            public void failure(RetrofitError error) {
                ultimateRecyclerView.setRefreshing(false);
                showAlert("Server Error");
            }
        };
        ultimateRecyclerView.setRefreshing(true);
        service.getCommentVideo(videoEntity.id_video, callback);

    }

    /**
     * Posts the video id with a count of 1. Both callbacks are empty, so the outcome changes
     * nothing on screen.
     */
    private void sendViewToServer() {
        service.insertVideoView(new VideoViewsBody(videoEntity.id_video, 1), new Callback<SuccessResponses>() {
            @Override
            public void success(SuccessResponses successResponses, Response response) {

            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    @Override
    public void onItemClickListener(int position, Object model) {

    }

    @OnClick({R.id.image_play, R.id.image})
    public void onImageClick() {
        // The tag must be non-null. Only "youtube" (any case) opens the YouTube player; every
        // other tag plays videoEntity.url in VitamioPlayerActivity.
        if (videoEntity.tag.equalsIgnoreCase("youtube")) {
            navigateToPlayerYoutube(videoEntity);

        } else {
            // Any tag other than youtube hands the raw url to VitamioPlayerActivity under
            // "extra_url".
            Intent intent = new Intent(VideoDetails.this, VitamioPlayerActivity.class);
            intent.putExtra("extra_url", videoEntity.url);
            startActivity(intent);
        }
    }

    @OnClick({R.id.comment_image, R.id.comment_count})
    public void onCommentClick() {
        Intent intent = new Intent(this, CommentActivity.class);
        intent.putExtra(CommentActivity.EXTRA_TYPE, CommentActivity.TYPE_VIDEO);
        intent.putExtra(CommentActivity.EXTRA_ID, videoEntity.id_video);
        startActivity(intent);
    }

    private void navigateToPlayerYoutube(VideoEntity videoEntity) {
        Intent i = new Intent(VideoDetails.this, YoutubePlayerActivity.class);
        i.putExtra("object", videoEntity.url);
        // The title is read back from the judul view, which onCreate filled with
        // videoEntity.title.
        i.putExtra("judul", judul.getText().toString());
        startActivity(i);
    }

    @OnClick(R.id.like_image)
    public void onLike() {
        loadingView.show();

        if (!isLike) {
            service.likeVideo(new VideoBody(videoEntity.id_video), new Callback<SuccessResponses>() {
                @Override
                public void success(SuccessResponses successResponses, Response response) {
                    loadingView.hide();
                    isLike = true;
                    likeImage.setImageResource(R.drawable.icon_like);
                    // The new count is derived from the text shown, not from videoEntity. For
                    // example, "4" becomes "5" after a like and "3" after a dislike.
                    int countLike = Integer.parseInt(likeCount.getText().toString());
                    countLike += 1;
                    likeCount.setText(String.valueOf(countLike));
                    // The saved row is what lets onCreate restore the liked state on the next
                    // visit.
                    DatabaseVideoLikes db = new DatabaseVideoLikes();
                    db.setId_user(accountPreferences.getUser().id_user);
                    db.setId_video(videoEntity.id_video);
                    db.save();

                }

                @Override
                public void failure(RetrofitError error) {
                    handleError(error);
                    loadingView.hide();

                }
            });
        } else {
            service.disLikeVideo(new VideoBody(videoEntity.id_video), new Callback<SuccessResponses>() {
                @Override
                public void success(SuccessResponses successResponses, Response response) {
                    loadingView.hide();
                    isLike = false;
                    likeImage.setImageResource(R.drawable.icon_like_outline);
                    int countLike = Integer.parseInt(likeCount.getText().toString());
                    countLike -= 1;
                    likeCount.setText(String.valueOf(countLike));
                    deleteDataFromDatabase(String.valueOf(videoEntity.id_video));
                }

                @Override
                public void failure(RetrofitError error) {
                    handleError(error);
                    loadingView.hide();

                }
            });
        }
    }

    /**
     * Removes at most one row, the first for this video whose user is the current one, deleting it
     * by its primary key.
     */
    private void deleteDataFromDatabase(String id_video) {
        List<DatabaseVideoLikes> databaseVideoLikes = DataSupport.where("id_video = ?", id_video).find(DatabaseVideoLikes.class);
        if (databaseVideoLikes.size() > 0) {
            for (DatabaseVideoLikes data : databaseVideoLikes) {
                if (data.getId_user() == accountPreferences.getUser().id_user) {
                    DataSupport.delete(DatabaseVideoLikes.class, data.getId());
                    break;
                }
            }

        }
    }

    @OnClick(R.id.kirim)
    public void onKirimClick() {
        if (StringUtils.isBlank(comment_input.getInputText())) {
            Toast.makeText(this, "Komentar tidak boleh kosong", Toast.LENGTH_SHORT).show();
        } else {
            Callback<SuccessResponses> callback
                    = new Callback<SuccessResponses>() {
                @Override
                public void success(SuccessResponses successResponses, Response response) {
                    ultimateRecyclerView.setRefreshing(false);
                    // Clearing the input and calling requestGetData makes the new comment show up
                    // from a fresh server load; that call turns the spinner back on.
                    comment_input.clearTextInput();
                    requestGetData();


                }

                @Override
                public void failure(RetrofitError error) {
                    ultimateRecyclerView.setRefreshing(false);
                    Toast.makeText(VideoDetails.this, "Server Error", Toast.LENGTH_SHORT).show();
                }
            };
            ultimateRecyclerView.setRefreshing(true);
            service.insertCommentVideo(new CommentVideoBody(videoEntity.id_video, accountPreferences.getUser().id_user, comment_input.getInputText()), callback);
        }

    }

}
