/*
 * Supplies CoachMarkAnalytics by passing the AnalyticsTracker from configProvider to
 * AnalyticsModule2.provideCoachMarkAnalyticsSource. LocalStoreFactory takes this type as its one
 * dependency. Each get() call resolves the tracker and runs the module again.
 */
package app.di2;

import app.analytics6.AnalyticsTracker;
import coachmark.CoachMarkAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StoreConfigFactory implements Factory<CoachMarkAnalytics> {
    private final AnalyticsModule2 module;

    private final Provider<AnalyticsTracker> configProvider;

    public StoreConfigFactory(AnalyticsModule2 module, Provider<AnalyticsTracker> config) {
        this.module = module;
        this.configProvider = config;
    }

    public static StoreConfigFactory create(AnalyticsModule2 module, Provider<AnalyticsTracker> config) {
        return new StoreConfigFactory(module, config);
    }

    /**
     * Throws NullPointerException if the module returns null. It can be called with an existing
     * tracker.
     */
    public static CoachMarkAnalytics provideStoreConfig(AnalyticsModule2 module, AnalyticsTracker analyticsTracker) {
        return Preconditions.checkNotNullFromProvides(module.provideCoachMarkAnalyticsSource(analyticsTracker));
    }

    @Override
    public CoachMarkAnalytics get() {
        return provideStoreConfig(module, configProvider.get());
    }
}
