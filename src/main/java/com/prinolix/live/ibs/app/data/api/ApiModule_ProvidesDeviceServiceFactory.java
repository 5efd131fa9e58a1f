/*
 * Builds a DeviceService for Dagger's object graph. Each get() draws a RestAdapter from the
 * injected provider and hands it to ApiModule.providesDeviceService. If the module returns null, a
 * NullPointerException with the given message is thrown. Nothing is cached here, so every call
 * repeats both steps.
 */
package com.prinolix.live.ibs.app.data.api;

import com.prinolix.live.ibs.app.data.api.service.DeviceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class ApiModule_ProvidesDeviceServiceFactory implements Factory<DeviceService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public ApiModule_ProvidesDeviceServiceFactory(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null module slips through
    // and fails only when get() is called.
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public DeviceService get() {  
    return Preconditions.checkNotNull(
        module.providesDeviceService(restAdapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceService> create(ApiModule module, Provider<RestAdapter> restAdapterProvider) {    
    return new ApiModule_ProvidesDeviceServiceFactory(module, restAdapterProvider);
  }
}
