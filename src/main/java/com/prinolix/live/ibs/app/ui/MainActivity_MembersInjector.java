/*
 * Fills the accountPreferences and service fields of a MainActivity from two providers.
 * injectMembers sets both fields once it has checked that the target is not null. Each static
 * method sets one field with no null check. Every call asks the providers again, so whether
 * instances are shared depends on how those providers are bound.
 */
package com.prinolix.live.ibs.app.ui;

import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AccountPreferences> accountPreferencesProvider;
  
  private final Provider<vSportService> serviceProvider;
  
  /**
   * Both providers must be non-null; the asserts check this only when assertions are enabled.
   */
  public MainActivity_MembersInjector(Provider<AccountPreferences> accountPreferencesProvider, Provider<vSportService> serviceProvider) {  
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<AccountPreferences> accountPreferencesProvider, Provider<vSportService> serviceProvider) {  
    return new MainActivity_MembersInjector(accountPreferencesProvider, serviceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {  
    // A null target throws here, before either provider is called.
    if (instance == null) {      
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountPreferences = accountPreferencesProvider.get();
    instance.service = serviceProvider.get();
  }

  public static void injectAccountPreferences(MainActivity instance, Provider<AccountPreferences> accountPreferencesProvider) {  
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  public static void injectService(MainActivity instance, Provider<vSportService> serviceProvider) {  
    instance.service = serviceProvider.get();
  }

}
