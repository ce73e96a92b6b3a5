package app.ui.base;

import app.devices.DeviceAnalytics;

/**
 * Manages dependency injection for [BingeSubscriptionFragment].
 */
public abstract class ViewFieldInjector {

    /**
     * Assigns the DeviceAnalytics instance to deviceMgmtAnalytics on the fragment.
     */
    public static void setViewModelFactory(BingeSubscriptionFragment instance, DeviceAnalytics value) {
        instance.deviceMgmtAnalytics = value;
    }
}
