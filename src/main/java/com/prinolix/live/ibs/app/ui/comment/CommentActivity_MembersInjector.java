/*
 * Sets CommentActivity's service and accountPreferences fields from two Providers. injectMembers
 * throws a NullPointerException for a null activity and then takes one value from each provider
 * per call, setting service first. The two static helpers each set a single field without the null
 * check, for callers that inject the fields separately. onKirimClick needs both fields set, since
 * it uses the service and reads the user from accountPreferences.
 */
package com.prinolix.live.ibs.app.ui.comment;

import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentActivity_MembersInjector implements MembersInjector<CommentActivity> {
  private final Provider<vSportService> serviceProvider;
  private final Provider<AccountPreferences> accountPreferencesProvider;
  public CommentActivity_MembersInjector(Provider<vSportService> serviceProvider, Provider<AccountPreferences> accountPreferencesProvider) {
    // These asserts only run when assertions are enabled, so a null provider otherwise passes
    // construction and fails at the first get.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }
  public static MembersInjector<CommentActivity> create(Provider<vSportService> serviceProvider, Provider<AccountPreferences> accountPreferencesProvider) {
    return new CommentActivity_MembersInjector(serviceProvider, accountPreferencesProvider);
  }
  @Override
  public void injectMembers(CommentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
    // Both fields are filled in one call, so a single injection is enough before the activity
    // requests comments or posts one.
    instance.accountPreferences = accountPreferencesProvider.get();
  }
  public static void injectService(CommentActivity instance, Provider<vSportService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
  public static void injectAccountPreferences(CommentActivity instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
