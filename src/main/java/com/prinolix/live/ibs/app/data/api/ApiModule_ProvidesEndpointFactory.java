/*
 * Hands Dagger the Endpoint chosen by ApiModule.providesEndpoint, wrapped in a null check that
 * throws a NullPointerException instead of returning null. It needs no other dependency, and each
 * get() asks the module again without caching.
 */
package com.prinolix.live.ibs.app.data.api;

import com.prinolix.live.ibs.app.data.Endpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvidesEndpointFactory implements Factory<Endpoint> {
  private final ApiModule module;

  public ApiModule_ProvidesEndpointFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Endpoint get() {  
    return Preconditions.checkNotNull(
        module.providesEndpoint(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Endpoint> create(ApiModule module) {    
    return new ApiModule_ProvidesEndpointFactory(module);
  }
}
