/*
 * Static setters that each write one dependency into a field of a BaseBindingFragment; there are
 * no checks, so null is stored and the last call for a field wins.
 */
package app.ui.base;

import androidx.lifecycle.ViewModelProvider;

import app.account.SessionStore;

import com.torlalin.binge.pubnub.LocalBroadcastHelper;

/**
 * Manages dependency injection for [BaseBindingFragment].
 */
public abstract class ServiceFieldInjector {

    public static void setServiceBroadcastHelper(BaseBindingFragment instance, LocalBroadcastHelper value) {
        instance.localBroadcastHelper = value;
    }

    public static void setServiceNetworkMonitor(BaseBindingFragment instance, SessionStore value) {
        instance.sessionStore = value;
    }

    /**
     * The factory is stored in processLifecycle.
     */
    public static void setServiceLifecycle(BaseBindingFragment instance, ViewModelProvider.Factory value) {
        instance.processLifecycle = value;
    }
}
