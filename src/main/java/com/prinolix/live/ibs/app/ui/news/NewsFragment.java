/*
 * Shows a news list with an image slider and two tabs that switch the server-side sort order.
 * onViewCreated builds the tabs and calls fetchData, which sets up a fresh adapter and list
 * listeners and asks the injected service for the first page. requestGetData serves first loads,
 * pull-to-refresh and load-more, with the item count as the cursor. A reply for cursor 0 replaces
 * the list and may fill the slider once, while later pages are appended. Taps on a list item and
 * taps on a slide both end in navigateToDetails, which opens the details screen with the entry's
 * fields as extras.
 */
package com.prinolix.live.ibs.app.ui.news;

import android.content.Context;
import android.content.Intent;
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

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.google.gson.Gson;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;
import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.adapter.AdapterActionListener;
import com.prinolix.live.ibs.app.adapter.AdapterNews;
import com.prinolix.live.ibs.app.data.api.entity.sport.NewsEntity;
import com.prinolix.live.ibs.app.data.api.response.sport.NewsResponse;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.utils.UserTab;
import com.prinolix.live.ibs.app.widget.ToolbarBasicView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewsFragment extends Fragment implements BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener, AdapterActionListener {

    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;

    @Bind(R.id.slider)
    SliderLayout mDemoSlider;

    /**
     * Each tab's position constant must equal its index in userTabList, because loadTabContent
     * maps tab.getPosition() back through these constants.
     */
    public static final String TAB_MOST_VIEW = "MOST VIEW";
    private static final int TAB_MOST_VIEW_POSITION = 0;

    public static final String TAB_UPDATE = "UPDATE NEWS";
    private static final int TAB_UPDATE_POSITION = 1;


    @Bind(R.id.tab_layout)
    TabLayout tabLayout;

    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;
    /**
     * Set while a load-more request is pending so that repeated loadMore callbacks send only one
     * request. It is cleared by updateData, a failed request and pull-to-refresh.
     */
    boolean isLoadMore = false;
    private LinearLayoutManager linearLayoutManager;
    private AdapterNews mAdapter;
    /**
     * Holds the slider entries. Once it is non-empty, populateDataSlider returns early, so the
     * slider is built once per fragment instance.
     */
    private List<NewsEntity> listNews = new ArrayList<>();

    /**
     * This sort expression is sent with every request, and its default matches tab 0, which is the
     * first tab added.
     */
    private String ordersBy = "views DESC";
     List<UserTab> userTabList;

    @Inject
    vSportService service;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_news_list, container, false);
        ButterKnife.bind(this, root);
        return root;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens in onAttach, which runs before onViewCreated, so service is set by the
        // time fetchData sends the first request.
        Injector.obtain(context).inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar.setVisibility(View.GONE);

        // createTab must run before setupTab, because setupTab iterates userTabList.
        createTab();

        setupTab();
        fetchData();
    }


    private void createTab(){
        userTabList = new ArrayList<>();
        userTabList.add(new UserTab(TAB_MOST_VIEW_POSITION, TAB_MOST_VIEW, R.drawable.ic_most_views));
        userTabList.add(new UserTab(TAB_UPDATE_POSITION, TAB_UPDATE, R.drawable.ic_update_icon));
    }

    private void setupTab(){
        for (int i = 0; i < userTabList.size(); i++){
            tabLayout.addTab(tabLayout.newTab()
                    .setIcon(userTabList.get(i).icon)
                    .setText(userTabList.get(i).name));
        }

        // The listener is registered after the tabs are added, so adding them starts no load; the
        // first load comes from fetchData in onViewCreated.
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


    private void loadTabContent(int position) {

        // Positions other than 0 and 1 keep the previous ordersBy.
        switch (position){
            case TAB_MOST_VIEW_POSITION:
                ordersBy = "views DESC";
                break;
            case TAB_UPDATE_POSITION:
                ordersBy = "date DESC";
                break;
        }

        // mAdapter is null only before the first fetchData; otherwise the old list is emptied
        // before fetchData swaps in a new adapter.
        if(mAdapter != null){
            mAdapter.clear();
        }

        fetchData();
    }


    private void fetchData() {
        // fetchData runs on view creation and on every tab switch, and each run replaces the
        // adapter, the layout manager and both listeners.
        ultimateRecyclerView.setHasFixedSize(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // Colour 0 is fully transparent in ARGB, so the divider only adds spacing. fetchData runs
        // again on each tab switch; the divider is added only once.
        if (ultimateRecyclerView.mRecyclerView.getItemDecorationCount() == 0) {
            ultimateRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).sizeResId(R.dimen.divider_height_list_date).color(0).build());
        }

        // A new adapter per call is what lets requestGetData drop replies that belong to the list
        // shown before a tab switch.
        mAdapter = new AdapterNews();
        mAdapter.setAdapterActionListener(this);

        linearLayoutManager = new LinearLayoutManager(getContext());
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);

        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the load-more guard lets paging resume after the refreshed first page.
                isLoadMore = false;
                requestGetData(0, ordersBy);
            }
        });

        ultimateRecyclerView.reenableLoadmore();
        ultimateRecyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, final int maxLastVisiblePosition) {

                // itemsCount serves as the cursor offset: with 20 items shown, the next request
                // asks for cursor 20 with the current ordersBy.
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


    private void requestGetData(final int defaultCursor, String orderBy) {

        // The refresh indicator stays on until success or failure clears it.
        ultimateRecyclerView.setRefreshing(true);

        // Captures the adapter that is current when the request is sent, so the callback can tell
        // whether a tab switch has replaced it.
        final AdapterNews adapter = mAdapter;
        service.getNews(defaultCursor, orderBy, new Callback<NewsResponse>() {
            @Override
            public void success(NewsResponse newsResponse, Response response) {
                // A reply asked for before the last tab switch belongs to the list it replaced.
                if (adapter != mAdapter) return;

                ultimateRecyclerView.setRefreshing(false);

                if (ultimateRecyclerView != null && newsResponse.value != null) {

                    List<NewsEntity> listData = newsResponse.value.news;
                    List<NewsEntity> listDataSlider = newsResponse.value.slider;

                    // Cursor 0 means a first load or a refresh, so the list is replaced and the
                    // slider is offered the reply's slider entries; any other cursor appends.
                    if (defaultCursor == 0) {
                        mAdapter.clear();

                        populateDataSlider(listDataSlider);
                    }
                    updateData(listData);


                }


            }

            @Override
            public void failure(RetrofitError error) {

                ultimateRecyclerView.setRefreshing(false);
                // Clearing the guard lets the next scroll to the end retry the failed page.
                isLoadMore = false;

            }
        });

    }

    private void populateDataSlider(List<NewsEntity> listDataSlider) {
        // Returns on an empty slider list, or when slides were already added, so refreshes and tab
        // switches do not add the same slides again.
        if (listDataSlider.size() <= 0 || listNews.size() > 0) return;

        listNews = listDataSlider;

        // insertion order keeps each slide aligned with its entry in listNews
        HashMap<String, String> url_maps = new LinkedHashMap<String, String>();
        for (NewsEntity newsEntity : listDataSlider) {
            url_maps.put(newsEntity.title, newsEntity.image);
        }

        // index walks listNews in step with the key order, which pairs each slide with its entity.
        int index = 0;
        for (String name : url_maps.keySet()) {
            TextSliderView textSliderView = new TextSliderView(getContext());
            textSliderView
                    .description(name)
                    .image(url_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                    .setOnSliderClickListener(this);

            NewsEntity object = listNews.get(index);
            // The whole entity is stored as JSON so that onSliderClick can rebuild it from the
            // slide's bundle.
            String objectString = new Gson().toJson(object);

            //add your extra information
            textSliderView.bundle(new Bundle());
            textSliderView.getBundle()
                    .putString("object", objectString);

            mDemoSlider.addSlider(textSliderView);

            index++;
        }

        // These settings apply to the whole slider; the fragment registers itself for page
        // changes, but its page callbacks do nothing.
        mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
        mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        mDemoSlider.setCustomAnimation(new DescriptionAnimation());
        mDemoSlider.setDuration(4000);
        mDemoSlider.addOnPageChangeListener(this);
    }

    void updateData(List<NewsEntity> listData) {
        // Clearing isLoadMore ends the pending load-more, so the next scroll to the end can
        // request another page.
        isLoadMore = false;
        mAdapter.add(listData);
    }


    @Override
    public void onSliderClick(BaseSliderView slider) {
        // The key must match the one set in populateDataSlider.
        String objectString = slider.getBundle()
                .getString("object");

        // Rebuilds the entity stored in populateDataSlider, so both tap paths give
        // navigateToDetails the same type.
        NewsEntity newsEntity = new Gson().fromJson(objectString, NewsEntity.class);

        navigateToDetails(newsEntity);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void navigateToDetails(NewsEntity newsEntity) {

        // These extra keys form the contract with the details activity, which must read them under
        // the same names.
        Intent i = new Intent(getContext(), NewsDetailsAcitivity.class);
        i.putExtra("judul", newsEntity.title);
        i.putExtra("content", newsEntity.content);
        i.putExtra("image", newsEntity.image);
        i.putExtra("like", newsEntity.countLike);
        i.putExtra("comment", newsEntity.countComment);
        i.putExtra("id", newsEntity.id_news);
        startActivity(i);

    }

    @Override
    public void onItemClickListener(int position, Object model) {
        // The adapter must pass a NewsEntity as model, or this cast throws ClassCastException.
        NewsEntity newsEntity = (NewsEntity) model;
        navigateToDetails(newsEntity);

    }
}
