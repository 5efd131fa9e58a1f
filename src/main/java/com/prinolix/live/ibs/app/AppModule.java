package com.prinolix.live.ibs.app;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the running Application and the activity lifecycle listener it registers. This is the
 * only module without a default: the component builder needs one.
 */
@Module
public class AppModule {
  private final Application application;

  public AppModule(Application application) {
    this.application = application;
  }

  @Provides
  Application providesApplication() {
    return application;
  }

  @Provides
  AppLifecycleListener provideApplicationLifecycleListener() {
    return new AppLifecycleListener();
  }
}
