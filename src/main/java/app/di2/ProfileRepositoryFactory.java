/*
 * Builds AppAnalyticsTracker by passing the AnalyticsTracker from configProvider, the
 * MoEngageHelper from prefsProvider and the AppsFlyerHelper from networkProvider to
 * AnalyticsModule2.provideAppAnalyticsTracker. Java evaluates get()'s arguments left to right, so
 * the providers are asked in that order on every call, and no result is retained here.
 */
package app.di2;

import analytics.AppAnalyticsTracker;
import app.analytics6.AnalyticsTracker;
import appsflyer.AppsFlyerHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import moengage.MoEngageHelper;

public final class ProfileRepositoryFactory implements Factory<AppAnalyticsTracker> {
    private final AnalyticsModule2 module;

    private final Provider<AnalyticsTracker> configProvider;

    private final Provider<MoEngageHelper> prefsProvider;

    /**
     * Supplies the AppsFlyerHelper that NetworkClientFactory produces.
     */
    private final Provider<AppsFlyerHelper> networkProvider;

    public ProfileRepositoryFactory(AnalyticsModule2 module, Provider<AnalyticsTracker> config, Provider<MoEngageHelper> prefs,
                                    Provider<AppsFlyerHelper> network) {
        this.module = module;
        this.configProvider = config;
        this.prefsProvider = prefs;
        this.networkProvider = network;
    }

    public static ProfileRepositoryFactory create(AnalyticsModule2 module, Provider<AnalyticsTracker> config,
                                                  Provider<MoEngageHelper> prefs, Provider<AppsFlyerHelper> network) {
        return new ProfileRepositoryFactory(module, config, prefs, network);
    }

    /**
     * Callers holding all three helpers can use this directly. A null from the module throws
     * NullPointerException.
     */
    public static AppAnalyticsTracker provideProfileRepository(AnalyticsModule2 module, AnalyticsTracker analyticsTracker,
                                                               MoEngageHelper moEngageHelper, AppsFlyerHelper appsFlyerHelper) {
        return Preconditions.checkNotNullFromProvides(module.provideAppAnalyticsTracker(analyticsTracker, moEngageHelper, appsFlyerHelper));
    }

    @Override
    public AppAnalyticsTracker get() {
        // Each call resolves the three dependencies afresh before the module runs.
        return provideProfileRepository(module, configProvider.get(), prefsProvider.get(), networkProvider.get());
    }
}
