/*
 * Produces a LocalBroadcastHelper from a Context through
 * BroadcastModule.provideLocalBroadcastHelper. The Context is fetched only when get() runs, and
 * this factory caches nothing between calls.
 */
package app.di2;

import android.content.Context;

import com.torlalin.binge.pubnub.LocalBroadcastHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BroadcastHelperFactory implements Factory<LocalBroadcastHelper> {
    private final BroadcastModule module;

    private final Provider<Context> contextProvider;

    public BroadcastHelperFactory(BroadcastModule module, Provider<Context> context) {
        this.module = module;
        this.contextProvider = context;
    }

    public static BroadcastHelperFactory create(BroadcastModule module, Provider<Context> context) {
        return new BroadcastHelperFactory(module, context);
    }

    /**
     * Throws NullPointerException if the module yields null. It can be called directly with an
     * existing Context, bypassing the provider.
     */
    public static LocalBroadcastHelper provideBroadcastHelper(BroadcastModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideLocalBroadcastHelper(context));
    }

    @Override
    public LocalBroadcastHelper get() {
        return provideBroadcastHelper(module, contextProvider.get());
    }
}
