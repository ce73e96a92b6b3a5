/*
 * Supplies UserLocalStore by passing a Context to DataStoreModule.provideDataStorePrefsRepo. The
 * Context is fetched at get() time, and each call goes through the module again.
 */
package app.di2;

import android.content.Context;

import app.account.UserLocalStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PreferenceStoreFactory implements Factory<UserLocalStore> {
    private final DataStoreModule module;

    private final Provider<Context> contextProvider;

    public PreferenceStoreFactory(DataStoreModule module, Provider<Context> context) {
        this.module = module;
        this.contextProvider = context;
    }

    public static PreferenceStoreFactory create(DataStoreModule module, Provider<Context> context) {
        return new PreferenceStoreFactory(module, context);
    }

    /**
     * Throws NullPointerException if the module returns null. It can be called with an existing
     * Context.
     */
    public static UserLocalStore providePreferenceStore(DataStoreModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideDataStorePrefsRepo(context));
    }

    @Override
    public UserLocalStore get() {
        return providePreferenceStore(module, contextProvider.get());
    }
}
