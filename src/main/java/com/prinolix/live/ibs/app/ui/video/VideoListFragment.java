/*
 * Shows the video list as a fragment: two tabs pick the sort order, and pages come from the
 * injected service without a keyword or type. Injection happens in onAttach, views are bound in
 * onCreateView, and tabs are built in onViewCreated. Every onResume empties the list and calls
 * fetchData. Tab selection, pull to refresh and load-more all end in requestGetData, which reads
 * the shared ordersBy and adds replies to the current adapter. Clicks open VideoDetails with the
 * item as JSON.
 */
package com.prinolix.live.ibs.app.ui.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;
import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.adapter.AdapterActionListener;
import com.prinolix.live.ibs.app.adapter.VideoAdapter;
import com.prinolix.live.ibs.app.data.api.entity.sport.VideoEntity;
import com.prinolix.live.ibs.app.data.api.response.sport.VideoResponse;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.ui.MainActivity;
import com.prinolix.live.ibs.app.utils.UserTab;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VideoListFragment extends Fragment implements AdapterActionListener {
    @Bind(R.id.ultimate_recycler_view) UltimateRecyclerView ultimateRecyclerView;
    @Bind(R.id.tab_layout)TabLayout tabLayout;
    @Inject vSportService service;

    private VideoAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    List<UserTab> userTabList;
    boolean isLoadMore = false;
    /**
     * Starts as views DESC, the order of tab 0, which TabLayout selects when it is the first tab
     * added.
     */
    private String ordersBy = "views DESC";
    public final static String TAB_MOST_VIEW = "MOST VIEW";
    private static final int TAB_MOST_VIEW_POSITION = 0;
    public final static String TAB_UPDATE = "UPDATE NEWS";
    private static final int TAB_UPDATE_POSITION = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_video_list, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection in onAttach fills service before onResume sends the first request.
        Injector.obtain(context).inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tabs are added here without selecting one, so the first load comes from onResume and not
        // from the tab listener.
        createTab();
        setupTab();

    }

    @Override
    public void onResume() {
        // Each resume empties the old list and rebuilds it from page 0, for example on return from
        // VideoDetails.
        if (mAdapter != null) {
            mAdapter.clear();
        }
        fetchData();
        super.onResume();

    }

    private void createTab() {
        userTabList = new ArrayList<>();
        userTabList.add(new UserTab(TAB_MOST_VIEW_POSITION, TAB_MOST_VIEW, R.drawable.ic_most_views));
        userTabList.add(new UserTab(TAB_UPDATE_POSITION, TAB_UPDATE, R.drawable.ic_update_icon));
    }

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
     * Maps the tab position to a sort order; any other position keeps the current one. The old
     * adapter is emptied, and fetchData installs a new one and requests page 0.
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
     * Replaces the adapter and layout manager, sets the refresh and load-more listeners again and
     * requests page 0. The new mAdapter makes replies still pending for the old adapter drop
     * themselves in requestGetData.
     */
    private void fetchData(){
        ultimateRecyclerView.setHasFixedSize(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // fetchData runs again on each resume or tab switch; the divider is added only once.
        if (ultimateRecyclerView.mRecyclerView.getItemDecorationCount() == 0) {
            ultimateRecyclerView.addItemDecoration(
                    new HorizontalDividerItemDecoration.Builder(getContext())
                            .sizeResId(R.dimen.divider_height_list_date)
                            .color(Color.TRANSPARENT)
                            .build());
        }

        mAdapter = new VideoAdapter();
        mAdapter.setAdapterActionListener(this);
        linearLayoutManager = new LinearLayoutManager(getContext());
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);
        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isLoadMore = false;
                // Pull to refresh clears the guard and reloads page 0, whose reply replaces the
                // list.
                requestGetData(0, ordersBy);
            }
        });

        ultimateRecyclerView.reenableLoadmore();
        ultimateRecyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(final int itemsCount, final int maxLastVisiblePosition) {
                // isLoadMore blocks further page requests until updateData or a failure clears
                // it. itemsCount is the next cursor.
                if (!isLoadMore) {
                    isLoadMore = true;
                    requestGetData(itemsCount, ordersBy);
                }
            }
        });

        ultimateRecyclerView.hideEmptyView();
        ultimateRecyclerView.setAdapter(mAdapter);
        requestGetData(0, ordersBy);
    }
    /**
     * Sends one page request from defaultCursor ordered by the ordersBy field and shows the
     * spinner until the reply. The adapter is captured so the callback can tell whether it was
     * replaced in the meantime.
     */
    private void requestGetData(final int defaultCursor, String orders){
        ultimateRecyclerView.setRefreshing(true);
        final VideoAdapter adapter = mAdapter;
        service.getVideo(defaultCursor, ordersBy, new Callback<VideoResponse>() {
            @Override
            public void success(VideoResponse videoResponse, Response response) {
                // A reply asked for before the last resume or tab switch belongs to the list it replaced.
                if (adapter != mAdapter) return;
                ultimateRecyclerView.setRefreshing(false);
                if (ultimateRecyclerView!=null && videoResponse.value != null && videoResponse.value.size() > 0) {
                    List<VideoEntity> listData =  videoResponse.value;
                    // Page 0 replaces the list and later cursors append; a missing or empty reply
                    // leaves the list unchanged.
                    if (defaultCursor == 0)
                        mAdapter.clear();
                    updateData(listData);


                }



            }

            @Override
            public void failure(RetrofitError error) {
                ultimateRecyclerView.setRefreshing(false);
                // A failed page releases the guard, as a received one does.
                isLoadMore = false;
                // A fragment left before the reply has no host to show the alert.
                if (!isAdded()) return;
                ((MainActivity)getActivity()).showAlert("Server Error");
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
        // getContext supplies the Context for the intent, since a fragment is not a Context
        // itself.
        Intent i = new Intent(getContext(), VideoDetails.class);
        i.putExtra(VideoDetails.EXTRA_OBJECT, objectString);
        startActivity(i);
    }

}
