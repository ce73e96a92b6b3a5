/*
 * Dagger factory that builds a SettingsViewModel from twelve providers. get() fetches five
 * dependencies for the constructor, then fills seven more fields through static setter and
 * injector helpers, calling each provider's get once per view model built. create only wraps the
 * providers in a factory. newInstance runs the constructor step alone and leaves the seven
 * injected fields unset.
 */
package app.form;

import analytics.subscription.SubscriptionAnalytics;
import analytics.bridge.ProfileSyncRouter;

import app.account.SessionStore;
import app.account.UserLocalStore;
import app.analytics13.LoginEventTracker;
import app.analytics3.AnalyticsTracker;
import app.devices.DeviceAnalytics;
import app.injection2.RepositoryFieldInjector;
import app.analytics2.EventTracker;
import moengage.MoEngageHelper;
import app.remote.CommonRemoteDataSource;
import app.ui.base.ModelFieldSetters;

import com.torlalin.binge.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppRepositoryFactory implements Factory<SettingsViewModel> {
  /**
   * Providers are stored in the order get() uses them: the first five feed the constructor and the
   * other seven feed the injected fields.
   */
  private final Provider<MoEngageHelper> connectivityProvider;

  private final Provider<CommonRemoteDataSource> databaseProvider;

  private final Provider<SessionStore> sessionProvider;

  private final Provider<UserLocalStore> analyticsProvider;

  private final Provider<AppDatabase> cacheProvider;

  private final Provider<ProfileSyncRouter> configProvider;

  private final Provider<AnalyticsTracker> preferenceProvider;

  private final Provider<SubscriptionAnalytics> faqProvider;

  private final Provider<EventTracker> apiProvider;

  private final Provider<DeviceAnalytics> tokenProvider;

  private final Provider<LoginEventTracker> localizationProvider;

  private final Provider<NotificationSettingsAnalytics> factoryProvider;

  public AppRepositoryFactory(Provider<MoEngageHelper> connectivityProvider,
      Provider<CommonRemoteDataSource> databaseProvider, Provider<SessionStore> sessionProvider,
      Provider<UserLocalStore> analyticsProvider, Provider<AppDatabase> cacheProvider,
      Provider<ProfileSyncRouter> configProvider, Provider<AnalyticsTracker> preferenceProvider,
      Provider<SubscriptionAnalytics> faqProvider, Provider<EventTracker> apiProvider,
      Provider<DeviceAnalytics> tokenProvider, Provider<LoginEventTracker> localizationProvider,
      Provider<NotificationSettingsAnalytics> factoryProvider) {
    this.connectivityProvider = connectivityProvider;
    this.databaseProvider = databaseProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.cacheProvider = cacheProvider;
    this.configProvider = configProvider;
    this.preferenceProvider = preferenceProvider;
    this.faqProvider = faqProvider;
    this.apiProvider = apiProvider;
    this.tokenProvider = tokenProvider;
    this.localizationProvider = localizationProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The constructor arguments come from the first five providers in declaration order.
    SettingsViewModel instance = newInstance(connectivityProvider.get(), databaseProvider.get(), sessionProvider.get(), analyticsProvider.get(), cacheProvider.get());
    // Injection runs only after construction, so SettingsViewModel's constructor cannot see these
    // seven values; the ModelFieldSetters calls come first, then RepositoryFieldInjector, then
    // AppRepositoryMembersInjector.
    ModelFieldSetters.setDataSource(instance, configProvider.get());
    ModelFieldSetters.setRepository(instance, preferenceProvider.get());
    ModelFieldSetters.setMapper(instance, faqProvider.get());
    RepositoryFieldInjector.injectConfig(instance, apiProvider.get());
    RepositoryFieldInjector.injectListener(instance, tokenProvider.get());
    // These two helpers assign loginAnalytics and notificationAnalytics directly on the instance.
    AppRepositoryMembersInjector.injectFaqContent(instance, localizationProvider.get());
    AppRepositoryMembersInjector.injectViewModelFactory(instance, factoryProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call; no provider is resolved until get() runs.
   */
  public static AppRepositoryFactory create(Provider<MoEngageHelper> connectivityProvider,
      Provider<CommonRemoteDataSource> databaseProvider, Provider<SessionStore> sessionProvider,
      Provider<UserLocalStore> analyticsProvider, Provider<AppDatabase> cacheProvider,
      Provider<ProfileSyncRouter> configProvider, Provider<AnalyticsTracker> preferenceProvider,
      Provider<SubscriptionAnalytics> faqProvider, Provider<EventTracker> apiProvider,
      Provider<DeviceAnalytics> tokenProvider, Provider<LoginEventTracker> localizationProvider,
      Provider<NotificationSettingsAnalytics> factoryProvider) {
    return new AppRepositoryFactory(connectivityProvider, databaseProvider, sessionProvider, analyticsProvider, cacheProvider, configProvider, preferenceProvider, faqProvider, apiProvider, tokenProvider, localizationProvider, factoryProvider);
  }

  /**
   * Builds a SettingsViewModel from the five constructor dependencies alone, so callers must
   * inject the other seven fields themselves.
   */
  public static SettingsViewModel newInstance(MoEngageHelper connectivityProvider,
      CommonRemoteDataSource databaseProvider, SessionStore sessionProvider,
      UserLocalStore analyticsProvider, AppDatabase cacheProvider) {
    return new SettingsViewModel(connectivityProvider, databaseProvider, sessionProvider, analyticsProvider, cacheProvider);
  }
}
