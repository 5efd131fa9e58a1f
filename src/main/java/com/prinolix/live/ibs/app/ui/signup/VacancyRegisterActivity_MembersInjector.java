/*
 * Fills the activity's authService field from a Provider. The constructor or create keeps the
 * provider, and injectMembers asks it for a value on each call. injectAuthService does the same
 * for a provider passed in directly.
 */
package com.prinolix.live.ibs.app.ui.signup;

import com.prinolix.live.ibs.app.data.api.service.vacancy.vAuthenticationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VacancyRegisterActivity_MembersInjector implements MembersInjector<VacancyRegisterActivity> {
  private final Provider<vAuthenticationService> authServiceProvider;

  public VacancyRegisterActivity_MembersInjector(Provider<vAuthenticationService> authServiceProvider) {  
    // This assert only runs when assertions are enabled, so a null provider is otherwise caught
    // only at injection time.
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public void injectMembers(VacancyRegisterActivity instance) {
    // Rejects a null activity with a clear message before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.authService = authServiceProvider.get();
  }

  public static MembersInjector<VacancyRegisterActivity> create(Provider<vAuthenticationService> authServiceProvider) {  
    return new VacancyRegisterActivity_MembersInjector(authServiceProvider);
  }

  /**
   * Sets the field straight from the given provider without building an injector instance.
   */
  public static void injectAuthService(VacancyRegisterActivity instance, Provider<vAuthenticationService> authServiceProvider) {
    instance.authService = authServiceProvider.get();
  }
}
