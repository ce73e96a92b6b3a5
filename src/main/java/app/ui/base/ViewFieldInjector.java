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

    /** Fragments other than BingeSubscriptionFragment keep no device analytics field; nothing is stored. */
    public static void setViewModelFactory(BaseFragment instance, DeviceAnalytics value) {
    }

    /** The fragments keep no content helper field, so nothing is stored. */
    public static void setContentHelper(BaseFragment instance, content.ContentHelper value) {
    }
}
