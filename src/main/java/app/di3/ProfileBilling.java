package app.di3;

import dagger.android.AndroidInjector;

/**
 * Declares no members of its own beyond those inherited from AndroidInjector.
 */
public interface ProfileBilling extends AndroidInjector {

    /**
     * Empty subtype of AndroidInjector.Factory; it adds nothing to it.
     */
    interface ProfileBillingItem extends AndroidInjector.Factory {

    }
}
