package com.prinolix.live.ibs.app.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;
import com.prinolix.live.ibs.app.ui.home.ChatFragment;
import com.prinolix.live.ibs.app.ui.home.HomeFragment;
import com.prinolix.live.ibs.app.ui.home.LandingFragment;
import com.prinolix.live.ibs.app.ui.home.RadioNewFragment;
import com.prinolix.live.ibs.app.ui.home.SteramFragmnet;
import com.prinolix.live.ibs.app.ui.news.NewsFragment;
import com.prinolix.live.ibs.app.ui.settings.SettingsFragment;
import com.prinolix.live.ibs.app.ui.video.VideoListFragment;

import javax.inject.Inject;

/**
 * The home screen after log-in. The landing tiles come first; tabs swap the other home fragments
 * into R.id.fragment_container, and the drawer holds SettingsFragment as in NewMainActivity.
 */
public class MainActivity extends BaseActivity {
    public static final String TAB_MENU = "MENU";
    public static final String TAB_HOME = "HOME";
    public static final String TAB_VIDEO = "VIDEO";
    /**
     * These positions must match the order the tabs are added in setupTab, because
     * loadTabContent(int) switches on tab.getPosition().
     */
    private static final int TAB_MENU_POSITION = 0;
    private static final int TAB_HOME_POSITION = 1;
    private static final int TAB_VIDEO_POSITION = 2;
    private static final int TAB_STREAM_POSITION = 3;
    private static final int TAB_CHAT_POSITION = 4;
    private static final int TAB_RADIO_POSITION = 5;
    @Inject
    vSportService service;
    @Inject
    AccountPreferences accountPreferences;
    @Bind(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        Injector.obtain(this).inject(this);
        setupDrawer(savedInstanceState);
        setupTab();
        // The listener is attached after the tabs are added, so the first tab's content is loaded
        // here directly.
        loadTabContent(TAB_MENU_POSITION);
    }

    @OnClick(R.id.menu_left)
    public void onMenu() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    private void setupDrawer(Bundle savedInstanceState) {
        // On recreation the fragment manager restores SettingsFragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(
                R.id.nav_drawer_container, new SettingsFragment()).commit();
        }
    }

    private void setupTab() {
        tabLayout.addTab(tabLayout.newTab().setText(TAB_MENU));
        tabLayout.addTab(tabLayout.newTab().setText(TAB_HOME));
        tabLayout.addTab(tabLayout.newTab().setText(TAB_VIDEO));
        tabLayout.addTab(tabLayout.newTab().setText(NewMainActivity.TAB_STREAMING));
        tabLayout.addTab(tabLayout.newTab().setText(NewMainActivity.TAB_CHAT));
        tabLayout.addTab(tabLayout.newTab().setText(NewMainActivity.TAB_RADIO));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                loadTabContent(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            /**
             * After the drawer's news row the selected tab no longer matches the content, so a
             * tap on it loads its fragment again.
             */
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                loadTabContent(tab.getPosition());
            }
        });
    }

    /**
     * The drawer's news row (SettingsFragment): shows NewsFragment in the content area, as
     * NewMainActivity does, and closes the drawer.
     */
    public void loadTabContent() {
        showContent(new NewsFragment());
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Each call replaces the content with a new fragment instance. An unknown position does
     * nothing.
     */
    private void loadTabContent(int position) {
        Fragment fragment;
        switch (position) {
            case TAB_MENU_POSITION:
                fragment = new LandingFragment();
                break;
            case TAB_HOME_POSITION:
                fragment = new HomeFragment();
                break;
            case TAB_VIDEO_POSITION:
                fragment = new VideoListFragment();
                break;
            case TAB_STREAM_POSITION:
                fragment = new SteramFragmnet();
                break;
            case TAB_CHAT_POSITION:
                fragment = new ChatFragment();
                break;
            case TAB_RADIO_POSITION:
                fragment = new RadioNewFragment();
                break;
            default:
                return;
        }
        showContent(fragment);
    }

    private void showContent(Fragment fragment) {
        // replace, not add, so one content fragment is in the container at a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
