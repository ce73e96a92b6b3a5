package app.bridge;

import app.account.SessionStore;
import app.remote.CommonRemoteDataSource;
import dagger.internal.Provider;

/**
 * Builds a new BridgeViewModel on each get(): constructor arguments first, then the injected members.
 */
public final class BridgeViewModel_Factory {
    public static Provider<BridgeViewModel> create(Provider<CommonRemoteDataSource> useCase, Provider<SessionStore> sharedPrefs) {
        return () -> { BridgeViewModel vm = new BridgeViewModel(useCase.get(), sharedPrefs.get()); return vm; };
    }
}
