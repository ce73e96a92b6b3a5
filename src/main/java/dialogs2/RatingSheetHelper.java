package dialogs2;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets the view model factory of {@link SwitchAccountDialogFragment}.
 */
public abstract class RatingSheetHelper {

    public static void injectHelper(SwitchAccountDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
