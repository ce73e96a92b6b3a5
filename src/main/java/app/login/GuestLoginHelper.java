/*
 * Static setters that assign a login event tracker, device analytics and a view-model factory to
 * fields of GuestLoginFragment, one field per call and without checks.
 */
package app.login;

import androidx.lifecycle.ViewModelProvider;
import app.analytics13.LoginEventTracker;
import com.torlalin.binge.ui.features.onboarding.login.bottomsheet.GuestLoginFragment;

/**
 * Sets the members of {@link GuestLoginFragment}.
 */
public abstract class GuestLoginHelper {

    public static void injectLoginEventTracker(GuestLoginFragment instance, LoginEventTracker loginAnalytics) {
        instance.loginAnalytics = loginAnalytics;
    }

    public static void injectDeviceAnalytics(GuestLoginFragment instance, app.devices.DeviceAnalytics deviceAnalytics) {
        instance.deviceAnalytics = deviceAnalytics;
    }

    /**
     * The factory goes into the field mViewModelFactory, not into one named viewModelFactory.
     */
    public static void injectLifecycleObserver(GuestLoginFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.mViewModelFactory = viewModelFactory;
    }
}
