package dialogs;

import androidx.lifecycle.ViewModelProvider;
import dialogs2.ListenerDialogFragment;

/**
 * View model factory setter of {@link ListenerDialogFragment}; the dialog keeps no factory field,
 * so nothing is stored.
 */
public abstract class ListenerDialogFieldInjector {

    public static void setViewModelFactory(ListenerDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
    }
}
