/*
 * Main screen: shows NewsFragment with a SettingsFragment drawer, and each time it is created it
 * asks the server for a poll for the stored user. If the reply has pertanyaan and jawaban set, a
 * PollingDialog shows it. A submitted answer is sent back while the loading view covers the
 * screen. The service and preferences come from injection and the views from ButterKnife, and both
 * must be in place before the drawer is set up or the poll is requested.
 */
package com.prinolix.live.ibs.app.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.data.api.request.sport.PollingBody;
import com.prinolix.live.ibs.app.data.api.response.sport.PollingResponse;
import com.prinolix.live.ibs.app.data.api.response.sport.SuccessResponses;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;
import com.prinolix.live.ibs.app.ui.news.NewsFragment;
import com.prinolix.live.ibs.app.ui.settings.SettingsFragment;
import com.prinolix.live.ibs.app.widget.LoadingView;
import com.prinolix.live.ibs.app.widget.PollingDialog;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewMainActivity extends BaseActivity {
    public static final String TAB_STREAMING = "STREAMING";
    public static final String TAB_CHAT = "CHAT";
    public static final String TAB_RADIO = "RADIO";
    public static final String RECEIVE_ALERT = "com.prinolix.live.ibs.app.RECEIVE_ALERT";
    public static final String READ_ALERT = "com.prinolix.live.ibs.app.READ_ALERT";
    private static final int TAB_STREAM_POSITION = 0;
    private static final int TAB_CHAT_POSITION = 1;
    private static final int TAB_RADIO_POSITION = 2;
    @Inject
    vSportService service;
    @Inject
    AccountPreferences accountPreferences;
    @Bind(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @Bind(R.id.loading_view)
    LoadingView loadingView;
    @Bind(R.id.toolbar)
    View toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);
        // Binding looks up views in the layout, so setContentView has to run first.
        ButterKnife.bind(this);
        // fetchPolling reads service and accountPreferences, so injection must finish before it
        // runs.
        Injector.obtain(this).inject(this);
        setupDrawer(savedInstanceState);
        loadTabContent();
        fetchPolling();
    }

    private void fetchPolling() {
        // Needs a stored user: if getUser() returns null, this line throws a NullPointerException.
        int id_user = accountPreferences.getUser().id_user;
        service.getPolling(id_user, new Callback<PollingResponse>() {
            @Override
            public void success(PollingResponse pollingResponse, Response response) {
                populateDialogPolling(pollingResponse.value);
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    private void populateDialogPolling(final PollingResponse.PollingInfo value) {
        // The dialog appears only when both fields are non-null.
        if (value.pertanyaan != null && value.jawaban != null) {
            final PollingDialog dialog = PollingDialog.newInstance(value);
            dialog.setListener(new PollingDialog.Listener() {
                @Override
                public void onSubmitPolling(int id_polling, int id_answer) {
                    dialog.dismiss();
                    loadingView.show();
                    sendPolling(id_polling, id_answer);
                }
            });
            // The reply may come after the screen was left and its state saved; the dialog is then
            // added without that state and shows when the screen starts again.
            getFragmentManager().beginTransaction().add(dialog, "PollingDialog").commitAllowingStateLoss();
        }
    }

    private void sendPolling(int id_polling, int id_answer) {
        // The user id is read again from preferences at send time.
        service.insertPolling(
            new PollingBody(accountPreferences.getUser().id_user, id_polling, id_answer),
            new Callback<SuccessResponses>() {
                @Override
                public void success(SuccessResponses successResponses, Response response) {
                    // Both callbacks hide the loading view, so it clears whichever way the request
                    // ends.
                    loadingView.hide();
                }

                @Override
                public void failure(RetrofitError error) {
                    loadingView.hide();
                }
            });
    }

    @OnClick(R.id.menu_left)
    public void onMenu() {
        showDrawer();
    }

    private void setupDrawer(Bundle savedInstanceState) {
        // On recreation the fragment manager restores the earlier SettingsFragment, so adding one
        // only on a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            Fragment fragment = new SettingsFragment();
            getSupportFragmentManager().beginTransaction().add(
                R.id.nav_drawer_container, fragment).commit();
        }

        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerClosed(View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    public void showDrawer() {
        // START is the left edge in left-to-right layouts and the right edge in right-to-left
        // ones.
        drawerLayout.openDrawer(GravityCompat.START);
    }


    public void loadTabContent() {
        Fragment fragment = new NewsFragment();
        // replace removes whatever fragment the container holds before adding the new
        // NewsFragment, so the container holds only one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

}
