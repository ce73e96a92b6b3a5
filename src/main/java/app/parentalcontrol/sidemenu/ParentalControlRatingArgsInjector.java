/*
 * Static setters that write a view-model factory and a login event tracker into fields of
 * ParentalControlRatingFragment, one per call, with no check.
 */
package app.parentalcontrol.sidemenu;

import androidx.lifecycle.ViewModelProvider;
import app.analytics13.LoginEventTracker;
import com.torlalin.binge.ui.features.parentalcontrol.sidemenu.ParentalControlRatingFragment;

/**
 * Sets the members of {@link ParentalControlRatingFragment}.
 */
public abstract class ParentalControlRatingArgsInjector {

    public static void injectViewModelFactory(ParentalControlRatingFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * The tracker is stored in the field named loginAnalytics.
     */
    public static void injectLoginEventTracker(ParentalControlRatingFragment instance, LoginEventTracker loginAnalytics) {
        instance.loginAnalytics = loginAnalytics;
    }
}
