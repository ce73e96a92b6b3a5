/*
 * Supplies CoachMarkPresenter by passing the CoachMarkAnalytics from storeConfigProvider to
 * CoachMarkModule.provideCoachMarkTracker. CoachMarkAnalytics is the type StoreConfigFactory
 * supplies, and it is resolved again on each get() call.
 */
package app.di2;

import coachmark.CoachMarkAnalytics;
import coachmark.CoachMarkPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LocalStoreFactory implements Factory<CoachMarkPresenter> {
    private final CoachMarkModule module;

    private final Provider<CoachMarkAnalytics> storeConfigProvider;

    public LocalStoreFactory(CoachMarkModule module, Provider<CoachMarkAnalytics> storeConfig) {
        this.module = module;
        this.storeConfigProvider = storeConfig;
    }

    public static LocalStoreFactory create(CoachMarkModule module, Provider<CoachMarkAnalytics> storeConfig) {
        return new LocalStoreFactory(module, storeConfig);
    }

    /**
     * Throws NullPointerException if the module returns null. It can be called with an existing
     * CoachMarkAnalytics.
     */
    public static CoachMarkPresenter provideLocalStore(CoachMarkModule module, CoachMarkAnalytics coachMarkAnalytics) {
        return Preconditions.checkNotNullFromProvides(module.provideCoachMarkTracker(coachMarkAnalytics));
    }

    @Override
    public CoachMarkPresenter get() {
        return provideLocalStore(module, storeConfigProvider.get());
    }
}
