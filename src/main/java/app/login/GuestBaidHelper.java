/*
 * Static setters that write a DeviceAnalytics and a view-model factory straight into fields of
 * GuestBAIDListingFragment, one field per call, with no check.
 */
package app.login;

import androidx.lifecycle.ViewModelProvider;
import app.devices.DeviceAnalytics;
import com.torlalin.binge.ui.features.onboarding.login.bottomsheet.GuestBAIDListingFragment;

/**
 * Sets the members of {@link GuestBAIDListingFragment}.
 */
public abstract class GuestBaidHelper {

    /**
     * The DeviceAnalytics value lands in the field named injector.
     */
    public static void injectDeviceAnalytics(GuestBAIDListingFragment instance, DeviceAnalytics injector) {
        instance.injector = injector;
    }

    /**
     * The factory goes into the fragment's viewModelFactory field.
     */
    public static void injectLifecycleObserver(GuestBAIDListingFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
