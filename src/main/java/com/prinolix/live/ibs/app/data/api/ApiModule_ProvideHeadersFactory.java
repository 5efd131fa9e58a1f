/*
 * Turns ApiModule.provideHeaders into a Dagger Factory, so the component can supply the plain
 * adapter's interceptor on demand without holding one of its own.
 */
package com.prinolix.live.ibs.app.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit.RequestInterceptor;

/**
 * Supplies the plain adapter's header interceptor. Each get() asks the module for a new one.
 */
public final class ApiModule_ProvideHeadersFactory implements Factory<RequestInterceptor> {
  private final ApiModule module;

  public ApiModule_ProvideHeadersFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RequestInterceptor get() {  
    // checkNotNull throws a NullPointerException carrying this message if the module ever returns
    // null.
    return Preconditions.checkNotNull(
        module.provideHeaders(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestInterceptor> create(ApiModule module) {    
    return new ApiModule_ProvideHeadersFactory(module);
  }
}
