/*
 * Static setters for three fields of SubscriberAccountListingFragment: a view-model factory, a
 * login event tracker and a DeviceAnalytics object. Each is written directly, with no check.
 */
package app.login;

import androidx.lifecycle.ViewModelProvider;
import app.analytics13.LoginEventTracker;
import app.devices.DeviceAnalytics;
import com.torlalin.binge.ui.features.onboarding.login.bottomsheet.SubscriberAccountListingFragment;

/**
 * Sets the members of {@link SubscriberAccountListingFragment}.
 */
public abstract class SubscriberAccountHelper {

    public static void injectLifecycleObserver(SubscriberAccountListingFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectLoginEventTracker(SubscriberAccountListingFragment instance, LoginEventTracker loginAnalytics) {
        instance.loginAnalytics = loginAnalytics;
    }

    /**
     * The DeviceAnalytics value is stored in the field named navigationHost, so the fragment reads
     * it under that name.
     */
    public static void injectDeviceAnalytics(SubscriberAccountListingFragment instance, DeviceAnalytics navigationHost) {
        instance.navigationHost = navigationHost;
    }
}
