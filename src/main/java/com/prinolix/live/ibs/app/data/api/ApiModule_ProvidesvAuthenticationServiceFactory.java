/*
 * Supplies a vAuthenticationService: get() takes a RestAdapter from restAdapterProvider and passes
 * it to ApiModule.providesvAuthenticationService. It returns the result after a non-null check,
 * which throws a NullPointerException carrying the message shown. The factory keeps only the
 * module and the provider and stores no service, so any reuse of a service instance is up to the
 * module or the caller.
 */
package com.prinolix.live.ibs.app.data.api;

import com.prinolix.live.ibs.app.data.api.service.vacancy.vAuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class ApiModule_ProvidesvAuthenticationServiceFactory implements Factory<vAuthenticationService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public ApiModule_ProvidesvAuthenticationServiceFactory(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public vAuthenticationService get() {  
    return Preconditions.checkNotNull(
        module.providesvAuthenticationService(restAdapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<vAuthenticationService> create(ApiModule module, Provider<RestAdapter> restAdapterProvider) {    
    return new ApiModule_ProvidesvAuthenticationServiceFactory(module, restAdapterProvider);
  }
}
