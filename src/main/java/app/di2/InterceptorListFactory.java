/*
 * There are no providers to resolve, so get() asks the module for the list directly on every call.
 * Because nothing is cached here, whether calls share one list depends on createInterceptorList.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

/**
 * Supplies the okhttp3 interceptor list from BaseCelebrationBinding.createInterceptorList. It needs
 * nothing beyond the module.
 */
public final class InterceptorListFactory implements Factory<ArrayList<okhttp3.Interceptor>> {
    private final BaseCelebrationBinding module;

    public InterceptorListFactory(BaseCelebrationBinding module) {
        this.module = module;
    }

    public static InterceptorListFactory create(BaseCelebrationBinding module) {
        return new InterceptorListFactory(module);
    }

    /**
     * A null list from createInterceptorList raises NullPointerException.
     */
    public static ArrayList<okhttp3.Interceptor> provideInterceptors(BaseCelebrationBinding module) {
        return Preconditions.checkNotNullFromProvides(module.createInterceptorList());
    }

    @Override
    public ArrayList<okhttp3.Interceptor> get() {
        return provideInterceptors(module);
    }
}
