/*
 * Shows a refreshable list of TV programmes from the sport service and hands a tapped one to the
 * host activity to play. onAttach injects the service, onCreateView binds the recycler view, and
 * onViewCreated calls fetchData before showing the host's video area and setting its header.
 * fetchData sets up the divider, layout manager, pull-to-refresh and adapter, then requestGetData
 * fills the adapter with the reply's today list. The fragment is the adapter's action listener, so
 * it receives taps and forwards each programme's title and URL.
 */
package com.prinolix.live.ibs.app.ui.home;

import android.content.Context;
import android.graphics.Color;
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
import com.marshalchen.ultimaterecyclerview.grid.BasicGridLayoutManager;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;
import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.adapter.AdapterActionListener;
import com.prinolix.live.ibs.app.adapter.ListTVAdapter;
import com.prinolix.live.ibs.app.data.api.entity.sport.AcaraEntity;
import com.prinolix.live.ibs.app.data.api.response.sport.AcaraResponse;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.ui.MainActivity;

import io.vov.vitamio.Vitamio;

import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SteramFragmnet extends Fragment implements AdapterActionListener {

    @Inject
    vSportService service;
    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;
    BasicGridLayoutManager mGridLayoutManager;
    private ListTVAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home_stream, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Injector.obtain(context).inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Vitamio.isInitialized(getContext());
        fetchData();
        // Only StreamActivity and TVIntereactiveActivity hosts get their video area shown and
        // their header set to "TV List". MainActivity and any other host are left alone.
        if (!(getActivity() instanceof MainActivity)) {
            if (getActivity() instanceof StreamActivity) {
                ((StreamActivity) getActivity()).setVideoViewVisible(true);
            } else if (getActivity() instanceof TVIntereactiveActivity) {
                ((TVIntereactiveActivity) getActivity()).setVideoViewVisible(true);
            }
        }
        if (!(getActivity() instanceof MainActivity)) {
            if (getActivity() instanceof StreamActivity) {
                ((StreamActivity) getActivity()).setHeaderText("TV List");
            } else if (getActivity() instanceof TVIntereactiveActivity) {
                ((TVIntereactiveActivity) getActivity()).setHeaderText("TV List");
            }
        }
    }

    private void fetchData() {
        // The divider is transparent, so items are spaced apart by the dimension's height without
        // a visible line between them.
        HorizontalDividerItemDecoration dividerDate = new HorizontalDividerItemDecoration.Builder(getContext())
                .sizeResId(R.dimen.divider_height_list_date)
                .color(Color.TRANSPARENT)
                .build();
        ultimateRecyclerView.addItemDecoration(dividerDate);
        mAdapter = new ListTVAdapter();
        // Registers this fragment so that taps in the adapter arrive in onItemClickListener.
        mAdapter.setAdapterActionListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);
        ultimateRecyclerView.setHasFixedSize(true);
        // Pull-to-refresh reloads through the same request as the first load.
        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestGetData(0);
            }
        });
        ultimateRecyclerView.setAdapter(mAdapter);
        // The first load starts only after the adapter is attached, so the reply always has an
        // adapter to fill.
        requestGetData(0);
    }

    private void requestGetData(final int page) {
        // Turns the refresh spinner on for the request. Both callbacks turn it off again.
        ultimateRecyclerView.setRefreshing(true);
        service.getAcara( new Callback<AcaraResponse>() {
            @Override
            public void success(AcaraResponse acaraResponse, Response response) {
                ultimateRecyclerView.setRefreshing(false);
                // Only a non-empty today list replaces the adapter's contents. A missing value or
                // an empty list keeps the rows already shown.
                if (ultimateRecyclerView != null && acaraResponse.value != null && acaraResponse.value.today.size() > 0) {
                    List<AcaraEntity> listData=acaraResponse.value.today;
                    // Clearing before adding stops a refresh from appending a second copy of the
                    // list.
                    mAdapter.clear();
                    updateData(listData);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                ultimateRecyclerView.setRefreshing(false);
                // The same alert is shown under any of the three known hosts. Any other host gets
                // no message.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).showAlert("Server Error");
                } else if (getActivity() instanceof StreamActivity) {
                    ((StreamActivity) getActivity()).showAlert("Server Error");
                } else if (getActivity() instanceof TVIntereactiveActivity) {
                    ((TVIntereactiveActivity) getActivity()).showAlert("Server Error");
                }
            }
        });
    }

    private void updateData(List<AcaraEntity> response) {
            mAdapter.add(response);
    }

    /**
     * Playback belongs to the host activity. Under MainActivity or an unknown host, a tap does
     * nothing.
     */
    void playVideo(String title, String file) {
        if (!(getActivity() instanceof MainActivity)) {
            if (getActivity() instanceof StreamActivity) {
                ((StreamActivity) getActivity()).playVideo(title, file);
            } else if (getActivity() instanceof TVIntereactiveActivity) {
                ((TVIntereactiveActivity) getActivity()).playVideo(title, file);
            }
        }
    }

    @Override
    public void onItemClickListener(int position, Object model) {
        // The adapter passes an AcaraEntity as the model. Its tag is used as the title and its url
        // as the file.
        AcaraEntity acaraEntity = (AcaraEntity) model;
        playVideo(acaraEntity.tag, acaraEntity.url);

    }
}
