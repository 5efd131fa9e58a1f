/*
 * Fills the three injected fields of a KeranjangActivity (service, ongkirService and
 * accountPreferences) from Dagger providers held by this injector. The constructor or create
 * stores the providers, and injectMembers calls get() on each one once per call and assigns the
 * result. The scope bound to each provider therefore decides whether activities share an instance.
 * The static inject methods set a single field from a provider the caller passes in, and they skip
 * the null-target check.
 */
package com.prinolix.live.ibs.app.ui.shop;

import com.prinolix.live.ibs.app.data.api.service.vacancy.vOngkirService;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeranjangActivity_MembersInjector implements MembersInjector<KeranjangActivity> {
  private final Provider<vSportService> serviceProvider;

  private final Provider<vOngkirService> ongkirServiceProvider;

  private final Provider<AccountPreferences> accountPreferencesProvider;

  /**
   * Each provider is checked with assert, which Java evaluates only when assertions are enabled.
   * Otherwise a null provider is stored as is.
   */
  public KeranjangActivity_MembersInjector(Provider<vSportService> serviceProvider, Provider<vOngkirService> ongkirServiceProvider, Provider<AccountPreferences> accountPreferencesProvider) {  
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert ongkirServiceProvider != null;
    this.ongkirServiceProvider = ongkirServiceProvider;
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<KeranjangActivity> create(Provider<vSportService> serviceProvider, Provider<vOngkirService> ongkirServiceProvider, Provider<AccountPreferences> accountPreferencesProvider) {  
      return new KeranjangActivity_MembersInjector(serviceProvider, ongkirServiceProvider, accountPreferencesProvider);
  }

  @Override
  public void injectMembers(KeranjangActivity instance) {  
    // A null target is rejected before any provider is asked for a value, so no get() call is made
    // for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
    instance.ongkirService = ongkirServiceProvider.get();
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  public static void injectService(KeranjangActivity instance, Provider<vSportService> serviceProvider) {
    instance.service = serviceProvider.get();
  }

  public static void injectOngkirService(KeranjangActivity instance, Provider<vOngkirService> ongkirServiceProvider) {
    instance.ongkirService = ongkirServiceProvider.get();
  }

  public static void injectAccountPreferences(KeranjangActivity instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
