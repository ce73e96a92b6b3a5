/*
 * Refreshes account-related settings from the remote global config. refreshAccount fetches that
 * config on an IO coroutine and passes the one response to syncPubnubChannel and then
 * syncPaymentFlag. syncPubnubChannel picks a PubNub channel and saves it into the stored
 * subscription JSON. syncPaymentFlag stores the Google Play payment flag. currentJob is the only
 * shared state and keeps refreshes from overlapping.
 */
package app.account2

import app.account.SessionStore
import app.network.ApiResult
import app.remote.CommonRemoteDataSource
import com.google.gson.Gson
import com.torlalin.binge.data.networking.models.response.GlobalConfigResponse
import com.torlalin.binge.pubnub.PubnubHelper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.Dispatchers

class AccountSyncManager(
    private val useCase: CommonRemoteDataSource,
    private val pubnubHelper: PubnubHelper,
    private val sharedPrefs: SessionStore
) {

    /**
     * Holds the most recently launched refresh, so the next call can cancel it before starting
     * another.
     */
    private var currentJob: Job? = null

    /**
     * Syncs the PubNub channel.
     */
    private fun syncPubnubChannel(response: ApiResult<*>) {
        // The whole channel sync is skipped when the stored DTH status equals this exact literal.
        if (sharedPrefs.getDthStatus() != "DTH With Binge Old Stack") {
            val deviceInfo = sharedPrefs.getBingeSubscription()
            var channelName: String? = null
            // The config channel is used only for a success response whose flag is true and whose
            // channel name is non-empty. The casts assume the success data is a
            // GlobalConfigResponse.
            if (response is ApiResult.ApiSuccess<*> && (response.data as GlobalConfigResponse).data?.enableAccountPubnubChannel == true && !(response.data as GlobalConfigResponse).data?.channelName.isNullOrEmpty()) {
                channelName = (response.data as GlobalConfigResponse).data?.channelName
                deviceInfo?.enableAccountPubnubChannelForNewStack = true
                deviceInfo?.channelNameForNewStackUser =
                    (response.data as GlobalConfigResponse).data?.channelName
                val deviceInfoObj = Gson().toJson(deviceInfo)
                sharedPrefs.setBingeSubscriptionJson(deviceInfoObj)
            }
            // Fallback when the config gives no channel. For example, RMN "98765" gives
            // "rmn_98765". The stored new-stack fields are reset to null so they stop pointing at
            // a config channel.
            if (channelName.isNullOrEmpty()) {
                channelName = "rmn_" + sharedPrefs.getRmn()
                deviceInfo?.enableAccountPubnubChannelForNewStack = null
                deviceInfo?.channelNameForNewStackUser = null
                val deviceInfoObj = Gson().toJson(deviceInfo)
                sharedPrefs.setBingeSubscriptionJson(deviceInfoObj)
            }

            // Resubscribes only when the chosen channel is not already subscribed, dropping the
            // old subscription first.
            if (!pubnubHelper.subscribedChannels.contains(channelName)) {
                pubnubHelper.unsubscribeExistingPubnubChannel()
                pubnubHelper.initiatePubnub(channelName)
            }
        }
    }

    /**
     * Syncs the Payment Flag.
     */
    private fun syncPaymentFlag(response: ApiResult<*>) {
        if (response is ApiResult.ApiSuccess<*>) {
            // Any value other than true, including null config data, is stored as false. Failed
            // responses leave the stored flag unchanged.
            sharedPrefs.setGooglePlayPaymentEnabled((response.data as GlobalConfigResponse).data?.enableGooglePlayPayment == true)
        }
    }

    /**
     * Refreshes the global config in the background with a 10 second timeout,
     * cancelling any refresh that is still running.
     */
    suspend fun refreshAccount(baseUrl: String) {
        currentJob?.cancel()
        // launch returns at once, so callers do not wait for the refresh. The job runs in its own
        // scope rather than the caller's.
        currentJob = CoroutineScope(Dispatchers.IO).launch {
            // The 10000 ms limit covers the fetch and both syncs. On expiry the coroutine is
            // cancelled, and any sync step not yet reached does not run.
            withTimeout(10000L) {
                // A logged-out session ends the job before any network call.
                if (!sharedPrefs.isLoggedIn()) throw CancellationException()
                val response = useCase.fetchGlobalConfig(baseUrl)
                syncPubnubChannel(response)
                syncPaymentFlag(response)
            }
        }
    }
}
