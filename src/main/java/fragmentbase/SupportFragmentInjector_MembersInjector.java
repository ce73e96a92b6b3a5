package fragmentbase;

import dagger.android.DispatchingAndroidInjector;

/**
 * Hands a screen the dispatching injector of its component. The screens keep no injector of their
 * own (they inject themselves from the application's injector), so nothing is stored.
 */
public abstract class SupportFragmentInjector_MembersInjector {

    public static void injectDispatchingInjector(Object instance, DispatchingAndroidInjector androidInjector) {
    }
}
