/*
 * Supplies SteramFragmnet's injected service from a Dagger provider. The constructor stores the
 * asserted provider, and injectMembers rejects a null fragment and then calls get once per
 * injection. injectService does the same for a caller that holds its own provider.
 */
package com.prinolix.live.ibs.app.ui.home;

import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SteramFragmnet_MembersInjector implements MembersInjector<SteramFragmnet> {
  private final Provider<vSportService> serviceProvider;

  public SteramFragmnet_MembersInjector(Provider<vSportService> serviceProvider) {  
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<SteramFragmnet> create(
      Provider<vSportService> serviceProvider) {
    return new SteramFragmnet_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(SteramFragmnet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection calls get again, so the provider's scoping decides whether fragments share
    // one service instance.
    instance.service = serviceProvider.get();
  }

  public static void injectService(
      SteramFragmnet instance,
      Provider<vSportService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
