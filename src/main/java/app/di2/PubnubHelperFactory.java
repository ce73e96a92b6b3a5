/*
 * Builds PubnubHelper from eight bindings and passes them to PubnubModule.providePubnubHelper: a
 * Context, the SessionStore, an AnalyticsTracker, SubscriptionAnalytics, the LocalBroadcastHelper,
 * the CommonRemoteDataSource, the UserLocalStore and the AppDatabase. get() asks every provider in
 * that order on each call and keeps no instance, so one request builds all eight dependencies as
 * their own bindings allow.
 */
package app.di2;

import android.content.Context;

import analytics.subscription.SubscriptionAnalytics;
import app.account.SessionStore;
import app.account.UserLocalStore;
import app.analytics6.AnalyticsTracker;
import app.remote.CommonRemoteDataSource;
import com.torlalin.binge.data.database.AppDatabase;
import com.torlalin.binge.pubnub.LocalBroadcastHelper;
import com.torlalin.binge.pubnub.PubnubHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PubnubHelperFactory implements Factory<PubnubHelper> {
    private final PubnubModule module;

    private final Provider<Context> contextProvider;

    /**
     * Yields the SessionStore.
     */
    private final Provider<SessionStore> cacheProvider;

    /**
     * Yields the app.analytics6 AnalyticsTracker.
     */
    private final Provider<AnalyticsTracker> configProvider;

    /**
     * Yields SubscriptionAnalytics despite the field's name.
     */
    private final Provider<SubscriptionAnalytics> eventBusProvider;

    /**
     * Yields the LocalBroadcastHelper, the type BroadcastHelperFactory supplies.
     */
    private final Provider<LocalBroadcastHelper> broadcastHelperProvider;

    /**
     * Yields the CommonRemoteDataSource.
     */
    private final Provider<CommonRemoteDataSource> sessionProvider;

    /**
     * Yields the UserLocalStore.
     */
    private final Provider<UserLocalStore> settingsProvider;

    /**
     * Yields the AppDatabase, the type DatabaseFactory supplies.
     */
    private final Provider<AppDatabase> databaseProvider;

    /**
     * All eight dependency types differ, so a swapped argument in this constructor, in create or
     * in providePubnubHelper fails to compile rather than wiring the wrong object.
     */
    public PubnubHelperFactory(PubnubModule module, Provider<Context> context, Provider<SessionStore> cache,
                               Provider<AnalyticsTracker> config, Provider<SubscriptionAnalytics> eventBus,
                               Provider<LocalBroadcastHelper> broadcastHelper, Provider<CommonRemoteDataSource> session,
                               Provider<UserLocalStore> settings, Provider<AppDatabase> database) {
        this.module = module;
        this.contextProvider = context;
        this.cacheProvider = cache;
        this.configProvider = config;
        this.eventBusProvider = eventBus;
        this.broadcastHelperProvider = broadcastHelper;
        this.sessionProvider = session;
        this.settingsProvider = settings;
        this.databaseProvider = database;
    }

    public static PubnubHelperFactory create(PubnubModule module, Provider<Context> context, Provider<SessionStore> cache,
                                             Provider<AnalyticsTracker> config, Provider<SubscriptionAnalytics> eventBus,
                                             Provider<LocalBroadcastHelper> broadcastHelper, Provider<CommonRemoteDataSource> session,
                                             Provider<UserLocalStore> settings, Provider<AppDatabase> database) {
        return new PubnubHelperFactory(module, context, cache, config, eventBus, broadcastHelper, session, settings, database);
    }

    /**
     * Can be called with all eight instances already built. A null from the module raises
     * NullPointerException.
     */
    public static PubnubHelper providePubnubHelper(PubnubModule module, Context context, SessionStore sessionStore,
                                                   AnalyticsTracker analyticsTracker, SubscriptionAnalytics subscriptionAnalytics,
                                                   LocalBroadcastHelper localBroadcastHelper,
                                                   CommonRemoteDataSource commonRemoteDataSource,
                                                   UserLocalStore userLocalStore, AppDatabase appDatabase) {
        return Preconditions.checkNotNullFromProvides(module.providePubnubHelper(context, sessionStore, analyticsTracker, subscriptionAnalytics,
                localBroadcastHelper, commonRemoteDataSource, userLocalStore, appDatabase));
    }

    @Override
    public PubnubHelper get() {
        // Arguments are evaluated left to right, so the Context provider is asked first and the
        // AppDatabase provider last.
        return providePubnubHelper(module, contextProvider.get(), cacheProvider.get(), configProvider.get(),
                eventBusProvider.get(), broadcastHelperProvider.get(), sessionProvider.get(),
                settingsProvider.get(), databaseProvider.get());
    }
}
