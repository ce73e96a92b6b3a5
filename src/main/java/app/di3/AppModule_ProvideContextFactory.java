/*
 * Wraps AppModule.provideContext as a Dagger Factory. Each get() asks applicationProvider for the
 * Application, passes it to the module and returns the result after a null check. Nothing is
 * cached here, so every get() repeats the provider lookup.
 */
package app.di3;

import android.app.Application;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
    private final AppModule module;

    private final Provider<Application> applicationProvider;

    public AppModule_ProvideContextFactory(AppModule module, Provider<Application> application) {
        this.module = module;
        this.applicationProvider = application;
    }

    public static AppModule_ProvideContextFactory create(AppModule module, Provider<Application> application) {
        return new AppModule_ProvideContextFactory(module, application);
    }

    public static Context provideContext(AppModule module, Application application) {
        // checkNotNullFromProvides throws if the module returns null, so a null Context fails here
        // and not later in a consumer.
        return Preconditions.checkNotNullFromProvides(module.provideContext(application));
    }

    @Override
    public Context get() {
        return provideContext(module, applicationProvider.get());
    }
}
