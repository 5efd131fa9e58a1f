/*
 * Shows a news list with an image slider above it and two tabs that pick the sort order. onCreate
 * builds the tabs and calls fetchData, which installs a fresh adapter with its refresh and
 * load-more listeners and then asks for the first page. In requestGetData, a reply for cursor 0
 * replaces the list and rebuilds the slider, and later replies are appended. ordersBy, mAdapter
 * and isLoadMore are shared by the tab listener, the list listeners and the callbacks. A tap on a
 * slide or a row opens NewsDetailsAcitivity.
 */
package com.prinolix.live.ibs.app.ui.news;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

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

public class NewsActivity extends BaseActivityWithToolbar implements HasBasicToolbar,
        BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener, AdapterActionListener {

    /*tab pointer*/
    private static final int TAB_UPDATE_POSITION = 0;
    /**
     * Tab labels; createTab pairs each with its position constant and icon.
     */
    public static final String TAB_UPDATE = "UPDATE NEWS";
    private static final int TAB_MOST_VIEW_POSITION = 1;
    public static final String TAB_MOST_VIEW = "MOST VIEW";
    /**
     * Filled by createTab and read by setupTab, so createTab must run first; its order decides the
     * tab positions.
     */
    List<UserTab> userTabList;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;
    @Bind(R.id.slider)
    SliderLayout mDemoSlider;
    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;
    @Inject
    vSportService service;
    /**
     * Blocks overlapping load-more requests. It is cleared by updateData, a failed request and
     * pull-to-refresh.
     */
    boolean isLoadMore = false;
    private AdapterNews mAdapter;
    private List<NewsEntity> listNews = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    /**
     * Sort clause sent with every getNews call. loadTabContent sets it, and the refresh and
     * load-more listeners read it at call time, so they follow the current tab.
     */
    private String ordersBy = "date DESC";

    @Override
    public String getPageTitle() {
        return "News List";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_list);
        // Views must be bound and the service injected before setupToolbar, setupTab and
        // fetchData, which use both.
        ButterKnife.bind(this);
        Injector.obtain(this).inject(this);
        setupToolbar(toolbar);
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());

        createTab();
        setupTab();
        fetchData();
    }

    private void createTab() {
        userTabList = new ArrayList<>();
        userTabList.add(new UserTab(TAB_UPDATE_POSITION, TAB_UPDATE, R.drawable.ic_update_icon));
        userTabList.add(new UserTab(TAB_MOST_VIEW_POSITION, TAB_MOST_VIEW, R.drawable.ic_most_views));
    }

    private void setupTab() {
        // Tabs are added in list order, so a tab's position equals its list index, which
        // loadTabContent matches against the position constants.
        for (int i = 0; i < userTabList.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setIcon(userTabList.get(i).icon).setText(userTabList.get(i).name));
        }
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                final int position = tab.getPosition();
                NewsActivity.this.loadTabContent(position);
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
     * Example: selecting tab 1 sets ordersBy to "views DESC", empties the current adapter and
     * reruns fetchData, whose first request uses cursor 0 with that order. An unknown position
     * leaves the previous order.
     */
    private void loadTabContent(int position) {
        switch (position) {
            case TAB_UPDATE_POSITION:
                ordersBy = "date DESC";
                break;
            case TAB_MOST_VIEW_POSITION:
                ordersBy = "views DESC";
                break;
            default:
                break;
        }
        if (mAdapter != null) {
            mAdapter.clear();
        }
        fetchData();
    }

    /**
     * Reruns on each tab switch. Each run replaces the adapter and layout manager and reinstalls
     * both list listeners before the first request.
     */
    private void fetchData() {
        ultimateRecyclerView.setHasFixedSize(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // fetchData runs again on each tab switch; the divider is added only once.
        if (ultimateRecyclerView.mRecyclerView.getItemDecorationCount() == 0) {
            ultimateRecyclerView.addItemDecoration(
                    new HorizontalDividerItemDecoration.Builder(this).sizeResId(R.dimen.divider_height_list_date).color(Color.TRANSPARENT).build());
        }

        // Creating a new adapter on each run lets requestGetData spot replies from an earlier run
        // by comparing references.
        mAdapter = new AdapterNews();
        mAdapter.setAdapterActionListener(this);
        linearLayoutManager = new LinearLayoutManager(this);
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);

        // Pull-to-refresh reloads from cursor 0, so the reply clears the list and rebuilds the
        // slider. isLoadMore is reset so paging can resume.
        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isLoadMore = false;
                requestGetData(0, ordersBy);
            }
        });
        ultimateRecyclerView.reenableLoadmore();
        ultimateRecyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, final int maxLastVisiblePosition) {
                // The item count serves as the next cursor: with 10 rows shown, the request asks
                // from cursor 10 and the reply is appended. isLoadMore stays true until updateData
                // or a failure clears it, so further scrolls in the meantime send nothing.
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
     * defaultCursor 0 means a full reload, and any other value pages onward. The refresh indicator
     * is shown here and hidden by either callback.
     */
    private void requestGetData(final int defaultCursor, String orderBy) {
        ultimateRecyclerView.setRefreshing(true);
        final AdapterNews adapter = mAdapter;
        service.getNews(defaultCursor, orderBy, new Callback<NewsResponse>() {
            @Override
            public void success(NewsResponse newsResponse, Response response) {
                // A reply asked for before the last tab switch belongs to the list it replaced.
                if (adapter != mAdapter) return;
                ultimateRecyclerView.setRefreshing(false);
                if(ultimateRecyclerView!=null && newsResponse.value!=null) {
                    final List<NewsEntity> listData = newsResponse.value.news;
                    final List<NewsEntity> listDataSlider = newsResponse.value.slider;
                    // A first page replaces the rows and the slider; later pages leave the slider
                    // alone.
                    if(defaultCursor==0){
                        mAdapter.clear();
                        populateDataSlider(listDataSlider);
                    }
                    updateData(listData);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Clearing isLoadMore lets the next scroll to the end retry the page.
                ultimateRecyclerView.setRefreshing(false);
                isLoadMore = false;
                showAlert("Server Error");
            }
        });
    }

    /**
     * Rebuilds the slider from the given entities; an empty list leaves the current slides in
     * place. Each slide shows the title over the image, cropped to fill, and sends clicks to
     * onSliderClick.
     */
    private void populateDataSlider(List<NewsEntity> listDataSlider) {
        if (listDataSlider.size() > 0) {
            listNews.clear();
            listNews.addAll(listDataSlider);
            // index walks listNews alongside the loop. Since listNews was just filled from the
            // same list, it yields the same entity as newsEntity.
            int index = 0;
            // Old slides are removed first so a reload does not append duplicates.
            mDemoSlider.removeAllSliders();
            for (final NewsEntity newsEntity:listDataSlider){
                TextSliderView textSliderView = new TextSliderView(this);
                textSliderView
                        .description(newsEntity.title)
                        .image(newsEntity.image)
                        .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                        .setOnSliderClickListener(this);

                // the entity travels as JSON in the slider bundle, read back in onSliderClick
                final NewsEntity object = listNews.get(index);
                String objectString = new Gson().toJson(object);
                textSliderView.bundle(new Bundle());
                textSliderView.getBundle()
                        .putString("object", objectString);

                mDemoSlider.addSlider(textSliderView);
                index++;
            }
            mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
            mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
            mDemoSlider.setCustomAnimation(new DescriptionAnimation());
            mDemoSlider.setDuration(4000);
            mDemoSlider.addOnPageChangeListener(this);
        }
    }

    /**
     * Appends a page to the current adapter and reopens load-more.
     */
    void updateData(List<NewsEntity> listData) {
        isLoadMore = false;
        mAdapter.add(listData);
    }


    @Override
    public void onSliderClick(BaseSliderView slider) {

        // The key must match the one written in populateDataSlider.
        String objectString = slider.getBundle()
                .getString("object");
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

    /**
     * The extra keys are the ones NewsDetailsAcitivity.onCreate reads back; a key renamed on one
     * side only is read there as missing.
     */
    public void navigateToDetails(NewsEntity newsEntity) {

        Intent i = new Intent(NewsActivity.this, NewsDetailsAcitivity.class);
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
        NewsEntity newsEntity = (NewsEntity) model;
        navigateToDetails(newsEntity);
    }
}
