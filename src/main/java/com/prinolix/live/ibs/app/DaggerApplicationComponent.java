/*
 * Builds the application's object graph and fills the injected fields of the app, its screens,
 * jobs and services. Callers get a Builder from builder(), supply an AppModule and optionally the
 * other four modules, and call build(). The constructor then runs initialize() once, which chains
 * Provider objects from the modules down to three RestAdapter providers and the services made from
 * them, and wraps those providers into one MembersInjector per target class. Each inject overload
 * only hands its argument to the matching injector, so build() must finish before any inject call.
 * The OkHttpClient, GsonUtils and AccountPreferences providers are scoped and are shared by every
 * injection made through one component instance.
 */
package com.prinolix.live.ibs.app;

import android.app.Application;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.prinolix.live.ibs.app.data.Endpoint;
import com.prinolix.live.ibs.app.data.api.ApiModule;
import com.prinolix.live.ibs.app.data.api.ApiModule_ProvideHeadersFactory;
import com.prinolix.live.ibs.app.data.api.ApiModule_ProvideMultipartHeadersFactory;
import com.prinolix.live.ibs.app.data.api.ApiModule_ProvideMultipartRestAdapterFactory;
import com.prinolix.live.ibs.app.data.api.ApiModule_ProvideOngkirRestAdapterFactory;
import com.prinolix.live.ibs.app.data.api.ApiModule_ProvideRestAdapterFactory;
import com.prinolix.live.ibs.app.data.api.ApiModule_ProvideUrlEncodeHeadersFactory;
import com.prinolix.live.ibs.app.data.api.ApiModule_ProvidesDeviceServiceFactory;
import com.prinolix.live.ibs.app.data.api.ApiModule_ProvidesEndpointFactory;
import com.prinolix.live.ibs.app.data.api.ApiModule_ProvidesMapsServiceFactory;
import com.prinolix.live.ibs.app.data.api.ApiModule_ProvidesvAuthenticationServiceFactory;
import com.prinolix.live.ibs.app.data.api.ApiModule_ProvidesvOngkirServiceFactory;
import com.prinolix.live.ibs.app.data.api.ApiModule_ProvidesvSportServiceFactory;
import com.prinolix.live.ibs.app.data.api.ReleaseApiModule;
import com.prinolix.live.ibs.app.data.api.ReleaseApiModule_ProvideLogLevelFactory;
import com.prinolix.live.ibs.app.data.api.ReleaseApiModule_ProvidesEndpointFactory;
import com.prinolix.live.ibs.app.data.api.service.DeviceService;
import com.prinolix.live.ibs.app.data.api.service.MapsService;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vAuthenticationService;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vOngkirService;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences_Factory;
import com.prinolix.live.ibs.app.fcm.FcmInstanceIDService;
import com.prinolix.live.ibs.app.fcm.FcmInstanceIDService_MembersInjector;
import com.prinolix.live.ibs.app.fcm.FcmMessagingService;
import com.prinolix.live.ibs.app.fcm.FcmMessagingService_MembersInjector;
import com.prinolix.live.ibs.app.fcm.UpdateDeviceTokenJob;
import com.prinolix.live.ibs.app.fcm.UpdateDeviceTokenJob_MembersInjector;
import com.prinolix.live.ibs.app.icehauler.refrigerator.SyncMasterJob;
import com.prinolix.live.ibs.app.icehauler.refrigerator.SyncMasterJob_MembersInjector;
import com.prinolix.live.ibs.app.intentservice.FetchAddressDetailService;
import com.prinolix.live.ibs.app.intentservice.FetchAddressDetailService_MembersInjector;
import com.prinolix.live.ibs.app.intentservice.FetchAddressService;
import com.prinolix.live.ibs.app.intentservice.FetchAddressService_MembersInjector;
import com.prinolix.live.ibs.app.network.NetworkModule;
import com.prinolix.live.ibs.app.network.NetworkModule_ProvideOkHttpFactory;
import com.prinolix.live.ibs.app.network.ReleaseNetworkModule;
import com.prinolix.live.ibs.app.network.ReleaseNetworkModule_ProvideInterceptorsFactory;
import com.prinolix.live.ibs.app.network.ReleaseNetworkModule_ProvideNetworkInterceptorsFactory;
import com.prinolix.live.ibs.app.ui.LogoutDelegate;
import com.prinolix.live.ibs.app.ui.LogoutDelegate_MembersInjector;
import com.prinolix.live.ibs.app.ui.MainActivity;
import com.prinolix.live.ibs.app.ui.MainActivity_MembersInjector;
import com.prinolix.live.ibs.app.ui.NewMainActivity;
import com.prinolix.live.ibs.app.ui.NewMainActivity_MembersInjector;
import com.prinolix.live.ibs.app.ui.VideoLiveActivity;
import com.prinolix.live.ibs.app.ui.VideoLiveActivity_MembersInjector;
import com.prinolix.live.ibs.app.ui.comment.CommentActivity;
import com.prinolix.live.ibs.app.ui.comment.CommentActivity_MembersInjector;
import com.prinolix.live.ibs.app.ui.file.FIleActivity;
import com.prinolix.live.ibs.app.ui.file.FIleActivity_MembersInjector;
import com.prinolix.live.ibs.app.ui.home.ChatFragment;
import com.prinolix.live.ibs.app.ui.home.ChatFragment_MembersInjector;
import com.prinolix.live.ibs.app.ui.home.HomeFragment;
import com.prinolix.live.ibs.app.ui.home.HomeFragment_MembersInjector;
import com.prinolix.live.ibs.app.ui.home.KonfirmasiBankActivity;
import com.prinolix.live.ibs.app.ui.home.KonfirmasiBankActivity_MembersInjector;
import com.prinolix.live.ibs.app.ui.home.LandingFragment;
import com.prinolix.live.ibs.app.ui.home.LandingFragment_MembersInjector;
import com.prinolix.live.ibs.app.ui.home.RadioNewFragment;
import com.prinolix.live.ibs.app.ui.home.RadioNewFragment_MembersInjector;
import com.prinolix.live.ibs.app.ui.home.SteramFragmnet;
import com.prinolix.live.ibs.app.ui.home.SteramFragmnet_MembersInjector;
import com.prinolix.live.ibs.app.ui.home.StreamActivity;
import com.prinolix.live.ibs.app.ui.home.StreamActivity_MembersInjector;
import com.prinolix.live.ibs.app.ui.home.TVIntereactiveActivity;
import com.prinolix.live.ibs.app.ui.home.TVIntereactiveActivity_MembersInjector;
import com.prinolix.live.ibs.app.ui.kegiatan.KegiatanActivity;
import com.prinolix.live.ibs.app.ui.kegiatan.KegiatanCalendarFragment;
import com.prinolix.live.ibs.app.ui.kegiatan.KegiatanCalendarFragment_MembersInjector;
import com.prinolix.live.ibs.app.ui.kegiatan.KegiatanFragment;
import com.prinolix.live.ibs.app.ui.kegiatan.KegiatanFragment_MembersInjector;
import com.prinolix.live.ibs.app.ui.location.ListLocationActivity;
import com.prinolix.live.ibs.app.ui.location.ListLocationActivity_MembersInjector;
import com.prinolix.live.ibs.app.ui.login.DMCLoginActivity;
import com.prinolix.live.ibs.app.ui.login.DMCLoginActivity_MembersInjector;
import com.prinolix.live.ibs.app.ui.login.VacancyLoginActivity;
import com.prinolix.live.ibs.app.ui.login.VacancyLoginActivity_MembersInjector;
import com.prinolix.live.ibs.app.ui.news.NewsActivity;
import com.prinolix.live.ibs.app.ui.news.NewsActivity_MembersInjector;
import com.prinolix.live.ibs.app.ui.news.NewsDetailsAcitivity;
import com.prinolix.live.ibs.app.ui.news.NewsDetailsAcitivity_MembersInjector;
import com.prinolix.live.ibs.app.ui.news.NewsFragment;
import com.prinolix.live.ibs.app.ui.news.NewsFragment_MembersInjector;
import com.prinolix.live.ibs.app.ui.pemesanan.PemesananActivity;
import com.prinolix.live.ibs.app.ui.pemesanan.PemesananActivity_MembersInjector;
import com.prinolix.live.ibs.app.ui.pickup.PickUpAutoCompleteFragment;
import com.prinolix.live.ibs.app.ui.pickup.PickUpAutoCompleteFragment_MembersInjector;
import com.prinolix.live.ibs.app.ui.settings.SettingsFragment;
import com.prinolix.live.ibs.app.ui.settings.SettingsFragment_MembersInjector;
import com.prinolix.live.ibs.app.ui.shop.KeranjangActivity;
import com.prinolix.live.ibs.app.ui.shop.KeranjangActivity_MembersInjector;
import com.prinolix.live.ibs.app.ui.shop.ShopCategoryListActivity;
import com.prinolix.live.ibs.app.ui.shop.ShopCategoryListActivity_MembersInjector;
import com.prinolix.live.ibs.app.ui.shop.ShopDetails;
import com.prinolix.live.ibs.app.ui.shop.ShopDetails_MembersInjector;
import com.prinolix.live.ibs.app.ui.shop.ShopListActivity;
import com.prinolix.live.ibs.app.ui.shop.ShopListActivity_MembersInjector;
import com.prinolix.live.ibs.app.ui.signup.DMCRegisterActivity;
import com.prinolix.live.ibs.app.ui.signup.DMCRegisterActivity_MembersInjector;
import com.prinolix.live.ibs.app.ui.signup.VacancyRegisterActivity;
import com.prinolix.live.ibs.app.ui.signup.VacancyRegisterActivity_MembersInjector;
import com.prinolix.live.ibs.app.ui.splash.SplashNewActivity;
import com.prinolix.live.ibs.app.ui.splash.SplashNewActivity_MembersInjector;
import com.prinolix.live.ibs.app.ui.video.VideoDetails;
import com.prinolix.live.ibs.app.ui.video.VideoDetails_MembersInjector;
import com.prinolix.live.ibs.app.ui.video.VideoListActivity;
import com.prinolix.live.ibs.app.ui.video.VideoListActivity_MembersInjector;
import com.prinolix.live.ibs.app.ui.video.VideoListFragment;
import com.prinolix.live.ibs.app.ui.video.VideoListFragment_MembersInjector;
import com.prinolix.live.ibs.app.utils.GsonUtils;
import com.prinolix.live.ibs.app.utils.GsonUtils_Factory;
import com.prinolix.live.ibs.app.widget.SettingProfileView;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import java.util.List;

