/*
 * Shows a list of radio stations fetched from the sport service and plays one of them in an
 * embedded WebView. onAttach injects the service and preferences, onCreateView inflates the layout
 * and binds the views, and onViewCreated tints the header from the saved config before calling
 * fetchData. The reply builds one row per station, each tagged with its id, and tapping a row
 * loads that id into the WebView. The pause, resume and destroy callbacks pass the fragment's
 * lifecycle on to the WebView.
 */
package com.prinolix.live.ibs.app.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.data.api.entity.sport.ConfigEntity;
import com.prinolix.live.ibs.app.data.api.entity.sport.RadioInfo;
import com.prinolix.live.ibs.app.data.api.response.sport.RadioResponse;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;
import com.prinolix.live.ibs.app.ui.MainActivity;
import com.prinolix.live.ibs.app.utils.StringUtils;
import com.prinolix.live.ibs.app.widget.LoadingView;

import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RadioNewFragment extends Fragment {

    @Inject
    vSportService service;
    @Inject
    AccountPreferences accountPreferences;
    @Bind(R.id.loading_view)
    LoadingView loadingView;
    @Bind(R.id.header_container)
    TextView headerContainer;
    @Bind(R.id.webview_container)
    WebView webView;
    @Bind(R.id.container_list)
    LinearLayout containerList;
    /**
     * Kept from onCreateView so that rows can be inflated later, inside the network callback.
     */
    private LayoutInflater layoutInflater;
    /**
     * Id of the station most recently loaded. After the list is built it holds the id of the final
     * row.
     */
    String currentRadioId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutInflater = inflater;
        View rootView = inflater.inflate(R.layout.fragment_radio_new, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView and onViewCreated, so service and accountPreferences
        // are already set when fetchData uses them.
        Injector.obtain(context).inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only a TVIntereactiveActivity host is touched here: its video area is hidden and its
        // header text is set. MainActivity and any other host are left as they are.
        if (!(getActivity() instanceof MainActivity)) {
            if (getActivity() instanceof TVIntereactiveActivity) {
                ((TVIntereactiveActivity) getActivity()).setVideoViewVisible(false);
            }
        }
        if (!(getActivity() instanceof MainActivity)) {
            if (getActivity() instanceof TVIntereactiveActivity) {
                ((TVIntereactiveActivity) getActivity()).setHeaderText("Radio List");
            }
        }
        ConfigEntity configEntity = accountPreferences.getConfig();
        // parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
        // anything else, so the config color must be present and valid when the view is created.
        headerContainer.setBackgroundColor(Color.parseColor(configEntity.config.color));
        fetchData();
    }

    private void fetchData() {
        loadingView.show();
        service.getRadio(new Callback<RadioResponse>() {
            @Override
            public void success(RadioResponse radioResponse, Response response) {
                loadingView.hide();
                // A fragment left before the reply has no context and a destroyed WebView.
                if (!isAdded()) return;
                setAdapterRadio(radioResponse.value);

            }

            @Override
            public void failure(RetrofitError error) {
                loadingView.hide();
                // The error goes to whichever of the two known host activities is present. Under
                // any other host the failure is not reported.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).handleError(error);
                } else if (getActivity() instanceof TVIntereactiveActivity) {
                    ((TVIntereactiveActivity) getActivity()).handleError(error);
                }
            }
        });
    }

    private void setAdapterRadio(List<RadioInfo> entities) {
        // An empty list adds no rows and leaves the WebView unloaded.
        if (entities.size() > 0) {
            for (RadioInfo radio : entities) {
                // With a null parent, the row's own root layout attributes are dropped and
                // containerList's default layout params apply when the row is added.
                View view = layoutInflater.inflate(R.layout.view_radio_item, null);
                TextView acara = view.findViewById(R.id.acara_text);
                TextView jam = view.findViewById(R.id.jam_text);
                TextView desc = view.findViewById(R.id.desc_text);
                ImageView image = view.findViewById(R.id.image);
                // A station with a blank image keeps whatever the layout's ImageView already
                // shows. The placeholder only covers the time while Picasso loads the image.
                if (!StringUtils.isBlank(radio.image)) {
                    Picasso.with(getContext())
                            .load(radio.image)
                            .placeholder(R.drawable.ic_radio)
                            .into(image);
                }
                // Overwritten for every row, so after the loop it holds the final station's id.
                // For example, ids 3, 7 and 9 leave "9".
                currentRadioId = String.valueOf(radio.id);
                // The tag carries the id to the click listener, which reads it back from the
                // tapped view rather than capturing the loop variable.
                view.setTag(String.valueOf(radio.id));
                acara.setText(radio.nama);
                jam.setText("Live");
                desc.setText(radio.desc);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        currentRadioId = v.getTag().toString();
                        populateWebView(currentRadioId);
                    }
                });
                containerList.addView(view);
            }
            // Start playing the last station in the list
            populateWebView(currentRadioId);

        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void populateWebView(String playme) {
        // Every call clears the cache, including disk files, enables JavaScript and sets a chrome
        // client before loading the station page, with the id as the query parameter.
        webView.clearCache(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl("http://streaming.example/as12/play_radio.php?id=" + playme);
    }

    @Override
    public void onPause() {

        super.onPause();
        // Pauses the page's extra processing while the fragment is in the background. onResume
        // undoes this.
        webView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the WebView once the fragment itself is destroyed. The WebView must not be used
        // after this point.
        webView.destroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();

    }
}
