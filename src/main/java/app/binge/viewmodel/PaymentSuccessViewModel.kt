/*
 * Keeps the state of a post-payment screen and passes its requests on to the inherited
 * subscription view model. Screen values such as wallet balance, payment info, the arguments
 * Bundle, transaction id and journey source are plain mutable fields that the caller sets. Cart
 * and order ids are read from the arguments Bundle on each call, so they stay null until arguments
 * is set. Subscription and payment-status lookups, loading state and error events all come from
 * the parent class, and their results are exposed through failureLiveData and purchaseLiveData.
 */
package app.binge.viewmodel

import android.os.Bundle
import appsflyer.AppsFlyerHelper
import moengage.MoEngageHelper
import analytics.subscription.SubscriptionAnalytics
import app.account.SessionStore
import app.account.UserLocalStore
import app.analytics3.AnalyticsTracker
import app.binge.userflow.SubscriptionViewModel as UserFlowViewModel
import app.remote.CommonRemoteDataSource
import app.util.SealedState
import app.util.Variant
import com.torlalin.binge.data.database.AppDatabase
import com.torlalin.binge.data.networking.models.response.WalletBalanceResponse
import com.torlalin.binge.pubnub.PubnubHelper

class PaymentSuccessViewModel(
    useCase: CommonRemoteDataSource,
    moEngageHelper: MoEngageHelper,
    database: AppDatabase,
    subscriptionAnalytics: SubscriptionAnalytics,
    splashAnalytics: AnalyticsTracker,
    pubnubHelper: PubnubHelper,
    sharedPrefs: SessionStore,
    dataStorePrefs: UserLocalStore,
    appsFlyerHelper: AppsFlyerHelper,
) : UserFlowViewModel(
    useCase,
    moEngageHelper,
    database,
    subscriptionAnalytics,
    splashAnalytics,
    pubnubHelper,
    sharedPrefs,
    dataStorePrefs,
    appsFlyerHelper,
) {

    /**
     * These fields have no logic behind them: the screen writes and reads them directly, and
     * nothing in this class resets them.
     */
    var walletBalance: WalletBalanceResponse? = null
    var walletLoaded = false
    var paymentInfo: Variant? = null
    var paymentSuccessful = false

    private var stepIndex = 1
    var arguments: Bundle? = null
    var packList: List<Long>? = null
    var extras: Bundle? = null
    var navigationAllowed = true
    var transactionId: String? = null
    var journeySource: String? = null

    /**
     * The inherited retry counter is stored in stepIndex, so it starts at 1 rather than 0, and any
     * write from the parent class lands there.
     */
    override var retryCount: Int
        get() = stepIndex
        set(stepIndex) {
            this.stepIndex = stepIndex
        }

    fun getCartId(): String? {
        return arguments?.getString("cartId")
    }

    fun getOrderId(): String? {
        return arguments?.getString("orderId")
    }

    fun isPaymentSuccessAdvertisementEnabled(): Boolean? {
        // Returns null when the config response or any level inside it is missing, so callers must
        // treat null as unknown rather than as false.
        return sharedPrefs.getConfigResponse()?.data?.config?.enablePaymentSuccessAdvertisement
    }

    private var paymentNotRequired = false
    var isFirstPurchase = true
    val imageBaseUrl: String? get() = sharedPrefs.getImageBaseUrl()
    /**
     * Both are getters, so each read returns whatever the parent's errorEvent or
     * getCurrentSubscriptionLiveData() gives at that moment.
     */
    val failureLiveData get() = errorEvent
    val purchaseLiveData get() = getCurrentSubscriptionLiveData()

    fun setPaymentNotRequired(value: Boolean) {
        paymentNotRequired = value
    }

    /** True when nothing had to be paid, so no payment was made. */
    fun isPaymentProcessed() = paymentNotRequired

    fun continueWithDevice(deviceId: String, isTablet: Boolean) = fetchCurrentSubscription(deviceId, isTablet)

    fun recordPaymentStatus(orderId: String, state: SealedState?) = fetchPaymentStatus(orderId, null)

    fun isNewUserFlow() = sharedPrefs.isNewUserFlow()

    fun getPaymentDisplayStatus() = transactionId

    fun getTxnLogicalStatus() = journeySource

    fun clearPaymentStatus() = sharedPrefs.setPaymentPending(false)

    fun setLoadingState(value: Boolean) = setLoading(value)
}
