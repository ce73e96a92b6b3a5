/*
 * Reads device facts and returns them as strings: the Android secure ID, a TABLET or MOBILE type,
 * and the active network's downstream bandwidth. Each method falls back to a fixed string when the
 * context or the data is missing.
 */
package app.analytics10;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;

public abstract class DeviceUtils {
    /**
     * Returns "0" when the context is null or the secure setting yields null, so callers always
     * receive a non-null string.
     */
    public static String getAndroidId(Context context) {
        if (context == null) {
            return "0";
        }
        String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
        return string != null ? string : "0";
    }

    /** "TABLET" on a large screen, "MOBILE" otherwise. */
    public static String getDeviceType(Context context) {
        return app.util.AppUtils.INSTANCE.isTablet(context) ? "TABLET" : "MOBILE";
    }

    public static String getNetworkBandwidth(Context context) {
        double linkDownstreamBandwidthKbps;
        if (context != null) {
            // The system service is looked up by its literal name "connectivity", and the
            // capabilities come from whichever network is currently active.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (networkCapabilities != null) {
                // kilobits per second to kilobytes per second
                linkDownstreamBandwidthKbps = networkCapabilities.getLinkDownstreamBandwidthKbps() / 8;
            } else {
                linkDownstreamBandwidthKbps = 0.0d;
            }
            return linkDownstreamBandwidthKbps + " KBps";
        }
        return "0 KBps";
    }
}
