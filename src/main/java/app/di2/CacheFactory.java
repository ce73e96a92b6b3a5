/*
 * Supplies the SessionStore binding by passing the Context from contextProvider to
 * SharedPrefsModule.provideSharedPrefs. Every get() call builds through the module again.
 */
package app.di2;

import android.content.Context;

import app.account.SessionStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CacheFactory implements Factory<SessionStore> {
    private final SharedPrefsModule module;

    private final Provider<Context> contextProvider;

    public CacheFactory(SharedPrefsModule module, Provider<Context> context) {
        this.module = module;
        this.contextProvider = context;
    }

    public static CacheFactory create(SharedPrefsModule module, Provider<Context> context) {
        return new CacheFactory(module, context);
    }

    /**
     * A null returned by provideSharedPrefs is turned into a NullPointerException at this point.
     */
    public static SessionStore provideCache(SharedPrefsModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideSharedPrefs(context));
    }

    @Override
    public SessionStore get() {
        return provideCache(module, contextProvider.get());
    }
}
