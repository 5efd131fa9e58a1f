/*
 * Sets the vSportService field of a ShopCategoryListActivity from a Dagger provider, which is why
 * that field has to be non-private. injectMembers rejects a null target and then calls get() on
 * the provider once per call. The static injectService does the same assignment from a provider
 * the caller passes in.
 */
package com.prinolix.live.ibs.app.ui.shop;

import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopCategoryListActivity_MembersInjector implements MembersInjector<ShopCategoryListActivity> {
  private final Provider<vSportService> serviceProvider;

  public ShopCategoryListActivity_MembersInjector(Provider<vSportService> serviceProvider) {  
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ShopCategoryListActivity> create(Provider<vSportService> serviceProvider) {  
      return new ShopCategoryListActivity_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(ShopCategoryListActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
  }

  public static void injectService(ShopCategoryListActivity instance, Provider<vSportService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
