/*
 * Static setters for ParentalPinSetupFragment. The login event tracker is written to its field
 * directly. The view-model factory goes through ActivityFieldInjector.setLifecycleObserver instead
 * of a field set here.
 */
package app.parentalcontrol;

import androidx.lifecycle.ViewModelProvider;
import app.analytics13.LoginEventTracker;
import app.ui.base.ActivityFieldInjector;
import com.torlalin.binge.ui.features.parentalcontrol.bottomsheet.ParentalPinSetupFragment;

/**
 * Sets the members of {@link ParentalPinSetupFragment}.
 */
public abstract class ParentalPinSetupHelper {

    /**
     * The shared setter receives both the fragment and the factory.
     */
    public static void injectLifecycleObserver(ParentalPinSetupFragment instance, ViewModelProvider.Factory viewModelFactory) {
        ActivityFieldInjector.setLifecycleObserver(instance, viewModelFactory);
    }

    public static void injectLoginEventTracker(ParentalPinSetupFragment instance, LoginEventTracker loginEventTracker) {
        instance.loginEventTracker = loginEventTracker;
    }
}
