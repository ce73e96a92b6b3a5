package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

/**
 * Supplies the okhttp3 interceptor list from ApiClientFactory2.createInterceptorList. It needs
 * nothing beyond the module.
 */
public final class InterceptorListFactory implements Factory<ArrayList<okhttp3.Interceptor>> {
    private final ApiClientFactory2 module;

    public InterceptorListFactory(ApiClientFactory2 module) {
        this.module = module;
    }

    public static InterceptorListFactory create(ApiClientFactory2 module) {
        return new InterceptorListFactory(module);
    }

    public static ArrayList<okhttp3.Interceptor> provideInterceptors(ApiClientFactory2 module) {
        // A null list becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.createInterceptorList());
    }

    @Override
    public ArrayList<okhttp3.Interceptor> get() {
        return provideInterceptors(module);
    }
}
