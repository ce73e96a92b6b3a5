/*
 * Stores the given view-model factory in BingePlansDialog's viewModelFactory field, replacing any
 * earlier value.
 */
package dialogs;

import androidx.lifecycle.ViewModelProvider;
import com.torlalin.binge.ui.features.dialog.BingePlansDialog;

/**
 * Sets the members of {@link BingePlansDialog}.
 */
public abstract class BingePlansDialogFields {

    public static void setViewModelFactory(BingePlansDialog instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
