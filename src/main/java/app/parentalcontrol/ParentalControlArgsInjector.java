/*
 * One static setter that writes a view-model factory into the viewModelFactory field of
 * ParentalControlDialogFragment.
 */
package app.parentalcontrol;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets the members of {@link ParentalControlDialogFragment}.
 */
public abstract class ParentalControlArgsInjector {

    public static void injectViewModelFactory(ParentalControlDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
