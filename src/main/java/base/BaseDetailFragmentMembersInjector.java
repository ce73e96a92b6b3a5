package base;

import app.devices.DeviceAnalytics;
import com.torlalin.binge.ui.features.details.DetailsFragment;

/**
 * Sets the member {@link DetailsFragment} takes from its subscription base.
 */
public abstract class BaseDetailFragmentMembersInjector {

    public static void injectDeviceAnalytics(DetailsFragment instance, DeviceAnalytics deviceAnalytics) {
        instance.deviceMgmtAnalytics = deviceAnalytics;
    }
}
