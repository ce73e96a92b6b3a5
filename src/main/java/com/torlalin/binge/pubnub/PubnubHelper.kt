package com.torlalin.binge.pubnub

import analytics.subscription.SubscriptionAnalytics
import android.content.Context
import app.account.SessionStore
import app.account.UserLocalStore
import app.analytics6.AnalyticsTracker
import app.remote.CommonRemoteDataSource
import com.torlalin.binge.data.database.AppDatabase

/**
 * Keeps the app subscribed to the user's PubNub channels and applies the messages that arrive on
 * them (launch counters, subscription and pack updates), telling open screens through
 * [LocalBroadcastHelper]. The PubNub service is not part of this build: subscribing records the
 * channel here, and messages come in through [onMessage].
 */
class PubnubHelper(
    val mContext: Context,
    val sharedPrefs: SessionStore,
    val mixpanelHelper: AnalyticsTracker,
    val subscriptionAnalytics: SubscriptionAnalytics,
    val localBroadcastHelper: LocalBroadcastHelper,
    val commonUseCase: CommonRemoteDataSource,
    val dataStorePrefsRepo: UserLocalStore,
    val database: AppDatabase
) {
    val identifierTAG = "PubnubHelper"

    /** The channels this client listens on, in the order they were subscribed. */
    val subscribedChannels = ArrayList<String>()

    /** The channel the session should be on; set when it changes and not yet subscribed. */
    var channelNameToSubscribeOrUnsubscribe: String? = null

    /** The last status is taken as a subscription update from the channel history. */
    fun getLastStatus(channel: String?) = sendSubscriptionUpdatedBroadcast(true)

    /** Takes the channel's last status as the current subscription, then continues with [onSynced]. */
    fun syncSubscription(productId: String, status: String, triggerFrequency: Int, provider: String?, onSynced: () -> Unit) {
        getLastStatus(channelNameToSubscribeOrUnsubscribe)
        onSynced()
    }

    private var uuid: String? = null

    fun initiatePubnub(channelName: String, uuid: String? = null) {
        if (uuid != null) this.uuid = uuid
        if (!subscribedChannels.contains(channelName)) subscribedChannels.add(channelName)
    }

    /** Subscribes again to the channels kept in [subscribedChannels], e.g. after a profile switch. */
    fun subscribeChannels() {
        val channels = ArrayList(subscribedChannels)
        subscribedChannels.clear()
        channels.forEach { initiatePubnub(it) }
    }

    fun unsubscribeExistingPubnubChannel() {
        subscribedChannels.clear()
    }

    /** A message published on one of the subscribed channels. */
    suspend fun onMessage(channel: String, message: com.torlalin.binge.data.networking.models.response.PubnubResponse) {
        if (subscribedChannels.contains(channel)) {
            updateLaunchCountersFromMessage(message)
        }
    }

    fun sendSubscriptionUpdatedBroadcast(isFromPubnubHistory: Boolean) {
        localBroadcastHelper.sendBroadcast(mContext, localBroadcastHelper.ACTION_SUBSCRIPTION_UPDATED)
    }
}
