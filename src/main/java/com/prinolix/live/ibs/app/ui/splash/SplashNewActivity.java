/*
 * Shows a splash screen while a configuration is fetched, fills in the title, banners and splash
 * image from it, then opens the login screen. onCreate binds the views, injects the service and
 * preferences, then calls fetchData. On success populateData draws the screen and the config is
 * stored; on failure the fetch repeats after a delay. The splash image's load callback starts a
 * timer thread on either success or error, and after three seconds that thread starts the login
 * activity and finishes this one. Banner taps open the URL kept in the tapped banner's tag.
 */
package com.prinolix.live.ibs.app.ui.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.data.api.entity.sport.ConfigEntity;
import com.prinolix.live.ibs.app.data.api.response.sport.ConfigResponse;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;
import com.prinolix.live.ibs.app.ui.BaseActivity;
import com.prinolix.live.ibs.app.ui.login.DMCLoginActivity;
import com.prinolix.live.ibs.app.utils.StringUtils;
import com.prinolix.live.ibs.app.widget.LoadingView;

import javax.inject.Inject;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class SplashNewActivity extends BaseActivity {


    @Inject
    vSportService service;
    @Inject
    AccountPreferences accountPreferences;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.image_full)
    ImageView imageFull;
    @Bind(R.id.banner_1)
    ImageView banner1;
    @Bind(R.id.banner_2)
    ImageView banner2;
    @Bind(R.id.title_app)
    TextView titleApp;
    @Bind(R.id.loading_text)
    TextView loadingText;
    @Bind(R.id.loading_view)
    LoadingView loadingView;

    private boolean ban1 = false;
    private boolean ban2 = false;
    private boolean logo = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_new);
        // Views are bound before injection and before fetchData, because populateData and the
        // retry use loadingView and the banner fields.
        ButterKnife.bind(this);
        Injector.obtain(this).inject(this);

        fetchData();
    }

    private void fetchData() {
        service.getConfig(new retrofit.Callback<ConfigResponse>() {
            @Override
            public void success(ConfigResponse configResponse, Response response) {
                populateData(configResponse.value);
                // The same entity that filled the screen is then stored through
                // AccountPreferences.setConfig.
                accountPreferences.setConfig(configResponse.value);
            }

            @Override
            public void failure(RetrofitError error) {

                // On failure a toast appears and the config is asked for again three seconds later,
                // while the splash is still up; the login screen is opened only from the splash
                // image callbacks.
                Toast.makeText(SplashNewActivity.this,"Internet Connection Error",Toast.LENGTH_SHORT).show();
                loadingView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The retry is skipped once the activity is finishing or destroyed, so a
                        // closed splash stops asking. While it stays open, failures repeat every
                        // three seconds with no limit.
                        if (!isFinishing() && !isDestroyed()) {
                            fetchData();
                        }
                    }
                }, 3000);

            }
        });
    }

    private void populateData(ConfigEntity value) {
        loadingView.hide();
        loadingText.setVisibility(View.GONE);
        titleApp.setText(value.config.text_splash);
        // c counts the banner entries placed: entry 0 fills banner1 and every later entry fills
        // banner2.
        int c = 0;
        // Both banners start hidden, so only entries that reach the setVisibility calls below
        // become visible.
        banner1.setVisibility(View.GONE);
        banner2.setVisibility(View.GONE);
        for (ConfigEntity.BannerInfo bannerInfo : value.baner) {
            if (c == 0) {
                if (StringUtils.isBlank(bannerInfo.banner_image)) {
                    // A blank image ends the whole loop. With entries [blank, X], neither banner
                    // shows, even though X has an image.
                    break;
                }
                banner1.setVisibility(View.VISIBLE);
                Picasso.with(SplashNewActivity.this).load(bannerInfo.banner_image).into(banner1, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError() {

                    }
                });
                // The click URL travels in the view tag, and openBannerUrl reads it back.
                banner1.setTag(bannerInfo.banner_url);
            } else {
                if (StringUtils.isBlank(bannerInfo.banner_image)) {
                    break;
                }
                banner2.setVisibility(View.VISIBLE);
                Picasso.with(SplashNewActivity.this).load(bannerInfo.banner_image).into(banner2, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError() {
                    }
                });
                // With three entries, the third one's image and tag replace the second one's on
                // banner2.
                banner2.setTag(bannerInfo.banner_url);
            }

            c++;
        }

        // is_full_screen picks which of the two image views is used. In both cases the timer
        // starts from the load callback, so the move to login waits until the image loads or
        // fails.
        if (!value.config.is_full_screen) {
            Picasso.with(SplashNewActivity.this).load(value.config.image_splash).into(image, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {
                    image.setVisibility(View.VISIBLE);
                    startTimerThread();
                }

                @Override
                public void onError() {
                    // A failed load still starts the timer and leaves the view hidden, so a
                    // missing splash image does not hold the app on this screen.
                    startTimerThread();
                }
            });

        } else {
            Picasso.with(SplashNewActivity.this).load(value.config.image_splash).into(imageFull, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {
                    imageFull.setVisibility(View.VISIBLE);
                    startTimerThread();
                }

                @Override
                public void onError() {
                    startTimerThread();
                }
            });
        }
    }

    // Waits three seconds, then moves on to the login screen.
    private void startTimerThread() {
        Thread time = new Thread() {
            public void run() {
                try {
                    sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // The finally block runs even when the sleep is interrupted, so once the
                    // thread runs, the login screen opens in every case.
                    Intent intent = new Intent(SplashNewActivity.this, DMCLoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        };

        time.start();

    }

    @OnClick(R.id.banner_1)
    public void onClickBanner1(View v) {
        openBannerUrl(v);

    }

    @OnClick(R.id.banner_2)
    public void onClickBanner2(View v) {
        openBannerUrl(v);
    }

    private void openBannerUrl(View v) {
        // A banner with no tag or a blank one ignores the tap. Otherwise the tag string is parsed
        // as a URI and sent as a view intent to any activity that can handle it.
        if (v.getTag() != null && !StringUtils.isBlank(v.getTag().toString())) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(v.getTag().toString()));
            startActivity(browserIntent);
        }


    }


}
