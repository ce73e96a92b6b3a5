/*
 * Lazily created singleton built under a class lock; the device type string defaults to
 * "ANDROID_PHONE" and is shared statically.
 */
package app.config3;

public class DeviceType {

    public static DeviceType instance;
    public static String deviceType = "ANDROID_PHONE";
    public static boolean flag;

    public static DeviceType getInstance() {
        synchronized (DeviceType.class) {
            if (instance == null) {
                instance = new DeviceType();
            }
            return instance;
        }
    }
}
