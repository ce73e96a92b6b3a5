/*
 * Supplies the app.account2 AnalyticsTracker, a different type from the app.analytics6 tracker the
 * other factories use. It does this by passing the AccountSyncManager from clientProvider to
 * AppRefreshModule.provideAppRefreshObserver. Each get() call resolves the manager again.
 */
package app.di2;

import app.account2.AccountSyncManager;
import app.account2.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PubnubRepositoryFactory implements Factory<AnalyticsTracker> {
    private final AppRefreshModule module;

    private final Provider<AccountSyncManager> clientProvider;

    public PubnubRepositoryFactory(AppRefreshModule module, Provider<AccountSyncManager> client) {
        this.module = module;
        this.clientProvider = client;
    }

    public static PubnubRepositoryFactory create(AppRefreshModule module, Provider<AccountSyncManager> client) {
        return new PubnubRepositoryFactory(module, client);
    }

    /**
     * Throws NullPointerException if provideAppRefreshObserver returns null.
     */
    public static AnalyticsTracker providePubnubRepository(AppRefreshModule module, AccountSyncManager accountSyncManager) {
        return Preconditions.checkNotNullFromProvides(module.provideAppRefreshObserver(accountSyncManager));
    }

    @Override
    public AnalyticsTracker get() {
        return providePubnubRepository(module, clientProvider.get());
    }
}
