package com.prinolix.live.ibs.app;

import android.content.Context;

/**
 * Hands out the ApplicationApp's component. Callers pass activities, services, a fragment's or a
 * view's context: all resolve to the one application.
 */
public final class Injector {

  private Injector() {
  }

  public static ApplicationComponent obtain(Context context) {
    return ((ApplicationApp) context.getApplicationContext()).getComponent();
  }
}
