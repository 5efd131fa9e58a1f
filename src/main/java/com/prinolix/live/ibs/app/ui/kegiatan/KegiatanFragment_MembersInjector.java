/*
 * Dagger members injector for KegiatanFragment that sets the fragment's service field from a
 * provider, in the same way as the calendar fragment's injector.
 */
package com.prinolix.live.ibs.app.ui.kegiatan;

import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KegiatanFragment_MembersInjector implements MembersInjector<KegiatanFragment> {
  private final Provider<vSportService> serviceProvider;

  public KegiatanFragment_MembersInjector(Provider<vSportService> serviceProvider) {  
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<KegiatanFragment> create(Provider<vSportService> serviceProvider) {  
      return new KegiatanFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(KegiatanFragment instance) {  
    // A null fragment is rejected with a NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.service = serviceProvider.get();
  }
  
  /**
   * This static form skips the null check, so a null fragment fails only when the field is
   * written.
   */
  public static void injectService(KegiatanFragment instance, Provider<vSportService> serviceProvider) {  
    instance.service = serviceProvider.get();
  }
}
