/*
 * Dagger factory that builds a LiveChannelViewModel from eight providers: five supply constructor
 * arguments and three supply objects injected afterwards through ModelFieldSetters. The provider
 * field names don't match what the providers deliver; the casts in get define the mapping, so the
 * constructor arguments must come in the declared order.
 */
package app.livechannel;

import analytics.bridge.ProfileSyncRouter;

import app.account.SessionStore;
import app.account.UserLocalStore;
import app.analytics3.AnalyticsTracker;
import app.remote.CommonRemoteDataSource;
import app.ui.base.ModelFieldSetters;

import com.torlalin.binge.data.database.AppDatabase;

import analytics.subscription.SubscriptionAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.learnaction.LaHelper;

public final class LiveChannelPresenterFactory implements Factory {
    private final Provider analyticsProvider;
    private final Provider analyticsTrackerProvider;
    private final Provider cacheConfigProvider;
    private final Provider databaseProvider;
    private final Provider errorReporterProvider;
    private final Provider networkConfigProvider;
    private final Provider sessionListenerProvider;
    private final Provider sessionProvider;

    /**
     * Arguments are stored by position, and create passes them through in the same order.
     */
    public LiveChannelPresenterFactory(Provider sessionProvider, Provider databaseProvider, Provider networkConfigProvider, Provider analyticsProvider, Provider cacheConfigProvider, Provider sessionListenerProvider, Provider errorReporterProvider, Provider analyticsTrackerProvider) {
        this.sessionProvider = sessionProvider;
        this.databaseProvider = databaseProvider;
        this.networkConfigProvider = networkConfigProvider;
        this.analyticsProvider = analyticsProvider;
        this.cacheConfigProvider = cacheConfigProvider;
        this.sessionListenerProvider = sessionListenerProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static LiveChannelPresenterFactory create(Provider sessionProvider, Provider databaseProvider, Provider networkConfigProvider, Provider analyticsProvider, Provider cacheConfigProvider, Provider sessionListenerProvider, Provider errorReporterProvider, Provider analyticsTrackerProvider) {
        return new LiveChannelPresenterFactory(sessionProvider, databaseProvider, networkConfigProvider, analyticsProvider, cacheConfigProvider, sessionListenerProvider, errorReporterProvider, analyticsTrackerProvider);
    }

    /**
     * Plain constructor call, usable without any providers.
     */
    public static LiveChannelViewModel newInstance(CommonRemoteDataSource commonRemoteDataSource, AppDatabase appDatabase, SessionStore sessionStore, LaHelper laHelper, UserLocalStore userLocalStore) {
        return new LiveChannelViewModel(commonRemoteDataSource, appDatabase, sessionStore, laHelper, userLocalStore);
    }

    /**
     * Builds a new view model on every call and reads each provider once. The session provider
     * supplies the remote data source, then come the database, networkConfig as the session store,
     * analytics as the helper, and cacheConfig as the user store. The last three providers feed
     * the data source, repository and mapper setters. A provider that yields the wrong type fails
     * with ClassCastException.
     */
    @Override
    public LiveChannelViewModel get() {
        LiveChannelViewModel newInstance = newInstance((CommonRemoteDataSource) this.sessionProvider.get(), (AppDatabase) this.databaseProvider.get(), (SessionStore) this.networkConfigProvider.get(), (LaHelper) this.analyticsProvider.get(), (UserLocalStore) this.cacheConfigProvider.get());
        ModelFieldSetters.setDataSource(newInstance, (ProfileSyncRouter) this.sessionListenerProvider.get());
        ModelFieldSetters.setRepository(newInstance, (AnalyticsTracker) this.errorReporterProvider.get());
        ModelFieldSetters.setMapper(newInstance, (SubscriptionAnalytics) this.analyticsTrackerProvider.get());
        return newInstance;
    }
}
