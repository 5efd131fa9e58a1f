/*
 * Supplies the AccountPreferences field of a ShopDetails from a Dagger provider. This has to
 * happen before onCreate calls accountPreferences.getUser(). injectMembers throws
 * NullPointerException for a null target and otherwise calls get() once per injection.
 * injectAccountPreferences does the same from a provider the caller passes in, without the null
 * check.
 */
package com.prinolix.live.ibs.app.ui.shop;

import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopDetails_MembersInjector implements MembersInjector<ShopDetails> {
  private final Provider<AccountPreferences> accountPreferencesProvider;

  public ShopDetails_MembersInjector(Provider<AccountPreferences> accountPreferencesProvider) {  
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<ShopDetails> create(Provider<AccountPreferences> accountPreferencesProvider) {  
      return new ShopDetails_MembersInjector(accountPreferencesProvider);
  }

  @Override
  public void injectMembers(ShopDetails instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  public static void injectAccountPreferences(ShopDetails instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
