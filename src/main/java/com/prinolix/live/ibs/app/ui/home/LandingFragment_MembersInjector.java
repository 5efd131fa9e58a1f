/*
 * Supplies the landing fragment's one @Inject field, the account preferences, from a provider.
 * injectMembers rejects a null instance and then takes a fresh value from the provider on each
 * call. injectAccountPreferences makes the same write without the null check.
 */
package com.prinolix.live.ibs.app.ui.home;

import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandingFragment_MembersInjector implements MembersInjector<LandingFragment> {
  private final Provider<AccountPreferences> accountPreferencesProvider;

  public LandingFragment_MembersInjector(Provider<AccountPreferences> accountPreferencesProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider fails later, at get().
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<LandingFragment> create(Provider<AccountPreferences> accountPreferencesProvider) {  
      return new LandingFragment_MembersInjector(accountPreferencesProvider);
  }

  @Override
  public void injectMembers(LandingFragment instance) {
    // A null instance is rejected with an explicit message before the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  public static void injectAccountPreferences(LandingFragment instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
