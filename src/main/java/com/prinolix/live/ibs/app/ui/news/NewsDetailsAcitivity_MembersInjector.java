/*
 * Sets the service field of a NewsDetailsAcitivity from a Provider. injectMembers rejects a null
 * instance, while injectService makes the same assignment statically without that check.
 */
package com.prinolix.live.ibs.app.ui.news;

import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailsAcitivity_MembersInjector implements MembersInjector<NewsDetailsAcitivity> {
  private final Provider<vSportService> serviceProvider;

  public NewsDetailsAcitivity_MembersInjector(Provider<vSportService> serviceProvider) {  
    // Checked only when assertions are enabled.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<NewsDetailsAcitivity> create(Provider<vSportService> serviceProvider) {  
      return new NewsDetailsAcitivity_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(NewsDetailsAcitivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection; whether instances share one service depends
    // on its binding.
    instance.service = serviceProvider.get();
  }

  public static void injectService(NewsDetailsAcitivity instance, Provider<vSportService> serviceProvider) {  
    instance.service = serviceProvider.get();
  }
}
