/*
 * Declares the Dagger graph with one inject method per class whose @Inject fields it fills;
 * DaggerApplicationComponent implements each method by running that class's members injector.
 * ApplicationApp builds the component in onCreate and calls inject(this) before any other use.
 * With @Singleton on the component, bindings marked @Singleton in the modules are created once and
 * shared by every injection. AppModule's two providers carry no scope, so each request builds a
 * new listener or returns the Application the module holds.
 */
package com.prinolix.live.ibs.app;

import com.prinolix.live.ibs.app.data.api.ReleaseApiModule;
import com.prinolix.live.ibs.app.fcm.FcmInstanceIDService;
import com.prinolix.live.ibs.app.fcm.FcmMessagingService;
import com.prinolix.live.ibs.app.fcm.UpdateDeviceTokenJob;
import com.prinolix.live.ibs.app.icehauler.refrigerator.SyncMasterJob;
import com.prinolix.live.ibs.app.intentservice.FetchAddressDetailService;
import com.prinolix.live.ibs.app.intentservice.FetchAddressService;
import com.prinolix.live.ibs.app.network.ReleaseNetworkModule;
import com.prinolix.live.ibs.app.ui.LogoutDelegate;
import com.prinolix.live.ibs.app.ui.MainActivity;
import com.prinolix.live.ibs.app.ui.NewMainActivity;
import com.prinolix.live.ibs.app.ui.VideoLiveActivity;
import com.prinolix.live.ibs.app.ui.comment.CommentActivity;
import com.prinolix.live.ibs.app.ui.file.FIleActivity;
import com.prinolix.live.ibs.app.ui.home.ChatFragment;
import com.prinolix.live.ibs.app.ui.home.HomeFragment;
import com.prinolix.live.ibs.app.ui.home.KonfirmasiBankActivity;
import com.prinolix.live.ibs.app.ui.home.LandingFragment;
import com.prinolix.live.ibs.app.ui.home.RadioNewFragment;
import com.prinolix.live.ibs.app.ui.home.SteramFragmnet;
import com.prinolix.live.ibs.app.ui.home.StreamActivity;
import com.prinolix.live.ibs.app.ui.home.TVIntereactiveActivity;
import com.prinolix.live.ibs.app.ui.kegiatan.KegiatanActivity;
import com.prinolix.live.ibs.app.ui.kegiatan.KegiatanCalendarFragment;
import com.prinolix.live.ibs.app.ui.kegiatan.KegiatanFragment;
import com.prinolix.live.ibs.app.ui.location.ListLocationActivity;
import com.prinolix.live.ibs.app.ui.login.DMCLoginActivity;
import com.prinolix.live.ibs.app.ui.login.VacancyLoginActivity;
import com.prinolix.live.ibs.app.ui.news.NewsActivity;
import com.prinolix.live.ibs.app.ui.news.NewsDetailsAcitivity;
import com.prinolix.live.ibs.app.ui.news.NewsFragment;
import com.prinolix.live.ibs.app.ui.pemesanan.PemesananActivity;
import com.prinolix.live.ibs.app.ui.pickup.PickUpAutoCompleteFragment;
import com.prinolix.live.ibs.app.ui.settings.SettingsFragment;
import com.prinolix.live.ibs.app.ui.shop.KeranjangActivity;
import com.prinolix.live.ibs.app.ui.shop.ShopCategoryListActivity;
import com.prinolix.live.ibs.app.ui.shop.ShopDetails;
import com.prinolix.live.ibs.app.ui.shop.ShopListActivity;
import com.prinolix.live.ibs.app.ui.signup.DMCRegisterActivity;
import com.prinolix.live.ibs.app.ui.signup.VacancyRegisterActivity;
import com.prinolix.live.ibs.app.ui.splash.SplashNewActivity;
import com.prinolix.live.ibs.app.ui.video.VideoDetails;
import com.prinolix.live.ibs.app.ui.video.VideoListActivity;
import com.prinolix.live.ibs.app.ui.video.VideoListFragment;
import com.prinolix.live.ibs.app.widget.SettingProfileView;

