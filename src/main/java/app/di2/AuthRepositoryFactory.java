/*
 * Supplies the BingeApi binding by passing the BingeRepository from apiServiceProvider to
 * RepositoryModule.provideCommonRepository. Each get() call resolves the repository again and runs
 * the module method again.
 */
package app.di2;

import app.account.BingeApi;
import app.repository.BingeRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthRepositoryFactory implements Factory<BingeApi> {
    private final RepositoryModule module;

    private final Provider<BingeRepository> apiServiceProvider;

    public AuthRepositoryFactory(RepositoryModule module, Provider<BingeRepository> apiService) {
        this.module = module;
        this.apiServiceProvider = apiService;
    }

    public static AuthRepositoryFactory create(RepositoryModule module, Provider<BingeRepository> apiService) {
        return new AuthRepositoryFactory(module, apiService);
    }

    /**
     * A null from provideCommonRepository raises NullPointerException instead of being handed on
     * as a BingeApi.
     */
    public static BingeApi provideAuthRepository(RepositoryModule module, BingeRepository bingeRepository) {
        return Preconditions.checkNotNullFromProvides(module.provideCommonRepository(bingeRepository));
    }

    @Override
    public BingeApi get() {
        return provideAuthRepository(module, apiServiceProvider.get());
    }
}
