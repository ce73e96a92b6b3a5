/*
 * Feeds the BingeApi from repositoryProvider into UseCaseModule.createUseCase to produce a
 * CommonRemoteDataSource on each get(), without caching. create and the constructor only store the
 * module and the provider, so nothing runs until get().
 */
package app.di3;

import app.account.BingeApi;
import app.remote.CommonRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCaseModule_ProvideUseCaseFactory implements Factory<CommonRemoteDataSource> {
    private final UseCaseModule module;

    private final Provider<BingeApi> repositoryProvider;

    public UseCaseModule_ProvideUseCaseFactory(UseCaseModule module, Provider<BingeApi> repository) {
        this.module = module;
        this.repositoryProvider = repository;
    }

    public static UseCaseModule_ProvideUseCaseFactory create(UseCaseModule module, Provider<BingeApi> repository) {
        return new UseCaseModule_ProvideUseCaseFactory(module, repository);
    }

    public static CommonRemoteDataSource provideUseCase(UseCaseModule module, BingeApi repository) {
        // A null result from createUseCase throws here, so a consumer never receives a null
        // CommonRemoteDataSource from this factory.
        return Preconditions.checkNotNullFromProvides(module.createUseCase(repository));
    }

    @Override
    public CommonRemoteDataSource get() {
        return provideUseCase(module, repositoryProvider.get());
    }
}
