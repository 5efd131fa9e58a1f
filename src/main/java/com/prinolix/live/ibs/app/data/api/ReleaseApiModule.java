/*
 * Dagger module that includes all of ApiModule's bindings and supplies Endpoint.PRODUCTION as the
 * endpoint and LogLevel.NONE as the Retrofit log level.
 */
package com.prinolix.live.ibs.app.data.api;

import com.prinolix.live.ibs.app.data.Endpoint;

import dagger.Provides;

import retrofit.RestAdapter;

@dagger.Module(
    includes = ApiModule.class
)
public class ReleaseApiModule {
  @Provides Endpoint providesEndpoint() {
    return Endpoint.PRODUCTION;
  }

  @Provides RestAdapter.LogLevel provideLogLevel() {
    return RestAdapter.LogLevel.NONE;
  }
}
