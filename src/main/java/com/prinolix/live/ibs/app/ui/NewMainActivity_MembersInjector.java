/*
 * Sets the service and accountPreferences fields of a NewMainActivity from two providers.
 * NewMainActivity reads both fields in onCreate right after injection, when it requests polling
 * data. injectMembers rejects a null target and then sets both fields, while each static method
 * sets one field with no null check. Values are fetched from the providers on every call.
 */
package com.prinolix.live.ibs.app.ui;

import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMainActivity_MembersInjector implements MembersInjector<NewMainActivity> {
  private final Provider<AccountPreferences> accountPreferencesProvider;
  
  private final Provider<vSportService> serviceProvider;
  
  public NewMainActivity_MembersInjector(Provider<AccountPreferences> accountPreferencesProvider, Provider<vSportService> serviceProvider) {  
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<NewMainActivity> create(Provider<AccountPreferences> accountPreferencesProvider, Provider<vSportService> serviceProvider) {  
    return new NewMainActivity_MembersInjector(accountPreferencesProvider, serviceProvider);
  }

  @Override
  public void injectMembers(NewMainActivity instance) {  
    // A null target fails here with a clear message, before either provider is called.
    if (instance == null) {      
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountPreferences = accountPreferencesProvider.get();
    // This is the vSportService that NewMainActivity uses for getPolling and insertPolling.
    instance.service = serviceProvider.get();
  }

  public static void injectAccountPreferences(NewMainActivity instance, Provider<AccountPreferences> accountPreferencesProvider) {  
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  public static void injectService(NewMainActivity instance, Provider<vSportService> serviceProvider) {  
    instance.service = serviceProvider.get();
  }

}
