package app.actiontext;

import app.account.SessionStore;
import app.account.UserLocalStore;
import app.analytics.search.SearchAnalyticsTracker;
import app.remote.CommonRemoteDataSource;
import dagger.internal.Provider;

/**
 * Builds a new ActionTextViewModel on each get(): constructor arguments first, then the injected members.
 */
public final class ActionTextViewModel_Factory {
    public static Provider<ActionTextViewModel> create(Provider<CommonRemoteDataSource> useCase, Provider<SessionStore> sessionStore, Provider<UserLocalStore> dataStore, Provider<SearchAnalyticsTracker> searchAnalytics) {
        return () -> { ActionTextViewModel vm = new ActionTextViewModel(useCase.get(), sessionStore.get(), dataStore.get(), searchAnalytics.get()); return vm; };
    }
}
