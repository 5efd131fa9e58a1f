/*
 * Fills the orders screen's injected fields from two providers. injectMembers rejects a null
 * instance with NullPointerException, then takes one value from each provider for service and
 * accountPreferences. The static helpers each set one field from a given provider.
 */
package com.prinolix.live.ibs.app.ui.pemesanan;

import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PemesananActivity_MembersInjector implements MembersInjector<PemesananActivity> {
  private final Provider<vSportService> serviceProvider;
  private final Provider<AccountPreferences> accountPreferencesProvider;

  public PemesananActivity_MembersInjector(Provider<vSportService> serviceProvider, Provider<AccountPreferences> accountPreferencesProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and throws NullPointerException at its first get().
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;  
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<PemesananActivity> create(Provider<vSportService> serviceProvider, Provider<AccountPreferences> accountPreferencesProvider) {  
    return new PemesananActivity_MembersInjector(serviceProvider, accountPreferencesProvider);
  }

  @Override
  public void injectMembers(PemesananActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A value is taken from each provider on every call, so whether instances are shared depends
    // on the provider's scope.
    instance.service = serviceProvider.get();
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  public static void injectService(PemesananActivity instance, Provider<vSportService> serviceProvider) {  
    instance.service = serviceProvider.get();
  }

  public static void injectAccountPreferences(PemesananActivity instance, Provider<AccountPreferences> accountPreferencesProvider) {  
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
