/*
 * Shows the signed-in user's saved locations in a pull-to-refresh list, with a button that opens
 * the pickup screen to add one. onCreate binds views, injects the service and preferences, and
 * reads the stored user once. onResume sets the list up on the first run and triggers a load on
 * every resume, so coming back from the pickup screen refreshes the list. Each load asks the
 * location service for that user's entries and replaces the adapter contents, and tapping an entry
 * hands its coordinates to a navigation intent.
 */
package com.prinolix.live.ibs.app.ui.location;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;
import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.adapter.AdapterActionListener;
import com.prinolix.live.ibs.app.data.api.entity.sport.LocationInfo;
import com.prinolix.live.ibs.app.data.api.entity.sport.UserData;
import com.prinolix.live.ibs.app.data.api.response.sport.LocationResponse;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;
import com.prinolix.live.ibs.app.ui.BaseActivityWithToolbar;
import com.prinolix.live.ibs.app.ui.pickup.PickUpActivity;
import com.prinolix.live.ibs.app.widget.HasBasicToolbar;
import com.prinolix.live.ibs.app.widget.ToolbarBasicView;

import java.util.List;

import javax.inject.Inject;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class ListLocationActivity extends BaseActivityWithToolbar implements HasBasicToolbar, AdapterActionListener {
    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;

    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;

    /**
     * Also serves as the set-up flag: it stays null until fetchData has built the list once.
     */
    private LocationAdapter mAdapter;

    /**
     * Read once in onCreate; requestGetData dereferences its id_user, so a user must be stored
     * before this screen resumes.
     */
    private UserData userData;

    @Override
    public String getPageTitle() {
        return "List Location";
    }

    @Inject
    vSportService service;

    @Inject
    AccountPreferences accountPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_location_list);
        // Binding has to come before setupToolbar, which uses the bound toolbar, and injection
        // before the preferences are read at the end of onCreate.
        ButterKnife.bind(this);
        Injector.obtain(this).inject(this);
        setupToolbar(toolbar);
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());

        userData= accountPreferences.getUser();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is set up on the first resume; later resumes only reload it.
        if (mAdapter == null) {
            fetchData();
        } else {
            requestGetData(0);
        }
    }

    @OnClick(R.id.add_location)
    public void addLocation() {
        startActivity(new Intent(ListLocationActivity.this, PickUpActivity.class));
    }

    /**
     * Meant to run once only, because each call adds another divider decoration and replaces the
     * adapter; onResume guards this through the null check on mAdapter.
     */
    private void fetchData() {
        ultimateRecyclerView.setHasFixedSize(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // A color of 0 is fully transparent ARGB, so the dividers act as blank spacing of the
        // given height.
        ultimateRecyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this).sizeResId(R.dimen.divider_height_list_date).color(0).build());

        mAdapter = new LocationAdapter();
        mAdapter.setAdapterActionListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);
        // Pull-to-refresh uses the same loading path as onResume.
        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                    requestGetData(0);
            }
        });
        ultimateRecyclerView.hideEmptyView();
        ultimateRecyclerView.setAdapter(mAdapter);

        requestGetData(0);
    }

    /**
     * Turns the refresh spinner on, requests the locations for the stored user id, and turns the
     * spinner off in both callbacks. On success with a non-null list the adapter is refilled; on
     * failure an alert is shown and the current rows stay.
     */
    private void requestGetData(int defaultCursor) {
        ultimateRecyclerView.setRefreshing(true);
        service.getLocation(userData.id_user, new retrofit.Callback<LocationResponse>() {
            @Override
            public void success(LocationResponse locationResponse, Response response) {
                ultimateRecyclerView.setRefreshing(false);

                // When value is null the spinner still stops, but the rows from the previous load
                // are left as they were.
                if (ultimateRecyclerView != null && locationResponse.value != null) {
                    List<LocationInfo> listData = locationResponse.value;
                    // Clearing first makes a reload replace the rows instead of appending a second
                    // copy.
                    mAdapter.clear();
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

    private void updateData(List<LocationInfo> listData) {
        mAdapter.add(listData);
    }


    /**
     * Casts the tapped model to LocationInfo and builds a navigation URI from its coordinates; for
     * latitude 1.5 and longitude 2.25 the URI is google.navigation:q=1.5,2.25.
     */
    @Override
    public void onItemClickListener(int position, Object model) {
        LocationInfo data = (LocationInfo) model;
        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + String.valueOf(data.latitude) + "," + String.valueOf(data.longitude));
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Setting the package sends the intent to that single app instead of offering a chooser.
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);

    }
}
