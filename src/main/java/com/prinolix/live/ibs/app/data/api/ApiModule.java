package com.prinolix.live.ibs.app.data.api;

import com.prinolix.live.ibs.app.data.Endpoint;
import com.prinolix.live.ibs.app.data.api.service.DeviceService;
import com.prinolix.live.ibs.app.data.api.service.MapsService;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vAuthenticationService;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vOngkirService;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.squareup.okhttp.OkHttpClient;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.OkClient;

/**
 * Three RestAdapters over the one shared OkHttpClient: the plain one (DeviceService), the
 * multipart one (vSportService, vAuthenticationService) and the Ongkir one (vOngkirService,
 * MapsService). The header interceptors only ask for JSON: a RequestInterceptor runs after the
 * call's own arguments, so a Content-Type set here would replace the one a call passes (the
 * multipart boundary, the form encoding of getCost).
 */
@Module
public class ApiModule {
  public static final String MULTIPART = "multipart";
  public static final String ONGKIR = "ongkir";

  @Provides RequestInterceptor provideHeaders() {
    return acceptJson();
  }

  /**
   * The multipart calls pass their own Content-Type with the boundary, so none is set here.
   */
  @Provides @Named(MULTIPART) RequestInterceptor provideMultipartHeaders() {
    return acceptJson();
  }

  /**
   * getCost is form-url-encoded by its own annotation and header; the GET calls carry no body.
   */
  @Provides @Named(ONGKIR) RequestInterceptor provideUrlEncodeHeaders() {
    return acceptJson();
  }

  /**
   * The Ongkir adapter's base URL; the main and multipart adapters take ReleaseApiModule's.
   */
  @Provides @Named(ONGKIR) Endpoint providesEndpoint() {
    return Endpoint.ONGKIR;
  }

  @Provides RestAdapter provideRestAdapter(OkHttpClient client, Endpoint endpoint,
      RequestInterceptor headers, RestAdapter.LogLevel logLevel) {
    return buildRestAdapter(client, endpoint, headers, logLevel);
  }

  @Provides @Named(MULTIPART) RestAdapter provideMultipartRestAdapter(OkHttpClient client,
      Endpoint endpoint, @Named(MULTIPART) RequestInterceptor headers,
      RestAdapter.LogLevel logLevel) {
    return buildRestAdapter(client, endpoint, headers, logLevel);
  }

  @Provides @Named(ONGKIR) RestAdapter provideOngkirRestAdapter(OkHttpClient client,
      @Named(ONGKIR) Endpoint endpoint, @Named(ONGKIR) RequestInterceptor headers,
      RestAdapter.LogLevel logLevel) {
    return buildRestAdapter(client, endpoint, headers, logLevel);
  }

  @Provides DeviceService providesDeviceService(RestAdapter restAdapter) {
    return restAdapter.create(DeviceService.class);
  }

  @Provides vSportService providesvSportService(@Named(MULTIPART) RestAdapter restAdapter) {
    return restAdapter.create(vSportService.class);
  }

  @Provides vAuthenticationService providesvAuthenticationService(
      @Named(MULTIPART) RestAdapter restAdapter) {
    return restAdapter.create(vAuthenticationService.class);
  }

  @Provides MapsService providesMapsService(@Named(ONGKIR) RestAdapter restAdapter) {
    return restAdapter.create(MapsService.class);
  }

  @Provides vOngkirService providesvOngkirService(@Named(ONGKIR) RestAdapter restAdapter) {
    return restAdapter.create(vOngkirService.class);
  }

  private static RequestInterceptor acceptJson() {
    return new RequestInterceptor() {
      @Override public void intercept(RequestFacade request) {
        request.addHeader("Accept", "application/json");
      }
    };
  }

  private static RestAdapter buildRestAdapter(OkHttpClient client, Endpoint endpoint,
      RequestInterceptor headers, RestAdapter.LogLevel logLevel) {
    return new RestAdapter.Builder()
        .setClient(new OkClient(client))
        .setEndpoint(endpoint)
        .setRequestInterceptor(headers)
        .setLogLevel(logLevel)
        .build();
  }
}
