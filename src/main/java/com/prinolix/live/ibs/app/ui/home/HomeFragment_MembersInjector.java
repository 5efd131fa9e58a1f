/*
 * Fills the two @Inject fields of HomeFragment from Dagger providers. An instance is built with
 * both providers, through create or the constructor. injectMembers then calls get on each provider
 * and assigns the account preferences first and the service second. The static inject methods set
 * one field from a given provider. Because get is called at each injection, the providers' scope
 * decides whether fragments share the same objects.
 */
package com.prinolix.live.ibs.app.ui.home;

import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<AccountPreferences> accountPreferencesProvider;
  private final Provider<vSportService> serviceProvider;

  public HomeFragment_MembersInjector(
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<vSportService> serviceProvider) {  
    // These checks run only when assertions are enabled. When they are off, a null provider shows
    // up later as a NullPointerException inside injectMembers.
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<vSportService> serviceProvider) {  
    return new HomeFragment_MembersInjector(accountPreferencesProvider, serviceProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountPreferences = accountPreferencesProvider.get();
    instance.service = serviceProvider.get();
  }

  public static void injectAccountPreferences(
      HomeFragment instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  public static void injectService(HomeFragment instance, Provider<vSportService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
