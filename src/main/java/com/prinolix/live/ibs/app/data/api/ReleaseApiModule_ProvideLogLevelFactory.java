/*
 * Exposes ReleaseApiModule.provideLogLevel to Dagger as a Factory. get() returns the module's log
 * level, which the shown module sets to LogLevel.NONE, and throws a NullPointerException if the
 * module ever yields null.
 */
package com.prinolix.live.ibs.app.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit.RestAdapter;

public final class ReleaseApiModule_ProvideLogLevelFactory implements Factory<RestAdapter.LogLevel> {
  private final ReleaseApiModule module;

  public ReleaseApiModule_ProvideLogLevelFactory(ReleaseApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RestAdapter.LogLevel get() {  
    return Preconditions.checkNotNull(
        module.provideLogLevel(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RestAdapter.LogLevel> create(ReleaseApiModule module) {    
    return new ReleaseApiModule_ProvideLogLevelFactory(module);
  }
}
