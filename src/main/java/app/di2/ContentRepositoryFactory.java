/*
 * Builds the analytics.events2 EventTracker from three other bindings and hands them to
 * AnalyticsModule2.provideEventTracker. configProvider gives the AnalyticsTracker, prefsProvider
 * the MoEngageHelper and networkProvider the AppsFlyerHelper. Java evaluates get()'s arguments
 * left to right, so the providers are asked in that order before the module runs.
 */
package app.di2;

import analytics.events2.EventTracker;
import app.analytics6.AnalyticsTracker;
import appsflyer.AppsFlyerHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import moengage.MoEngageHelper;

public final class ContentRepositoryFactory implements Factory<EventTracker> {
    private final AnalyticsModule2 module;

    private final Provider<AnalyticsTracker> configProvider;

    private final Provider<MoEngageHelper> prefsProvider;

    /**
     * Supplies the AppsFlyerHelper that NetworkClientFactory in this package produces.
     */
    private final Provider<AppsFlyerHelper> networkProvider;

    public ContentRepositoryFactory(AnalyticsModule2 module, Provider<AnalyticsTracker> config, Provider<MoEngageHelper> prefs,
                                    Provider<AppsFlyerHelper> network) {
        this.module = module;
        this.configProvider = config;
        this.prefsProvider = prefs;
        this.networkProvider = network;
    }

    public static ContentRepositoryFactory create(AnalyticsModule2 module, Provider<AnalyticsTracker> config,
                                                  Provider<MoEngageHelper> prefs, Provider<AppsFlyerHelper> network) {
        return new ContentRepositoryFactory(module, config, prefs, network);
    }

    /**
     * This is the path that does not use the providers, for callers that already hold all three
     * helpers. A null module result is rejected with NullPointerException.
     */
    public static EventTracker provideContentRepository(AnalyticsModule2 module, AnalyticsTracker analyticsTracker,
                                                        MoEngageHelper moEngageHelper, AppsFlyerHelper appsFlyerHelper) {
        return Preconditions.checkNotNullFromProvides(module.provideEventTracker(analyticsTracker, moEngageHelper, appsFlyerHelper));
    }

    @Override
    public EventTracker get() {
        // Every call resolves all three dependencies afresh, and this factory keeps no instance.
        return provideContentRepository(module, configProvider.get(), prefsProvider.get(), networkProvider.get());
    }
}
