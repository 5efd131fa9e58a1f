/*
 * A Dagger MembersInjector that copies a MapsService from its provider into the service's
 * package-visible field; injectMembers rejects a null service with NullPointerException, while the
 * static helper writes without that check.
 */
package com.prinolix.live.ibs.app.intentservice;

import com.prinolix.live.ibs.app.data.api.service.MapsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FetchAddressDetailService_MembersInjector
    implements MembersInjector<FetchAddressDetailService> {
  public static MembersInjector<FetchAddressDetailService> create(
      Provider<MapsService> mapsServiceProvider) {
    return new FetchAddressDetailService_MembersInjector(mapsServiceProvider);
  }

  private final Provider<MapsService> mapsServiceProvider;

  public FetchAddressDetailService_MembersInjector(Provider<MapsService> mapsServiceProvider) {
    // Enforced only when assertions are enabled; otherwise a null provider surfaces at the first
    // get.
    assert mapsServiceProvider != null;
    this.mapsServiceProvider = mapsServiceProvider;
  }

    @Override
  public void injectMembers(FetchAddressDetailService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each call, so every service instance gets what it returns at that
    // moment.
    instance.mapsService = mapsServiceProvider.get();
  }

  public static void injectMapsService(
      FetchAddressDetailService instance, Provider<MapsService> mapsServiceProvider) {
    instance.mapsService = mapsServiceProvider.get();
  }
}
