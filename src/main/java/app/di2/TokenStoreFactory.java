/*
 * Supplies the app.analytics5 AnalyticsTracker, which is not the app.analytics6 type other
 * factories import. It passes a Context and the MoEngageHelper to an AnalyticsModule2 provider
 * method. Both providers are asked on each get() call, and nothing is kept here.
 */
package app.di2;

import android.content.Context;

import app.analytics5.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import moengage.MoEngageHelper;

public final class TokenStoreFactory implements Factory<AnalyticsTracker> {
    private final AnalyticsModule2 module;

    private final Provider<Context> contextProvider;

    private final Provider<MoEngageHelper> prefsProvider;

    public TokenStoreFactory(AnalyticsModule2 module, Provider<Context> context, Provider<MoEngageHelper> prefs) {
        this.module = module;
        this.contextProvider = context;
        this.prefsProvider = prefs;
    }

    public static TokenStoreFactory create(AnalyticsModule2 module, Provider<Context> context, Provider<MoEngageHelper> prefs) {
        return new TokenStoreFactory(module, context, prefs);
    }

    /**
     * A null from the module is turned into NullPointerException. This can be used directly with
     * existing instances.
     */
    public static AnalyticsTracker provideTokenStore(AnalyticsModule2 module, Context context, MoEngageHelper moEngageHelper) {
        return Preconditions.checkNotNullFromProvides(module.provideClevertapAnalyticsHelper(context, moEngageHelper));
    }

    @Override
    public AnalyticsTracker get() {
        // The Context provider is asked before the MoEngageHelper provider.
        return provideTokenStore(module, contextProvider.get(), prefsProvider.get());
    }
}
