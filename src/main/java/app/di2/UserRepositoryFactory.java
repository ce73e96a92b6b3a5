/*
 * Builds AppsActivationTracker by passing the AnalyticsTracker from configProvider, the
 * MoEngageHelper from prefsProvider and the AppsFlyerHelper from networkProvider to
 * AnalyticsModule2.provideAppsActivationTracker. Java evaluates get()'s arguments left to right,
 * so the providers are asked in that order each time, and no instance is retained.
 */
package app.di2;

import analytics.AppsActivationTracker;
import app.analytics6.AnalyticsTracker;
import appsflyer.AppsFlyerHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import moengage.MoEngageHelper;

public final class UserRepositoryFactory implements Factory<AppsActivationTracker> {
    private final AnalyticsModule2 module;

    private final Provider<AnalyticsTracker> configProvider;

    private final Provider<MoEngageHelper> prefsProvider;

    /**
     * Supplies the AppsFlyerHelper that NetworkClientFactory produces.
     */
    private final Provider<AppsFlyerHelper> networkProvider;

    public UserRepositoryFactory(AnalyticsModule2 module, Provider<AnalyticsTracker> config, Provider<MoEngageHelper> prefs,
                                 Provider<AppsFlyerHelper> network) {
        this.module = module;
        this.configProvider = config;
        this.prefsProvider = prefs;
        this.networkProvider = network;
    }

    public static UserRepositoryFactory create(AnalyticsModule2 module, Provider<AnalyticsTracker> config,
                                               Provider<MoEngageHelper> prefs, Provider<AppsFlyerHelper> network) {
        return new UserRepositoryFactory(module, config, prefs, network);
    }

    /**
     * This is the path that skips the providers. A null from the module raises
     * NullPointerException rather than entering the graph.
     */
    public static AppsActivationTracker provideUserRepository(AnalyticsModule2 module, AnalyticsTracker analyticsTracker,
                                                              MoEngageHelper moEngageHelper, AppsFlyerHelper appsFlyerHelper) {
        return Preconditions.checkNotNullFromProvides(module.provideAppsActivationTracker(analyticsTracker, moEngageHelper, appsFlyerHelper));
    }

    @Override
    public AppsActivationTracker get() {
        // Each call resolves all three dependencies again before the module runs.
        return provideUserRepository(module, configProvider.get(), prefsProvider.get(), networkProvider.get());
    }
}
