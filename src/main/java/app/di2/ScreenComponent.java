package app.di2;

import injection.ComponentInjector;

/**
 * Declares no members beyond ComponentInjector and its Builder.
 */
public interface ScreenComponent extends ComponentInjector {
    interface Builder extends ComponentInjector.Builder {

    }
}
