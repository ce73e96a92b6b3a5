package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;
import network.ApiClientFactory;

/**
 * Supplies the okhttp3 interceptor list from ApiClientFactory.createInterceptorList. It needs
 * nothing beyond the module.
 */
public final class InterceptorListFactory implements Factory<ArrayList<okhttp3.Interceptor>> {
    private final ApiClientFactory module;

    public InterceptorListFactory(ApiClientFactory module) {
        this.module = module;
    }

    public static InterceptorListFactory create(ApiClientFactory module) {
        return new InterceptorListFactory(module);
    }

    public static ArrayList<okhttp3.Interceptor> provideInterceptors(ApiClientFactory module) {
        // A null list becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.createInterceptorList());
    }

    @Override
    public ArrayList<okhttp3.Interceptor> get() {
        return provideInterceptors(module);
    }
}
