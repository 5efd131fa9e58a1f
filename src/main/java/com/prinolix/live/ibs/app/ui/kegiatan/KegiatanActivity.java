/*
 * Hosts a two-tab screen whose tabs swap a list fragment and a calendar fragment in one container.
 * onCreate sets the content, binds the views, runs injection, configures the toolbar, adds the
 * tabs and then shows the event list. Each later tab selection builds a new fragment for that
 * tab's position and replaces whatever the container holds.
 */
package com.prinolix.live.ibs.app.ui.kegiatan;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.ui.BaseActivityWithToolbar;
import com.prinolix.live.ibs.app.widget.HasBasicToolbar;
import com.prinolix.live.ibs.app.widget.ToolbarBasicView;

public class KegiatanActivity extends BaseActivityWithToolbar implements HasBasicToolbar {

    public static final String TAB_EVENT = "EVENT";
    public static final String TAB_CALENDAR = "CALENDAR";

    /**
     * These must match the order in which setupTab adds the tabs, because loadTabContent switches
     * on the selected tab's position.
     */
    private static final int TAB_EVENT_POSITION = 0;
    private static final int TAB_CALENDAR_POSITION = 1;

    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;

    @Bind(R.id.tab_layout)
    TabLayout tabLayout;

    private int lastPosition = 0;

    @Override
    public String getPageTitle() {
        return "Event List";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_kegiatan_list);
        // Binding has to follow setContentView, because the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
        Injector.obtain(this).inject(this);
        setupToolbar(toolbar);
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());

        // The tabs are added before the listener is set, so adding them fires no selection; the
        // first fragment is loaded explicitly instead.
        setupTab();
        loadTabContent(TAB_EVENT_POSITION);
    }



    private void setupTab() {
        tabLayout.addTab(tabLayout.newTab().setText(TAB_EVENT));
        tabLayout.addTab(tabLayout.newTab().setText(TAB_CALENDAR));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                loadTabContent(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Reselecting the current tab does nothing, so the shown fragment and its data stay as
            // they are.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

        });
    }

    private void loadTabContent(int position) {
        Fragment fragment;
        switch (position) {
            case TAB_EVENT_POSITION:
                fragment = new KegiatanFragment();
                break;
            case TAB_CALENDAR_POSITION:
                fragment = new KegiatanCalendarFragment();
                break;
            default:
                return;
        }
        lastPosition = position;
            // replace puts a new fragment instance in the container each time, so switching tabs
            // re-creates the fragment and repeats the data request it makes in onViewCreated.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit();
    }

}
