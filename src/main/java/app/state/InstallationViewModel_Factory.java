/*
 * Dagger factory that builds an InstallationViewModel from its two providers.
 */
package app.state;

import app.account.SessionStore;
import app.remote.CommonRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds the providers rather than their values, so each get() asks them again.
 */
public final class InstallationViewModel_Factory implements Factory<InstallationViewModel> {
    private final Provider<CommonRemoteDataSource> useCaseProvider;
    private final Provider<SessionStore> sharedPrefsProvider;

    public InstallationViewModel_Factory(Provider<CommonRemoteDataSource> useCase, Provider<SessionStore> sharedPrefs) {
        this.useCaseProvider = useCase;
        this.sharedPrefsProvider = sharedPrefs;
    }

    /**
     * Takes raw Provider types, so the argument types are not checked here.
     */
    public static InstallationViewModel_Factory create(Provider useCase, Provider sharedPrefs) {
        return new InstallationViewModel_Factory(useCase, sharedPrefs);
    }

    @Override
    public InstallationViewModel get() {
        // Each call reads both providers and returns a new view model; nothing is cached.
        return new InstallationViewModel(useCaseProvider.get(), sharedPrefsProvider.get());
    }
}
