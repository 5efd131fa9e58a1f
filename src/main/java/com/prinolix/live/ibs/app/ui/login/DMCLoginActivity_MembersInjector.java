/*
 * Fills the login activity's two injected fields from providers. injectMembers sets the
 * authentication service and the account preferences together, while the static helpers each set
 * one of them.
 */
package com.prinolix.live.ibs.app.ui.login;

import com.prinolix.live.ibs.app.data.api.service.vacancy.vAuthenticationService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DMCLoginActivity_MembersInjector implements MembersInjector<DMCLoginActivity> {
  private final Provider<vAuthenticationService> authServiceProvider;
  private final Provider<AccountPreferences> accountPreferencesProvider;

  public DMCLoginActivity_MembersInjector(Provider<vAuthenticationService> authServiceProvider, Provider<AccountPreferences> accountPreferencesProvider) {  
    // These asserts only take effect with JVM assertions enabled; without them, a null provider
    // fails only when get is called.
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<DMCLoginActivity> create(Provider<vAuthenticationService> authServiceProvider, Provider<AccountPreferences> accountPreferencesProvider) {  
      return new DMCLoginActivity_MembersInjector(authServiceProvider, accountPreferencesProvider);
  }

  /**
   * Rejects a null activity with a NullPointerException before touching any field, then calls get
   * on each provider. Whether a fresh instance comes back each time depends on the provider's
   * binding.
   */
  @Override
  public void injectMembers(DMCLoginActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.authService = authServiceProvider.get();  
    instance.accountPreferences = accountPreferencesProvider.get();  
  }

  public static void injectAuthService(DMCLoginActivity instance, Provider<vAuthenticationService> authServiceProvider) {
    instance.authService = authServiceProvider.get();
  }

  public static void injectAccountPreferences(DMCLoginActivity instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
