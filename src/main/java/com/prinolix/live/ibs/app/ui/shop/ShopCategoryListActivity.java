/*
 * Shows product categories in a two-column grid and opens either the shop list for a category or
 * the cart screen. onCreate binds views, injects vSportService and calls fetchData. fetchData sets
 * up the grid divider, adapter and pull-to-refresh, then loads through requestGetData. Each load
 * asks the service for categories through a Retrofit callback, clears the adapter when the cursor
 * is 0 and inserts the returned list. A tapped category comes back through onItemClickListener and
 * starts ShopListActivity with that category's nama.
 */
package com.prinolix.live.ibs.app.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.grid.BasicGridLayoutManager;
import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.adapter.AdapterActionListener;
import com.prinolix.live.ibs.app.adapter.GridKategoriProductAdapter;
import com.prinolix.live.ibs.app.data.api.entity.sport.KategoriProductEntity;
import com.prinolix.live.ibs.app.data.api.response.sport.KategoriResponse;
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

public class ShopCategoryListActivity extends BaseActivityWithToolbar implements HasBasicToolbar,AdapterActionListener {

    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;

    BasicGridLayoutManager mGridLayoutManager;
    @Inject
    vSportService service;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_shop_list);
        // Binding and injection must both run before fetchData, because fetchData uses
        // ultimateRecyclerView and requestGetData uses service.
        ButterKnife.bind(this);
        Injector.obtain(this).inject(this);
        fetchData();

    }

    @Override
    public String getPageTitle() {
        return "Shop Category";
    }

    private GridKategoriProductAdapter mAdapter;
    boolean isLoadMore = false;
    private void fetchData(){


        int spanCount = 2; // 2 columns
        int spacing = getResources().getDimensionPixelSize(R.dimen.divider_height_list_date);
        boolean includeEdge = true;
        // The decoration gets the same spanCount as the layout manager, so its spacing lines up
        // with the two columns.
        ultimateRecyclerView.addItemDecoration(new GridDividerDecoration(spanCount, spacing, includeEdge));


        mAdapter = new GridKategoriProductAdapter(new ArrayList<>());
        mAdapter.setAdapterActionListener(this);

        mGridLayoutManager= new BasicGridLayoutManager(this,spanCount, mAdapter);
        ultimateRecyclerView.setLayoutManager(mGridLayoutManager);
        ultimateRecyclerView.setHasFixedSize(true);
        // Pull-to-refresh reloads with cursor 0, which empties the adapter before the fresh list
        // is inserted.
        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isLoadMore = false;
                requestGetData(0);
            }
        });



        ultimateRecyclerView.setAdapter(mAdapter);

        requestGetData(0);
    }

    private void requestGetData(final int defaultCursor){
        ultimateRecyclerView.setRefreshing(true);



        service.getKategoriProduct(new Callback<KategoriResponse>() {
            @Override
            public void success(KategoriResponse kategoriResponse, Response response) {
                ultimateRecyclerView.setRefreshing(false);
                // A null or empty value list leaves the current items in place, so a refresh that
                // returns nothing keeps the old grid.
                if(ultimateRecyclerView != null && kategoriResponse.value != null && kategoriResponse.value.size() > 0){
                    List<KategoriProductEntity> listData = kategoriResponse.value;
                    // Cursor 0 means a full reload; any other cursor would append to the items
                    // already shown.
                    if (defaultCursor == 0) {
                        mAdapter.clear();
                    }
                    updateData(listData);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                ultimateRecyclerView.setRefreshing(false);
                showAlert("Server Error");
            }
        });


    }

    void updateData(List<KategoriProductEntity> listData) {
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

    private void navigateToDetailsShop(String nama){
        Intent i = new Intent(this, ShopListActivity.class);
        i.putExtra("extra_key",nama);
        startActivity(i);
    }

    /**
     * The adapter reports clicks with an Object model, which is cast here to
     * KategoriProductEntity; its nama is passed to ShopListActivity under "extra_key".
     */
    @Override
    public void onItemClickListener(int position, Object model) {

       KategoriProductEntity kategori = (KategoriProductEntity)model;
        // navigate to details page
        navigateToDetailsShop(kategori.nama);

    }
}
