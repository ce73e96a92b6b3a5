package com.torlalin.binge.data.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.torlalin.binge.pubnub.LocalBroadcastHelper
import dagger.android.AndroidInjection

/**
 * Started when the user's subscription changed outside the open screens; tells them through a
 * local ACTION_SUBSCRIPTION_UPDATED broadcast and stops.
 */
class SubscriptionChangeNotifierService : Service() {

    lateinit var localBroadcastHelper: LocalBroadcastHelper

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        localBroadcastHelper.sendBroadcast(this, localBroadcastHelper.ACTION_SUBSCRIPTION_UPDATED)
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
