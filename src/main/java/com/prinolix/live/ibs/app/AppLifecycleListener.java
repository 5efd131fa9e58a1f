/*
 * Activity-lifecycle callbacks whose every method body is empty. AppModule builds a new instance
 * on each request, ApplicationApp receives one through field injection in onCreate, and then
 * registers it.
 */
package com.prinolix.live.ibs.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Registered by ApplicationApp for every activity's lifecycle. It reacts to none of the calls.
 */
public class AppLifecycleListener implements Application.ActivityLifecycleCallbacks {

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
  }

  @Override
  public void onActivityResumed(Activity activity) {
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivityStopped(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  /**
   * The class has no fields and keeps no activity, so a destroyed activity leaves nothing here to
   * release.
   */
  @Override
  public void onActivityDestroyed(Activity activity) {
  }
}
