package com.elveto.cmsdkCore.managers.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.util.Pair;

import com.elveto.cmsdkCore.configuration.Configuration;
import com.elveto.cmsdkCore.util.Logger;
import com.elveto.cmsdkCore.util.Utils;

import java.lang.ref.WeakReference;

/**
 * ConnectivityControlManager will broadcast all the events to connectivity changing
 * MESSAGE_CONNECTIVITY_PRESENT -  When the device has an active connection.
 * MESSAGE_CONNECTIVITY_ABSENT - When the device lost the connectivity
 * MESSAGE_WIFI_PRESENT - When Wifi is connected
 * MESSAGE_WIFI_ABSENT - When Wifi is disconnected
 */
@SuppressWarnings({"WeakerAccess", "DanglingJavadoc"})
public class ConnectivityControlManager extends BaseManager {
    private static final String TAG = "ConnectivityCtrlManager";

    public static final class ConnectivityMessages {
        public static final Pair<Integer, String> MESSAGE_CONNECTIVITY_PRESENT =
                new com.elveto.cmsdkCore.util.Pair(1, "MESSAGE_CONNECTIVITY_PRESENT");
        public static final Pair<Integer, String> MESSAGE_CONNECTIVITY_ABSENT =
                new com.elveto.cmsdkCore.util.Pair(2, "MESSAGE_CONNECTIVITY_ABSENT");
        public static final Pair<Integer, String> MESSAGE_WIFI_PRESENT =
                new com.elveto.cmsdkCore.util.Pair(3, "MESSAGE_WIFI_PRESENT");
        public static final Pair<Integer, String> MESSAGE_WIFI_ABSENT =
                new com.elveto.cmsdkCore.util.Pair(4, "MESSAGE_WIFI_ABSENT");

    }

    // Every action this manager broadcasts. updateIntentFilter adds each one, so a new message
    // must also be listed here.
    public static final Pair<?, ?>[] MESSAGES = {
            ConnectivityMessages.MESSAGE_CONNECTIVITY_PRESENT,
            ConnectivityMessages.MESSAGE_CONNECTIVITY_ABSENT,
            ConnectivityMessages.MESSAGE_WIFI_PRESENT,
            ConnectivityMessages.MESSAGE_WIFI_ABSENT
    };

    // Stays false until the first CONNECTIVITY_ACTION is handled; only that first broadcast is
    // compared with mIsInitiallyOnline. unregister does not reset it, so after a later register
    // every broadcast is forwarded.
    private boolean mCheckedInitialState = false;
    private boolean mIsInitiallyOnline;

    private static volatile ConnectivityControlManager mInstance;

    private Context getContext() {
        return mContext;
    }

    // Double-checked lazy singleton. volatile makes the assigned instance visible to other
    // threads.
    public static ConnectivityControlManager getInstance() {
        if (mInstance == null) {
            synchronized (ConnectivityControlManager.class) {
                if (mInstance == null) {
                    ConnectivityControlManager instance = new ConnectivityControlManager();
                    instance.initialize();
                    mInstance = instance;
                }
            }
        }
        return mInstance;
    }

    private void initialize() {
        // GLOBALCONTEXT is read here and read again in register.
        mContext = Configuration.GLOBALCONTEXT;
    }

    private void processConnectivityChange(boolean noConnectivity) {
        Logger.log(TAG, "processConnectivityChange(noConnectivity=" + noConnectivity + ")");
        if (noConnectivity) {
            sendMsg(ConnectivityMessages.MESSAGE_CONNECTIVITY_ABSENT);
        } else {
            sendMsg(ConnectivityMessages.MESSAGE_CONNECTIVITY_PRESENT);
        }
    }

    // tryAgain is true when the Wi-Fi network is both available and connected.
    private void processWifiChange(boolean tryAgain) {
        Logger.log(TAG, "processWifiChange(wifiPresent=" + tryAgain + ")");
        if (tryAgain) {
            sendMsg(ConnectivityMessages.MESSAGE_WIFI_PRESENT);
        } else {
            sendMsg(ConnectivityMessages.MESSAGE_WIFI_ABSENT);
        }
    }

    public void close() {
        unregister();
    }

    public void register() {
        // While a receiver is held, a second call does nothing.
        if (mConnectivityReceiver != null)
            return;

        mContext = Configuration.GLOBALCONTEXT;

        IntentFilter intentFilter = new IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION);

        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);

        // Taken before registering, because the sticky CONNECTIVITY_ACTION delivered right after
        // registration reports the current state and is compared with this snapshot.
        mIsInitiallyOnline = Utils.isDeviceOnline();

        mConnectivityReceiver = new ConnectivityBroadcastReceiver(this);
        mContext.registerReceiver(mConnectivityReceiver, intentFilter);

    }

    public void unregister() {
        if (mConnectivityReceiver != null) {
            // Clearing the field lets register create a new receiver later and makes a second
            // unregister do nothing.
            mContext.unregisterReceiver(mConnectivityReceiver);
            mConnectivityReceiver = null;
        }
    }

    /**
     * Updates the filter with all messages produced by this manager. A null filter is replaced by a new one.
     *
     * @param filter INSTANCE to be updated with all messages produced by this manager, or null.
     * @return Updated INSTANCE with all messages produced by this manager.
     */
    public IntentFilter updateIntentFilter(IntentFilter filter) {
        if (filter == null)
            filter = new IntentFilter();

        for (Pair<?, ?> message : MESSAGES) {
            filter.addAction(message.second.toString());
        }

        return filter;
    }

    private ConnectivityBroadcastReceiver mConnectivityReceiver;

    private static final class ConnectivityBroadcastReceiver extends BroadcastReceiver {
        /**
         * Weak so that the receiver, which the system holds while registered, does not keep the
         * manager alive. Once the manager is collected, broadcasts are dropped.
         */
        private final WeakReference<ConnectivityControlManager> mReference;

        public ConnectivityBroadcastReceiver(ConnectivityControlManager manager) {
            mReference = new WeakReference<>(manager);
        }

        private boolean isNetworkAvailable(NetworkInfo info) {
            // A missing EXTRA_NETWORK_INFO counts as no network.
            return info != null && info.isAvailable() && info.isConnected();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityControlManager manager = mReference.get();
            if (manager == null) {
                return;
            }

            boolean isInitiallyOnline = mReference.get().mIsInitiallyOnline;
            String action = intent.getAction();

            Logger.log(TAG, "ConnectivityBroadcastReceiver:" + action);

            if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                // A missing extra defaults to false, which means connected.
                boolean noConnectivity = intent.getBooleanExtra(
                        ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);

                if (mReference.get().mCheckedInitialState) {
                    // The receiver was registered before or we already handled the first broadcast
                    // Just handle the incoming connectivity change and return.
                    mReference.get().processConnectivityChange(noConnectivity);
                } else {
                    // The receiver was just registered and this is the first time it's called
                    // Get the initial state and compare it to see if there was any change.
                    // if not, ignore, otherwise interpret it as a connectivity change.
                    mReference.get().mCheckedInitialState = true;
                    // Forward the first broadcast only if it differs from the snapshot: online
                    // then lost, or offline then connected.
                    if ((noConnectivity && isInitiallyOnline)
                            || (!noConnectivity && !isInitiallyOnline)) {
                        mReference.get().processConnectivityChange(noConnectivity);
                    }
                }
            } else if (action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                NetworkInfo networkInfo = intent
                        .getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                // Every Wi-Fi state broadcast is forwarded, even when the state has not changed.
                mReference.get().processWifiChange(isNetworkAvailable(networkInfo));
            }

        }
    }
}
