package app.basedialog;

import dagger.android.DispatchingAndroidInjector;

/**
 * Hands a screen the dispatching injector of its component. The screens keep no injector of their
 * own (they inject themselves from the application's injector), so nothing is stored.
 */
public abstract class BaseDialogFragment_MembersInjector {

    public static void injectAndroidInjector(Object instance, DispatchingAndroidInjector androidInjector) {
    }
}
