package app.devices;

/**
 * Sets the members of {@link DeviceManagementFragment}.
 */
public abstract class DeviceListFieldInjector {

    public static void injectDeviceAnalytics(DeviceManagementFragment<?> instance, DeviceAnalytics analytics) {
        instance.analytics = analytics;
    }
}
