/*
 * Fills VideoLiveActivity's injected service field from a Provider. injectMembers rejects a null
 * activity with a NullPointerException and then takes one value from the provider on each call.
 * The static injectService makes the same assignment without the null check.
 */
package com.prinolix.live.ibs.app.ui;

import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoLiveActivity_MembersInjector implements MembersInjector<VideoLiveActivity> {
  private final Provider<vSportService> serviceProvider;
  public VideoLiveActivity_MembersInjector(Provider<vSportService> serviceProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider is only noticed
    // at the first injection.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }
  public static MembersInjector<VideoLiveActivity> create(Provider<vSportService> serviceProvider) {
    return new VideoLiveActivity_MembersInjector(serviceProvider);
  }
  @Override
  public void injectMembers(VideoLiveActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
  }
  public static void injectService(VideoLiveActivity instance, Provider<vSportService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
