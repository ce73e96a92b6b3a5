/*
 * Stores the given view-model factory in ActionDialogFragment's viewModelFactory field, replacing
 * any value held there.
 */
package dialogs;

import androidx.lifecycle.ViewModelProvider;
import dialogs2.ActionDialogFragment;

/**
 * Sets the members of {@link ActionDialogFragment}.
 */
public abstract class ActionDialogFieldInjector {

    public static void setViewModelFactory(ActionDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
