/*
 * Supplies RadioNewFragment's two injected fields from Dagger providers. create or the constructor
 * stores both providers, asserting that each is non-null. injectMembers calls get on each provider
 * every time it runs, setting accountPreferences before service. The two static methods set one
 * field each for callers that inject the fields separately.
 */
package com.prinolix.live.ibs.app.ui.home;

import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RadioNewFragment_MembersInjector implements MembersInjector<RadioNewFragment> {
  private final Provider<AccountPreferences> accountPreferencesProvider;
  private final Provider<vSportService> serviceProvider;

  public RadioNewFragment_MembersInjector(
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<vSportService> serviceProvider) {  
    // These asserts only fire when the JVM runs with assertions enabled. Otherwise a null provider
    // shows up later, as an exception in injectMembers.
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<RadioNewFragment> create(
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<vSportService> serviceProvider) {
    return new RadioNewFragment_MembersInjector(accountPreferencesProvider, serviceProvider);
  }

  @Override
  public void injectMembers(RadioNewFragment instance) {
    // A null fragment fails here with a clear message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountPreferences = accountPreferencesProvider.get();
    instance.service = serviceProvider.get();
  }

  public static void injectAccountPreferences(
      RadioNewFragment instance,
      Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  public static void injectService(
      RadioNewFragment instance,
      Provider<vSportService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
