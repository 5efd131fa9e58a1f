/*
 * Dagger members injector that fills DMCRegisterActivity.authService from a Provider. create and
 * the constructor only store the provider, and each injection asks it for a value.
 */
package com.prinolix.live.ibs.app.ui.signup;

import com.prinolix.live.ibs.app.data.api.service.vacancy.vAuthenticationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DMCRegisterActivity_MembersInjector implements MembersInjector<DMCRegisterActivity> {
  private final Provider<vAuthenticationService> authServiceProvider;

  public DMCRegisterActivity_MembersInjector(Provider<vAuthenticationService> authServiceProvider) {  
    // The assert is checked only when assertions are enabled.
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
  }

  public static MembersInjector<DMCRegisterActivity> create(Provider<vAuthenticationService> authServiceProvider) {  
      return new DMCRegisterActivity_MembersInjector(authServiceProvider);
  }

  @Override
  public void injectMembers(DMCRegisterActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every call, so whether instances are shared depends on its scope.
    instance.authService = authServiceProvider.get();
  }

  /**
   * Static variant that makes the same assignment without the null check on instance.
   */
  public static void injectAuthService(DMCRegisterActivity instance, Provider<vAuthenticationService> authServiceProvider) {
    instance.authService = authServiceProvider.get();
  }
}
