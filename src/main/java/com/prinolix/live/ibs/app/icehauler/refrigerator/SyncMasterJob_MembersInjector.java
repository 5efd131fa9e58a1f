/*
 * A Dagger MembersInjector for SyncMasterJob: it holds one AccountPreferences provider and writes
 * a value from it into the job's package-visible field, either through injectMembers, which
 * rejects a null job, or through the static helper, which does no such check.
 */
package com.prinolix.live.ibs.app.icehauler.refrigerator;

import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncMasterJob_MembersInjector implements MembersInjector<SyncMasterJob> {

  public static MembersInjector<SyncMasterJob> create(
      Provider<AccountPreferences> accountPreferencesProvider) {
    return new SyncMasterJob_MembersInjector(accountPreferencesProvider);
  }

  private final Provider<AccountPreferences> accountPreferencesProvider;

  public SyncMasterJob_MembersInjector(Provider<AccountPreferences> accountPreferencesProvider) {
    // The assert only runs with assertions enabled; otherwise a null provider is stored and fails
    // at the first get.
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

    @Override
  public void injectMembers(SyncMasterJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so each job gets whatever it returns at that
    // moment.
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  public static void injectAccountPreferences(
      SyncMasterJob instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
