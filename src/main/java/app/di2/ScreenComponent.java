package app.di2;

import dagger.android.AndroidInjector;

/**
 * Declares no members beyond AndroidInjector and its Factory.
 */
public interface ScreenComponent extends AndroidInjector {
    interface Builder extends AndroidInjector.Factory {

    }
}
