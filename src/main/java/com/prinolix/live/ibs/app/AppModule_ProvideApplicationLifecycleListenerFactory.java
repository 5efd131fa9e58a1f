package com.prinolix.live.ibs.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AppLifecycleListener. Nothing is cached here, so each get() asks the module for a
 * new listener.
 */
public final class AppModule_ProvideApplicationLifecycleListenerFactory implements Factory<AppLifecycleListener> {
  private final AppModule module;

  public AppModule_ProvideApplicationLifecycleListenerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppLifecycleListener get() {  
    return Preconditions.checkNotNull(
        module.provideApplicationLifecycleListener(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppLifecycleListener> create(AppModule module) {    
    return new AppModule_ProvideApplicationLifecycleListenerFactory(module);
  }
}
