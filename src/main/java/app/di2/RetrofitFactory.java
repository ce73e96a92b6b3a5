/*
 * Builds Retrofit from five bindings handed to createRetrofit: the interceptor list, the
 * SessionStore, the Application, the LocalBroadcastHelper and the UserLocalStore. The Retrofit
 * made here is the type ApiServiceFactory consumes to produce BingeRepository. get() keeps no
 * instance, so each call resolves all five providers and builds through the module again.
 */
package app.di2;

import android.app.Application;

import app.account.SessionStore;
import app.account.UserLocalStore;
import com.torlalin.binge.pubnub.LocalBroadcastHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.ArrayList;

import retrofit2.Retrofit;

/**
 * Supplies Retrofit from BaseCelebrationBinding.createRetrofit. cacheProvider yields SessionStore and
 * settingsProvider UserLocalStore. The interceptor list has the type InterceptorListFactory
 * supplies.
 */
public final class RetrofitFactory implements Factory<Retrofit> {
    private final BaseCelebrationBinding module;

    private final Provider<ArrayList<okhttp3.Interceptor>> interceptorsProvider;

    private final Provider<SessionStore> cacheProvider;

    /**
     * Yields the Application, the type DatabaseFactory also takes.
     */
    private final Provider<Application> applicationProvider;

    /**
     * Yields the LocalBroadcastHelper, the type BroadcastHelperFactory supplies.
     */
    private final Provider<LocalBroadcastHelper> broadcastHelperProvider;

    private final Provider<UserLocalStore> settingsProvider;

    public RetrofitFactory(BaseCelebrationBinding module, Provider<ArrayList<okhttp3.Interceptor>> interceptors,
                           Provider<SessionStore> cache, Provider<Application> application, Provider<LocalBroadcastHelper> broadcastHelper,
                           Provider<UserLocalStore> settings) {
        this.module = module;
        this.interceptorsProvider = interceptors;
        this.cacheProvider = cache;
        this.applicationProvider = application;
        this.broadcastHelperProvider = broadcastHelper;
        this.settingsProvider = settings;
    }

    public static RetrofitFactory create(BaseCelebrationBinding module, Provider<ArrayList<okhttp3.Interceptor>> interceptors,
                                         Provider<SessionStore> cache, Provider<Application> application, Provider<LocalBroadcastHelper> broadcastHelper,
                                         Provider<UserLocalStore> settings) {
        return new RetrofitFactory(module, interceptors, cache, application, broadcastHelper, settings);
    }

    /**
     * The interceptor parameter is a plain ArrayList, and the typed list from interceptorsProvider
     * passes into it unchanged. A null from createRetrofit throws NullPointerException.
     */
    public static Retrofit provideRetrofit(BaseCelebrationBinding module, ArrayList interceptors, SessionStore cache, Application application,
                                           LocalBroadcastHelper broadcastHelper, UserLocalStore settings) {
        return Preconditions.checkNotNullFromProvides(module.createRetrofit(interceptors, cache, application, broadcastHelper, settings));
    }

    @Override
    public Retrofit get() {
        // The providers are asked left to right, from interceptors to local store, before
        // createRetrofit runs.
        return provideRetrofit(module, interceptorsProvider.get(), cacheProvider.get(), applicationProvider.get(), broadcastHelperProvider.get(), settingsProvider.get());
    }
}
