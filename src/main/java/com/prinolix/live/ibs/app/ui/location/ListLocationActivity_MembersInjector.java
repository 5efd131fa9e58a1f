/*
 * Fills the list activity's two injected fields from providers. injectMembers sets both fields,
 * while the static helpers each set just one.
 */
package com.prinolix.live.ibs.app.ui.location;

import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListLocationActivity_MembersInjector implements MembersInjector<ListLocationActivity> {
  private final Provider<vSportService> serviceProvider;
  private final Provider<AccountPreferences> accountPreferencesProvider;

  public ListLocationActivity_MembersInjector(Provider<vSportService> serviceProvider, Provider<AccountPreferences> accountPreferencesProvider) {  
    // These asserts only run when JVM assertions are enabled; otherwise a null provider shows up
    // later, when get is called.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<ListLocationActivity> create(Provider<vSportService> serviceProvider, Provider<AccountPreferences> accountPreferencesProvider) {  
      return new ListLocationActivity_MembersInjector(serviceProvider, accountPreferencesProvider);
  }

  /**
   * A null activity is rejected with a NullPointerException before any field is set. Each call
   * asks every provider again, so whether the same instance is reused depends on how the provider
   * is bound.
   */
  @Override
  public void injectMembers(ListLocationActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();  
    instance.accountPreferences = accountPreferencesProvider.get();  
  }

  public static void injectService(ListLocationActivity instance, Provider<vSportService> serviceProvider) {
    instance.service = serviceProvider.get();
  }

  public static void injectAccountPreferences(ListLocationActivity instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
