/*
 * Builds GameAnalyticsTracker by passing the AnalyticsTracker from configProvider, the
 * MoEngageHelper from prefsProvider and the AppsFlyerHelper from networkProvider to
 * AnalyticsModule2.provideGameAnalyticsTracker. Java evaluates get()'s arguments left to right, so
 * the providers are asked in that order on every call, and the result is not cached here.
 */
package app.di2;

import app.analytics6.AnalyticsTracker;
import appsflyer.AppsFlyerHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import games.GameAnalyticsTracker;
import moengage.MoEngageHelper;

public final class SearchRepositoryFactory implements Factory<GameAnalyticsTracker> {
    private final AnalyticsModule2 module;

    private final Provider<AnalyticsTracker> configProvider;

    private final Provider<MoEngageHelper> prefsProvider;

    /**
     * Supplies the AppsFlyerHelper that NetworkClientFactory produces.
     */
    private final Provider<AppsFlyerHelper> networkProvider;

    public SearchRepositoryFactory(AnalyticsModule2 module, Provider<AnalyticsTracker> config, Provider<MoEngageHelper> prefs,
                                   Provider<AppsFlyerHelper> network) {
        this.module = module;
        this.configProvider = config;
        this.prefsProvider = prefs;
        this.networkProvider = network;
    }

    public static SearchRepositoryFactory create(AnalyticsModule2 module, Provider<AnalyticsTracker> config,
                                                 Provider<MoEngageHelper> prefs, Provider<AppsFlyerHelper> network) {
        return new SearchRepositoryFactory(module, config, prefs, network);
    }

    /**
     * Callers with all three helpers can call this directly. A null module result raises
     * NullPointerException.
     */
    public static GameAnalyticsTracker provideSearchRepository(AnalyticsModule2 module, AnalyticsTracker analyticsTracker,
                                                               MoEngageHelper moEngageHelper, AppsFlyerHelper appsFlyerHelper) {
        return Preconditions.checkNotNullFromProvides(module.provideGameAnalyticsTracker(analyticsTracker, moEngageHelper, appsFlyerHelper));
    }

    @Override
    public GameAnalyticsTracker get() {
        // Each call resolves the three dependencies afresh.
        return provideSearchRepository(module, configProvider.get(), prefsProvider.get(), networkProvider.get());
    }
}
