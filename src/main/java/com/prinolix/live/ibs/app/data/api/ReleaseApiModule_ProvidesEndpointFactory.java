/*
 * Wraps ReleaseApiModule.providesEndpoint as a Dagger Factory: each get() calls the module, which
 * returns Endpoint.PRODUCTION, and guards the value with a null check that throws a
 * NullPointerException. create() is the static way to build one from a module instance.
 */
package com.prinolix.live.ibs.app.data.api;

import com.prinolix.live.ibs.app.data.Endpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReleaseApiModule_ProvidesEndpointFactory implements Factory<Endpoint> {
  private final ReleaseApiModule module;

  public ReleaseApiModule_ProvidesEndpointFactory(ReleaseApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Endpoint get() {  
    return Preconditions.checkNotNull(
        module.providesEndpoint(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Endpoint> create(ReleaseApiModule module) {    
    return new ReleaseApiModule_ProvidesEndpointFactory(module);
  }
}
