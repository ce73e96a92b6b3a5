package app.base2;

import dagger.android.DispatchingAndroidInjector;

/**
 * Hands a screen the dispatching injector of its component. The screens keep no injector of their
 * own (they inject themselves from the application's injector), so nothing is stored.
 */
public abstract class SupportFragmentInjector {

    public static void injectPresenter(Object instance, DispatchingAndroidInjector androidInjector) {
    }
}
