/*
 * Fills the accountPreferences field of a LogoutDelegate from a provider and asks the provider
 * again on every call.
 */
package com.prinolix.live.ibs.app.ui;

import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutDelegate_MembersInjector implements MembersInjector<LogoutDelegate> {
  private final Provider<AccountPreferences> accountPreferencesProvider;
  
  public LogoutDelegate_MembersInjector(Provider<AccountPreferences> accountPreferencesProvider) {  
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<LogoutDelegate> create(Provider<AccountPreferences> accountPreferencesProvider) {  
    return new LogoutDelegate_MembersInjector(accountPreferencesProvider);
  }

  @Override
  public void injectMembers(LogoutDelegate instance) {  
    // A null target fails at once with a NullPointerException instead of failing later at the
    // field write.
    if (instance == null) {      
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  /**
   * Sets the same field as injectMembers but skips its null check on instance.
   */
  public static void injectAccountPreferences(LogoutDelegate instance, Provider<AccountPreferences> accountPreferencesProvider) {  
    instance.accountPreferences = accountPreferencesProvider.get();
  }

}
