/*
 * Supplies an OkHttpClient to the dependency graph. It takes the application and both interceptor
 * lists from their providers and passes them to NetworkModule.provideOkHttp. Each get() asks the
 * providers again and calls the module method again. Whether one client is reused across calls
 * depends on the code that holds this factory.
 */
package com.prinolix.live.ibs.app.network;

import android.app.Application;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class NetworkModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<List<Interceptor>> interceptorsProvider;
  private final Provider<List<Interceptor>> networkInterceptorsProvider;
  
  public NetworkModule_ProvideOkHttpFactory(
      NetworkModule module, 
      Provider<Application> applicationProvider,
      Provider<List<Interceptor>> interceptorsProvider,
      Provider<List<Interceptor>> networkInterceptorsProvider) {  
    // Java asserts run only when assertions are enabled, so these null checks may not run.
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert interceptorsProvider != null;
    this.interceptorsProvider = interceptorsProvider;
    assert networkInterceptorsProvider != null;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
  }
  
  @Override
  public OkHttpClient get() {  
    // If the module method returns null, this throws a NullPointerException with the message below
    // instead of passing the null on.
    return Preconditions.checkNotNull(
        module.provideOkHttp(applicationProvider.get(), interceptorsProvider.get(), networkInterceptorsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point around the constructor; its arguments follow the module method's parameters
   * in the same order.
   */
  public static Factory<OkHttpClient> create(
      NetworkModule module, 
      Provider<Application> applicationProvider,
      Provider<List<Interceptor>> interceptorsProvider,
      Provider<List<Interceptor>> networkInterceptorsProvider) {  
    return new NetworkModule_ProvideOkHttpFactory(module, applicationProvider, interceptorsProvider, networkInterceptorsProvider);
  }

}
