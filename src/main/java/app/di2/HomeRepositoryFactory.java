/*
 * Provides DeviceAnalytics by passing the AnalyticsTracker from configProvider and the
 * MoEngageHelper from prefsProvider to AnalyticsModule2.provideDeviceAnalytics. Both providers are
 * asked, in that order, on each get() call, and nothing is cached in this factory.
 */
package app.di2;

import app.analytics6.AnalyticsTracker;
import app.devices.DeviceAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import moengage.MoEngageHelper;

public final class HomeRepositoryFactory implements Factory<DeviceAnalytics> {
    private final AnalyticsModule2 module;

    private final Provider<AnalyticsTracker> configProvider;

    private final Provider<MoEngageHelper> prefsProvider;

    public HomeRepositoryFactory(AnalyticsModule2 module, Provider<AnalyticsTracker> config, Provider<MoEngageHelper> prefs) {
        this.module = module;
        this.configProvider = config;
        this.prefsProvider = prefs;
    }

    public static HomeRepositoryFactory create(AnalyticsModule2 module, Provider<AnalyticsTracker> config,
                                               Provider<MoEngageHelper> prefs) {
        return new HomeRepositoryFactory(module, config, prefs);
    }

    /**
     * Can be called directly with existing instances. A null returned by provideDeviceAnalytics is
     * turned into NullPointerException.
     */
    public static DeviceAnalytics provideHomeRepository(AnalyticsModule2 module, AnalyticsTracker analyticsTracker,
                                                        MoEngageHelper moEngageHelper) {
        return Preconditions.checkNotNullFromProvides(module.provideDeviceAnalytics(analyticsTracker, moEngageHelper));
    }

    @Override
    public DeviceAnalytics get() {
        // Every call goes back to both providers and to the module.
        return provideHomeRepository(module, configProvider.get(), prefsProvider.get());
    }
}
