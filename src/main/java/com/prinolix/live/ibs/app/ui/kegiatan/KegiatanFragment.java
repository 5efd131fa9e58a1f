/*
 * Lists events in a pull-to-refresh recycler and opens a detail screen for a tapped item.
 * onViewCreated runs fetchData, which configures the list and adapter and makes the first request.
 * The refresh gesture repeats the request with cursor 0. A reply for cursor 0 empties the adapter
 * before adding the new items. A tap arrives through the adapter's listener as a model, which is
 * cast to an event and passed to KegiatanDetailActivity as intent extras.
 */
package com.prinolix.live.ibs.app.ui.kegiatan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;
import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.adapter.AdapterActionListener;
import com.prinolix.live.ibs.app.data.api.entity.sport.KegiatanEntity;
import com.prinolix.live.ibs.app.data.api.response.sport.KegiatanResponse;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;

import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class KegiatanFragment extends Fragment implements AdapterActionListener {
    /**
     * Injected in onAttach, before onViewCreated makes the first request.
     */
    @Inject
    vSportService service;

    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;

    /**
     * Created in fetchData before the first request, because the request callbacks clear and fill
     * it.
     */
    private KegiatanAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Injector.obtain(context).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_kegiatan, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        fetchData();
    }

    /**
     * Set when the list asks for more items; refresh and each successful update clear it.
     */
    boolean isLoadMore = false;

    private void fetchData() {
        // Setup comes before the first request, so the adapter and layout manager are in place
        // when the reply arrives.
        ultimateRecyclerView.setHasFixedSize(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // The divider is transparent, so it only adds divider_height_list_date of space between
        // rows.
        ultimateRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .sizeResId(R.dimen.divider_height_list_date)
                .color(Color.TRANSPARENT)
                .build());
        mAdapter = new KegiatanAdapter();
        mAdapter.setAdapterActionListener(this);
        linearLayoutManager = new LinearLayoutManager(getContext());
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);

        // A pull resets the load-more flag and requests again from cursor 0, which replaces the
        // rows instead of appending to them.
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
                if (!isLoadMore) {
                    isLoadMore = true;
                }
            }
        });
        ultimateRecyclerView.hideEmptyView();
        ultimateRecyclerView.setAdapter(mAdapter);

        requestGetData(0);
    }

    private void requestGetData(final int defaultCursor) {
        // The refresh spinner stays on for the whole request and is turned off in both callbacks.
        ultimateRecyclerView.setRefreshing(true);
        service.getKegiatan(new Callback<KegiatanResponse>() {
            @Override
            public void success(KegiatanResponse kegiatanResponse, Response response) {
                ultimateRecyclerView.setRefreshing(false);

                // A null value skips the update and leaves the old rows in place.
                if (ultimateRecyclerView != null && kegiatanResponse.value != null) {
                    List<KegiatanEntity> listData = kegiatanResponse.value;
                    // Cursor 0 is a fresh load, so clearing first stops a refresh from duplicating
                    // rows; any other cursor appends.
                    if (defaultCursor == 0) {
                        mAdapter.clear();
                    }
                    updateData(listData);

                }
            }

            @Override
            public void failure(RetrofitError error) {
                ultimateRecyclerView.setRefreshing(false);
                // A fragment left before the reply has no host to show the alert.
                if (!isAdded()) return;
                ((KegiatanActivity) getActivity()).showAlert("Server Error");
            }
        });
    }

    void updateData(List<KegiatanEntity> listData) {
        // Cleared so the list can set it again on the next request for more items.
        isLoadMore = false;

        mAdapter.add(listData);
    }

    public void navigateToDetails(KegiatanEntity kegiatan){
        Intent i = new Intent(getContext(), KegiatanDetailActivity.class);
        // KegiatanDetailActivity reads these keys; renaming one on either side leaves that field
        // blank.
        i.putExtra("nama", kegiatan.nama_kegiatan);
        i.putExtra("date", kegiatan.tanggal);
        i.putExtra("ket", kegiatan.keterangan);
        startActivity(i);
    }

    @Override
    public void onItemClickListener(int position, Object model) {
        // The adapter must pass a KegiatanEntity as the model, or this cast throws
        // ClassCastException.
        KegiatanEntity kegiatan = (KegiatanEntity) model;
        navigateToDetails(kegiatan);
    }
}
