package base;

import app.devices.DeviceAnalytics;
import com.torlalin.binge.ui.features.myaccount.MyAccountFragment;

/**
 * Sets the members of {@link MyAccountFragment}.
 */
public abstract class DeviceAnalyticsFragment_MembersInjector {

    public static void injectDeviceAnalytics(MyAccountFragment instance, DeviceAnalytics deviceAnalytics) {
        instance.deviceAnalytics = deviceAnalytics;
    }

    /** The subscription-base fragments keep the value in deviceMgmtAnalytics. */
    public static void injectDeviceAnalytics(app.ui.base.BingeSubscriptionFragment instance, DeviceAnalytics deviceAnalytics) {
        instance.deviceMgmtAnalytics = deviceAnalytics;
    }
}
