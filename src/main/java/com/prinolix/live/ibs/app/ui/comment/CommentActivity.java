/*
 * Lists the comments of one news item or video and lets the user post new ones. The intent
 * supplies a type (TYPE_NEWS or TYPE_VIDEO) and an id, which onCreate reads before calling
 * fetchData. fetchData sets up the recycler view and adapter and calls requestGetData, which picks
 * getCommentNews or getCommentVideo by type. Pull-to-refresh and a successful post both call
 * requestGetData again. onKirimClick sends the input text together with the stored user's id
 * through the matching insert call. The type extra must be present in the intent, because both
 * request paths call equalsIgnoreCase on it.
 */
package com.prinolix.live.ibs.app.ui.comment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;
import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.adapter.AdapterActionListener;
import com.prinolix.live.ibs.app.adapter.CommentAdapter;
import com.prinolix.live.ibs.app.data.api.entity.sport.CommentEntity;
import com.prinolix.live.ibs.app.data.api.request.sport.CommentNewsBody;
import com.prinolix.live.ibs.app.data.api.request.sport.CommentVideoBody;
import com.prinolix.live.ibs.app.data.api.response.sport.CommentResponse;
import com.prinolix.live.ibs.app.data.api.response.sport.SuccessResponses;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;
import com.prinolix.live.ibs.app.ui.BaseActivityWithToolbar;
import com.prinolix.live.ibs.app.utils.StringUtils;
import com.prinolix.live.ibs.app.widget.HasBasicToolbar;
import com.prinolix.live.ibs.app.widget.ToolbarBasicView;
import com.prinolix.live.ibs.app.widget.VacancyFormInputView;

import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CommentActivity extends BaseActivityWithToolbar implements AdapterActionListener, HasBasicToolbar {


    @Bind(R.id.comment_input)
    VacancyFormInputView comment_input;
    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;
    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;
    @Inject
    vSportService service;
    @Inject AccountPreferences accountPreferences;

    public static final String TYPE_NEWS = "news";
    public static final String TYPE_VIDEO = "video";
    /**
     * Callers put the type string under EXTRA_TYPE and an int id under EXTRA_ID.
     */
    public static final String EXTRA_TYPE = "extra_type";
    public static final String EXTRA_ID = "extra_id";




    private CommentAdapter mAdapter;

    private LinearLayoutManager linearLayoutManager;
    private String type;
    /**
     * It falls back to 0 when the intent has no EXTRA_ID, and 0 is then sent as the item id.
     */
    private int id;


    @Override
    public String getPageTitle() {
        return "Komentar";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commnet);
        ButterKnife.bind(this);
        // Views are bound before injection here; the order does not matter, because neither the
        // views nor the service is used until fetchData.
        Injector.obtain(this).inject(this);
        type = getIntent().getStringExtra(EXTRA_TYPE);
        id = getIntent().getIntExtra(EXTRA_ID,0);

        this.setupToolbar(toolbar);
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());
        fetchData();
    }

    @OnClick(R.id.back_button)
    public void onBack() {
        finish();
    }
    private void fetchData() {
        ultimateRecyclerView.setHasFixedSize(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // The divider height comes from a dimension resource, and color 0 is fully transparent as
        // an ARGB int, so the dividers act only as spacing.
        ultimateRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.divider_height_list_date)
                .color(0)
                .build());

        mAdapter = new CommentAdapter();
        mAdapter.setAdapterActionListener(this);
        linearLayoutManager = new LinearLayoutManager(this);
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);
        // Pull-to-refresh reloads the whole list through the same request path as the first load.
        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isLoadMore =false;
                requestGetData();
            }
        });
        ultimateRecyclerView.setAdapter(mAdapter);
        requestGetData();


    }

    boolean isLoadMore = false;
    private void requestGetData() {
        Callback<CommentResponse> callback = new Callback<CommentResponse>() {
            @Override
            public void success(CommentResponse commentResponse, Response response) {
                // The spinner is stopped whether or not the response has any comments.
                ultimateRecyclerView.setRefreshing(false);
                if (ultimateRecyclerView != null)
                if (commentResponse.value != null && commentResponse.value.size() > 0){
                    List<CommentEntity> items = commentResponse.value;
                    mAdapter.clear();
                    updateData(items);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                ultimateRecyclerView.setRefreshing(false);
                showAlert("Server Error");
            }
        };
        // The spinner starts before the request is sent, and the type is compared ignoring case,
        // so "NEWS" also selects the news endpoint.
        ultimateRecyclerView.setRefreshing(true);
        if (type.equalsIgnoreCase(TYPE_NEWS)){
            service.getCommentNews(id,callback);
        }else if (type.equalsIgnoreCase(TYPE_VIDEO)){
            service.getCommentVideo(id,callback);
        }


    }

    @OnClick(R.id.kirim)
    public void onKirimClick(){
        // Blank input only shows a toast, and nothing is sent to the server.
        if (StringUtils.isBlank(comment_input.getInputText())) {
            Toast.makeText(CommentActivity.this, "Komentar tidak boleh kosong", Toast.LENGTH_SHORT).show();
        }else{

            Callback<SuccessResponses> callback = new Callback<SuccessResponses>() {
                @Override
                public void success(SuccessResponses successResponses, Response response) {
                    ultimateRecyclerView.setRefreshing(false);
                    // The input is cleared and the list refetched, so the new comment appears as
                    // the server returns it rather than being added locally.
                    comment_input.clearTextInput();
                    requestGetData();
                }

                @Override
                public void failure(RetrofitError error) {
                    ultimateRecyclerView.setRefreshing(false);
                    // On failure the typed text is kept, so the user can try again without
                    // retyping.
                    Toast.makeText(CommentActivity.this, "Server Error", Toast.LENGTH_SHORT).show();
                }
            };
            ultimateRecyclerView.setRefreshing(true);
            if (type.equalsIgnoreCase(TYPE_NEWS)){
                // The body carries the item id, the current user's id_user from
                // AccountPreferences, and the raw input text.
                service.insertCommentNews(new CommentNewsBody(id,accountPreferences.getUser().id_user,comment_input.getInputText()),callback);
            }else if (type.equalsIgnoreCase(TYPE_VIDEO)){
                service.insertCommentVideo(new CommentVideoBody(id,accountPreferences.getUser().id_user,comment_input.getInputText()),callback);
            }


        }
    }

    @Override
    public void onItemClickListener(int position, Object model) {

    }



    /**
     * This only appends; requestGetData clears the adapter first when it wants the list replaced.
     */
    void updateData(List<CommentEntity> item){
        mAdapter.add(item);
    }
}
