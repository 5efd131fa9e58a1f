/*
 * Hands the component a vSportService. get() pulls an adapter from restAdapterProvider and lets
 * the module create the service from it, so a new service is made on every call.
 */
package com.prinolix.live.ibs.app.data.api;

import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

/**
 * Supplies the vSportService built by the module's providesvSportService method. A null result
 * throws at get().
 */
public final class ApiModule_ProvidesvSportServiceFactory implements Factory<vSportService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public ApiModule_ProvidesvSportServiceFactory(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public vSportService get() {  
    // checkNotNull turns a null service into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providesvSportService(restAdapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<vSportService> create(ApiModule module, Provider<RestAdapter> restAdapterProvider) {    
    return new ApiModule_ProvidesvSportServiceFactory(module, restAdapterProvider);
  }
}
