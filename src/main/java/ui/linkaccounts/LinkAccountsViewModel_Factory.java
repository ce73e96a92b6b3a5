package ui.linkaccounts;

import app.account.SessionStore;
import app.remote.CommonRemoteDataSource;
import dagger.internal.Provider;

/**
 * Builds a new LinkAccountsViewModel on each get(): constructor arguments first, then the injected members.
 */
public final class LinkAccountsViewModel_Factory {
    public static Provider<LinkAccountsViewModel> create(Provider<CommonRemoteDataSource> useCase, Provider<SessionStore> sharedPrefs) {
        return () -> { LinkAccountsViewModel vm = new LinkAccountsViewModel(useCase.get(), sharedPrefs.get()); return vm; };
    }
}
