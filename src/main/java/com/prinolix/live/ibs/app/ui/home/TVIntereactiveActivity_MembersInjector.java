/*
 * Gives a TVIntereactiveActivity its account preferences and service from two providers. create
 * builds the injector once, and injectMembers then reads each provider afresh on every call,
 * preferences first and then service. The static inject methods set one field each from a provider
 * passed in, and skip the null check.
 */
package com.prinolix.live.ibs.app.ui.home;

import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the accountPreferences and service fields on TVIntereactiveActivity. Both fields must stay non-private for
 * these assignments.
 */
public final class TVIntereactiveActivity_MembersInjector implements MembersInjector<TVIntereactiveActivity> {
  private final Provider<AccountPreferences> accountPreferencesProvider;

  private final Provider<vSportService> serviceProvider;

  /**
   * The asserts run only when Java assertions are enabled, so a null provider may otherwise
   * surface later as a NullPointerException in injectMembers.
   */
  public TVIntereactiveActivity_MembersInjector(Provider<AccountPreferences> accountPreferencesProvider, Provider<vSportService> serviceProvider) {  
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<TVIntereactiveActivity> create(Provider<AccountPreferences> accountPreferencesProvider, Provider<vSportService> serviceProvider) {  
    return new TVIntereactiveActivity_MembersInjector(accountPreferencesProvider, serviceProvider);
  }

  @Override
  public void injectMembers(TVIntereactiveActivity instance) {  
    // A null activity fails here, before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountPreferences = accountPreferencesProvider.get();
    instance.service = serviceProvider.get();
  }

  /**
   * A null instance still throws, but only after get() has run, because the right-hand side is
   * evaluated before the null target is detected.
   */
  public static void injectAccountPreferences(TVIntereactiveActivity instance, Provider<AccountPreferences> accountPreferencesProvider) {  
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  public static void injectService(TVIntereactiveActivity instance, Provider<vSportService> serviceProvider) {  
    instance.service = serviceProvider.get();
  }
}
