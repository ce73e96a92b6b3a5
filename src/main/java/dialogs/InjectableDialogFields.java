/*
 * InjectableDialog's lateinit factory must be set here before it is read, or the read throws.
 */
package dialogs;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets the members of {@link InjectableDialog}.
 */
public abstract class InjectableDialogFields {

    public static void setViewModelFactory(InjectableDialog instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
