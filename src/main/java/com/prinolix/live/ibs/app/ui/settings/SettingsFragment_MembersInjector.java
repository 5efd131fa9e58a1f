/*
 * Fills SettingsFragment's three injected fields from Dagger providers. The factory or constructor
 * captures one provider per field, and injectMembers pulls a value from each provider and assigns
 * it. The static inject methods each set a single field from a given provider.
 */
package com.prinolix.live.ibs.app.ui.settings;

import com.prinolix.live.ibs.app.data.api.service.vacancy.vAuthenticationService;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<AccountPreferences> accountPreferencesProvider;
  private final Provider<vSportService> serviceProvider;
  private final Provider<vAuthenticationService> authServiceProvider;

  public SettingsFragment_MembersInjector(
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<vSportService> serviceProvider,
      Provider<vAuthenticationService> authServiceProvider) {  
    // These null checks run only when Java assertions are enabled at runtime.
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // A null target throws at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether two fragments share an instance depends on
    // how each provider is scoped.
    instance.accountPreferences = accountPreferencesProvider.get();
    instance.service = serviceProvider.get();
    instance.authService = authServiceProvider.get();
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<vSportService> serviceProvider,
      Provider<vAuthenticationService> authServiceProvider) {  
    return new SettingsFragment_MembersInjector(
        accountPreferencesProvider, serviceProvider, authServiceProvider);
  }

  /**
   * Each static helper sets one field from its provider on its own, without the null check that
   * injectMembers makes.
   */
  public static void injectAccountPreferences(SettingsFragment instance,
      Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  public static void injectService(SettingsFragment instance,
      Provider<vSportService> serviceProvider) {
    instance.service = serviceProvider.get();
  }

  public static void injectAuthService(SettingsFragment instance,
      Provider<vAuthenticationService> authServiceProvider) {
    instance.authService = authServiceProvider.get();
  }
}
