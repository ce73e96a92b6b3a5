package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Network helpers of the partner SDK.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * The active network's estimated downstream speed in the unit the analytics use, e.g. a link of
     * 6800 kbps gives "850KBps". Empty when there is no active network or no estimate.
     */
    public static String getConnectionSpeed(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network network = manager == null ? null : manager.getActiveNetwork();
            NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
            if (capabilities == null || capabilities.getLinkDownstreamBandwidthKbps() <= 0) {
                return "";
            }
            return capabilities.getLinkDownstreamBandwidthKbps() / 8 + "KBps";
        } catch (Exception e) {
            return "";
        }
    }
}
