// Stands in for a connected device's network callbacks under Robolectric: a device calls a new network callback's onAvailable for the network that is already up; Robolectric's ConnectivityManager only records the callback.
package com.torlalin.binge;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Handler;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowConnectivityManager;

@Implements(ConnectivityManager.class)
public class ShadowNetworkCallbacks extends ShadowConnectivityManager {
    @RealObject private ConnectivityManager manager;

    @Implementation
    @Override
    protected void registerNetworkCallback(NetworkRequest request, ConnectivityManager.NetworkCallback callback, Handler handler) {
        super.registerNetworkCallback(request, callback, handler);
        Network active = manager.getActiveNetwork();
        if (active != null) callback.onAvailable(active);
    }
}
