/*
 * Describes the current connection for request params: connection kind, a rough mobile generation,
 * and the carrier name with its MCC and MNC. Each method queries the system services on every
 * call, and the telephony-based ones return "NO_SIM" when no SIM is detected.
 */
package analytics.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

final class NetworkInfoProvider {
    private Context context;


    NetworkInfoProvider(Context context) {
        this.context = context;
    }


    /**
     * Returns "wifi" for network types 1 and 6, "mobile_data" for 0, and "NA" for any other type,
     * for no active network or for no ConnectivityManager.
     */
    final String getConnectionType() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork == null) {
                return "NA";
            }

            if (activeNetwork.getType() == 1 || activeNetwork.getType() == 6) {
                return "wifi";
            }

            if (activeNetwork.getType() == 0) {
                return "mobile_data";
            }
        }
        return "NA";
    }


    final String getNetworkGeneration() {
        if (hasSim()) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService("phone");

            int networkType = 0;
            if (tm != null) {
                // From API 30 the type is read only when the permission check returns 0; otherwise
                // networkType stays 0 and the result is "NA".
                if (Build.VERSION.SDK_INT < 30) {

                    networkType = tm.getNetworkType();
                } else if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == 0) {

                    networkType = tm.getDataNetworkType();
                }
            }
            // Maps the telephony network type to a generation label; codes not listed, including
            // 0, give "NA".
            switch (networkType) {
                case 1:
                case 2:
                case 4:
                case 7:
                case 11:
                    return "2G";

                case 3:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 12:
                case 14:
                case 15:
                    return "3G";

                case 13:
                    return "4G";

                default:
                    return "NA";
            }
        }
        return "NO_SIM";
    }


    final String getOperatorName() {
        if (hasSim()) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService("phone");
            if (tm == null) {
                return "NANANA";
            }
            String op = "NA";
            if (tm.getNetworkOperatorName() != null) {
                op = tm.getNetworkOperatorName();
            }

            String networkOperator = tm.getNetworkOperator();
            String mnc = "NA";
            // Without an operator code of at least three characters the result is the name
            // followed by "NANA".
            if (TextUtils.isEmpty(networkOperator) || networkOperator.length() < 3) {
                return op + mnc + "NA";
            }

            // The first three characters are the MCC and the rest the MNC, so "310260" with name
            // "Carrier" gives "Carrier-310-260".
            String mcc = networkOperator.substring(0, 3);

            String mnc2 = networkOperator.substring(3);

            return op + "-" + mcc + "-" + mnc2;
        }
        return "NO_SIM";
    }


    /**
     * SIM state 1 or a missing TelephonyManager counts as no SIM.
     */
    private boolean hasSim() {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        return (telephonyManager == null || telephonyManager.getSimState() == 1) ? false : true;
    }
}
