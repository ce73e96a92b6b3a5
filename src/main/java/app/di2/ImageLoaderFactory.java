/*
 * Supplies the app.analytics4 EventTracker from a Context through AnalyticsModule2's
 * Context-taking provider method. The Context is resolved only inside get(), and each call builds
 * through the module again.
 */
package app.di2;

import android.content.Context;

import app.analytics4.EventTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ImageLoaderFactory implements Factory<EventTracker> {
    private final AnalyticsModule2 module;

    private final Provider<Context> contextProvider;

    public ImageLoaderFactory(AnalyticsModule2 module, Provider<Context> context) {
        this.module = module;
        this.contextProvider = context;
    }

    public static ImageLoaderFactory create(AnalyticsModule2 module, Provider<Context> context) {
        return new ImageLoaderFactory(module, context);
    }

    /**
     * Null from the module throws NullPointerException. It can be called with an existing Context
     * to skip the provider.
     */
    public static EventTracker provideImageLoader(AnalyticsModule2 module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideFacebookAnalyticsHelper(context));
    }

    @Override
    public EventTracker get() {
        return provideImageLoader(module, contextProvider.get());
    }
}
