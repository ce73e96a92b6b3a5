/*
 * Builds LaHelper from four bindings, all passed to DatabaseModule.provideLaRepository: a Context,
 * the AppDatabase, the SessionStore and the CommonRemoteDataSource. AppDatabase and SessionStore
 * are the types DatabaseFactory and CacheFactory supply. Each get() resolves the four providers
 * again and calls the module, and no result is kept here.
 */
package app.di2;

import android.content.Context;

import app.account.SessionStore;
import app.remote.CommonRemoteDataSource;
import com.torlalin.binge.data.database.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.learnaction.LaHelper;

public final class LocalRepositoryFactory implements Factory<LaHelper> {
    private final DatabaseModule module;

    private final Provider<Context> contextProvider;

    private final Provider<AppDatabase> databaseProvider;

    /**
     * Yields the SessionStore passed as the third module argument.
     */
    private final Provider<SessionStore> cacheProvider;

    /**
     * Yields the CommonRemoteDataSource passed as the last module argument.
     */
    private final Provider<CommonRemoteDataSource> sessionProvider;

    public LocalRepositoryFactory(DatabaseModule module, Provider<Context> context, Provider<AppDatabase> database,
                                  Provider<SessionStore> cache, Provider<CommonRemoteDataSource> session) {
        this.module = module;
        this.contextProvider = context;
        this.databaseProvider = database;
        this.cacheProvider = cache;
        this.sessionProvider = session;
    }

    public static LocalRepositoryFactory create(DatabaseModule module, Provider<Context> context, Provider<AppDatabase> database,
                                                Provider<SessionStore> cache, Provider<CommonRemoteDataSource> session) {
        return new LocalRepositoryFactory(module, context, database, cache, session);
    }

    /**
     * The argument order matches provideLaRepository's parameters. A null result throws
     * NullPointerException instead of entering the graph.
     */
    public static LaHelper provideLocalRepository(DatabaseModule module, Context context, AppDatabase appDatabase,
                                                  SessionStore sessionStore, CommonRemoteDataSource commonRemoteDataSource) {
        return Preconditions.checkNotNullFromProvides(module.provideLaRepository(context, appDatabase, sessionStore, commonRemoteDataSource));
    }

    @Override
    public LaHelper get() {
        // The providers are asked left to right, in the order context, database, session store,
        // remote data source, before the module runs.
        return provideLocalRepository(module, contextProvider.get(), databaseProvider.get(), cacheProvider.get(), sessionProvider.get());
    }
}
