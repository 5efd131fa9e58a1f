/*
 * Dagger factory that asks AppModule for its Application on each get(). The module holds the one
 * instance ApplicationApp passed in, so every call returns that same object.
 */
package com.prinolix.live.ibs.app;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Application the AppModule was built with. A null result throws at get().
 */
public final class AppModule_ProvidesApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvidesApplicationFactory(AppModule module) {
    // The assert runs only when assertions are enabled. Otherwise a null module fails later, at
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Application get() {  
    return Preconditions.checkNotNull(
        module.providesApplication(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(AppModule module) {    
    return new AppModule_ProvidesApplicationFactory(module);
  }
}
