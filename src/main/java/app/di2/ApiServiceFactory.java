package app.di2;

import app.repository.BingeRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;
import network.ApiClientFactory;

/**
 * Supplies a BingeRepository from ApiClientFactory.createApiService, built on the Retrofit from
 * retrofitProvider.
 */
public final class ApiServiceFactory implements Factory<BingeRepository> {
    private final ApiClientFactory module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceFactory(ApiClientFactory module, Provider<Retrofit> retrofit) {
        this.module = module;
        this.retrofitProvider = retrofit;
    }

    public static ApiServiceFactory create(ApiClientFactory module, Provider<Retrofit> retrofit) {
        return new ApiServiceFactory(module, retrofit);
    }

    public static BingeRepository provideApiService(ApiClientFactory module, Retrofit retrofit) {
        // A null result raises NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.createApiService(retrofit));
    }

    @Override
    public BingeRepository get() {
        // Retrofit is looked up again on every call.
        return provideApiService(module, retrofitProvider.get());
    }
}
