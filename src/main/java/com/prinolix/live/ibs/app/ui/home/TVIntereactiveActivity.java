package com.prinolix.live.ibs.app.ui.home;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.data.api.entity.sport.MenuInfo;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;
import com.prinolix.live.ibs.app.ui.NewMainActivity;

import javax.inject.Inject;

/**
 * Interactive TV: a video view playing the stored config's video, a header, and Stream / Chat /
 * Radio tabs that swap SteramFragmnet, ChatFragment or RadioNewFragment into
 * R.id.fragment_container. Each fragment shows or hides the video view and sets the header.
 */
public class TVIntereactiveActivity extends VideoHeaderActivity {
    /**
     * These positions must match the order the tabs are added in setupTab, because loadTabContent
     * switches on tab.getPosition().
     */
    private static final int TAB_STREAM_POSITION = 0;
    private static final int TAB_CHAT_POSITION = 1;
    private static final int TAB_RADIO_POSITION = 2;
    @Inject
    AccountPreferences accountPreferences;
    @Inject
    vSportService service;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;

    @Override
    public String getPageTitle() {
        return "TV Interactive";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_intereactive);
        ButterKnife.bind(this);
        Injector.obtain(this).inject(this);
        setupToolbar(toolbar);
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());

        playVideo();
        setupTab();
        // The listener is attached after the tabs are added, so the first tab's content is loaded
        // here directly.
        loadTabContent(TAB_STREAM_POSITION);
    }

    private void setupTab() {
        tabLayout.addTab(tabLayout.newTab().setText(NewMainActivity.TAB_STREAMING).setTag(NewMainActivity.TAB_STREAMING));
        tabLayout.addTab(tabLayout.newTab().setText(NewMainActivity.TAB_CHAT).setTag(NewMainActivity.TAB_CHAT));
        tabLayout.addTab(tabLayout.newTab().setText(NewMainActivity.TAB_RADIO).setTag(NewMainActivity.TAB_RADIO));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                loadTabContent(tab.getPosition());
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
     * Each call replaces the container with a new fragment instance. An unknown position does
     * nothing.
     */
    private void loadTabContent(int position) {
        Fragment fragment;
        switch (position) {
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
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit();
    }

    /**
     * Plays the stored config's menu video. ChatFragment calls this on every edit of its comment
     * box, so a video already playing goes on undisturbed.
     */
    public void playVideo() {
        if (!videoView.isPlaying()) {
            MenuInfo menu = accountPreferences.getConfig().menu;
            playInVideoView(menu.type_video, menu.url_video);
        }
    }
}
