package com.prinolix.live.ibs.app.ui.file;

import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets FIleActivity.service from its provider each time injectMembers runs. The field must stay
 * non-private for this assignment.
 */
public final class FIleActivity_MembersInjector implements MembersInjector<FIleActivity> {
  private final Provider<vSportService> serviceProvider;

  public FIleActivity_MembersInjector(Provider<vSportService> serviceProvider) {  
    // This check runs only when assertions are enabled.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<FIleActivity> create(Provider<vSportService> serviceProvider) {  
    return new FIleActivity_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(FIleActivity instance) {  
    // A null target is rejected before get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
  }

  /**
   * Unlike injectMembers, this setter does not check the instance for null.
   */
  public static void injectService(FIleActivity instance, Provider<vSportService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
