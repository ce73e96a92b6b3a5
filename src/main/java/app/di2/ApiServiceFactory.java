/*
 * Turns a Retrofit instance into the BingeRepository binding. The Retrofit is requested only when
 * get() runs, not at construction, and nothing is kept between calls.
 */
package app.di2;

import app.repository.BingeRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

/**
 * Supplies a BingeRepository from BaseCelebrationBinding.createApiService, built on the Retrofit from
 * retrofitProvider.
 */
public final class ApiServiceFactory implements Factory<BingeRepository> {
    private final BaseCelebrationBinding module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceFactory(BaseCelebrationBinding module, Provider<Retrofit> retrofit) {
        this.module = module;
        this.retrofitProvider = retrofit;
    }

    public static ApiServiceFactory create(BaseCelebrationBinding module, Provider<Retrofit> retrofit) {
        return new ApiServiceFactory(module, retrofit);
    }

    /**
     * createApiService's result is null-checked here, and a null throws NullPointerException. It
     * can be called directly when a Retrofit is already at hand.
     */
    public static BingeRepository provideApiService(BaseCelebrationBinding module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.createApiService(retrofit));
    }

    @Override
    public BingeRepository get() {
        return provideApiService(module, retrofitProvider.get());
    }
}
