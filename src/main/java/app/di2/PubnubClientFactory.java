/*
 * Builds AccountSyncManager by passing the CommonRemoteDataSource from sessionProvider, the
 * PubnubHelper from pubnubProvider and the SessionStore from cacheProvider to
 * AppRefreshModule.provideAppRefreshHelper. PubnubHelper comes from the type PubnubHelperFactory
 * supplies, and the AccountSyncManager made here is what PubnubRepositoryFactory consumes. Each
 * get() call resolves all three again.
 */
package app.di2;

import app.account.SessionStore;
import app.account2.AccountSyncManager;
import app.remote.CommonRemoteDataSource;
import com.torlalin.binge.pubnub.PubnubHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PubnubClientFactory implements Factory<AccountSyncManager> {
    private final AppRefreshModule module;

    /**
     * Yields the CommonRemoteDataSource.
     */
    private final Provider<CommonRemoteDataSource> sessionProvider;

    private final Provider<PubnubHelper> pubnubProvider;

    /**
     * Yields the SessionStore.
     */
    private final Provider<SessionStore> cacheProvider;

    public PubnubClientFactory(AppRefreshModule module, Provider<CommonRemoteDataSource> session, Provider<PubnubHelper> pubnub,
                               Provider<SessionStore> cache) {
        this.module = module;
        this.sessionProvider = session;
        this.pubnubProvider = pubnub;
        this.cacheProvider = cache;
    }

    public static PubnubClientFactory create(AppRefreshModule module, Provider<CommonRemoteDataSource> session,
                                             Provider<PubnubHelper> pubnub, Provider<SessionStore> cache) {
        return new PubnubClientFactory(module, session, pubnub, cache);
    }

    /**
     * The argument order matches provideAppRefreshHelper. A null result throws
     * NullPointerException.
     */
    public static AccountSyncManager providePubnubClient(AppRefreshModule module, CommonRemoteDataSource commonRemoteDataSource,
                                                         PubnubHelper pubnubHelper, SessionStore sessionStore) {
        return Preconditions.checkNotNullFromProvides(module.provideAppRefreshHelper(commonRemoteDataSource, pubnubHelper, sessionStore));
    }

    @Override
    public AccountSyncManager get() {
        // The providers are asked in the order data source, PubnubHelper, session store.
        return providePubnubClient(module, sessionProvider.get(), pubnubProvider.get(), cacheProvider.get());
    }
}
