/*
 * Home screen with two entry buttons: live opens VideoLiveActivity, and vod opens
 * VideoListActivity with the type "vod". Dependencies are injected in onAttach and views are bound
 * in onCreateView. On every resume the fragment makes the live button visible. It then asks the
 * server for the stored user's data, and if the reply carries a user it saves it to the account
 * preferences and runs the visibility step again.
 */
package com.prinolix.live.ibs.app.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.data.api.response.sport.AuthenticateResponse;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;
import com.prinolix.live.ibs.app.ui.VideoLiveActivity;
import com.prinolix.live.ibs.app.ui.video.VideoListActivity;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class HomeFragment extends Fragment {

    @Inject
    AccountPreferences accountPreferences;

    @Inject
    vSportService service;

    @Bind(R.id.live_button)
    RelativeLayout live_button;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Injector.obtain(context).inject(this);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void cekUserstatus() {

            accountPreferences.getUser();

            live_button.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        cekUserstatus();
        // accountPreferences.getUser() is dereferenced here for id_user, which is sent as a
        // string, so a stored user is required. A failed request is ignored and the saved user
        // stays as it was.
        service.getUserData(String.valueOf(accountPreferences.getUser().id_user), new Callback<AuthenticateResponse>() {
            @Override
            public void success(AuthenticateResponse authenticateResponse, Response response) {
                // Only a non-null value replaces the saved user, so a reply without one keeps the
                // previous account.
                if (authenticateResponse.value != null) {
                    accountPreferences.setUser(authenticateResponse.value);
                    cekUserstatus();
                }


            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    @OnClick(R.id.vod_button)
    public void onVod() {
        final Intent intent = new Intent(getContext(), VideoListActivity.class);
        // The list screen gets its type through the EXTRA_TYPE extra.
        intent.putExtra(VideoListActivity.EXTRA_TYPE, "vod");
        startActivity(intent);
    }

    @OnClick(R.id.live_button)
    public void onLive() {
        final Intent intent = new Intent(getContext(), VideoLiveActivity.class);
        startActivity(intent);
    }


}
