/*
 * Builds WatchlistTracker from three bindings handed to
 * AnalyticsModule2.provideCoreAnalyticsTracker: the AnalyticsTracker from configProvider, the
 * MoEngageHelper from prefsProvider and the AppsFlyerHelper from networkProvider. Arguments in
 * get() are evaluated left to right, so the providers are asked in that order each time, and no
 * instance is kept.
 */
package app.di2;

import app.analytics6.AnalyticsTracker;
import app.watchlist.tracking.WatchlistTracker;
import appsflyer.AppsFlyerHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import moengage.MoEngageHelper;

public final class MessageRepositoryFactory implements Factory<WatchlistTracker> {
    private final AnalyticsModule2 module;

    private final Provider<AnalyticsTracker> configProvider;

    private final Provider<MoEngageHelper> prefsProvider;

    /**
     * Supplies the AppsFlyerHelper, the type NetworkClientFactory produces.
     */
    private final Provider<AppsFlyerHelper> networkProvider;

    public MessageRepositoryFactory(AnalyticsModule2 module, Provider<AnalyticsTracker> config, Provider<MoEngageHelper> prefs,
                                    Provider<AppsFlyerHelper> network) {
        this.module = module;
        this.configProvider = config;
        this.prefsProvider = prefs;
        this.networkProvider = network;
    }

    public static MessageRepositoryFactory create(AnalyticsModule2 module, Provider<AnalyticsTracker> config,
                                                  Provider<MoEngageHelper> prefs, Provider<AppsFlyerHelper> network) {
        return new MessageRepositoryFactory(module, config, prefs, network);
    }

    /**
     * This is the path that skips the providers, for callers holding all three helpers. A null
     * from the module raises NullPointerException.
     */
    public static WatchlistTracker provideMessageRepository(AnalyticsModule2 module, AnalyticsTracker analyticsTracker,
                                                            MoEngageHelper moEngageHelper, AppsFlyerHelper appsFlyerHelper) {
        return Preconditions.checkNotNullFromProvides(module.provideCoreAnalyticsTracker(analyticsTracker, moEngageHelper, appsFlyerHelper));
    }

    @Override
    public WatchlistTracker get() {
        // Each call resolves all three dependencies and runs the module method again.
        return provideMessageRepository(module, configProvider.get(), prefsProvider.get(), networkProvider.get());
    }
}
