/*
 * Sets the application's injector field directly; androidInjector() returns null until this or
 * component injection has run.
 */
package app.base2;

import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the members of {@link BaseAppComponent}.
 */
public abstract class InjectingApplicationFields {

    public static void setInjector(BaseAppComponent instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }
}
