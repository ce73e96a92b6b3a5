/*
 * Builds the AppsFlyerHelper from a Context, the SessionStore, an AnalyticsTracker and the
 * UserLocalStore through AnalyticsModule2.provideAppsFlyerHelper. Several analytics factories in
 * this package, among them ContentRepositoryFactory, MessageRepositoryFactory,
 * ProfileRepositoryFactory, SearchRepositoryFactory and UserRepositoryFactory, take
 * AppsFlyerHelper as a dependency. get() caches nothing, so each call resolves all four providers
 * again.
 */
package app.di2;

import android.content.Context;

import app.account.SessionStore;
import app.account.UserLocalStore;
import app.analytics6.AnalyticsTracker;
import appsflyer.AppsFlyerHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkClientFactory implements Factory<AppsFlyerHelper> {
    private final AnalyticsModule2 module;

    private final Provider<Context> contextProvider;

    /**
     * Yields the SessionStore, the type CacheFactory supplies.
     */
    private final Provider<SessionStore> cacheProvider;

    /**
     * Yields the app.analytics6 AnalyticsTracker.
     */
    private final Provider<AnalyticsTracker> configProvider;

    /**
     * Yields the UserLocalStore, the type PreferenceStoreFactory supplies.
     */
    private final Provider<UserLocalStore> settingsProvider;

    public NetworkClientFactory(AnalyticsModule2 module, Provider<Context> context, Provider<SessionStore> cache,
                                Provider<AnalyticsTracker> config, Provider<UserLocalStore> settings) {
        this.module = module;
        this.contextProvider = context;
        this.cacheProvider = cache;
        this.configProvider = config;
        this.settingsProvider = settings;
    }

    public static NetworkClientFactory create(AnalyticsModule2 module, Provider<Context> context, Provider<SessionStore> cache,
                                              Provider<AnalyticsTracker> config, Provider<UserLocalStore> settings) {
        return new NetworkClientFactory(module, context, cache, config, settings);
    }

    /**
     * The parameter order follows provideAppsFlyerHelper. A null result is rejected with
     * NullPointerException.
     */
    public static AppsFlyerHelper provideNetworkClient(AnalyticsModule2 module, Context context, SessionStore sessionStore,
                                                       AnalyticsTracker analyticsTracker, UserLocalStore userLocalStore) {
        return Preconditions.checkNotNullFromProvides(module.provideAppsFlyerHelper(context, sessionStore, analyticsTracker, userLocalStore));
    }

    @Override
    public AppsFlyerHelper get() {
        // The providers are asked left to right: context, session store, tracker, local store.
        return provideNetworkClient(module, contextProvider.get(), cacheProvider.get(), configProvider.get(), settingsProvider.get());
    }
}
