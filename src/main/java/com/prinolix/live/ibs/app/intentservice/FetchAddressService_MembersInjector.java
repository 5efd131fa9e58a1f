/*
 * A Dagger MembersInjector that writes a MapsService from its provider into FetchAddressService;
 * injectMembers throws NullPointerException for a null service, while the static helper has no
 * such check.
 */
package com.prinolix.live.ibs.app.intentservice;

import com.prinolix.live.ibs.app.data.api.service.MapsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FetchAddressService_MembersInjector
    implements MembersInjector<FetchAddressService> {
  public static MembersInjector<FetchAddressService> create(
      Provider<MapsService> mapsServiceProvider) {
    return new FetchAddressService_MembersInjector(mapsServiceProvider);
  }

  private final Provider<MapsService> mapsServiceProvider;

  public FetchAddressService_MembersInjector(Provider<MapsService> mapsServiceProvider) {
    // Checked only with assertions enabled, so a null provider may be stored and fail at the first
    // get.
    assert mapsServiceProvider != null;
    this.mapsServiceProvider = mapsServiceProvider;
  }

    @Override
  public void injectMembers(FetchAddressService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mapsService = mapsServiceProvider.get();
  }

  public static void injectMapsService(
      FetchAddressService instance, Provider<MapsService> mapsServiceProvider) {
    // A null instance here fails with NullPointerException on the field write.
    instance.mapsService = mapsServiceProvider.get();
  }
}
