package com.prinolix.live.ibs.app.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit.RequestInterceptor;

/**
 * Supplies the multipart adapter's header interceptor, which leaves Content-Type to the calls.
 * Each get() asks the module for a new one.
 */
public final class ApiModule_ProvideMultipartHeadersFactory implements Factory<RequestInterceptor> {
  private final ApiModule module;

  public ApiModule_ProvideMultipartHeadersFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RequestInterceptor get() {  
    return Preconditions.checkNotNull(
        module.provideMultipartHeaders(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestInterceptor> create(ApiModule module) {    
    return new ApiModule_ProvideMultipartHeadersFactory(module);
  }
}
