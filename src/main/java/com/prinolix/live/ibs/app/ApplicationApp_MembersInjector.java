/*
 * Pulls one value from each provider handed in at construction and stores it in the matching
 * ApplicationApp field. ApplicationApp registers appLifecycleListener right after its
 * component.inject call, so that field must already be set by then.
 */
package com.prinolix.live.ibs.app;

import com.squareup.okhttp.OkHttpClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the appLifecycleListener and okHttpClient fields of ApplicationApp. Both fields must stay
 * non-private for these assignments.
 */
public final class ApplicationApp_MembersInjector implements MembersInjector<ApplicationApp> {
  private final Provider<AppLifecycleListener> appLifecycleListenerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Both providers are required, but the asserts only reject null when the VM runs with assertions
   * enabled. Otherwise a null provider surfaces later as a NullPointerException in injectMembers.
   */
  public ApplicationApp_MembersInjector(Provider<AppLifecycleListener> appLifecycleListenerProvider, Provider<OkHttpClient> okHttpClientProvider) {  
    assert appLifecycleListenerProvider != null;
    this.appLifecycleListenerProvider = appLifecycleListenerProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<ApplicationApp> create(Provider<AppLifecycleListener> appLifecycleListenerProvider, Provider<OkHttpClient> okHttpClientProvider) {  
    return new ApplicationApp_MembersInjector(appLifecycleListenerProvider, okHttpClientProvider);
  }

  /**
   * Fills appLifecycleListener first, then okHttpClient, each through a fresh get(). Whether that
   * yields a new object depends on the provider; AppModule's listener factory builds a new
   * listener on every call.
   */
  @Override
  public void injectMembers(ApplicationApp instance) {  
    // Rejects null before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appLifecycleListener = appLifecycleListenerProvider.get();
    instance.okHttpClient = okHttpClientProvider.get();
  }

  /**
   * Sets this one field alone and, unlike injectMembers, has no null check, so a null instance
   * fails at the assignment.
   */
  public static void injectAppLifecycleListener(ApplicationApp instance, Provider<AppLifecycleListener> appLifecycleListenerProvider) {  
    instance.appLifecycleListener = appLifecycleListenerProvider.get();
  }

  public static void injectOkHttpClient(ApplicationApp instance, Provider<OkHttpClient> okHttpClientProvider) {  
    instance.okHttpClient = okHttpClientProvider.get();
  }
}
