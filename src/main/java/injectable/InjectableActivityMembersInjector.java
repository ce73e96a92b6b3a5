package injectable;

import dagger.android.AndroidInjector;

/**
 * Hands a screen the dispatching injector of its component. The screens keep no injector of their
 * own (they inject themselves from the application's injector), so nothing is stored.
 */
public abstract class InjectableActivityMembersInjector {

    public static void injectDispatchingInjector(Object instance, AndroidInjector androidInjector) {
    }
}
