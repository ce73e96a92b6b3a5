package app.di3;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own beyond those inherited from AndroidInjector.
 */
public interface ProfileContact extends AndroidInjector {

    /**
     * Empty subtype of AndroidInjector.Factory; it adds nothing to it.
     */
    interface ProfileContactItem extends AndroidInjector.Factory {

    }
}
