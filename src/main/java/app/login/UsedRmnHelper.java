/*
 * One static setter that writes the login event tracker into the loginAnalytics field of
 * UsedRMNListingFragment.
 */
package app.login;

import app.analytics13.LoginEventTracker;
import com.torlalin.binge.ui.features.onboarding.login.bottomsheet.UsedRMNListingFragment;

/**
 * Sets the members of {@link UsedRMNListingFragment}.
 */
public abstract class UsedRmnHelper {

    public static void injectLoginEventTracker(UsedRMNListingFragment instance, LoginEventTracker loginAnalytics) {
        instance.loginAnalytics = loginAnalytics;
    }
}
