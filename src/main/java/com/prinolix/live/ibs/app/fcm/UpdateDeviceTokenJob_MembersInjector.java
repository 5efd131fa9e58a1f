/*
 * Sets the deviceService and accountPreferences fields of an existing UpdateDeviceTokenJob from
 * two providers. injectMembers throws a NullPointerException for a null job, then assigns
 * deviceService before accountPreferences. The two static methods each set one field with no null
 * check, so a null job fails on the field write instead. Both fields must be filled before the
 * job's onRun runs.
 */
package com.prinolix.live.ibs.app.fcm;

import com.prinolix.live.ibs.app.data.api.service.DeviceService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateDeviceTokenJob_MembersInjector implements MembersInjector<UpdateDeviceTokenJob> {
  private final Provider<DeviceService> deviceServiceProvider;
  private final Provider<AccountPreferences> accountPreferencesProvider;

  public UpdateDeviceTokenJob_MembersInjector(Provider<DeviceService> deviceServiceProvider, Provider<AccountPreferences> accountPreferencesProvider) {  
    // These checks run only when assertions are enabled.
    assert deviceServiceProvider != null;
    this.deviceServiceProvider = deviceServiceProvider;
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<UpdateDeviceTokenJob> create(Provider<DeviceService> deviceServiceProvider, Provider<AccountPreferences> accountPreferencesProvider) {  
    return new UpdateDeviceTokenJob_MembersInjector(deviceServiceProvider, accountPreferencesProvider);
  }

  @Override
  public void injectMembers(UpdateDeviceTokenJob instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked for a value on every call, so whether jobs share one instance depends
    // on that provider.
    instance.deviceService = deviceServiceProvider.get();
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  public static void injectDeviceService(UpdateDeviceTokenJob instance, Provider<DeviceService> deviceServiceProvider) {  
    instance.deviceService = deviceServiceProvider.get();
  }

  public static void injectAccountPreferences(UpdateDeviceTokenJob instance, Provider<AccountPreferences> accountPreferencesProvider) {  
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
