/*
 * Fills the two @Inject fields of ChatFragment from Dagger providers. An instance is built with
 * both providers, through create or the constructor. injectMembers then calls get on each provider
 * and assigns the service and the account preferences. The static inject methods set one field
 * from a given provider. Because get is called at each injection, the providers' scope decides
 * whether fragments share the same objects.
 */
package com.prinolix.live.ibs.app.ui.home;

import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<vSportService> serviceProvider;
  private final Provider<AccountPreferences> accountPreferencesProvider;

  public ChatFragment_MembersInjector(
      Provider<vSportService> serviceProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {  
    // These checks run only when assertions are enabled. When they are off, a null provider shows
    // up later as a NullPointerException inside injectMembers.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<vSportService> serviceProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {  
    return new ChatFragment_MembersInjector(serviceProvider, accountPreferencesProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  public static void injectService(ChatFragment instance, Provider<vSportService> serviceProvider) {
    instance.service = serviceProvider.get();
  }

  public static void injectAccountPreferences(
      ChatFragment instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
