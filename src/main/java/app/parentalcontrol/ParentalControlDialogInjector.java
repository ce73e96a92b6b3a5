/*
 * Static setters for ParentalControlDialogOtpFragment. The login event tracker is written to its
 * field directly. The view-model factory is handed to ActivityFieldInjector.setLifecycleObserver,
 * which decides where it is stored.
 */
package app.parentalcontrol;

import androidx.lifecycle.ViewModelProvider;
import app.analytics13.LoginEventTracker;
import app.ui.base.ActivityFieldInjector;
import com.torlalin.binge.ui.features.parentalcontrol.bottomsheet.ParentalControlDialogOtpFragment;

/**
 * Sets the members of {@link ParentalControlDialogOtpFragment}.
 */
public abstract class ParentalControlDialogInjector {

    /**
     * No field of the fragment is assigned here; the shared setter receives the fragment and the
     * factory.
     */
    public static void injectViewModelFactory(ParentalControlDialogOtpFragment instance, ViewModelProvider.Factory viewModelFactory) {
        ActivityFieldInjector.setLifecycleObserver(instance, viewModelFactory);
    }

    public static void injectLoginEventTracker(ParentalControlDialogOtpFragment instance, LoginEventTracker loginEventTracker) {
        instance.loginEventTracker = loginEventTracker;
    }
}
