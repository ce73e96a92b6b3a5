package app.di2;

import injection.ComponentInjector;

/**
 * Declares no members beyond ComponentInjector and its Builder.
 */
public interface FeatureComponent extends ComponentInjector {
    interface Builder extends ComponentInjector.Builder {

    }
}
