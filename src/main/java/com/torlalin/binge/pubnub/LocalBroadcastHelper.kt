/*
 * Sends and receives in-process broadcasts through LocalBroadcastManager, using plain action
 * strings and intents that carry no extras, so receivers can tell events apart only by their
 * action. A caller either registers its own BroadcastReceiver for one action or passes an
 * ActivityEventListener, which gets wrapped in a new receiver. Receivers made for a listener are
 * kept per listener, so one unregisterBroadcast call with that same listener removes every
 * receiver it gained.
 */
package com.torlalin.binge.pubnub

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.auth.events.SessionActions
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * In-process broadcasts between the PubNub handlers, the services and the open screens.
 */
class LocalBroadcastHelper {

    /** A screen that only needs to know that its data is stale or that the user was logged out. */
    interface ActivityEventListener {
        fun onRefreshData()
        fun onLogout()
    }

    @JvmField val ACTION_NOTIFICATION_RECEIVED = "com.torlalin.binge.ACTION_NOTIFICATION_RECEIVED"
    @JvmField val ACTION_LOGOUT = SessionActions.INSTANCE.logoutAction
    @JvmField val ACTION_DEVICE_STATUS_LOGOUT = SessionActions.INSTANCE.deviceStatusLogoutAction
    @JvmField val ACTION_ATV_CANCELLED_SWITCH = SessionActions.INSTANCE.atvCancelledSwitchAction
    @JvmField val ACTION_PAYMENT_UPDATED = "com.torlalin.binge.ACTION_PAYMENT_UPDATED"
    @JvmField val ACTION_SUBSCRIPTION_UPDATED = SessionActions.INSTANCE.subscriptionUpdatedAction
    @JvmField val ACTION_LS_LOGIN_SUCCESS = "com.torlalin.binge.ACTION_LS_LOGIN_SUCCESS"
    @JvmField val ACTION_APV_STATUS_UPDATED = "com.torlalin.binge.ACTION_APV_STATUS_UPDATED"
    @JvmField val ACTION_APPLE_STATUS_UPDATED = "com.torlalin.binge.ACTION_APPLE_STATUS_UPDATED"
    @JvmField val ACTION_APPLE_MUSIC_STATUS_UPDATED = "com.torlalin.binge.ACTION_APPLE_MUSIC_STATUS_UPDATED"
    @JvmField val ACTION_SUBSCRIPTION_UPDATED_DO_REFRESH = "com.torlalin.binge.ACTION_SUBSCRIPTION_UPDATED_DO_REFRESH"

    /**
     * One entry per listener, holding one receiver for each registerBroadcast call made with it;
     * lookups use the listener's equals and hashCode.
     */
    private val listenerReceivers = HashMap<ActivityEventListener, MutableList<BroadcastReceiver>>()

    /**
     * Returns the same value as the ACTION_PAYMENT_UPDATED field.
     */
    fun getACTION_PAYMENT_UPDATED(): String = ACTION_PAYMENT_UPDATED

    /**
     * The intent has only an action, so a receiver cannot read a payload from it.
     */
    fun sendBroadcast(context: Context, action: String) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(action))
    }

    /**
     * The filter matches exactly one action; a second action needs another call.
     */
    fun registerBroadcast(context: Context, receiver: BroadcastReceiver, action: String) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, IntentFilter(action))
    }

    /** Logout actions reach [ActivityEventListener.onLogout]; every other action asks for a refresh. */
    fun registerBroadcast(context: Context, listener: ActivityEventListener, action: String) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A null intent or action falls through to a refresh. Because the filter holds one
                // action, a receiver registered for ACTION_PAYMENT_UPDATED only ever calls
                // onRefreshData.
                when (intent?.action) {
                    ACTION_LOGOUT, ACTION_DEVICE_STATUS_LOGOUT -> listener.onLogout()
                    else -> listener.onRefreshData()
                }
            }
        }
        // The receiver is recorded before it is registered. Registering the same listener for the
        // same action twice stores two receivers, so each broadcast calls it twice.
        listenerReceivers.getOrPut(listener) { mutableListOf() }.add(receiver)
        registerBroadcast(context, receiver, action)
    }

    fun unregisterBroadcast(context: Context, receiver: BroadcastReceiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
    }

    fun unregisterBroadcast(context: Context, listener: ActivityEventListener) {
        // An unknown listener removes nothing and does nothing; a second call for the same
        // listener is a no-op. Receivers registered through the receiver overload are not tracked
        // here.
        listenerReceivers.remove(listener)?.forEach { unregisterBroadcast(context, it) }
    }
}
