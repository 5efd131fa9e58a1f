/*
 * Creates vOngkirService instances for Dagger by feeding the RestAdapter from its provider into
 * ApiModule.providesvOngkirService. The null check turns a null return into a NullPointerException
 * at the point of injection, instead of at the service's first use.
 */
package com.prinolix.live.ibs.app.data.api;

import com.prinolix.live.ibs.app.data.api.service.vacancy.vOngkirService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class ApiModule_ProvidesvOngkirServiceFactory implements Factory<vOngkirService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public ApiModule_ProvidesvOngkirServiceFactory(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    // A null module or provider is caught here only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public vOngkirService get() {  
    return Preconditions.checkNotNull(
        module.providesvOngkirService(restAdapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<vOngkirService> create(ApiModule module, Provider<RestAdapter> restAdapterProvider) {    
    return new ApiModule_ProvidesvOngkirServiceFactory(module, restAdapterProvider);
  }
}
