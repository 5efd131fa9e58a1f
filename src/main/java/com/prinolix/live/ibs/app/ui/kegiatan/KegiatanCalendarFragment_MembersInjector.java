/*
 * Dagger members injector for KegiatanCalendarFragment. It holds a provider for the sport service
 * and, on each injection, writes a value from it into the fragment's service field.
 */
package com.prinolix.live.ibs.app.ui.kegiatan;

import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KegiatanCalendarFragment_MembersInjector implements MembersInjector<KegiatanCalendarFragment> {
  private final Provider<vSportService> serviceProvider;

  public KegiatanCalendarFragment_MembersInjector(Provider<vSportService> serviceProvider) {  
    // This check runs only when Java assertions are enabled; otherwise a null provider fails
    // later, on get().
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<KegiatanCalendarFragment> create(Provider<vSportService> serviceProvider) {  
      return new KegiatanCalendarFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(KegiatanCalendarFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // get() is called on every injection, so whether two fragments share one service depends on
    // how the provider is bound.
    instance.service = serviceProvider.get();
  }
  
  /**
   * Unlike injectMembers, this static form does not check the instance for null.
   */
  public static void injectService(KegiatanCalendarFragment instance, Provider<vSportService> serviceProvider) {  
    instance.service = serviceProvider.get();
  }
}
