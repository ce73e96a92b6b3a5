/*
 * Assigns the injected ViewModel factory directly to the fragment's field, which must be visible
 * from this package.
 */
package app.ui.common;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets the members of {@link InfoDialogFragment}.
 */
public abstract class InfoDialogFragment_MembersInjector {

    public static void injectViewModelFactory(InfoDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
