/*
 * Fills the two @Inject fields of the bank-confirmation activity from providers. The injector
 * holds one provider per field, and injectMembers asks each provider for a value on every call and
 * writes it into the instance. The static helpers set one field at a time in the same way but skip
 * the null-instance check.
 */
package com.prinolix.live.ibs.app.ui.home;

import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KonfirmasiBankActivity_MembersInjector implements MembersInjector<KonfirmasiBankActivity> {
  private final Provider<vSportService> serviceProvider;
  private final Provider<AccountPreferences> accountPreferencesProvider;

  public KonfirmasiBankActivity_MembersInjector(
      Provider<vSportService> serviceProvider, Provider<AccountPreferences> accountPreferencesProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later, when get() is called.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<KonfirmasiBankActivity> create(
      Provider<vSportService> serviceProvider, Provider<AccountPreferences> accountPreferencesProvider) {  
      return new KonfirmasiBankActivity_MembersInjector(serviceProvider, accountPreferencesProvider);
  }

  @Override
  public void injectMembers(KonfirmasiBankActivity instance) {
    // A null instance is rejected with an explicit message, rather than failing at the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  /**
   * Sets only service, with no null check on the instance.
   */
  public static void injectService(KonfirmasiBankActivity instance, Provider<vSportService> serviceProvider) {
    instance.service = serviceProvider.get();
  }

  /**
   * Sets only accountPreferences, taking a fresh value from the provider.
   */
  public static void injectAccountPreferences(KonfirmasiBankActivity instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
