/*
 * Builds ProfileViewModel objects for Dagger. The constructor only keeps ten providers. get()
 * fetches five of them to call the ProfileViewModel constructor through newInstance, then fetches
 * the other five and writes them into the new object through ModelFieldSetters and
 * RepositoryFieldInjector. Each get() call asks every provider again, so whether two view models
 * share a collaborator depends on each provider's scoping. The five injected members are written
 * only after the constructor returns, so the constructor cannot use them.
 */
package app.injection2;

import app.account.SessionStore;
import app.account.UserLocalStore;
import app.analytics2.EventTracker;
import app.analytics3.AnalyticsTracker;
import app.devices.DeviceAnalytics;
import moengage.MoEngageHelper;
import app.remote.CommonRemoteDataSource;
import analytics.bridge.ProfileSyncRouter;
import analytics.subscription.SubscriptionAnalytics;
import app.ui.base.ModelFieldSetters;

import com.torlalin.binge.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SessionRepositoryFactory implements Factory<ProfileViewModel> {
  /**
   * The provider field names do not follow their types: apiProvider holds the MoEngageHelper and
   * navigatorProvider the SubscriptionAnalytics. Match fields by their type argument when
   * reordering or adding one.
   */
  private final Provider<MoEngageHelper> apiProvider;

  private final Provider<CommonRemoteDataSource> dataSourceProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<UserLocalStore> cacheProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<ProfileSyncRouter> analyticsProvider;

  private final Provider<AnalyticsTracker> featureProvider;

  private final Provider<SubscriptionAnalytics> navigatorProvider;

  private final Provider<EventTracker> flagsProvider;

  private final Provider<DeviceAnalytics> eventProvider;

  public SessionRepositoryFactory(Provider<MoEngageHelper> apiProvider,
      Provider<CommonRemoteDataSource> dataSourceProvider,
      Provider<SessionStore> sessionStoreProvider, Provider<UserLocalStore> cacheProvider,
      Provider<AppDatabase> databaseProvider, Provider<ProfileSyncRouter> analyticsProvider,
      Provider<AnalyticsTracker> featureProvider, Provider<SubscriptionAnalytics> navigatorProvider,
      Provider<EventTracker> flagsProvider, Provider<DeviceAnalytics> eventProvider) {
    this.apiProvider = apiProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.cacheProvider = cacheProvider;
    this.databaseProvider = databaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureProvider = featureProvider;
    this.navigatorProvider = navigatorProvider;
    this.flagsProvider = flagsProvider;
    this.eventProvider = eventProvider;
  }

  public static SessionRepositoryFactory create(Provider<MoEngageHelper> apiProvider,
      Provider<CommonRemoteDataSource> dataSourceProvider,
      Provider<SessionStore> sessionStoreProvider, Provider<UserLocalStore> cacheProvider,
      Provider<AppDatabase> databaseProvider, Provider<ProfileSyncRouter> analyticsProvider,
      Provider<AnalyticsTracker> featureProvider, Provider<SubscriptionAnalytics> navigatorProvider,
      Provider<EventTracker> flagsProvider, Provider<DeviceAnalytics> eventProvider) {
    return new SessionRepositoryFactory(apiProvider, dataSourceProvider, sessionStoreProvider, cacheProvider, databaseProvider, analyticsProvider, featureProvider, navigatorProvider, flagsProvider, eventProvider);
  }

  /**
   * This takes only the five constructor arguments. An instance made by calling it directly does
   * not receive the five field writes that get() performs, including miscAnalytics and
   * deviceAnalytics.
   */
  public static ProfileViewModel newInstance(MoEngageHelper api,
      CommonRemoteDataSource dataSource, SessionStore sessionStore, UserLocalStore cache,
      AppDatabase database) {
    return new ProfileViewModel(api, dataSource, sessionStore, cache, database);
  }

  @Override
  public ProfileViewModel get() {
    ProfileViewModel instance = newInstance(apiProvider.get(), dataSourceProvider.get(), sessionStoreProvider.get(), cacheProvider.get(), databaseProvider.get());
    // These writes run after construction. As RepositoryFieldInjector shows, injectConfig stores
    // the EventTracker as miscAnalytics and injectListener stores the DeviceAnalytics as
    // deviceAnalytics.
    ModelFieldSetters.setDataSource(instance, analyticsProvider.get());
    ModelFieldSetters.setRepository(instance, featureProvider.get());
    ModelFieldSetters.setMapper(instance, navigatorProvider.get());
    RepositoryFieldInjector.injectConfig(instance, flagsProvider.get());
    RepositoryFieldInjector.injectListener(instance, eventProvider.get());
    return instance;
  }
}
