/*
 * Gives the component ApiModule.provideUrlEncodeHeaders as a Factory. Nothing is kept between
 * calls.
 */
package com.prinolix.live.ibs.app.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit.RequestInterceptor;

/**
 * Supplies the Ongkir adapter's header interceptor. Each get() asks the module for a new one.
 */
public final class ApiModule_ProvideUrlEncodeHeadersFactory implements Factory<RequestInterceptor> {
  private final ApiModule module;

  public ApiModule_ProvideUrlEncodeHeadersFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RequestInterceptor get() {  
    // A null interceptor from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideUrlEncodeHeaders(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestInterceptor> create(ApiModule module) {    
    return new ApiModule_ProvideUrlEncodeHeadersFactory(module);
  }
}
