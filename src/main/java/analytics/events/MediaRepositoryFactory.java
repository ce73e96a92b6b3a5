/*
 * Builds PlayerViewModel instances for Dagger from eight raw providers that are read on every get
 * call. The first five values go through newInstance into the constructor, and the last three are
 * set afterwards through ModelFieldSetters. Each get returns a new object, because newInstance
 * always calls the constructor. The providers are untyped, so each value is cast to the type its
 * slot expects.
 */
package analytics.events;

import analytics.bridge.ProfileSyncRouter;

import analytics.subscription.SubscriptionAnalytics;

import app.account.SessionStore;

import app.account.UserLocalStore;

import app.analytics3.AnalyticsTracker;

import app.ui.base.ModelFieldSetters;

import com.torlalin.binge.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import helpers.LaHelper;

import player.PlayerControls;

public final class MediaRepositoryFactory implements Factory {
  /**
   * Supplies the PlayerControls constructor argument; get shows which type each of the eight
   * providers has to yield.
   */
  private final Provider registryProvider;

  private final Provider databaseProvider;

  private final Provider cacheProvider;

  private final Provider downloadProvider;

  private final Provider networkProvider;

  private final Provider injectorProvider;

  private final Provider presenterProvider;

  private final Provider handlerProvider;

  public MediaRepositoryFactory(Provider registryProvider,
      Provider databaseProvider,
      Provider cacheProvider,
      Provider downloadProvider,
      Provider networkProvider,
      Provider injectorProvider,
      Provider presenterProvider,
      Provider handlerProvider) {
    this.registryProvider = registryProvider;
    this.databaseProvider = databaseProvider;
    this.cacheProvider = cacheProvider;
    this.downloadProvider = downloadProvider;
    this.networkProvider = networkProvider;
    this.injectorProvider = injectorProvider;
    this.presenterProvider = presenterProvider;
    this.handlerProvider = handlerProvider;
  }

  /**
   * Static entry point with the constructor's argument order; it only stores the providers and
   * calls none of them.
   */
  public static MediaRepositoryFactory create(Provider registryProvider,
      Provider databaseProvider,
      Provider cacheProvider,
      Provider downloadProvider,
      Provider networkProvider,
      Provider injectorProvider,
      Provider presenterProvider,
      Provider handlerProvider) {
    return new MediaRepositoryFactory(registryProvider, databaseProvider, cacheProvider, downloadProvider, networkProvider, injectorProvider, presenterProvider, handlerProvider);
  }

  /**
   * Builds the view model from already resolved values and leaves out the three setter-injected
   * dependencies, which get adds afterwards.
   */
  public static PlayerViewModel newInstance(PlayerControls adPhaseResolver,
      AppDatabase mediaRepository, SessionStore deviceRegistry,
      LaHelper clientDetails, UserLocalStore dataConsumptionManager) {
    return new PlayerViewModel(adPhaseResolver, mediaRepository, deviceRegistry, clientDetails, dataConsumptionManager);
  }

  @Override
  public PlayerViewModel get() {
    // If a provider yields a value of another type, a ClassCastException is thrown here before any
    // setter runs.
    PlayerViewModel instance = newInstance((PlayerControls) registryProvider.get(), (AppDatabase) databaseProvider.get(), (SessionStore) cacheProvider.get(), (LaHelper) downloadProvider.get(), (UserLocalStore) networkProvider.get());
    // Setter injection runs only after construction, so these three values are not yet present
    // while the PlayerViewModel constructor executes.
    ModelFieldSetters.setDataSource(instance, (ProfileSyncRouter) injectorProvider.get());
    ModelFieldSetters.setRepository(instance, (AnalyticsTracker) presenterProvider.get());
    ModelFieldSetters.setMapper(instance, (SubscriptionAnalytics) handlerProvider.get());
    return instance;
  }
}
