/*
 * Exposes ApiModule.provideRestAdapter to the component as a Provider of the plain RestAdapter.
 * The constructor keeps the module and the providers of client, endpoint, interceptor and log
 * level. Each get() reads all four in that order and lets the module assemble a new adapter.
 */
package com.prinolix.live.ibs.app.data.api;

import com.prinolix.live.ibs.app.data.Endpoint;
import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

/**
 * Builds the plain RestAdapter. Nothing is cached: each get() builds a new adapter over the
 * client the provider gives (the scoped one, in the component).
 */
public final class ApiModule_ProvideRestAdapterFactory implements Factory<RestAdapter> {
  private final ApiModule module;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<Endpoint> endpointProvider;
  private final Provider<RequestInterceptor> headersProvider;
  private final Provider<RestAdapter.LogLevel> logLevelProvider;

  public ApiModule_ProvideRestAdapterFactory(
      ApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Endpoint> endpointProvider,
      Provider<RequestInterceptor> headersProvider,
      Provider<RestAdapter.LogLevel> logLevelProvider) {
    // These asserts are skipped unless assertions are enabled, in which case a null is kept and
    // breaks at get().
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
    assert headersProvider != null;
    this.headersProvider = headersProvider;
    assert logLevelProvider != null;
    this.logLevelProvider = logLevelProvider;
  }

  @Override
  public RestAdapter get() {  
    // Throws with the message below if provideRestAdapter returns null.
    return Preconditions.checkNotNull(
        module.provideRestAdapter(clientProvider.get(), endpointProvider.get(), headersProvider.get(), logLevelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RestAdapter> create(
      ApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Endpoint> endpointProvider,
      Provider<RequestInterceptor> headersProvider,
      Provider<RestAdapter.LogLevel> logLevelProvider) {
    return new ApiModule_ProvideRestAdapterFactory(module, clientProvider, endpointProvider, headersProvider, logLevelProvider);
  }
}
