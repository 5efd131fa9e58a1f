/*
 * Assigns the vSportService field of a ShopListActivity from a Dagger provider. The constructor
 * keeps the provider, and each injectMembers call rejects a null target and then assigns the
 * result of get(). The static injectService assigns the field from a provider the caller supplies,
 * skipping that null check.
 */
package com.prinolix.live.ibs.app.ui.shop;

import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopListActivity_MembersInjector implements MembersInjector<ShopListActivity> {
  private final Provider<vSportService> serviceProvider;

  public ShopListActivity_MembersInjector(Provider<vSportService> serviceProvider) {  
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ShopListActivity> create(Provider<vSportService> serviceProvider) {  
      return new ShopListActivity_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(ShopListActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
  }

  public static void injectService(ShopListActivity instance, Provider<vSportService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
