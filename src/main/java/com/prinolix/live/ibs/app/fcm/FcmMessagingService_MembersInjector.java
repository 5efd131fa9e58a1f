/*
 * Fills the accountPreferences field of an existing FcmMessagingService from a provider.
 * injectMembers throws a NullPointerException for a null service before assigning, whereas the
 * static injectAccountPreferences writes the field with no check, so a null service fails on the
 * field write instead. The provider is asked again on every call.
 */
package com.prinolix.live.ibs.app.fcm;

import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FcmMessagingService_MembersInjector implements MembersInjector<FcmMessagingService> {
  private final Provider<AccountPreferences> accountPreferencesProvider;

  public FcmMessagingService_MembersInjector(Provider<AccountPreferences> accountPreferencesProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider fails later on first
    // use.
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<FcmMessagingService> create(Provider<AccountPreferences> accountPreferencesProvider) {  
    return new FcmMessagingService_MembersInjector(accountPreferencesProvider);
  }

  @Override
  public void injectMembers(FcmMessagingService instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  public static void injectAccountPreferences(FcmMessagingService instance, Provider<AccountPreferences> accountPreferencesProvider) {  
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
