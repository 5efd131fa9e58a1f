/*
 * Shows a paged list of videos of one kind, fetched from the injected sport service, with two tabs
 * that choose the sort order and a search box that sets a keyword. onCreate binds the views,
 * builds the tabs and selects one, which through loadTabContent sets ordersBy and calls fetchData.
 * fetchData builds a fresh adapter, wires pull to refresh and load-more, and ends in
 * requestGetData, as every load path does. requestGetData reads ordersBy, keyword and type at send
 * time, so these fields act as shared query state. Replies add pages to the current adapter, and a
 * click on an item opens VideoDetails with that item as JSON.
 */
package com.prinolix.live.ibs.app.ui.video;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.adapter.AdapterActionListener;
import com.prinolix.live.ibs.app.adapter.VideoAdapter;
import com.prinolix.live.ibs.app.data.api.entity.sport.VideoEntity;
import com.prinolix.live.ibs.app.data.api.response.sport.VideoResponse;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.ui.BaseActivityWithToolbar;
import com.prinolix.live.ibs.app.utils.UserTab;
import com.prinolix.live.ibs.app.widget.HasBasicToolbar;
import com.prinolix.live.ibs.app.widget.ToolbarBasicView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VideoListActivity extends BaseActivityWithToolbar implements HasBasicToolbar, AdapterActionListener{
    /**
     * Intent extra key whose string value, read in onCreate, becomes the type sent with every
     * request and picks the VOD or LIVE title.
     */
    public final static String EXTRA_TYPE = "extra_type";

    @Bind(R.id.toolbar) ToolbarBasicView toolbar;
    @Bind(R.id.ultimate_recycler_view) UltimateRecyclerView ultimateRecyclerView;
    @Bind(R.id.tab_layout) TabLayout tabLayout;
    @Bind(R.id.search_view) MaterialSearchView searchView;

    @Inject vSportService service;

    private VideoAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    List<UserTab> userTabList;
    /**
     * True while a load-more page is in flight; only the load-more listener sets it.
     */
    boolean isLoadMore = false;
    /**
     * Sort order sent with each request; loadTabContent replaces it with one of two values.
     */
    private String ordersBy = "date DESC";
    /**
     * Search term sent with every request until a query is submitted.
     */
    private String keyword = "--";
    /**
     * Overwritten in onCreate by the EXTRA_TYPE extra.
     */
    private String type = "vod";
    public final static String TAB_MOST_VIEW = "MOST VIEW";
    private static final int TAB_MOST_VIEW_POSITION = 0;
    public final static String TAB_UPDATE = "UPDATE NEWS";
    private static final int TAB_UPDATE_POSITION = 1;

    @Override
    public String getPageTitle() {
        return "Video List";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        // Injection fills service before any request is sent later in this method.
        Injector.obtain(this).inject(this);
        // Binding must come before setupToolbar and the tab setup, which all use the bound fields.
        ButterKnife.bind(this);

        type = getIntent().getStringExtra(EXTRA_TYPE);
        setupToolbar(toolbar);
        toolbar.setHasToolbarCallback(this);
        // The match ignores case, so "vod" or "VOD" shows VOD, and any other value shows LIVE.
        if (type.equalsIgnoreCase("vod"))
            toolbar.setTitleLabel("VOD");
        else
            toolbar.setTitleLabel("LIVE");


        // The tabs must exist before the UPDATE tab (position 1, "date DESC") is selected; its
        // listener loads it.
        createTab();
        setupTab();
        tabLayout.getTabAt(TAB_UPDATE_POSITION).select();

        // Rebuilds the adapter and requests page 0 with the order that the selected tab set.
        fetchData();
        initSearch();

    }

    /**
     * Turns voice search off. A submitted query replaces keyword and reloads from cursor 0,
     * keeping the current order and type. Typing alone sends nothing.
     */
    private void initSearch(){
        searchView.setVoiceSearch(false);
        searchView.setCursorDrawable(R.drawable.custom_cursor);
        searchView.setEllipsize(true);
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                keyword = query;
                // Cursor 0 makes a non-empty reply clear the adapter before adding results, so the
                // search results replace the list; an empty reply leaves the old list showing.
                requestGetData(0);
                // Returning false lets the search view go on with its own submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {

            }

            @Override
            public void onSearchViewClosed() {

            }
        });
    }


    @Override
    public void onBackPressed() {
        // Back first closes an open search box; only a later press leaves the activity.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The list order must match TAB_MOST_VIEW_POSITION (0) and TAB_UPDATE_POSITION (1), because
     * loadTabContent switches on the tab position.
     */
    private void createTab() {
        userTabList = new ArrayList<>();
        userTabList.add(new UserTab(TAB_MOST_VIEW_POSITION, TAB_MOST_VIEW, R.drawable.ic_most_views));
        userTabList.add(new UserTab(TAB_UPDATE_POSITION, TAB_UPDATE, R.drawable.ic_update_icon));
    }

    /**
     * Adds one tab per UserTab in list order, so each tab index equals its list index. The
     * listener is attached only after the tabs exist, so adding them starts no load.
     */
    private void setupTab() {
        for (int i = 0; i < userTabList.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setIcon(userTabList.get(i).icon).setText(userTabList.get(i).name));
        }
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                loadTabContent(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Maps the tab position to a sort order; any other position keeps the current order. The old
     * adapter is emptied, then fetchData installs a new one and requests page 0.
     */
    private void loadTabContent(int position) {
        switch (position) {
            case TAB_MOST_VIEW_POSITION:
                ordersBy = "views DESC";
                break;
            case TAB_UPDATE_POSITION:
                ordersBy = "date DESC";
                break;
        }
        if (mAdapter != null) {
            mAdapter.clear();
        }
        fetchData();

    }

    /**
     * Resets the list for the current query. A new adapter and layout manager replace the old
     * ones, the refresh and load-more listeners are set again, and page 0 is requested. Because
     * mAdapter is replaced, replies still pending for the old adapter drop themselves in
     * requestGetData.
     */
    private void fetchData(){
        ultimateRecyclerView.setHasFixedSize(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Software layer rendering is requested only on API 11 and later, the level where
            // setLayerType exists.
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // fetchData runs again on each tab switch; the divider is added only once.
        if (ultimateRecyclerView.mRecyclerView.getItemDecorationCount() == 0) {
            ultimateRecyclerView.addItemDecoration(
                    new HorizontalDividerItemDecoration.Builder(this)
                            .sizeResId(R.dimen.divider_height_list_date)
                            .color(Color.TRANSPARENT)
                            .build());
        }

        mAdapter = new VideoAdapter();
        mAdapter.setAdapterActionListener(this);
        linearLayoutManager = new LinearLayoutManager(this);
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);
        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh clears the load-more guard and reloads page 0, whose reply
                // replaces the list.
                isLoadMore = false;
                requestGetData(0);
            }
        });

        // Load-more is switched back on each time the list is rebuilt.
        ultimateRecyclerView.reenableLoadmore();
        ultimateRecyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(final int itemsCount, final int maxLastVisiblePosition) {
                // isLoadMore blocks further page requests until updateData or a failure clears
                // it. itemsCount is the next cursor: with 20 items shown, the request starts at 20.
                if (!isLoadMore) {
                    isLoadMore = true;
                    requestGetData(itemsCount);
                }
            }
        });

        ultimateRecyclerView.hideEmptyView();
        ultimateRecyclerView.setAdapter(mAdapter);
        requestGetData(0);
    }
    /**
     * Sends one page request from defaultCursor with the current ordersBy, keyword and type, and
     * shows the refresh spinner until the reply. The adapter is captured now so the callback can
     * tell whether fetchData has replaced it in the meantime.
     */
    private void requestGetData(final int defaultCursor){
        ultimateRecyclerView.setRefreshing(true);
        final VideoAdapter adapter = mAdapter;
        service.getVideo(defaultCursor, ordersBy, keyword, type,  new Callback<VideoResponse>() {
            @Override
            public void success(VideoResponse videoResponse, Response response) {
                // A reply asked for before the last tab switch belongs to the list it replaced.
                if (adapter != mAdapter) return;
                ultimateRecyclerView.setRefreshing(false);
                // A missing or empty value list changes nothing in the adapter.
                if (ultimateRecyclerView!=null && videoResponse.value != null && videoResponse.value.size() > 0) {
                    List<VideoEntity> listData =  videoResponse.value;
                    // Page 0 replaces the list and later cursors append to it. For example, a
                    // refresh with 20 items shown clears those 20, then adds the new page.
                    if (defaultCursor == 0)
                        mAdapter.clear();
                    updateData(listData);


                }



            }

            @Override
            public void failure(RetrofitError error) {
                // Failure stops the spinner and frees the load-more guard, so the next scroll to
                // the end asks again.
                ultimateRecyclerView.setRefreshing(false);
                isLoadMore = false;
                showAlert("Server Error");
            }
        });
    }
    /**
     * Frees the load-more guard and appends the page to the current adapter.
     */
    void updateData(List<VideoEntity> listData) {
        isLoadMore = false;
        mAdapter.add(listData);

    }

    @Override
    public void onItemClickListener(int position, Object model) {
        // The adapter passes the clicked VideoEntity as model. It goes to VideoDetails as a Gson
        // JSON string under EXTRA_OBJECT.
        VideoEntity videoEntity = (VideoEntity) model;
        String objectString = new Gson().toJson(videoEntity);
        Intent i = new Intent(this, VideoDetails.class);
        i.putExtra(VideoDetails.EXTRA_OBJECT, objectString);
        startActivity(i);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Handles only a successful voice-recognition result; the first match is put into the
        // search box. Every other result goes to the superclass.
        if (requestCode == MaterialSearchView.REQUEST_VOICE && resultCode == RESULT_OK) {
            ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (matches != null && matches.size() > 0) {
                String searchWrd = matches.get(0);
                if (!TextUtils.isEmpty(searchWrd)) {
                    // With false, the text is shown but not submitted, so no request is sent.
                    searchView.setQuery(searchWrd, false);

                }

            }

            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


}
