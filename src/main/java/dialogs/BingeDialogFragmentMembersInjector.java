/*
 * Stores the given view-model factory in BingeDialogFragment's viewModelFactory field, replacing
 * any earlier value.
 */
package dialogs;

import androidx.lifecycle.ViewModelProvider;
import confetti.dialog.BingeDialogFragment;

/**
 * Sets the members of {@link BingeDialogFragment}.
 */
public abstract class BingeDialogFragmentMembersInjector {

    public static void injectViewModelFactory(BingeDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
