/*
 * Produces a MapsService for injection by pulling a RestAdapter from its provider on every get()
 * and passing it to ApiModule.providesMapsService. A null from the module becomes a
 * NullPointerException rather than a null service.
 */
package com.prinolix.live.ibs.app.data.api;

import com.prinolix.live.ibs.app.data.api.service.MapsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class ApiModule_ProvidesMapsServiceFactory implements Factory<MapsService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public ApiModule_ProvidesMapsServiceFactory(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public MapsService get() {  
    // The provider is queried inside get(), not in the constructor, so the RestAdapter is resolved
    // only when a service is actually requested.
    return Preconditions.checkNotNull(
        module.providesMapsService(restAdapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MapsService> create(ApiModule module, Provider<RestAdapter> restAdapterProvider) {    
    return new ApiModule_ProvidesMapsServiceFactory(module, restAdapterProvider);
  }
}
