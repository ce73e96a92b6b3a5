/*
 * Wraps a Play Billing client for one subscription product and exposes its results as state flows.
 * startConnection stores the session and connects, and a successful setup fires two asynchronous
 * queries, one for purchases and one for product details. Each query callback sets its own ready
 * flag, and emitPurchaseResult publishes a (details, purchase) pair only after both have arrived,
 * then clears both flags. Failures from any step go through postError into billingError, and
 * purchases made in the billing flow arrive through onPurchasesUpdated into purchases. Failed
 * setups and disconnects hand off to connectWithRetry, which loops until connected or out of
 * attempts.
 */
package app.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.account.SessionStore
import app.util.logDebug
import app.util.logError
import app.util.logWarning
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.UserChoiceBillingListener
import com.android.billingclient.api.UserChoiceDetails
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Manages all the interactions with the Google Play Store.
 */
class BillingManager(
    context: Context
) : PurchasesUpdatedListener, ProductDetailsResponseListener {
    companion object {
        private const val TAG = "BillingClient"
    }

    /**
     * Stays null until startConnection supplies a session, so until then the session notifications
     * in onPurchasesUpdated and launchBillingFlow2 are skipped and queryProductDetails finds no
     * product id.
     */
    private var callback: SessionStore? = null
    /**
     * Holds only the external transaction token from the user-choice callback, replacing any
     * earlier token.
     */
    private val userChoiceState = MutableStateFlow<Any?>(null)
    val userChoice: StateFlow<Any?> = userChoiceState.asStateFlow()

    /**
     * Holds the latest (responseCode, debugMessage) pair. As a StateFlow, it does not notify
     * collectors again when an equal pair is posted twice in a row.
     */
    private val _billingError = MutableStateFlow<Pair<Int, String>?>(null)
    val billingError: StateFlow<Pair<Int, String>?> get() = this._billingError

    /**
     * These two flags are set by the product-details and purchase query callbacks and must both be
     * true before a result is published.
     */
    private var productDetailsReady = false
    private var purchasesReady = false

    private var productDetails: ProductDetails? = null

    /**
     * Either side of the pair may be null when its query succeeded but returned an empty list.
     */
    private val _purchaseResult = MutableStateFlow<Pair<ProductDetails?, Purchase?>?>(null)
    val purchaseResult: StateFlow<Pair<ProductDetails?, Purchase?>?> = this._purchaseResult.asStateFlow()

    private var purchase: Purchase? = null

    /**
     * Starts as an empty list and is replaced only by non-empty successful lists from
     * onPurchasesUpdated.
     */
    private val _purchases = MutableStateFlow<List<Purchase>?>(emptyList())
    val purchases = this._purchases.asStateFlow()

    private val billingReady = MutableStateFlow(false)
    /**
     * Reads the client's live state on each access rather than a cached flag.
     */
    val isReady get() = this.billingClient.isReady

    private val billingReadyFlow = this.billingReady.asStateFlow()

    private val purchasesListener = UserChoiceBillingListener { userChoiceDetails ->
        handleUserChoice(userChoiceDetails)
    }

    /**
     * Routes purchase updates to this object and user-choice events to purchasesListener, and
     * accepts pending one-time purchases.
     */
    private val billingClient: BillingClient = BillingClient
        .newBuilder(context).setListener(this /* PurchasesUpdatedListener */)
        .enableUserChoiceBilling(purchasesListener)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    /**
     * The two queries can finish in either order. For example, if purchases come back first, only
     * purchasesReady is true and nothing is published; when product details then arrive, both
     * flags are true, the pair is emitted and both flags reset, so the next pair needs two fresh
     * results.
     */
    private fun emitPurchaseResult() {
        if (this.purchasesReady && this.productDetailsReady) {
            this.purchasesReady = false
            this.productDetailsReady = false
            _purchaseResult.value = Pair(this.productDetails, this.purchase)
        }
    }

    /**
     * The counter starts at 1 and rises on a failed setup, a disconnect or a thrown exception. The
     * loop ends once it exceeds getRetryLimit (3) or a setup reports success.
     */
    private fun connectWithRetry(
        connectionError: MutableLiveData<Int?>, connectionState: MutableLiveData<Boolean>
    ) {
        var attempts = 1
        var isConnected = false
        while (true) {
            try {
                this.billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        // Code 0 is the library's OK response. On success it runs the same two
                        // queries as startConnection and then marks the connection live.
                        if (billingResult.responseCode == 0) {
                            isConnected = true
                            this@BillingManager.queryPurchases()
                            this@BillingManager.queryProductDetails()
                            connectionState.setValue(true)
                            // This return leaves only the callback; the surrounding loop stops
                            // through isConnected.
                            return
                        } else if (++attempts == this@BillingManager.getRetryLimit() + 1) {
                            connectionError.setValue(billingResult.responseCode)
                            this@BillingManager.postError(
                                billingResult.responseCode, billingResult.debugMessage
                            )
                        }
                        // Logged on every failed setup, including the one that also posts the
                        // error.
                        logError(
                            TAG, "Billing connection retry failed: "
                                    + billingResult.debugMessage
                        )
                    }

                    override fun onBillingServiceDisconnected() {
                        isConnected = false
                        attempts++
                    }
                })
            } catch (e: Exception) {
                e.message?.let { logError(TAG, "GooglePlayBilling: $it") }
                attempts++
            }
            if (attempts > this.getRetryLimit() || isConnected) {
                break
            }
        }
    }

    private fun handleUserChoice(userChoiceDetails: UserChoiceDetails) {
        userChoiceState.value = userChoiceDetails.externalTransactionToken
    }

    /**
     * The session is told about an update before the result is checked, so it hears about
     * successes, cancels and errors alike.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        logDebug(TAG, "GooglePlayBilling: $list")
        this.callback?.setPurchasesUpdated(true)
        if (billingResult.responseCode == 0 && list != null && list.isNotEmpty()) {
            // Only the first purchase is logged, although the whole list is published.
            logDebug(TAG, "GooglePlayBilling: User purchased: " + list[0].orderId)
            logDebug(TAG, "GooglePlayBilling: User purchased: " + list[0])
            this._purchases.value = list
        } else if (billingResult.responseCode == 1) {
            logDebug(TAG, "GooglePlayBilling: User has cancelled")
            this._billingError.value = Pair(billingResult.responseCode, billingResult.debugMessage)
        } else {
            // This branch covers every other code, and also an OK response with a null or empty
            // list.
            this.postError(billingResult.responseCode, billingResult.debugMessage)
        }
    }

    /**
     * On success, it keeps only the first product detail, or null if the list is empty, and tries
     * to publish. On failure, the ready flag stays unset, so no pair is published for this round.
     */
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        queryProductDetailsResult: QueryProductDetailsResult
    ) {
        with(billingResult) {
            val responseCode = getResponseCode()
            val debugMessage = getDebugMessage()
            if (responseCode == 0) {
                this@BillingManager.productDetailsReady = true
                this@BillingManager.productDetails = with(queryProductDetailsResult) {
                    val productDetailsList = getProductDetailsList()
                    if (productDetailsList.isEmpty()) {
                        null
                    } else {
                        getProductDetailsList()[0]
                    }
                }
                this@BillingManager.emitPurchaseResult()
            } else {
                this@BillingManager.postError(responseCode, debugMessage)
                Log.i(
                    TAG,
                    "GooglePlayBilling: onProductDetailsResponse: $responseCode $debugMessage"
                )
            }
        }
    }

    /**
     * A client that is not ready is only logged. The session is still flagged and the launch is
     * attempted, and the library's result is returned to the caller.
     */
    fun launchBillingFlow2(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!this.billingClient.isReady) {
            logError(TAG, "GooglePlayBilling: launchBillingFlow: BillingClient is not ready")
        }
        this.callback?.setBillingFlowLaunched(true)
        return this.billingClient.launchBillingFlow(activity, params)
    }

    fun postError(responseCode: Int, debugMessage: String) {
        this._billingError.value = Pair(responseCode, debugMessage)
        logWarning(TAG, "GooglePlayBilling: $debugMessage")
    }

    fun queryProductDetails() {
        // The single product id comes from the session's add-pack response. A null anywhere along
        // the chain, including a missing session, leads to the else branch.
        val productIds = this.callback?.getAddPackResponse()?.data?.payWithGooglePlay?.productId
        val productList = ArrayList<QueryProductDetailsParams.Product>()
        if (productIds != null) {
            productList.add(
                QueryProductDetailsParams.Product
                    .newBuilder()
                    .setProductId(productIds)
                    .setProductType("subs")
                    .build()
            )
        } else {
            // Posts code -1 with an empty message. The details query below is still issued, with
            // an empty product list.
            this.postError(-1, "")
        }
        val queryProductDetailsParams: QueryProductDetailsParams = QueryProductDetailsParams
            .newBuilder()
            .setProductList(productList)
            .build()

        Log.i(TAG, "GooglePlayBilling: queryProductDetailsAsync")
        this.billingClient.queryProductDetailsAsync(
            queryProductDetailsParams,
            this /* ProductDetailsResponseListener */
        )
    }

    private fun getRetryLimit(): Int {
        return 3
    }

    /**
     * suppressError skips only postError. The failure is logged either way, and on failure
     * purchasesReady stays unset.
     */
    fun queryPurchases(suppressError: Boolean = false) {
        if (!this.billingClient.isReady) {
            logError(TAG, "GooglePlayBilling: queryPurchases: BillingClient is not ready")
        }
        this.billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType("subs").build()
        ) { billingResult, list ->
            if (billingResult.responseCode == 0) {
                this.purchasesReady = true
                // Only the first subscription purchase is kept for the published pair.
                this.purchase = if (list.isNotEmpty()) {
                    list[0]
                } else {
                    null
                }

                this.emitPurchaseResult()

                Log.i(TAG, "GooglePlayBilling: " + list.size)
            } else {
                if (!suppressError) {
                    this.postError(billingResult.responseCode, billingResult.debugMessage)
                }
                logError(TAG, "GooglePlayBilling: " + billingResult.debugMessage)
            }
        }
    }

    fun startConnection(
        billingConnectionState: MutableLiveData<Boolean>,
        _billingConnectionError: MutableLiveData<Int?>,
        session: SessionStore?
    ) {
        this.callback = session
        // Only connect when the client is disconnected
        if (this.billingClient.connectionState == 0) {
            this.billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == 0) {
                        logDebug(TAG, "GooglePlayBilling: Billing response OK")
                        // Both queries are started before the LiveData is set to true, and their
                        // results arrive later through their own callbacks.
                        queryPurchases()
                        queryProductDetails()
                        billingConnectionState.setValue(true)
                    } else {
                        logError(
                            TAG, "GooglePlayBilling: " + billingResult.debugMessage +
                                    ":" + billingResult.responseCode
                        )
                        // After a failed first setup, and after any disconnect, control passes to
                        // the retry loop with the same LiveData targets.
                        connectWithRetry(_billingConnectionError, billingConnectionState)
                    }
                }

                override fun onBillingServiceDisconnected() {
                    Log.i(TAG, "GooglePlayBilling: Billing connection disconnected ")
                    connectWithRetry(_billingConnectionError, billingConnectionState)
                }
            })
        }
    }

    fun endConnection() {
        Log.i(TAG, "GooglePlayBilling: Terminating connection")
        // It ends the client's connection. Later queries would hit the not-ready log paths until
        // startConnection runs again.
        this.billingClient.endConnection()
    }
}
