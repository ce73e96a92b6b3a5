/*
 * Holds a single static setter for ParentalPinSuccessFragment. It passes the view-model factory to
 * ActivityFieldInjector.setLifecycleObserver instead of writing a field itself.
 */
package app.parentalcontrol;

import androidx.lifecycle.ViewModelProvider;
import app.ui.base.ActivityFieldInjector;
import com.torlalin.binge.ui.features.parentalcontrol.bottomsheet.ParentalPinSuccessFragment;

/**
 * Sets the members of {@link ParentalPinSuccessFragment}.
 */
public abstract class ParentalPinSuccessHelper {

    public static void injectLifecycleObserver(ParentalPinSuccessFragment instance, ViewModelProvider.Factory viewModelFactory) {
        ActivityFieldInjector.setLifecycleObserver(instance, viewModelFactory);
    }
}
