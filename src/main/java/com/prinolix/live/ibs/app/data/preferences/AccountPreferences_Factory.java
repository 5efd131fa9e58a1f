/*
 * Builds AccountPreferences by pulling an Application and a GsonUtils from its two providers on
 * each get. The factory itself keeps no instance, so every call to get returns a new object.
 */
package com.prinolix.live.ibs.app.data.preferences;

import android.app.Application;

import com.prinolix.live.ibs.app.utils.GsonUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPreferences_Factory implements Factory<AccountPreferences> {
  private final Provider<Application> applicationProvider;
  private final Provider<GsonUtils> gsonUtilsProvider;

  public AccountPreferences_Factory(Provider<Application> applicationProvider, Provider<GsonUtils> gsonUtilsProvider) {  
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later inside get.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert gsonUtilsProvider != null;
    this.gsonUtilsProvider = gsonUtilsProvider;
  }

  @Override
  public AccountPreferences get() {  
    return new AccountPreferences(applicationProvider.get(), gsonUtilsProvider.get());
  }

  public static Factory<AccountPreferences> create(Provider<Application> applicationProvider, Provider<GsonUtils> gsonUtilsProvider) {  
    return new AccountPreferences_Factory(applicationProvider, gsonUtilsProvider);
  }
}
