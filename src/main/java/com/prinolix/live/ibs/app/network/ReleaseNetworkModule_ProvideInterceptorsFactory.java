/*
 * Presents ReleaseNetworkModule.provideInterceptors to the component as a Factory of the
 * application interceptor list. Each get() returns what the module returns.
 */
package com.prinolix.live.ibs.app.network;

import com.squareup.okhttp.Interceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Supplies the release INTERCEPTORS list (empty). It is read once, when the scoped client is
 * built.
 */
public final class ReleaseNetworkModule_ProvideInterceptorsFactory implements Factory<List<Interceptor>> {
  private final ReleaseNetworkModule module;

  public ReleaseNetworkModule_ProvideInterceptorsFactory(ReleaseNetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public List<Interceptor> get() {  
    // Fails with this message if the module returns null. An empty list passes and adds no
    // interceptors.
    return Preconditions.checkNotNull(
        module.provideInterceptors(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Interceptor>> create(ReleaseNetworkModule module) {    
    return new ReleaseNetworkModule_ProvideInterceptorsFactory(module);
  }
}
