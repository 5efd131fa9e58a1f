/*
 * Lists the signed-in user's orders in a pull-to-refresh list. onCreate binds the views and
 * injects the service and account preferences, then populateView builds the adapter and triggers
 * fetchData. fetchData always asks for cursor 0 and replaces the list contents when the reply is
 * non-empty. Tapping a payment-type order opens the bank confirmation screen for a result, and a
 * successful result reloads the list.
 */
package com.prinolix.live.ibs.app.ui.pemesanan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;
import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.adapter.AdapterActionListener;
import com.prinolix.live.ibs.app.adapter.PemesananAdapater;
import com.prinolix.live.ibs.app.data.api.entity.sport.OrdersEntity;
import com.prinolix.live.ibs.app.data.api.response.sport.OrdersDataResponse;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;
import com.prinolix.live.ibs.app.ui.BaseActivityWithToolbar;
import com.prinolix.live.ibs.app.ui.home.KonfirmasiBankActivity;
import com.prinolix.live.ibs.app.widget.HasBasicToolbar;
import com.prinolix.live.ibs.app.widget.LoadingView;
import com.prinolix.live.ibs.app.widget.ToolbarBasicView;

import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PemesananActivity extends BaseActivityWithToolbar implements HasBasicToolbar, AdapterActionListener {

    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;

    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;

    @Bind(R.id.empty_text)
    TextView emptyText;

    @Inject
    AccountPreferences accountPreferences;

    @Bind(R.id.loading_view)
    LoadingView loadingView;

    private PemesananAdapater mAdapter;
    private LinearLayoutManager linearLayoutManager;

    /**
     * onActivityResult matches this request code to recognise returns from the bank confirmation
     * screen.
     */
    public static final int REQUEST_INTENT = 352;

    @Inject
    vSportService service;

    @Override
    public String getPageTitle() {
        return "Daftar Pemesanan";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pemesanan);
        // Views are bound and fields injected before populateView, because fetchData reads
        // loadingView, service and accountPreferences at once.
        ButterKnife.bind(this);
        Injector.obtain(this).inject(this);

        setupToolbar(toolbar);
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());

        populateView();
    }

    private void populateView() {

        ultimateRecyclerView.setHasFixedSize(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        ultimateRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).sizeResId(R.dimen.divider_height_list_date).color(Color.BLACK).build());

        mAdapter = new PemesananAdapater();
        mAdapter.setAdapterActionListener(this);

        linearLayoutManager = new LinearLayoutManager(this);
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);

        // Pull-to-refresh reloads from cursor 0, the same request as the first load.
        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData(0);
            }
        });

        ultimateRecyclerView.setAdapter(mAdapter);
        fetchData(0);

    }


    private void fetchData(int defaultCursor) {

        // The refresh indicator and the loading view both stay visible until success or failure
        // hides them.
        ultimateRecyclerView.setRefreshing(true);
        loadingView.show();
        // The user id from the account preferences selects whose orders are fetched.
        service.getOrders(accountPreferences.getUser().id_user, defaultCursor, new Callback<OrdersDataResponse>() {
            @Override
            public void success(OrdersDataResponse ordersDataResponse, Response response) {
                loadingView.hide();
                ultimateRecyclerView.setRefreshing(false);
                // The list is cleared only when the reply holds orders; an empty or null list
                // leaves the current items on screen.
                if (ultimateRecyclerView != null && ordersDataResponse.value != null && ordersDataResponse.value.size() > 0) {
                    List<OrdersEntity> listData = ordersDataResponse.value;
                    mAdapter.clear();
                    updateData(listData);
                }

            }

            @Override
            public void failure(RetrofitError error) {
                // Errors go to handleError, and both indicators are hidden however the request
                // ends.
                handleError(error);
                loadingView.hide();
                ultimateRecyclerView.setRefreshing(false);
            }
        });


    }

    private void updateData(List<OrdersEntity> listData) {
        mAdapter.add(listData);
    }

    private void navigateToDetailsPemesanan(OrdersEntity modelData) {

        // Only orders whose type equals "pembayaran", ignoring case, lead anywhere; taps on other
        // orders do nothing.
        if (modelData.type.equalsIgnoreCase("pembayaran")) {
            Intent intent = new Intent(this, KonfirmasiBankActivity.class);
            intent.putExtra(KonfirmasiBankActivity.EXTRA_ID_ORDERS, modelData.id_order);

            startActivityForResult(intent, REQUEST_INTENT);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or unrelated result leaves the list as it is; RESULT_OK from the
        // confirmation screen reloads it from cursor 0.
        if (requestCode == REQUEST_INTENT && resultCode == RESULT_OK) {
            fetchData(0);
        }
    }

    @Override
    public void onItemClickListener(int position, Object model) {
        // The adapter must pass an OrdersEntity as model, or this cast throws ClassCastException.
        OrdersEntity modelData = (OrdersEntity) model;
        navigateToDetailsPemesanan(modelData);
    }
}
