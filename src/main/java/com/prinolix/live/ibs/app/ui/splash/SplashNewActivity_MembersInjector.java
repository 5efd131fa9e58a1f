/*
 * Sets the splash activity's two injected fields from providers given at creation. create or the
 * constructor keeps the providers. Each injectMembers call pulls a value from both and assigns it,
 * and the static helpers do the same for one field at a time.
 */
package com.prinolix.live.ibs.app.ui.splash;

import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashNewActivity_MembersInjector
    implements MembersInjector<SplashNewActivity> {
  private final Provider<vSportService> serviceProvider;
  private final Provider<AccountPreferences> accountPreferencesProvider;

  public SplashNewActivity_MembersInjector(
      Provider<vSportService> serviceProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    // These asserts only run when assertions are enabled. Otherwise a null provider is kept and
    // fails later, when get is called on it.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  @Override
  public void injectMembers(SplashNewActivity instance) {
    // A null activity is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether two activities share one service depends on
    // how that provider is scoped.
    instance.service = serviceProvider.get();
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  public static MembersInjector<SplashNewActivity> create(
      Provider<vSportService> serviceProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    return new SplashNewActivity_MembersInjector(serviceProvider, accountPreferencesProvider);
  }

  public static void injectService(
      SplashNewActivity instance, Provider<vSportService> serviceProvider) {
    instance.service = serviceProvider.get();
  }

  public static void injectAccountPreferences(
      SplashNewActivity instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
