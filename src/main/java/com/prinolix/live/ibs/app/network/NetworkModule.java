/*
 * Builds the OkHttpClient for the dependency graph from NetworkConfig's timeouts and cache, the
 * User-Agent interceptor and two named interceptor lists. Another module must supply the lists
 * bound to INTERCEPTORS and NETWORK_INTERCEPTORS.
 */
package com.prinolix.live.ibs.app.network;

import android.app.Application;

import com.squareup.okhttp.Cache;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;

import dagger.Module;
import dagger.Provides;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class NetworkModule {
  public static final String INTERCEPTORS = "interceptors";
  public static final String NETWORK_INTERCEPTORS = "network_interceptors";

  @Provides
  @Singleton
  OkHttpClient provideOkHttp(Application application, @Named(INTERCEPTORS) List<Interceptor> interceptors,
      @Named(NETWORK_INTERCEPTORS) List<Interceptor> networkInterceptors) {

    OkHttpClient client = new OkHttpClient();
    client.setReadTimeout(NetworkConfig.READ_TIMEOUT_IN_MS, TimeUnit.MILLISECONDS);
    client.setWriteTimeout(NetworkConfig.WRITE_TIMEOUT_IN_MS, TimeUnit.MILLISECONDS);
    // All three are added as network interceptors and run in this order. Entries from the first
    // list therefore see the request before the User-Agent default is applied, so a User-Agent
    // they set is kept. The second list sees the request after the default is applied.
    client.networkInterceptors().addAll(interceptors);
    client.networkInterceptors().add(NetworkConfig.HEADERS);
    client.networkInterceptors().addAll(networkInterceptors);
    Cache cache = NetworkConfig.createCache(application, NetworkConfig.CACHE_DIRECTORY_NAME,
        NetworkConfig.CACHE_SIZE_IN_BYTE);
    client.setCache(cache);
    return client.clone();
  }
}
