package com.prinolix.live.ibs.app.ui.news;

import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets NewsActivity.service from its provider each time injectMembers runs. The field must stay
 * non-private for this assignment.
 */
public final class NewsActivity_MembersInjector implements MembersInjector<NewsActivity> {
  private final Provider<vSportService> serviceProvider;

  public NewsActivity_MembersInjector(Provider<vSportService> serviceProvider) {  
    // This check runs only when assertions are enabled.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<NewsActivity> create(Provider<vSportService> serviceProvider) {  
    return new NewsActivity_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(NewsActivity instance) {  
    // A null target is rejected before get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
  }

  /**
   * Unlike injectMembers, this setter does not check the instance for null.
   */
  public static void injectService(NewsActivity instance, Provider<vSportService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
