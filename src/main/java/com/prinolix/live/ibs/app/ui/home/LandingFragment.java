/*
 * Shows the home menu: six round icons and an optional ad banner, with the images and the ad link
 * taken from the stored config. onAttach injects the preferences, and onCreateView inflates and
 * binds the layout. onViewCreated then reads the config into data and loads each image with
 * Picasso. Each icon tap starts another screen, and an ad tap opens the configured link in
 * whichever app handles a view intent.
 */
package com.prinolix.live.ibs.app.ui.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.data.api.entity.sport.ConfigEntity;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;
import com.prinolix.live.ibs.app.ui.news.NewsActivity;
import com.prinolix.live.ibs.app.ui.shop.ShopCategoryListActivity;
import com.prinolix.live.ibs.app.ui.video.VideoListActivity;
import com.prinolix.live.ibs.app.utils.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

public class LandingFragment extends Fragment {
    /**
     * Injected in onAttach, which runs before onViewCreated reads the config from it.
     */
    @Inject
    AccountPreferences accountPreferences;

    @Bind(R.id.menu_1)
    CircleImageView menu_1;
    @Bind(R.id.menu_2)
    CircleImageView menu_2;
    @Bind(R.id.menu_3)
    CircleImageView menu_3;
    @Bind(R.id.menu_4)
    CircleImageView menu_4;
    @Bind(R.id.menu_5)
    CircleImageView menu_5;
    @Bind(R.id.menu_6)
    CircleImageView menu_6;
    @Bind(R.id.ads)
    ImageView ads;
    /**
     * Read in onViewCreated; onAdsClick takes the ad link from it, so it must be set before the
     * banner can be tapped.
     */
    private ConfigEntity data;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_landing, container, false);
        // Binds against root, the fragment's own inflated layout, because the views live there and
        // not in the activity.
        ButterKnife.bind(this, root);
        return root;
    }

    @OnClick(R.id.menu_1)
    public void onTvListClick() {
        Intent intent = new Intent(getContext(), StreamActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.menu_2)
    public void onVODClick() {
        Intent intent = new Intent(getContext(), VideoListActivity.class);
        intent.putExtra(VideoListActivity.EXTRA_TYPE, "vod");
        startActivity(intent);
    }

    @OnClick(R.id.menu_3)
    public void onGameClick() {
        Intent intent = new Intent(getContext(), VideoListActivity.class);
        intent.putExtra(VideoListActivity.EXTRA_TYPE, "game");
        startActivity(intent);
    }

    @OnClick(R.id.menu_4)
    public void onShopClick() {
        Intent intent = new Intent(getContext(), ShopCategoryListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.menu_5)
    public void onNewsClick() {
        Intent intent = new Intent(getContext(), NewsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.menu_6)
    public void onTvInteractiveClick() {
        Intent intent = new Intent(getContext(), TVIntereactiveActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ads)
    public void onAdsClick() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.menu.ads_url));
        startActivity(browserIntent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens on attach so that accountPreferences is ready before onViewCreated
        // runs.
        Injector.obtain(context).inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Runs after onCreateView has bound the views, so every image target already exists.
        super.onViewCreated(view, savedInstanceState);
        data = accountPreferences.getConfig();
        // Each icon shows the logo placeholder until its image loads. fit() sizes the request to
        // the view, and centerInside keeps the whole image visible inside it.
        Picasso.with(getContext()).load(data.menu.menu_1).placeholder(R.drawable.ic_logo_rehab).fit().centerInside().into(menu_1);
        Picasso.with(getContext()).load(data.menu.menu_2).placeholder(R.drawable.ic_logo_rehab).fit().centerInside().into(menu_2);
        Picasso.with(getContext()).load(data.menu.menu_3).placeholder(R.drawable.ic_logo_rehab).fit().centerInside().into(menu_3);
        Picasso.with(getContext()).load(data.menu.menu_4).placeholder(R.drawable.ic_logo_rehab).fit().centerInside().into(menu_4);
        Picasso.with(getContext()).load(data.menu.menu_5).placeholder(R.drawable.ic_logo_rehab).fit().centerInside().into(menu_5);
        Picasso.with(getContext()).load(data.menu.menu_6).placeholder(R.drawable.ic_logo_rehab).fit().centerInside().into(menu_6);
        // A blank ad image hides the banner completely, so no placeholder or empty space shows;
        // its click listener stays attached, but a GONE view gets no taps.
        if (StringUtils.isBlank(data.menu.ads)) {
            ads.setVisibility(View.GONE);
        } else {
            Picasso.with(getContext()).load(data.menu.ads).placeholder(R.drawable.ic_logo_rehab).fit().centerInside().into(ads);
        }
    }
}