import javax.inject.Provider;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

/**
 * Implements ApplicationComponent with one inject overload per target type. All Provider and
 * MembersInjector fields are assigned once, in initialize(), and only read afterwards. No field is
 * final, so correctness depends on the constructor having run initialize() before any inject call
 * reads a field.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Fills ApplicationApp with the lifecycle listener and the shared OkHttpClient; used only by
   * inject(ApplicationApp).
   */
  private MembersInjector<ApplicationApp> applicationAppMembersInjector;
  /**
   * Comes from AppModule; needed only by applicationAppMembersInjector.
   */
  private Provider<AppLifecycleListener> provideApplicationLifecycleListenerProvider;
  /**
   * Supplies the Application object that the OkHttp client and AccountPreferences are built from.
   */
  private Provider<Application> providesApplicationProvider;
  /**
   * Interceptor lists from ReleaseNetworkModule, both handed to the OkHttp factory.
   */
  private Provider<List<Interceptor>> provideInterceptorsProvider;
  private Provider<List<Interceptor>> provideNetworkInterceptorsProvider;
  /**
   * Scoped, so one client backs the plain, multipart and Ongkir adapters.
   */
  private Provider<OkHttpClient> provideOkHttpProvider;
  /**
   * Scoped; the same AccountPreferences object reaches every injector that lists it.
   */
  private Provider<AccountPreferences> accountPreferencesProvider;
  private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;
  private MembersInjector<LogoutDelegate> logoutDelegateMembersInjector;
  private MembersInjector<SyncMasterJob> syncMasterJobMembersInjector;
  private MembersInjector<UpdateDeviceTokenJob> updateDeviceTokenJobMembersInjector;
  private MembersInjector<FetchAddressService> fetchAddressServiceMembersInjector;
  private MembersInjector<FetchAddressDetailService> fetchAddressDetailServiceMembersInjector;
  private MembersInjector<FcmMessagingService> fcmMessagingServiceMembersInjector;
  private MembersInjector<FcmInstanceIDService> fcmInstanceIDServiceMembersInjector;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private MembersInjector<VacancyLoginActivity> vacancyLoginActivityMembersInjector;
  private MembersInjector<VacancyRegisterActivity> vacancyRegisterActivityMembersInjector;
  private MembersInjector<SteramFragmnet> steramFragmnetMembersInjector;
  private MembersInjector<ChatFragment> chatFragmentMembersInjector;
  private MembersInjector<VideoListActivity> videoListActivityMembersInjector;
  private MembersInjector<NewsActivity> newsActivityMembersInjector;
  private MembersInjector<ShopListActivity> shopListActivityMembersInjector;
  private MembersInjector<ShopDetails> shopDetailsMembersInjector;
  private MembersInjector<KeranjangActivity> keranjangActivityMembersInjector;
  private MembersInjector<PemesananActivity> pemesananActivityMembersInjector;
  private MembersInjector<KonfirmasiBankActivity> konfirmasiBankActivityMembersInjector;
  private MembersInjector<CommentActivity> commentActivityMembersInjector;
  private MembersInjector<VideoDetails> videoDetailsMembersInjector;
  private MembersInjector<NewsDetailsAcitivity> newsDetailsAcitivityMembersInjector;
  private MembersInjector<SplashNewActivity> splashNewActivityMembersInjector;
  private MembersInjector<KegiatanFragment> kegiatanFragmentMembersInjector;
  private MembersInjector<KegiatanCalendarFragment> kegiatanCalendarFragmentMembersInjector;
  private MembersInjector<FIleActivity> fIleActivityMembersInjector;
  private MembersInjector<ListLocationActivity> listLocationActivityMembersInjector;
  private MembersInjector<PickUpAutoCompleteFragment> pickUpAutoCompleteFragmentMembersInjector;
  private MembersInjector<RadioNewFragment> radioNewFragmentMembersInjector;
  private MembersInjector<NewMainActivity> newMainActivityMembersInjector;
  private MembersInjector<VideoListFragment> videoListFragmentMembersInjector;
  private MembersInjector<DMCLoginActivity> dMCLoginActivityMembersInjector;
  private MembersInjector<DMCRegisterActivity> dMCRegisterActivityMembersInjector;
  private MembersInjector<StreamActivity> streamActivityMembersInjector;
  private MembersInjector<NewsFragment> newsFragmentMembersInjector;
  private MembersInjector<ShopCategoryListActivity> shopCategoryListActivityMembersInjector;
  private MembersInjector<TVIntereactiveActivity> tVIntereactiveActivityMembersInjector;
  private MembersInjector<LandingFragment> landingFragmentMembersInjector;
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;
  private MembersInjector<VideoLiveActivity> videoLiveActivityMembersInjector;
  /**
   * Log level from ReleaseApiModule; the same provider feeds all three RestAdapter providers.
   */
  private Provider<RestAdapter.LogLevel> provideLogLevelProvider;
  private Provider<RequestInterceptor> provideHeadersProvider;
  /**
   * Plain adapter built with provideHeadersProvider; only providesDeviceServiceProvider reads it.
   */
  private Provider<RestAdapter> provideRestAdapterProvider;
  private Provider<RequestInterceptor> provideMultipartHeadersProvider;
  /**
   * Adapter built with the multipart header interceptor; both vSportService and
   * vAuthenticationService come from it.
   */
  private Provider<RestAdapter> provideMultipartRestAdapterProvider;
  private Provider<vSportService> providesvSportServiceProvider;
  private Provider<vAuthenticationService> providesvAuthenticationServiceProvider;
  private Provider<GsonUtils> gsonUtilsProvider;
  private Provider<DeviceService> providesDeviceServiceProvider;
  /**
   * Endpoint from ReleaseApiModule, used by the plain and multipart adapters.
   */
  private Provider<Endpoint> providesEndpointProvider;
  private Provider<RequestInterceptor> provideUrlEncodeHeadersProvider;
  /**
   * Adapter built with the URL-encode header interceptor and ApiModule's endpoint; backs
   * MapsService and vOngkirService.
   */
  private Provider<RestAdapter> provideOngkirRestAdapterProvider;
  private Provider<MapsService> providesMapsServiceProvider;
  /**
   * Endpoint from ApiModule rather than ReleaseApiModule; only the Ongkir adapter reads it, so the
   * two endpoint providers can point at different hosts without affecting each other.
   */
  private Provider<Endpoint> providesEndpointProvider2;
  private Provider<vOngkirService> providesvOngkirServiceProvider;

  /**
   * Reached only through Builder.build(), which has already filled in every module. The assert
   * runs only when JVM assertions are enabled; otherwise a null builder fails with
   * NullPointerException at the first builder field read in initialize().
   */
  private DaggerApplicationComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Starting point for callers; each call returns a fresh Builder with no modules set.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assignment order matters: each line passes earlier fields into a factory, and reading a field
   * before it is assigned would pass null. For example, provideOkHttpProvider reads
   * providesApplicationProvider and both interceptor providers, so those must be set first. Adding
   * a dependency means placing its assignment above every line that uses it.
   */
  private void initialize(final Builder builder) {  
    // Both AppModule providers read the module that build() requires, so neither can see a null
    // module.
    this.provideApplicationLifecycleListenerProvider = AppModule_ProvideApplicationLifecycleListenerFactory.create(builder.appModule);
    this.providesApplicationProvider = AppModule_ProvidesApplicationFactory.create(builder.appModule);
    // Application-level and network-level interceptor lists are kept apart because the OkHttp
    // factory receives them as separate arguments.
    this.provideInterceptorsProvider = ReleaseNetworkModule_ProvideInterceptorsFactory.create(builder.releaseNetworkModule);
    this.provideNetworkInterceptorsProvider = ReleaseNetworkModule_ProvideNetworkInterceptorsFactory.create(builder.releaseNetworkModule);
    // ScopedProvider builds the client on the first get() and returns that same instance on every
    // later get(). Removing the wrapper would give each adapter request a new client.
    this.provideOkHttpProvider = ScopedProvider.create(NetworkModule_ProvideOkHttpFactory.create(builder.networkModule, providesApplicationProvider, provideInterceptorsProvider, provideNetworkInterceptorsProvider));
    this.applicationAppMembersInjector = ApplicationApp_MembersInjector.create(provideApplicationLifecycleListenerProvider, provideOkHttpProvider);
    // GsonUtils_Factory takes no module, and the scoped wrapper makes one GsonUtils shared by
    // AccountPreferences and PickUpAutoCompleteFragment.
    this.gsonUtilsProvider = ScopedProvider.create(GsonUtils_Factory.create());
    // Scoped, so every screen and job below reads and writes the same AccountPreferences object.
    // It depends on the Application provider and GsonUtils, which is why it follows both.
    this.accountPreferencesProvider = ScopedProvider.create(AccountPreferences_Factory.create(providesApplicationProvider, gsonUtilsProvider));
    // ReleaseApiModule supplies the endpoint here; the Ongkir adapter later uses
    // providesEndpointProvider2 from ApiModule instead.
    this.providesEndpointProvider = ReleaseApiModule_ProvidesEndpointFactory.create(builder.releaseApiModule);
    this.provideMultipartHeadersProvider = ApiModule_ProvideMultipartHeadersFactory.create(builder.apiModule);
    // Assigned before any adapter, since all three adapters take this provider.
    this.provideLogLevelProvider = ReleaseApiModule_ProvideLogLevelFactory.create(builder.releaseApiModule);
    // The multipart adapter is not scoped, so each get goes back to ApiModule. It backs both
    // providesvSportServiceProvider and providesvAuthenticationServiceProvider, which most
    // screens below depend on.
    this.provideMultipartRestAdapterProvider = ApiModule_ProvideMultipartRestAdapterFactory.create(builder.apiModule, provideOkHttpProvider, providesEndpointProvider, provideMultipartHeadersProvider, provideLogLevelProvider);
    // Injectors receive whatever the ApiModule factory returns, built on the multipart adapter.
    this.providesvSportServiceProvider = ApiModule_ProvidesvSportServiceFactory.create(builder.apiModule, provideMultipartRestAdapterProvider);
    // Shares the multipart adapter with vSportService. Its consumers are SettingsFragment and the
    // Vacancy and DMC login and register activities.
    this.providesvAuthenticationServiceProvider = ApiModule_ProvidesvAuthenticationServiceFactory.create(builder.apiModule, provideMultipartRestAdapterProvider);
    // Argument order must match the create signature of SettingsFragment_MembersInjector:
    // preferences, then vSportService, then vAuthenticationService.
    this.settingsFragmentMembersInjector = SettingsFragment_MembersInjector.create(accountPreferencesProvider, providesvSportServiceProvider, providesvAuthenticationServiceProvider);
    // Logout needs only AccountPreferences, so it reaches the same scoped instance every screen
    // uses.
    this.logoutDelegateMembersInjector = LogoutDelegate_MembersInjector.create(accountPreferencesProvider);
    this.syncMasterJobMembersInjector = SyncMasterJob_MembersInjector.create(accountPreferencesProvider);
    this.provideHeadersProvider = ApiModule_ProvideHeadersFactory.create(builder.apiModule);
    // Same client, release endpoint and log level as the multipart adapter; only the header
    // interceptor differs.
    this.provideRestAdapterProvider = ApiModule_ProvideRestAdapterFactory.create(builder.apiModule, provideOkHttpProvider, providesEndpointProvider, provideHeadersProvider, provideLogLevelProvider);
    // DeviceService is the only service built on the plain adapter, and UpdateDeviceTokenJob is
    // its only consumer.
    this.providesDeviceServiceProvider = ApiModule_ProvidesDeviceServiceFactory.create(builder.apiModule, provideRestAdapterProvider);
    // Job gets DeviceService plus the shared AccountPreferences.
    this.updateDeviceTokenJobMembersInjector = UpdateDeviceTokenJob_MembersInjector.create(providesDeviceServiceProvider, accountPreferencesProvider);
    this.providesEndpointProvider2 = ApiModule_ProvidesEndpointFactory.create(builder.apiModule);
    this.provideUrlEncodeHeadersProvider = ApiModule_ProvideUrlEncodeHeadersFactory.create(builder.apiModule);
    this.provideOngkirRestAdapterProvider = ApiModule_ProvideOngkirRestAdapterFactory.create(builder.apiModule, provideOkHttpProvider, providesEndpointProvider2, provideUrlEncodeHeadersProvider, provideLogLevelProvider);
    // MapsService reaches the Ongkir adapter; the two address-fetch services and
    // PickUpAutoCompleteFragment use it.
    this.providesMapsServiceProvider = ApiModule_ProvidesMapsServiceFactory.create(builder.apiModule, provideOngkirRestAdapterProvider);
    // The two address-fetch services receive only MapsService, with no preferences or other
    // services.
    this.fetchAddressServiceMembersInjector = FetchAddressService_MembersInjector.create(providesMapsServiceProvider);
    this.fetchAddressDetailServiceMembersInjector = FetchAddressDetailService_MembersInjector.create(providesMapsServiceProvider);
    // Both FCM services receive only AccountPreferences, so their writes land in the object the
    // screens read.
    this.fcmMessagingServiceMembersInjector = FcmMessagingService_MembersInjector.create(accountPreferencesProvider);
    this.fcmInstanceIDServiceMembersInjector = FcmInstanceIDService_MembersInjector.create(accountPreferencesProvider);
    // MainActivity and NewMainActivity take the same pair of providers in the same order.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(accountPreferencesProvider, providesvSportServiceProvider);
    this.vacancyLoginActivityMembersInjector = VacancyLoginActivity_MembersInjector.create(providesvAuthenticationServiceProvider, accountPreferencesProvider);
    this.vacancyRegisterActivityMembersInjector = VacancyRegisterActivity_MembersInjector.create(providesvAuthenticationServiceProvider);
    // Screens built on vSportService alone, with no preferences, follow this pattern.
    this.steramFragmnetMembersInjector = SteramFragmnet_MembersInjector.create(providesvSportServiceProvider);
    this.chatFragmentMembersInjector = ChatFragment_MembersInjector.create(providesvSportServiceProvider, accountPreferencesProvider);
    this.videoListActivityMembersInjector = VideoListActivity_MembersInjector.create(providesvSportServiceProvider);
    this.newsActivityMembersInjector = NewsActivity_MembersInjector.create(providesvSportServiceProvider);
    this.shopListActivityMembersInjector = ShopListActivity_MembersInjector.create(providesvSportServiceProvider);
    // ShopDetails gets only preferences, unlike the other shop screens, which get vSportService.
    this.shopDetailsMembersInjector = ShopDetails_MembersInjector.create(accountPreferencesProvider);
    this.providesvOngkirServiceProvider = ApiModule_ProvidesvOngkirServiceFactory.create(builder.apiModule, provideOngkirRestAdapterProvider);
    // KeranjangActivity draws on two adapters: vSportService through the multipart adapter and
    // vOngkirService through the Ongkir adapter, plus the shared preferences.
    this.keranjangActivityMembersInjector = KeranjangActivity_MembersInjector.create(providesvSportServiceProvider, providesvOngkirServiceProvider, accountPreferencesProvider);
    this.pemesananActivityMembersInjector = PemesananActivity_MembersInjector.create(providesvSportServiceProvider, accountPreferencesProvider);
    this.konfirmasiBankActivityMembersInjector = KonfirmasiBankActivity_MembersInjector.create(providesvSportServiceProvider, accountPreferencesProvider);
    this.commentActivityMembersInjector = CommentActivity_MembersInjector.create(providesvSportServiceProvider, accountPreferencesProvider);
    this.videoDetailsMembersInjector = VideoDetails_MembersInjector.create(accountPreferencesProvider, providesvSportServiceProvider);
    this.newsDetailsAcitivityMembersInjector = NewsDetailsAcitivity_MembersInjector.create(providesvSportServiceProvider);
    // The splash screen receives vSportService and the shared preferences.
    this.splashNewActivityMembersInjector = SplashNewActivity_MembersInjector.create(providesvSportServiceProvider, accountPreferencesProvider);
    this.kegiatanFragmentMembersInjector = KegiatanFragment_MembersInjector.create(providesvSportServiceProvider);
    this.kegiatanCalendarFragmentMembersInjector = KegiatanCalendarFragment_MembersInjector.create(providesvSportServiceProvider);
    this.fIleActivityMembersInjector = FIleActivity_MembersInjector.create(providesvSportServiceProvider);
    this.listLocationActivityMembersInjector = ListLocationActivity_MembersInjector.create(providesvSportServiceProvider, accountPreferencesProvider);
    // This fragment mixes adapters. MapsService goes through the Ongkir adapter, while
    // vSportService goes through the multipart one. GsonUtils and AccountPreferences are the
    // scoped shared instances.
    this.pickUpAutoCompleteFragmentMembersInjector = PickUpAutoCompleteFragment_MembersInjector.create(gsonUtilsProvider, providesMapsServiceProvider, providesvSportServiceProvider, accountPreferencesProvider);
    this.radioNewFragmentMembersInjector = RadioNewFragment_MembersInjector.create(accountPreferencesProvider, providesvSportServiceProvider);
    this.newMainActivityMembersInjector = NewMainActivity_MembersInjector.create(accountPreferencesProvider, providesvSportServiceProvider);
    this.videoListFragmentMembersInjector = VideoListFragment_MembersInjector.create(providesvSportServiceProvider);
    // DMC login mirrors the Vacancy login wiring: authentication service, then preferences.
    this.dMCLoginActivityMembersInjector = DMCLoginActivity_MembersInjector.create(providesvAuthenticationServiceProvider, accountPreferencesProvider);
    this.dMCRegisterActivityMembersInjector = DMCRegisterActivity_MembersInjector.create(providesvAuthenticationServiceProvider);
    this.streamActivityMembersInjector = StreamActivity_MembersInjector.create(accountPreferencesProvider, providesvSportServiceProvider);
    this.newsFragmentMembersInjector = NewsFragment_MembersInjector.create(providesvSportServiceProvider);
    this.shopCategoryListActivityMembersInjector = ShopCategoryListActivity_MembersInjector.create(providesvSportServiceProvider);
    this.tVIntereactiveActivityMembersInjector = TVIntereactiveActivity_MembersInjector.create(accountPreferencesProvider, providesvSportServiceProvider);
    this.landingFragmentMembersInjector = LandingFragment_MembersInjector.create(accountPreferencesProvider);
    this.homeFragmentMembersInjector = HomeFragment_MembersInjector.create(accountPreferencesProvider, providesvSportServiceProvider);
    // Last assignment; every injector field is set once this line runs.
    this.videoLiveActivityMembersInjector = VideoLiveActivity_MembersInjector.create(providesvSportServiceProvider);
  }  

  /**
   * Gives the application its lifecycle listener and the shared OkHttpClient.
   */
  @Override
  public void inject(ApplicationApp app) {    applicationAppMembersInjector.injectMembers(app);
  }  

  /**
   * Sets the preferences, vSportService and vAuthenticationService fields on the fragment.
   */
  @Override
  public void inject(SettingsFragment settingsFragment) {    settingsFragmentMembersInjector.injectMembers(settingsFragment);
  }  

  @Override
  public void inject(LogoutDelegate logoutDelegate) {    logoutDelegateMembersInjector.injectMembers(logoutDelegate);
  }  

  /**
   * No injector field exists for SettingProfileView; the no-op injector leaves the view's fields
   * as they were.
   */
  @Override
  public void inject(SettingProfileView settingProfileView) {    MembersInjectors.<SettingProfileView>noOp().injectMembers(settingProfileView);
  }  

  @Override
  public void inject(SyncMasterJob syncMasterJob) {    syncMasterJobMembersInjector.injectMembers(syncMasterJob);
  }  

  /**
   * Fills DeviceService, which runs on the plain adapter, plus preferences.
   */
  @Override
  public void inject(UpdateDeviceTokenJob updateDeviceTokenJob) {    updateDeviceTokenJobMembersInjector.injectMembers(updateDeviceTokenJob);
  }  

  /**
   * Fills MapsService, which runs on the Ongkir adapter.
   */
  @Override
  public void inject(FetchAddressService fetchAddressService) {    fetchAddressServiceMembersInjector.injectMembers(fetchAddressService);
  }  

  @Override
  public void inject(FetchAddressDetailService fetchAddressDetailService) {    fetchAddressDetailServiceMembersInjector.injectMembers(fetchAddressDetailService);
  }  

  @Override
  public void inject(FcmMessagingService fcmMessagingService) {    fcmMessagingServiceMembersInjector.injectMembers(fcmMessagingService);
  }  

  /**
   * Fills only AccountPreferences, the same scoped instance the screens share.
   */
  @Override
  public void inject(FcmInstanceIDService fcmInstanceIDService) {    fcmInstanceIDServiceMembersInjector.injectMembers(fcmInstanceIDService);
  }  

  @Override
  public void inject(MainActivity mainActivity) {    mainActivityMembersInjector.injectMembers(mainActivity);
  }  

  /**
   * Sets the authentication service and preferences on the login screen.
   */
  @Override
  public void inject(VacancyLoginActivity vacancyLoginActivity) {    vacancyLoginActivityMembersInjector.injectMembers(vacancyLoginActivity);
  }  

  @Override
  public void inject(VacancyRegisterActivity vacancyRegisterActivity) {    vacancyRegisterActivityMembersInjector.injectMembers(vacancyRegisterActivity);
  }  

  @Override
  public void inject(SteramFragmnet steramFragmnet) {    steramFragmnetMembersInjector.injectMembers(steramFragmnet);
  }  

  @Override
  public void inject(ChatFragment chatFragment) {    chatFragmentMembersInjector.injectMembers(chatFragment);
  }  

  @Override
  public void inject(VideoListActivity videoListActivity) {    videoListActivityMembersInjector.injectMembers(videoListActivity);
  }  

  @Override
  public void inject(NewsActivity newsActivity) {    newsActivityMembersInjector.injectMembers(newsActivity);
  }  

  @Override
  public void inject(ShopListActivity shopListActivity) {    shopListActivityMembersInjector.injectMembers(shopListActivity);
  }  

  @Override
  public void inject(ShopDetails shopDetails) {    shopDetailsMembersInjector.injectMembers(shopDetails);
  }  

  /**
   * The only target that gets vOngkirService.
   */
  @Override
  public void inject(KeranjangActivity keranjangActivity) {    keranjangActivityMembersInjector.injectMembers(keranjangActivity);
  }  

  @Override
  public void inject(PemesananActivity pemesananActivity) {    pemesananActivityMembersInjector.injectMembers(pemesananActivity);
  }  

  @Override
  public void inject(KonfirmasiBankActivity konfirmasiBankActivity) {    konfirmasiBankActivityMembersInjector.injectMembers(konfirmasiBankActivity);
  }  

  @Override
  public void inject(CommentActivity commentActivity) {    commentActivityMembersInjector.injectMembers(commentActivity);
  }  

  @Override
  public void inject(VideoDetails videoDetails) {    videoDetailsMembersInjector.injectMembers(videoDetails);
  }  

  @Override
  public void inject(NewsDetailsAcitivity newsDetailsAcitivity) {    newsDetailsAcitivityMembersInjector.injectMembers(newsDetailsAcitivity);
  }  

  @Override
  public void inject(SplashNewActivity splashNewActivity) {    splashNewActivityMembersInjector.injectMembers(splashNewActivity);
  }  

  /**
   * Like SettingProfileView, KegiatanActivity has no injector; the no-op leaves it unchanged,
   * while KegiatanFragment and KegiatanCalendarFragment do get vSportService.
   */
  @Override
  public void inject(KegiatanActivity kegiatanActivity) {    MembersInjectors.<KegiatanActivity>noOp().injectMembers(kegiatanActivity);
  }  

  @Override
  public void inject(KegiatanFragment kegiatanFragment) {    kegiatanFragmentMembersInjector.injectMembers(kegiatanFragment);
  }  

  @Override
  public void inject(KegiatanCalendarFragment kegiatanCalendarFragment) {    kegiatanCalendarFragmentMembersInjector.injectMembers(kegiatanCalendarFragment);
  }  

  @Override
  public void inject(FIleActivity fIleActivity) {    fIleActivityMembersInjector.injectMembers(fIleActivity);
  }  

  @Override
  public void inject(ListLocationActivity listLocationActivity) {    listLocationActivityMembersInjector.injectMembers(listLocationActivity);
  }  

  /**
   * Sets four fields: GsonUtils, MapsService, vSportService and AccountPreferences.
   */
  @Override
  public void inject(PickUpAutoCompleteFragment pickUpAutoCompleteFragment) {    pickUpAutoCompleteFragmentMembersInjector.injectMembers(pickUpAutoCompleteFragment);
  }  

  @Override
  public void inject(RadioNewFragment radioNewFragment) {    radioNewFragmentMembersInjector.injectMembers(radioNewFragment);
  }  

  @Override
  public void inject(NewMainActivity newMainActivity) {    newMainActivityMembersInjector.injectMembers(newMainActivity);
  }  

  @Override
  public void inject(VideoListFragment videoListFragment) {    videoListFragmentMembersInjector.injectMembers(videoListFragment);
  }  

  /**
   * Same wiring as the Vacancy login: authentication service, then preferences.
   */
  @Override
  public void inject(DMCLoginActivity dmcLoginActivity) {    dMCLoginActivityMembersInjector.injectMembers(dmcLoginActivity);
  }  

  @Override
  public void inject(DMCRegisterActivity dmcRegisterActivity) {    dMCRegisterActivityMembersInjector.injectMembers(dmcRegisterActivity);
  }  

  @Override
  public void inject(StreamActivity streamActivity) {    streamActivityMembersInjector.injectMembers(streamActivity);
  }  

  @Override
  public void inject(NewsFragment newsFragment) {    newsFragmentMembersInjector.injectMembers(newsFragment);
  }  

  @Override
  public void inject(ShopCategoryListActivity shopCategoryListActivity) {    shopCategoryListActivityMembersInjector.injectMembers(shopCategoryListActivity);
  }  

  @Override
  public void inject(TVIntereactiveActivity tvIntereactiveActivity) {    tVIntereactiveActivityMembersInjector.injectMembers(tvIntereactiveActivity);
  }  

  @Override
  public void inject(LandingFragment landingFragment) {    landingFragmentMembersInjector.injectMembers(landingFragment);
  }  

  @Override
  public void inject(HomeFragment homeFragment) {    homeFragmentMembersInjector.injectMembers(homeFragment);
  }  

  /**
   * Sets only vSportService on the live video screen.
   */
  @Override
  public void inject(VideoLiveActivity videoLiveActivity) {    videoLiveActivityMembersInjector.injectMembers(videoLiveActivity);
  }



  /**
   * Collects the five modules before a component is built. Setters may be called in any order and
   * more than once, with the last value kept.
   */
  public static final class Builder {
    private AppModule appModule;
    private ReleaseApiModule releaseApiModule;
    private ApiModule apiModule;
    private ReleaseNetworkModule releaseNetworkModule;
    private NetworkModule networkModule;
  
    private Builder() {  
    }
  
    /**
     * AppModule must be set or this throws IllegalStateException; the other four modules get
     * no-argument instances when unset. For example, builder().appModule(m).build() creates a
     * ReleaseNetworkModule, NetworkModule, ReleaseApiModule and ApiModule. Calling build() again
     * on the same Builder reuses those module objects but makes a new component, with its own
     * scoped providers and so a second OkHttpClient and AccountPreferences.
     */
    public ApplicationComponent build() {  
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (releaseNetworkModule == null) {
        this.releaseNetworkModule = new ReleaseNetworkModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (releaseApiModule == null) {
        this.releaseApiModule = new ReleaseApiModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerApplicationComponent(this);
    }
  
    /**
     * A null argument fails immediately in checkNotNull rather than later in build().
     */
    public Builder appModule(AppModule appModule) {  
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  
    /**
     * Replaces the default release API module, which supplies the endpoint for the plain and
     * multipart adapters and the log level for all three.
     */
    public Builder releaseApiModule(ReleaseApiModule releaseApiModule) {  
      this.releaseApiModule = Preconditions.checkNotNull(releaseApiModule);
      return this;
    }
  
    /**
     * ApiModule supplies every adapter, header interceptor and service provider, plus the Ongkir
     * endpoint.
     */
    public Builder apiModule(ApiModule apiModule) {  
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  
    /**
     * Replaces the interceptor lists handed to the OkHttp factory.
     */
    public Builder releaseNetworkModule(ReleaseNetworkModule releaseNetworkModule) {  
      this.releaseNetworkModule = Preconditions.checkNotNull(releaseNetworkModule);
      return this;
    }
  
    /**
     * NetworkModule builds the one scoped OkHttpClient.
     */
    public Builder networkModule(NetworkModule networkModule) {  
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
