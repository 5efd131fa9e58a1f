/*
 * Binds both named interceptor lists to empty lists and includes NetworkModule. The client built
 * from it then has NetworkConfig.HEADERS as its only network interceptor.
 */
package com.prinolix.live.ibs.app.network;

import com.squareup.okhttp.Interceptor;

import dagger.Module;
import dagger.Provides;

import java.util.Collections;
import java.util.List;

import javax.inject.Named;

@Module(includes = NetworkModule.class)
public class ReleaseNetworkModule {

  @Provides
  @Named(NetworkModule.INTERCEPTORS)
  List<Interceptor> provideInterceptors() {
    return Collections.emptyList();
  }

  @Provides
  @Named(NetworkModule.NETWORK_INTERCEPTORS)
  List<Interceptor> provideNetworkInterceptors() {
    return Collections.emptyList();
  }
}
