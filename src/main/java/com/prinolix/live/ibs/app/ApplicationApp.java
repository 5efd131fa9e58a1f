package com.prinolix.live.ibs.app;

import android.app.Application;

import com.squareup.okhttp.OkHttpClient;

import javax.inject.Inject;

import org.litepal.LitePal;

import timber.log.Timber;

/**
 * Starts the libraries the app needs, builds the one ApplicationComponent and keeps it for
 * Injector. Every injection in the app goes through that component.
 */
public class ApplicationApp extends Application {
  @Inject AppLifecycleListener appLifecycleListener;
  @Inject OkHttpClient okHttpClient;

  private ApplicationComponent component;

  @Override
  public void onCreate() {
    super.onCreate();
    Timber.plant(new Timber.DebugTree());
    // The local tables (cart rows, video likes) are read from litepal.xml in the assets.
    LitePal.initialize(this);

    component = DaggerApplicationComponent.builder()
        .appModule(new AppModule(this))
        .build();
    component.inject(this);

    registerActivityLifecycleCallbacks(appLifecycleListener);
  }

  /**
   * Null until onCreate has run.
   */
  ApplicationComponent getComponent() {
    return component;
  }
}
