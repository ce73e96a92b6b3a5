package com.torlalin.binge.pubnub

import analytics.subscription.SubscriptionAnalytics
import android.content.Context
import app.account.SessionStore
import app.account.UserLocalStore
import app.analytics6.AnalyticsTracker
import app.remote.CommonRemoteDataSource
import app.util.AppUtils
import app.util.PartnerPackLoader
import app.util.logWarning
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.pubnub.api.PNConfiguration
import com.pubnub.api.PubNub
import com.pubnub.api.UserId
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.torlalin.binge.data.database.AppDatabase
import com.torlalin.binge.data.networking.models.response.LoginResponse
import com.torlalin.binge.data.networking.models.response.PelteRel
import com.torlalin.binge.data.networking.models.response.PubnubResponse
import com.torlalin.binge.data.networking.models.response.PurchasePackResponse
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * Keeps the app subscribed to the user's PubNub channels and applies the messages that arrive on
 * them (launch counters, subscription and pack updates), telling open screens through
 * [LocalBroadcastHelper]. The client's origin is the PubNub service unless the setting
 * `pubnub.origin` (host:port, plain HTTP) points it elsewhere.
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

    private var pubnub: PubNub? = null

    /** The client, made on first use with the uuid the config gave, or the package name. */
    private fun client(): PubNub = pubnub ?: PubNub(PNConfiguration(UserId(uuid ?: mContext.packageName)).apply {
        setSubscribeKey(System.getProperty("pubnub.subscribeKey", SUBSCRIBE_KEY))
        setPublishKey(System.getProperty("pubnub.publishKey", PUBLISH_KEY))
        System.getProperty("pubnub.origin")?.let {
            setOrigin(it)
            setSecure(false)
        }
    }).also {
        it.addListener(object : SubscribeCallback.BaseSubscribeCallback() {
            override fun message(pubnub: PubNub, message: PNMessageResult) {
                CoroutineScope(Dispatchers.IO).launch { onMessage(message.channel, message.message) }
            }
        })
        pubnub = it
    }

    fun initiatePubnub(channelName: String, uuid: String? = null) {
        if (uuid != null) this.uuid = uuid
        if (!subscribedChannels.contains(channelName)) {
            subscribedChannels.add(channelName)
            client().subscribe().channels(listOf(channelName)).execute()
        }
    }

    /** Subscribes again to the channels kept in [subscribedChannels], e.g. after a profile switch. */
    fun subscribeChannels() {
        val channels = ArrayList(subscribedChannels)
        subscribedChannels.clear()
        channels.forEach { initiatePubnub(it) }
    }

    fun unsubscribeExistingPubnubChannel() {
        if (subscribedChannels.isNotEmpty()) pubnub?.unsubscribe()?.channels(ArrayList(subscribedChannels))?.execute()
        subscribedChannels.clear()
    }

    /**
     * A message published on one of the subscribed channels: launch counters are stored; any other
     * message tells of a subscription change, so the current subscription is fetched and applied.
     */
    suspend fun onMessage(channel: String, message: JsonElement) {
        if (!subscribedChannels.contains(channel) || !message.isJsonObject) return
        if (message.asJsonObject.has("appLaunchCounter")) {
            subscribePubnubMessageDelayed(Gson().fromJson(message, PubnubResponse::class.java))
        } else {
            try {
                val response = (commonUseCase.fetchCurrentSubscription(sharedPrefs.getSid(), sharedPrefs.getSubscriberId(), sharedPrefs.getDthStatus())
                    as Single<PurchasePackResponse>).blockingGet()
                response.data?.let { fetchCurrentSubscriptionUpdate(it, response, false, "pubnub", null) }
            } catch (e: Exception) {
                logWarning(identifierTAG, "subscription update not fetched: ${e.message}")
            }
        }
    }

    fun sendSubscriptionUpdatedBroadcast(isFromPubnubHistory: Boolean) {
        localBroadcastHelper.sendBroadcast(mContext, localBroadcastHelper.ACTION_SUBSCRIPTION_UPDATED)
    }

    private suspend fun fetchCurrentSubscriptionUpdate(
        packs: PelteRel,
        response: PurchasePackResponse,
        isFromPubnubHistory: Boolean,
        sourceCaller: String,
        partner: String?
    ) {

        // Notify when the Apple entitlement became active while the stored packs still show it inactive
        if (AppUtils.isIosDevice()) {
            packs.appleDetails?.entitlementStatus?.let {
                if (it == "ACTIVATED") {
                    // This is read before savePartnerPack below overwrites the stored packs. If no
                    // stored status exists, no broadcast is sent.
                    PartnerPackLoader.getPelteRel()?.appleDetails?.entitlementStatus?.let { currentApplePackStatus ->

                        if (currentApplePackStatus != "ACTIVATED") {
                            logWarning(
                                identifierTAG,
                                "Sent broadcast : ACTION_APPLE_STATUS_UPDATED"
                            )
                            localBroadcastHelper.sendBroadcast(
                                mContext,
                                localBroadcastHelper.ACTION_APPLE_STATUS_UPDATED
                            )
                        }
                    }
                }
            }
        }

        dataStorePrefsRepo.savePartnerPack(response.data)
        // Save first, then reload, so the loader holds the new packs before the subscription broadcast
        // goes out.
        PartnerPackLoader.loadPelteRel(dataStorePrefsRepo, sharedPrefs)
        sendSubscriptionUpdatedBroadcast(isFromPubnubHistory)
        sharedPrefs.saveSubscription(response.data!!, subscriptionAnalytics)
        // A null partner reaches analytics as the string "null".
        if (sourceCaller == "syncSubscription") {
            subscriptionAnalytics.refreshSmartSubscriptionStatus(
                partner.toString(),
                response.data?.subscriptionStatus.toString()
            )
        }
    }

    internal suspend fun updateLaunchCountersFromMessage(userDetails: PubnubResponse) {
        // The launch count is saved before the banner index, as two separate writes.
        dataStorePrefsRepo.saveLaunchCount(userDetails.appLaunchCounter)
        dataStorePrefsRepo.saveBannerIndex(userDetails.recordedAppLaunchAsInt)
    }

    private suspend fun subscribePubnubMessageDelayed(userDetails: PubnubResponse) {
        // Throws TimeoutCancellationException if both saves together take longer than 5000 ms.
        withTimeout(5000) {
            updateLaunchCountersFromMessage(userDetails)
        }
    }

    /**
     * Suspends until the global config for the "pubnub" key is fetched.
     */
    private suspend fun checkAndSwitchToNewStackAccountChannel() {
        commonUseCase.fetchGlobalConfig("pubnub")
    }

    /**
     * Same two saves as updateLaunchCountersFromMessage, but the values come from the login account.
     */
    private suspend fun updateBingeListAppLaunchCounterForOldStack(details: LoginResponse.PubNubAccount) {
        dataStorePrefsRepo.saveLaunchCount(details.appLaunchCounter)
        dataStorePrefsRepo.saveBannerIndex(details.recordedAppLaunchAsInt)
    }

    companion object {
        /** The keys of the app's PubNub keyset (not in the tree); the settings of the same names replace them. */
        const val SUBSCRIBE_KEY = "sub-c-binge"
        const val PUBLISH_KEY = "pub-c-binge"
    }
}
