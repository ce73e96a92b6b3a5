package billing.history;

import app.account.SessionStore;
import app.remote.CommonRemoteDataSource;
import dagger.internal.Provider;

/**
 * Builds a new TransactionHistoryViewModel on each get(): constructor arguments first, then the injected members.
 */
public final class TransactionHistoryViewModel_Factory {
    public static Provider<TransactionHistoryViewModel> create(Provider<CommonRemoteDataSource> useCase, Provider<SessionStore> sharedPrefs) {
        return () -> { TransactionHistoryViewModel vm = new TransactionHistoryViewModel(useCase.get(), sharedPrefs.get()); return vm; };
    }
}
