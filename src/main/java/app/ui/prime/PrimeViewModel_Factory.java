package app.ui.prime;

import app.account.SessionStore;
import app.prime.PrimeEventTracker;
import app.remote.CommonRemoteDataSource;
import dagger.internal.Provider;

/**
 * Builds a new PrimeViewModel on each get(): constructor arguments first, then the injected members.
 */
public final class PrimeViewModel_Factory {
    public static Provider<PrimeViewModel> create(Provider<SessionStore> sharedPrefs, Provider<CommonRemoteDataSource> useCase, Provider<PrimeEventTracker> primeAnalytics) {
        return () -> { PrimeViewModel vm = new PrimeViewModel(sharedPrefs.get(), useCase.get(), primeAnalytics.get()); return vm; };
    }
}
