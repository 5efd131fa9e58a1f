package com.prinolix.live.ibs.app.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.grid.BasicGridLayoutManager;
import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.adapter.AdapterActionListener;
import com.prinolix.live.ibs.app.adapter.GridProductAdapter;
import com.prinolix.live.ibs.app.data.api.entity.sport.ProductInfo;
import com.prinolix.live.ibs.app.data.api.response.sport.ProductResponse;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.ui.BaseActivityWithToolbar;
import com.prinolix.live.ibs.app.widget.GridDividerDecoration;
import com.prinolix.live.ibs.app.widget.HasBasicToolbar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Shows the products of one category (extra "extra_key") in a two-column grid, a page at a time.
 * Tapping a cell opens ShopDetails for that product.
 */
public class ShopListActivity extends BaseActivityWithToolbar implements HasBasicToolbar,AdapterActionListener {

    /**
     * Sent as the keyword segment of getProduct: "--" is the app's value for no keyword.
     */
    private static final String KEYWORD = "--";

    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;

    BasicGridLayoutManager mGridLayoutManager;
    @Inject
    vSportService service;

    private String kategori;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_list);
        // Views are bound and service is injected before fetchData runs, because fetchData uses
        // both.
        ButterKnife.bind(this);
        Injector.obtain(this).inject(this);
        kategori = getIntent().getStringExtra("extra_key");
        toolbarTitle.setText(getPageTitle());
        fetchData();

    }

    /**
     * The category name is the title.
     */
    @Override
    public String getPageTitle() {
        return kategori;
    }

    private GridProductAdapter mAdapter;
    boolean isLoadMore = false;
    private void fetchData(){


        int spanCount = 2; // 2 columns
        int spacing = getResources().getDimensionPixelSize(R.dimen.divider_height_list_date);
        boolean includeEdge = true;
        ultimateRecyclerView.addItemDecoration(new GridDividerDecoration(spanCount, spacing, includeEdge));


        mAdapter = new GridProductAdapter(new ArrayList<ProductInfo>());
        mAdapter.setAdapterActionListener(this);

        mGridLayoutManager= new BasicGridLayoutManager(this,spanCount, mAdapter);
        ultimateRecyclerView.setLayoutManager(mGridLayoutManager);
        ultimateRecyclerView.setHasFixedSize(true);
        // Pull-to-refresh reloads with cursor 0, which clears the adapter before the new items go
        // in.
        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isLoadMore = false;
                requestGetData(0);
            }
        });

        ultimateRecyclerView.reenableLoadmore();
        ultimateRecyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, int maxLastVisiblePosition) {
                // isLoadMore blocks further page requests until updateData clears it. The next
                // offset is the number of products already shown.
                if (!isLoadMore) {
                    isLoadMore = true;
                    requestGetData(mAdapter.getAdapterItemCount());
                }
            }
        });

        ultimateRecyclerView.setAdapter(mAdapter);

        requestGetData(0);
    }

    /**
     * defaultCursor is the offset sent to getProduct. At 0 a successful response replaces the
     * grid; any other value appends to it.
     */
    private void requestGetData(final int defaultCursor){
        ultimateRecyclerView.setRefreshing(true);
        service.getProduct(KEYWORD, kategori, defaultCursor, new Callback<ProductResponse>() {
            @Override
            public void success(ProductResponse productResponse, Response response) {
                ultimateRecyclerView.setRefreshing(false);
                // A null or empty list leaves the grid as it is; isLoadMore stays set, so an
                // exhausted list asks for no further pages.
                if(ultimateRecyclerView != null && productResponse.value != null && productResponse.value.size() > 0){
                    List<ProductInfo> listData = productResponse.value;
                    if (defaultCursor == 0) {
                        mAdapter.clear();
                    }
                    updateData(listData);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the spinner stops and an alert is shown. The grid keeps its earlier
                // contents.
                ultimateRecyclerView.setRefreshing(false);
                isLoadMore = false;
                showAlert("Server Error");
            }
        });


    }

    /**
     * Appends only. Callers that start over clear the adapter first.
     */
    void updateData(List<ProductInfo> listData) {
        isLoadMore = false;
        mAdapter.insert(listData);
    }

    @OnClick(R.id.menu_left)
    public void onBackClick() {
        finish();
    }


    @OnClick(R.id.filter_button)
    public void onCartClick(){
        Intent i =new Intent(this, KeranjangActivity.class);
        startActivity(i);
    }

    /**
     * ShopDetails parses the product back from the JSON under ShopDetails.OBJECT_STRING.
     */
    @Override
    public void onItemClickListener(int position, Object model) {
        ProductInfo productInfo = (ProductInfo) model;
        Intent i = new Intent(this, ShopDetails.class);
        i.putExtra(ShopDetails.OBJECT_STRING, new Gson().toJson(productInfo));
        startActivity(i);
    }
}
