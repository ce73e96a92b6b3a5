/*
 * Builds an ApiClient by taking an AnalyticsTracker and a MoEngageHelper from their providers and
 * passing both to AnalyticsModule2.provideApiClient. get() keeps no instance, so every call
 * resolves both dependencies again and asks the module for a new result.
 */
package app.di2;

import app.analytics6.AnalyticsTracker;
import app.api.ApiClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import moengage.MoEngageHelper;

public final class ApiClientFactory implements Factory<ApiClient> {
    private final AnalyticsModule2 module;

    private final Provider<AnalyticsTracker> configProvider;

    private final Provider<MoEngageHelper> prefsProvider;

    public ApiClientFactory(AnalyticsModule2 module, Provider<AnalyticsTracker> config, Provider<MoEngageHelper> prefs) {
        this.module = module;
        this.configProvider = config;
        this.prefsProvider = prefs;
    }

    public static ApiClientFactory create(AnalyticsModule2 module, Provider<AnalyticsTracker> config, Provider<MoEngageHelper> prefs) {
        return new ApiClientFactory(module, config, prefs);
    }

    /**
     * Lets a caller that already holds both helpers skip the providers. A null from the module
     * becomes a NullPointerException here rather than reaching the graph.
     */
    public static ApiClient provideApiClient(AnalyticsModule2 module, AnalyticsTracker analyticsTracker, MoEngageHelper moEngageHelper) {
        return Preconditions.checkNotNullFromProvides(module.provideApiClient(analyticsTracker, moEngageHelper));
    }

    @Override
    public ApiClient get() {
        // The providers are asked in argument order, tracker first, then the MoEngageHelper.
        return provideApiClient(module, configProvider.get(), prefsProvider.get());
    }
}
