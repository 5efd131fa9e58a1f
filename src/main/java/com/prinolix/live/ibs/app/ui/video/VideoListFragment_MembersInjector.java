/*
 * Sets VideoListFragment's service field from a vSportService provider. The provider is fixed at
 * construction and asked again on each injection, so whether fragments share one service depends
 * on that provider.
 */
package com.prinolix.live.ibs.app.ui.video;

import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoListFragment_MembersInjector implements MembersInjector<VideoListFragment> {
  private final Provider<vSportService> serviceProvider;

  public VideoListFragment_MembersInjector(Provider<vSportService> serviceProvider) {  
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<VideoListFragment> create(Provider<vSportService> serviceProvider) {  
      return new VideoListFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(VideoListFragment instance) {  
    // A null fragment is rejected with NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
  }

  /**
   * Static form that sets only the service field from the given provider, with no null check on
   * instance.
   */
  public static void injectService(VideoListFragment instance, Provider<vSportService> serviceProvider) {  
    instance.service = serviceProvider.get();
  }
}
