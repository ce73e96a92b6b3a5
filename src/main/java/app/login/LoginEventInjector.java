/*
 * Holds one static setter that writes the login event tracker into the loginAnalytics field of
 * LargeScreenQRLoginFragment, with no null check.
 */
package app.login;

import app.analytics13.LoginEventTracker;
import com.torlalin.binge.ui.features.onboarding.login.bottomsheet.LargeScreenQRLoginFragment;

/**
 * Sets the members of {@link LargeScreenQRLoginFragment}.
 */
public abstract class LoginEventInjector {

    public static void injectLoginEventTracker(LargeScreenQRLoginFragment instance, LoginEventTracker loginAnalytics) {
        instance.loginAnalytics = loginAnalytics;
    }
}
