package com.torlalin.binge.data.service

import android.content.Context
import android.os.Bundle
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.pushnotification.PushConstants
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.torlalin.binge.pubnub.LocalBroadcastHelper
import dagger.android.AndroidInjection
import notification.PushPayloadHandler

/**
 * Receives the app's FCM pushes. CleverTap pushes are rendered by CleverTap; every push also
 * tells the open screens through a local ACTION_NOTIFICATION_RECEIVED broadcast.
 */
class BingeNotificationService : FirebaseMessagingService() {

    lateinit var localBroadcastHelper: LocalBroadcastHelper

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val bundle = Bundle()
        message.data.forEach { (key, value) -> bundle.putString(key, value) }
        (application as PushPayloadHandler).handleNotification(bundle)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        CleverTapAPI.tokenRefresh(this, token, PushConstants.FCM)
    }

    companion object {
        /**
         * Shows a CleverTap push and announces it to the open screens. A push from another sender
         * is only announced.
         */
        fun processNotificationBundle(
            context: Context,
            localBroadcastHelper: LocalBroadcastHelper,
            bundle: Bundle,
            message: RemoteMessage?
        ) {
            if (CleverTapAPI.getNotificationInfo(bundle).fromCleverTap) {
                CleverTapAPI.createNotification(context, bundle)
            }
            localBroadcastHelper.sendBroadcast(context, localBroadcastHelper.ACTION_NOTIFICATION_RECEIVED)
        }
    }
}
