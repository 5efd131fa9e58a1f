/*
 * Fills PickUpAutoCompleteFragment's four injected fields from Dagger providers. The constructor
 * stores one provider per field, and create wraps that constructor. Each injectMembers call pulls
 * a value from every provider and assigns it. The static inject methods each set a single field
 * from a given provider.
 */
package com.prinolix.live.ibs.app.ui.pickup;

import com.prinolix.live.ibs.app.data.api.service.MapsService;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;
import com.prinolix.live.ibs.app.utils.GsonUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickUpAutoCompleteFragment_MembersInjector implements MembersInjector<PickUpAutoCompleteFragment> {
  private final Provider<GsonUtils> gsonUtilsProvider;
  private final Provider<MapsService> mapsServiceProvider;
  private final Provider<vSportService> serviceProvider;
  private final Provider<AccountPreferences> accountPreferencesProvider;

  /**
   * The asserts run only when JVM assertions are enabled; otherwise a null provider is stored and
   * fails later at get().
   */
  public PickUpAutoCompleteFragment_MembersInjector(Provider<GsonUtils> gsonUtilsProvider, Provider<MapsService> mapsServiceProvider, Provider<vSportService> serviceProvider, Provider<AccountPreferences> accountPreferencesProvider) {  assert gsonUtilsProvider != null;
    this.gsonUtilsProvider = gsonUtilsProvider;
    assert mapsServiceProvider != null;
    this.mapsServiceProvider = mapsServiceProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<PickUpAutoCompleteFragment> create(Provider<GsonUtils> gsonUtilsProvider, Provider<MapsService> mapsServiceProvider, Provider<vSportService> serviceProvider, Provider<AccountPreferences> accountPreferencesProvider) {
    return new PickUpAutoCompleteFragment_MembersInjector(gsonUtilsProvider, mapsServiceProvider, serviceProvider, accountPreferencesProvider);
  }

  @Override
  public void injectMembers(PickUpAutoCompleteFragment instance) {
    // A null target fails here with a clear message, before any field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether fragments share an instance depends on the
    // provider's scope.
    instance.gsonUtils = gsonUtilsProvider.get();
    instance.mapsService = mapsServiceProvider.get();
    instance.service = serviceProvider.get();
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  /**
   * These static per-field variants let a caller set one field without building the whole
   * injector.
   */
  public static void injectGsonUtils(PickUpAutoCompleteFragment instance, Provider<GsonUtils> gsonUtilsProvider) {
    instance.gsonUtils = gsonUtilsProvider.get();
  }

  public static void injectMapsService(PickUpAutoCompleteFragment instance, Provider<MapsService> mapsServiceProvider) {
    instance.mapsService = mapsServiceProvider.get();
  }

  public static void injectService(PickUpAutoCompleteFragment instance, Provider<vSportService> serviceProvider) {
    instance.service = serviceProvider.get();
  }

  public static void injectAccountPreferences(PickUpAutoCompleteFragment instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
