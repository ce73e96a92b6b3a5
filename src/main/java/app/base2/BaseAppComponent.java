package app.base2;

import android.app.Application;

import javax.inject.Inject;

import app.injection3.AppComponent;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Application that injects itself from the component returned by {@link #component()} when it is
 * created, and then hands out the dispatching injector that activities, services and fragments
 * are injected from.
 */
public abstract class BaseAppComponent extends Application implements HasAndroidInjector {

    @Inject
    volatile DispatchingAndroidInjector<Object> androidInjector;

    protected abstract AppComponent component();

    @Override
    public void onCreate() {
        super.onCreate();
        component().inject(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
