/*
 * Fills the two @Inject fields of VideoDetails, accountPreferences and service, from the providers
 * given at construction. Each call to injectMembers takes a new get() from each provider, so
 * whether the instances are shared depends on those providers. The static helpers set one field at
 * a time.
 */
package com.prinolix.live.ibs.app.ui.video;

import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetails_MembersInjector implements MembersInjector<VideoDetails> {
  private final Provider<AccountPreferences> accountPreferencesProvider;
  private final Provider<vSportService> serviceProvider;

  public VideoDetails_MembersInjector(Provider<AccountPreferences> accountPreferencesProvider, Provider<vSportService> serviceProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise the providers are stored
    // without a null check.
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<VideoDetails> create(
      Provider<AccountPreferences> accountPreferencesProvider, Provider<vSportService> serviceProvider) {  
    return new VideoDetails_MembersInjector(accountPreferencesProvider, serviceProvider);
  }

  @Override
  public void injectMembers(VideoDetails instance) {
    // A null activity fails at once with a clear message, rather than failing on the field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountPreferences = accountPreferencesProvider.get();
    instance.service = serviceProvider.get();
  }

  /**
   * Sets just accountPreferences and does not check instance for null.
   */
  public static void injectAccountPreferences(VideoDetails instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  public static void injectService(VideoDetails instance, Provider<vSportService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
