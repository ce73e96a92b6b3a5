/*
 * Provides PlansAnalytics by passing the AnalyticsTracker from configProvider and the
 * MoEngageHelper from prefsProvider to AnalyticsModule2.providePlansAnalytics. Both providers are
 * asked, in that order, on each get() call, and the result is not stored here.
 */
package app.di2;

import app.analytics6.AnalyticsTracker;
import confetti.dialog.PlansAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import moengage.MoEngageHelper;

public final class FeedRepositoryFactory implements Factory<PlansAnalytics> {
    private final AnalyticsModule2 module;

    private final Provider<AnalyticsTracker> configProvider;

    private final Provider<MoEngageHelper> prefsProvider;

    public FeedRepositoryFactory(AnalyticsModule2 module, Provider<AnalyticsTracker> config, Provider<MoEngageHelper> prefs) {
        this.module = module;
        this.configProvider = config;
        this.prefsProvider = prefs;
    }

    public static FeedRepositoryFactory create(AnalyticsModule2 module, Provider<AnalyticsTracker> config,
                                               Provider<MoEngageHelper> prefs) {
        return new FeedRepositoryFactory(module, config, prefs);
    }

    /**
     * Can be called with ready instances to skip the providers. A null from the module becomes a
     * NullPointerException.
     */
    public static PlansAnalytics provideFeedRepository(AnalyticsModule2 module, AnalyticsTracker analyticsTracker,
                                                       MoEngageHelper moEngageHelper) {
        return Preconditions.checkNotNullFromProvides(module.providePlansAnalytics(analyticsTracker, moEngageHelper));
    }

    @Override
    public PlansAnalytics get() {
        // Resolves both dependencies anew on every call.
        return provideFeedRepository(module, configProvider.get(), prefsProvider.get());
    }
}