import dagger.Component;

import javax.inject.Singleton;

/**
 * The one application graph. ReleaseNetworkModule brings NetworkModule and ReleaseApiModule brings
 * ApiModule, so the builder takes all five modules. Implemented by DaggerApplicationComponent and
 * reached through Injector.
 */
@Singleton
@Component(modules = {AppModule.class, ReleaseNetworkModule.class, ReleaseApiModule.class})
public interface ApplicationComponent {
  // Sets the lifecycle listener and OkHttpClient fields, which must happen before onCreate
  // registers the listener.
  void inject(ApplicationApp app);

  // Dagger picks the method by the argument's static type. A subclass passed here gets only the
  // fields of SettingsFragment and its supertypes, not its own.
  void inject(SettingsFragment settingsFragment);

  void inject(LogoutDelegate logoutDelegate);

  // Every class listed here needs non-private @Inject fields so the generated injector can assign
  // them, as ApplicationApp's fields show.
  void inject(SettingProfileView settingProfileView);

  void inject(SyncMasterJob syncMasterJob);

  void inject(UpdateDeviceTokenJob updateDeviceTokenJob);

  void inject(FetchAddressService fetchAddressService);

  void inject(FetchAddressDetailService fetchAddressDetailService);

  void inject(FcmMessagingService fcmMessagingService);

  void inject(FcmInstanceIDService fcmInstanceIDService);

  // A new screen needs its own method with its exact type. Without one, the call won't compile
  // unless a listed supertype matches, and then only that supertype's fields are set.
  void inject(MainActivity mainActivity);

  void inject(VacancyLoginActivity vacancyLoginActivity);

  void inject(VacancyRegisterActivity vacancyRegisterActivity);

  void inject(SteramFragmnet steramFragmnet);

  void inject(ChatFragment chatFragment);

  void inject(VideoListActivity videoListActivity);

  void inject(NewsActivity newsActivity);

  void inject(ShopListActivity shopListActivity);

  void inject(ShopDetails shopDetails);

  void inject(KeranjangActivity keranjangActivity);

  void inject(PemesananActivity pemesananActivity);

  void inject(KonfirmasiBankActivity konfirmasiBankActivity);

  void inject(CommentActivity commentActivity);

  void inject(VideoDetails videoDetails);

  void inject(NewsDetailsAcitivity newsDetailsAcitivity);

  void inject(SplashNewActivity splashNewActivity);

  void inject(KegiatanActivity kegiatanActivity);

  void inject(KegiatanFragment kegiatanFragment);

  void inject(KegiatanCalendarFragment kegiatanCalendarFragment);

  void inject(FIleActivity fIleActivity);

  void inject(ListLocationActivity listLocationActivity);

  void inject(PickUpAutoCompleteFragment pickUpAutoCompleteFragment);

  void inject(RadioNewFragment radioNewFragment);

  // NewMainActivity has its own method, separate from MainActivity's, so each class gets its own
  // injector.
  void inject(NewMainActivity newMainActivity);

  void inject(VideoListFragment videoListFragment);

  void inject(DMCLoginActivity dmcLoginActivity);

  void inject(DMCRegisterActivity dmcRegisterActivity);

  // StreamActivity and SteramFragmnet are different types, and each is injected by its own method.
  void inject(StreamActivity streamActivity);

  void inject(NewsFragment newsFragment);

  void inject(ShopCategoryListActivity shopCategoryListActivity);

  void inject(TVIntereactiveActivity tvIntereactiveActivity);

  void inject(LandingFragment landingFragment);

  void inject(HomeFragment homeFragment);

  // Each call assigns every field again. Calling inject twice on one object replaces its fields,
  // and unscoped bindings give new instances.
  void inject(VideoLiveActivity videoLiveActivity);
}
