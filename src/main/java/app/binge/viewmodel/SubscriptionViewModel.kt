/*
 * Runs the pack purchase screens: it calls remote endpoints through commonUseCase, keeps shared
 * state in SessionStore and PartnerPackLoader, and publishes outcomes on LiveData. A purchase
 * usually starts in validatePack or addOrModifyPack. These call startModifyPack when the current
 * pack is not deactivated and not on a free trial, and startAddPack otherwise. A successful add or
 * modify response is posted to addPackLiveData and saved as JSON. The Play Billing steps then read
 * that response: launchGooglePlayBilling, launchBillingFlow, sendTransactionIdOfGooglePlayBilling
 * and postPaymentPayload. Rx calls subscribe on the computation scheduler and deliver on the main
 * thread, while coroutine calls run on Dispatchers.IO and rely on postValue.
 */
package app.binge.viewmodel

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.SessionStore
import app.account.UserLocalStore
import app.ui.base.AccountViewModel
import app.billing.BillingManager
import app.cancellation.PackActionRequest
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.common.Resource
import app.home.apps.PelteRelAdapter
import app.home.apps.PlanPricingInfo
import app.network.ApiCallback
import app.network.ApiResult
import app.analytics7.PaymentDevEventModel
import app.remote.CommonRemoteDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import app.scheduler.RxSchedulers
import io.reactivex.subjects.PublishSubject as SubjectPublisher
import appsflyer.AppsFlyerHelper
import app.util.PartnerPackLoader
import app.util.SubscriptionStatus
import app.util.toJsonObject
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.torlalin.binge.data.database.AppDatabase
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.response.UserPlaybackEligibilityResponse
import com.torlalin.binge.data.networking.models.requests.AddPackRequest
import com.torlalin.binge.data.networking.models.requests.CancellationRevokeRequest
import com.torlalin.binge.data.networking.models.requests.FreemiumSubscriptionCancellationRequest
import com.torlalin.binge.data.networking.models.requests.PayByDTHBalanceRequest
import com.torlalin.binge.data.networking.models.requests.ProRatedBalanceRequest
import com.torlalin.binge.data.networking.models.requests.WalletBalanceRequest
import com.torlalin.binge.data.networking.models.response.AddPackResponse
import com.torlalin.binge.data.networking.models.response.BaseResponse
import com.torlalin.binge.data.networking.models.response.ConfigResponse
import com.torlalin.binge.data.networking.models.response.EligiblePackResponse
import com.torlalin.binge.data.networking.models.response.FreemiumCancellationResponse
import com.torlalin.binge.data.networking.models.response.PackValidationResponse
import com.torlalin.binge.data.networking.models.response.PelteRel
import com.torlalin.binge.data.networking.models.response.PreviouslyUsedMobileNumbersResponse
import com.torlalin.binge.data.networking.models.response.ProRatedResponse
import com.torlalin.binge.data.networking.models.response.PurchasePackResponse
import com.torlalin.binge.data.networking.models.response.RevokeCancellationResponse
import com.torlalin.binge.data.networking.models.response.Tenure
import com.torlalin.binge.data.networking.models.response.WalletBalanceResponse
import com.torlalin.binge.ui.features.subscription.view.SubscriptionTenureBottomSheetDialogFragment
import com.torlalin.binge.ui.features.subscription_freemium.FreemiumSubscriptionActivity
import com.torlalin.binge.ui.features.subscription_freemium.PaymentJourneyActivity
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * Drives the pack purchase flow: pack validation, add or modify pack, wallet and prorated balance,
 * paying from the DTH balance, and the Google Play Billing hand-off. Results reach the UI as
 * LiveData Resources, and most failures are posted both through showError and through
 * _rechargeError.
 */
open class SubscriptionViewModel(
    internal val sharedPrefs: SessionStore,
    private val commonUseCase: CommonRemoteDataSource,
    private val appsFlyerHelper: AppsFlyerHelper,
    internal val dataStorePrefs: UserLocalStore,
    database: AppDatabase,
) : AccountViewModel(commonUseCase, sharedPrefs, dataStorePrefs, database) {

    /**
     * Only launchGooglePlayBilling assigns this, and it creates a new BillingManager on every
     * call. launchBillingFlow, isPaymentClientConnected and endBillingConnection all act on the
     * most recently created manager through this reference.
     */
    var paymentClient: BillingManager? = null
        private set
    /**
     * One-shot flag. setPurchaseCompleted raises it and consumePurchaseCompleted reads and clears
     * it, so a second consume with no new set in between returns false.
     */
    private var purchaseCompleted = false
    var selectedMobile: String? = null
    private var selectedPartnerId: String? = null
    /**
     * Holds the balanceFlag of the latest fetchWalletBalanceInternal call. Each call overwrites
     * it, including fetchAddPack, which leaves the flag at its default of false.
     */
    private var balanceRequested = false

    fun isBalanceRequested() = balanceRequested
    /**
     * Cache read by refreshPacks, which returns early while this is null. The pack adapters stay
     * empty until fetchEligiblePacks succeeds or a caller supplies a response through
     * setEligiblePackResponse.
     */
    private var eligiblePacks: EligiblePackResponse? = null
    /**
     * Set to true as soon as startAddPack begins, before the request result is known; the private
     * setter means only this class can change it.
     */
    var addPackStarted = false
        private set
    var modifyPackStarted = false
        private set
    /**
     * Stays "OTHERS" until fetchPreviouslyUsedNumbers stores the login source passed to it.
     */
    var loginSource: String = "OTHERS"
        private set

    val prefs: SessionStore = sharedPrefs

    /**
     * Both adapters get this view model and the account id read once at construction, so a later
     * change of account id in prefs does not reach them. refreshPacks fills both from the same
     * eligible pack list.
     */
    private val pelteRelAdapter = PelteRelAdapter(ArrayList(), this, sharedPrefs.getAccountId())
    val packsAdapter = PlanPricingInfo(ArrayList(), this, sharedPrefs.getAccountId())

    internal val _planChangeLiveData = MutableLiveData<Resource<Any>>()
    val planChangeLiveData: LiveData<Resource<Any>>
        get() = _planChangeLiveData
    private val _selectedTenureLiveData = MutableLiveData<Resource<Tenure>>()
    val selectedTenureLiveData: LiveData<Resource<Tenure>>
        get() = _selectedTenureLiveData
    private val _pelteRelLiveData = MutableLiveData<Resource<PelteRel?>>()
    val pelteRelLiveData: LiveData<Resource<PelteRel?>>
        get() = _pelteRelLiveData
    private val _verbiagesLiveData = MutableLiveData<Resource<Any?>>()
    val verbiagesLiveData: LiveData<Resource<Any?>>
        get() = _verbiagesLiveData
    private val refreshData = MutableLiveData<Resource<Boolean>>()
    val refreshLiveData: LiveData<Resource<Boolean>> get() = refreshData
    /**
     * Uses setValue, not postValue, so this override must be called on the main thread; the other
     * emitters here may be called from background threads.
     */
    override fun triggerRefresh() {
        refreshData.value = Resource(true)
    }
    private val previouslyUsedNumbersLiveData = MutableLiveData<Resource<PreviouslyUsedMobileNumbersResponse>>()
    val previouslyUsedNumbers: LiveData<Resource<PreviouslyUsedMobileNumbersResponse>> = previouslyUsedNumbersLiveData
    private val rmnErrorLiveData = MutableLiveData<Resource<ErrorModel>>()
    val rmnError: LiveData<Resource<ErrorModel>> = rmnErrorLiveData
    private var _eligiblePacksLiveData = MutableLiveData<Resource<EligiblePackResponse>>()
    val eligiblePacksLiveData: LiveData<Resource<EligiblePackResponse>>
        get() = _eligiblePacksLiveData
    private val selectedPackLiveData = MutableLiveData<Resource<PelteRel>>()
    private var _proRatedLiveData = MutableLiveData<Resource<ProRatedResponse>>()
    val proRatedLiveData: LiveData<Resource<ProRatedResponse>>
        get() = _proRatedLiveData
    private var _returnToNativeLiveData = MutableLiveData<Resource<Bundle>>()
    val returnToNativeLiveData: LiveData<Resource<Bundle>>
        get() = _returnToNativeLiveData
    private val _addPackLiveData = MutableLiveData<Resource<AddPackResponse>>()
    val addPackLiveData: LiveData<Resource<AddPackResponse>>
        get() = _addPackLiveData
    private val _paymentPayloadLiveData = MutableLiveData<Resource<Any?>>()
    val paymentPayloadLiveData: LiveData<Resource<Any?>>
        get() = _paymentPayloadLiveData
    private val _walletBalanceLiveData = MutableLiveData<Resource<WalletBalanceResponse>>()
    val walletBalanceLiveData: LiveData<Resource<WalletBalanceResponse>>
        get() = _walletBalanceLiveData
    private val _payByDthSuccessLiveData = MutableLiveData<Resource<BaseResponse>>()
    val payByDthSuccessLiveData: LiveData<Resource<BaseResponse>>
        get() = _payByDthSuccessLiveData
    /**
     * Public and mutable, starting as null. handleResult posts Resource.Error values that carry a
     * (code, message) pair.
     */
    val paymentFailureLiveData = MutableLiveData<Resource<Any>?>(null)
    /**
     * Receives PaymentDevEventModel events built from the stored add-pack response.
     * sendTransactionIdOfGooglePlayBilling and postPurchaseResult post them, and both skip the
     * event when no add-pack response is stored.
     */
    val purchaseLiveData = MutableLiveData<Resource<PaymentDevEventModel>?>(null)
    /**
     * Receives the index chosen by refreshPacks, which is -1 when no pack includes the selected
     * partner.
     */
    private var selectedPackIndexLiveData = MutableLiveData<Resource<Int>>()
    private var freemiumCancellationLiveData = MutableLiveData<Resource<FreemiumCancellationResponse>>()
    private var _revokeCancellationLiveData = MutableLiveData<Resource<RevokeCancellationResponse>>()
    val revokeCancellationLiveData: LiveData<Resource<RevokeCancellationResponse>>
        get() = _revokeCancellationLiveData
    private val accountLiveData = MutableLiveData<Resource<Any>>()

    /**
     * validatePack's retryWhen recreates this on every subscription of that chain. Errors are
     * zipped one-to-one with this subject's emissions, so a failed validation is resubscribed only
     * after the subject emits.
     */
    private var retrySubject: SubjectPublisher<Any> = SubjectPublisher.create()

    /**
     * Only the prorated-balance subscription is added here. fetchProRatedBalance disposes it and
     * replaces it with a new instance before each request.
     */
    var paymentDisposable = CompositeDisposable()
        private set

    /**
     * This flag and retryCountLiveData are handed as mutable instances to
     * BillingManager.startConnection; the alias fields next to them are read-only views of the
     * same objects.
     */
    private val purchaseCompletedLiveData = MutableLiveData(false)
    private val purchaseCompletedAlias: LiveData<Boolean> = purchaseCompletedLiveData
    private val retryCountLiveData = MutableLiveData<Int?>(0)
    private val retryCountAlias: LiveData<Int?> = retryCountLiveData
    internal val pendingLiveData = MutableLiveData<Resource<Any>>()
    val pendingAlias: LiveData<Resource<Any>> = pendingLiveData

    /**
     * Reads PartnerPackLoader.pelteRel on every access, so the value is whatever pack was last
     * stored there, not a copy taken when this view model was created.
     */
    val pelteRel: PelteRel?
        get() = PartnerPackLoader.pelteRel

    /**
     * Shows loading, then calls the verbiage endpoint on Dispatchers.IO. Only ApiSuccess is
     * handled: loading is cleared, the data is posted, and onSuccess is invoked on the IO thread,
     * so a callback that touches views must switch threads itself.
     */
    fun fetchPackVerbiages(
        screenName: String? = null,
        onSuccess: ((Any?) -> Unit)? = null
    ) {
        postLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            when (val apiResult = commonUseCase.fetchPackVerbiages(prefs.getBaId(), screenName, sharedPrefs.getSessionId())) {
                is ApiResult.ApiSuccess -> {
                    setLoading(false)
                    _verbiagesLiveData.postValue(Resource(apiResult.data))
                    onSuccess?.invoke(apiResult.data)
                }

                else -> {
                }
            }
        }
    }

    /**
     * Sends a revoke request built from session values, including the product id of the selected
     * pack. A success with code 0 is posted to revokeCancellationLiveData. A non-zero code goes to
     * setError with the response's own message and title, or generic fallbacks. An ApiError goes
     * to setError with code 0 when the result carries no code.
     */
    fun revokeCancellation() {
        postLoading(true)
        viewModelScope.launch(Dispatchers.IO) {

            val result = commonUseCase.revokeCancellation(
                CancellationRevokeRequest(
                    sharedPrefs.getCustomerId(),
                    sharedPrefs.getSessionId(),
                    sharedPrefs.getBaId(),
                    sharedPrefs.getSubscriptionId(), sharedPrefs.getSelectedPack()?.productId
                )
            )
            // Loading is cleared before the result is handled.
            setLoading(false)
            when (result) {

                is ApiResult.ApiSuccess -> {
                    // The cast assumes the success payload is a RevokeCancellationResponse; any
                    // other type throws ClassCastException inside the coroutine.
                    val data = result.data as RevokeCancellationResponse
                    if (data.code == 0) {
                        // Emit success response
                        _revokeCancellationLiveData.postValue(Resource(data))
                    } else {
                        setError(
                            ErrorModel(
                                data.code,
                                data.message
                                    ?: "The operation couldn’t be completed.",
                                data.title ?: "Something Went Wrong",
                                data.code
                            )
                        )
                    }
                }

                is ApiResult.ApiError -> {
                    val errorMessage = result.message ?: "The operation couldn’t be completed."
                    // Emit error response
                    setError(
                        ErrorModel(
                            code = result.code ?: 0,
                            message = errorMessage,
                        )
                    )
                }
            }
        }
    }

    fun fetchProRatedBalance(pack: PelteRel, tenure: Tenure) {
        postLoading(true)
        // Disposing cancels any earlier prorated request still in flight, so only the latest one
        // can post. A fresh composite is needed because a disposed CompositeDisposable immediately
        // disposes anything added to it later.
        paymentDisposable.dispose()
        paymentDisposable = CompositeDisposable()
        val selectedPack = PartnerPackLoader.pelteRel
        val isDefaultPack = selectedPack?.productId.equals("DEFAULT", ignoreCase = true)
        // Example: if the current pack's productId is "DEFAULT" in any case, it is sent unchanged.
        // If the pack has tenures [T1 not current, T2 current], "T2" is sent. If no tenure is
        // marked current, the pack's productId is sent. A null productId does not match "DEFAULT",
        // because the nullable equals returns false when only the receiver is null.
        val productId = if (isDefaultPack) {
            selectedPack?.productId
        } else {
            val currentTenureProductId =
                selectedPack?.tenure?.firstOrNull { it.currentTenure == true }?.tenureId

            currentTenureProductId ?: selectedPack?.productId
        }
        // The request pairs the current product id with the target tenure id. Success posts to
        // proRatedLiveData. Failure only calls showError and does not touch _rechargeError.
        commonUseCase.fetchProratedBalance(
            ProRatedBalanceRequest(
                prefs.getCustomerId(),
                prefs.getBaId(),
                productId,
                tenure.tenureId, prefs.getSessionToken()
            )
        )
            .subscribeOn(RxSchedulers.getComputation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<ProRatedResponse>() {
                override fun onSuccessResponse(t: ProRatedResponse) {
                    postLoading(false)
                    _proRatedLiveData.postValue(Resource(t))
                }

                // Registering the subscription in paymentDisposable lets the next
                // fetchProRatedBalance call cancel it.
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    paymentDisposable.add(d)
                }

                override fun onError(error: ErrorModel?) {
                    postLoading(false)
                    showError(error)
                }
            })
    }

    /**
     * Reports a Play purchase token to the backend. Whenever an add-pack response is stored, both
     * outcomes post an analytics event whose isFirstAttempt is true unless isRetry is exactly
     * true. Only a first attempt drives the UI on success: code 0 continues to postPaymentPayload,
     * and any other code clears loading and posts an error with an empty message. An ApiError
     * always clears loading and surfaces the error, retry or not.
     */
    fun sendTransactionIdOfGooglePlayBilling(
        externalTxnToken: String,
        paymentTxnId: String,
        isRetry: Boolean? = null
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = commonUseCase.sendGooglePlayTransactionId(
                externalTxnToken,
                sharedPrefs.getBaId(),
                paymentTxnId,
                isRetry
            )
            when (result) {
                is ApiResult.ApiSuccess -> {
                    // The cast assumes the success payload is a BaseResponse.
                    val body = result.data as BaseResponse
                    sharedPrefs.getAddPackResponse()?.data?.let { data ->
                        purchaseLiveData.postValue(
                            Resource(
                                PaymentDevEventModel(
                                    productId = data.payWithGooglePlay?.productId,
                                    paymentTransactionId = data.paymentTransactionId,
                                    responseCode = body.code.toString(),
                                    externalTxnToken = externalTxnToken,
                                    isFirstAttempt = isRetry != true
                                )
                            )
                        )
                    }
                    // A null isRetry counts the same as false. A successful retry therefore only
                    // records the analytics event and leaves the payment flow where it is.
                    if (isRetry == null || isRetry == false) {
                        if (body.code == 0) {
                            postPaymentPayload()
                        } else {
                            postLoading(false)
                            showError(ErrorModel(body.code, ""))
                            _rechargeError.postValue(Resource(ErrorModel(body.code, "")))
                        }
                    }
                }

                is ApiResult.ApiError -> {
                    // When the result has no code, responseCode becomes "-1". A null message is
                    // converted with toString and becomes the text "null".
                    sharedPrefs.getAddPackResponse()?.data?.let { data ->
                        purchaseLiveData.postValue(
                            Resource(
                                PaymentDevEventModel(
                                    productId = data.payWithGooglePlay?.productId,
                                    paymentTransactionId = data.paymentTransactionId,
                                    responseCode = result.code?.toString() ?: "-1",
                                    message = result.message.toString(),
                                    isFirstAttempt = isRetry != true
                                )
                            )
                        )
                    }
                    postLoading(false)
                    showError(ErrorModel(result.code ?: -1, result.message.toString()))
                    _rechargeError.postValue(Resource(ErrorModel(result.code ?: -1, result.message.toString())))
                }

                else -> {
                }
            }
        }
    }

    fun getCustomerId(): String? = prefs.getCustomerId()

    fun setPurchaseCompleted(value: Boolean) {
        purchaseCompleted = value
    }

    fun returnToNative(bundle: Bundle) {
        Log.d("goBackToNative", "bundle data $bundle")
        _returnToNativeLiveData.postValue(Resource(bundle))
    }

    fun setEligiblePackResponse(response: EligiblePackResponse?) {
        eligiblePacks = response
    }

    /**
     * Read-and-reset, so the completion is handled once per setPurchaseCompleted(true).
     */
    fun consumePurchaseCompleted(): Boolean {
        val value = purchaseCompleted
        purchaseCompleted = false
        return value
    }

    fun isPaymentEnabled() = prefs.isPaymentEnabled()

    /**
     * Answers (manage app enabled, web payment journey) from the eligibility call, storing them;
     * with [useLocalConfig], or when the call fails, from the values stored before.
     */
    fun checkManagedAppEligibility(useLocalConfig: Boolean, onResult: (Boolean, Boolean) -> Unit) {
        // With useLocalConfig true, no request is made and the callback runs synchronously with
        // the stored flags.
        if (useLocalConfig) return onResult(prefs.isManageAppEnabled(), prefs.isWebPaymentJourneyFlow())
        commonUseCase.fetchUserPlaybackEligibility()
            .subscribeOn(RxSchedulers.getComputation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<UserPlaybackEligibilityResponse>() {
                override fun onSuccessResponse(t: UserPlaybackEligibilityResponse) {
                    // The fresh values are saved before onResult runs, so later calls with
                    // useLocalConfig see them.
                    prefs.setManageAppEnabled(t.data.enableManageApp)
                    prefs.setWebPaymentJourneyFlow(t.data.webPaymentJourneyFlow)
                    onResult(t.data.enableManageApp, t.data.webPaymentJourneyFlow)
                }

                // On failure the caller gets the previously stored flags, which are whatever
                // SessionStore holds if no earlier call succeeded.
                override fun onError(error: ErrorModel?) {
                    onResult(prefs.isManageAppEnabled(), prefs.isWebPaymentJourneyFlow())
                }
            })
    }

    fun selectPack(pack: PelteRel) {
        selectedPackLiveData.postValue(Resource(pack))
    }

    fun postPelteRel(pack: PelteRel?) {
        _pelteRelLiveData.postValue(Resource(pack))
    }

    /**
     * A client counts as connected only when one exists and reports isReady.
     */
    fun isPaymentClientConnected(): Boolean {
        val client = paymentClient
        return client != null && client.isReady
    }

    fun getAccountId(): String? = prefs.getAccountId()

    fun postSelectedTenure(tenure: Tenure) {
        _selectedTenureLiveData.postValue(Resource(tenure))
    }

    fun setPartnerId(partnerId: String) {
        selectedPartnerId = partnerId
    }

    fun setPaymentFlag(enabled: Boolean) = prefs.setPaymentEnabled(enabled)

    /**
     * Requires that a successful add or modify response is already the current value of
     * addPackLiveData, not just stored in prefs. Because that value arrives through postValue, it
     * is visible only after the main thread has delivered it. The method creates a new
     * BillingManager, starts its connection with the purchase flags, then runs launchPurchaseJobs
     * on viewModelScope, passing the coroutine scope along.
     */
    fun launchGooglePlayBilling(
        context: Context,
        activity: Activity,
        gpbLaunchSuccessLambda: () -> Unit
    ) {
        val response = addPackLiveData.value?.data
        val payWithGooglePlay = response?.data?.payWithGooglePlay

        // isNullOrEmpty covers both a missing payWithGooglePlay block and empty fields. Any one of
        // the three gaps stops the flow with a generic error on both error channels.
        if (
            payWithGooglePlay?.basePlanTag.isNullOrEmpty() ||
            payWithGooglePlay?.productId.isNullOrEmpty() ||
            payWithGooglePlay?.accountId.isNullOrEmpty()
        ) {
            showError(ErrorModel(-1, "The operation couldn’t be completed.", "Something Went Wrong"))
            _rechargeError.postValue(
                Resource(ErrorModel(-1, "The operation couldn’t be completed.", "Something Went Wrong"))
            )
            return
        }

        val billingManager = BillingManager(context).also {
            paymentClient = it
        }

        // The connection is started before the purchase jobs are launched, and the shared
        // completion and retry-count LiveData are handed over at this point.
        billingManager.startConnection(
            purchaseCompletedLiveData,
            retryCountLiveData,
            sharedPrefs
        )

        viewModelScope.launch {
            launchPurchaseJobs(billingManager, this, activity, gpbLaunchSuccessLambda)
        }
    }

    /**
     * Does nothing when launchGooglePlayBilling has never run; onCleared calls it so the billing
     * connection does not outlive the view model.
     */
    fun endBillingConnection() {
        paymentClient?.endConnection()
    }

    fun getPaymentGatewayInfo(): ConfigResponse.PaymentGatewayInfo? {
        return prefs.getConfigResponse()?.data?.config?.paymentGatewayInfo
    }

    /**
     * Stores loginSource first, then loads the numbers. Success posts to previouslyUsedNumbers and
     * failure posts to rmnError; neither path uses showError. The subscription is registered
     * through addDisposable.
     */
    fun fetchPreviouslyUsedNumbers(loginSource: String) {
        this.loginSource = loginSource
        postLoading(true)
        commonUseCase.fetchPreviouslyUsedNumbers()
            .subscribeOn(RxSchedulers.getComputation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<PreviouslyUsedMobileNumbersResponse>(
                endPoint = "binge-mobile-services/pub/api/v1/user/login/rmn"
            ) {
                override fun onSuccessResponse(t: PreviouslyUsedMobileNumbersResponse) {
                    postLoading(false)
                    previouslyUsedNumbersLiveData.postValue(Resource(t))
                }

                override fun onError(error: ErrorModel?) {
                    postLoading(false)
                    // The non-null assertion throws NullPointerException if the callback ever
                    // delivers a null error.
                    rmnErrorLiveData.postValue(Resource(error!!))
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    addDisposable(d)
                }
            })
    }

    /**
     * Read-and-reset of the inherited redirectPending flag, so each pending redirect is reported
     * once.
     */
    fun consumeRedirectPending(): Boolean {
        val value = redirectPending
        redirectPending = false
        return value
    }

    fun getSessionToken(): String? = prefs.getSessionToken()

    fun getMyPlanVerbiages(): ConfigResponse.MyPlanVerbiages? {
        return prefs.getConfigResponse()?.data?.config?.myPlanVerbiages
    }

    fun isSubscriptionActive(): Boolean = sharedPrefs.isSubscriptionActive()

    override fun onCleared() {
        endBillingConnection()
    }

    /**
     * Posts an add-pack request. On code 0 the response is saved and posted for the billing steps.
     * On any other code both error channels fire. On a transport error the stored response and
     * cart id are also cleared.
     */
    fun startAddPack(
        packValidationResponse: PackValidationResponse?,
        selectedTenureID: String,
        selectedTenureAmount: String,
        payableAmount: String?,
        freemium: Boolean? = null,
        isFlexiPlanFlow: Boolean = false,
        isAmazonVideoChecked: Boolean = false,
        isAmazonReLinked: Boolean?,
        additionalHeaders: Map<String, String> = HashMap(),
        source: String? = null
    ) {
        postLoading(true)
        addPackStarted = true

        // The match is case-sensitive. Source "Binge_Trial" takes the pack id of the stored
        // free-trial offer, which may be null. "binge_trial" or any other source sends
        // selectedTenureID.
        val finalProductId = if (source.equals("Binge_Trial", ignoreCase = false)) {
            sharedPrefs.getBingeDayOfferResponse()?.data?.freeTrial?.packId
        } else {
            selectedTenureID
        }
        // The flexi flag is sent only when the caller requests the flexi flow and the current pack
        // also has flexiPlan true. Example: isFlexiPlanFlow true with no current pack sends false.
        val isFlexiPlan = isFlexiPlanFlow && (PartnerPackLoader.pelteRel?.flexiPlan ?: false)
        // With a validation response, its totalAmount and term dates are sent. Without one, the
        // amount falls back to selectedTenureAmount and both dates are empty strings.
        commonUseCase.addPack(
            AddPackRequest(
                prefs.getCustomerId(),
                finalProductId,
                prefs.getBaId(),
                packValidationResponse?.data?.totalAmount ?: selectedTenureAmount,
                packValidationResponse?.data?.term?.startDate ?: "",
                packValidationResponse?.data?.term?.endDate ?: "",
                "ENGLISH",
                "ANDROID",
                prefs.getSessionToken(), freemium, appsFlyerHelper.getAppsFlyerId(), isAmazonVideoChecked,
                flexiPlan = isFlexiPlan, isAmazonReLinked = isAmazonReLinked, source = source
            ),
            additionalHeaders
        )
            .subscribeOn(RxSchedulers.getComputation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<AddPackResponse>(endPoint = ADD_PACK_API_LBG) {
                override fun onSuccessResponse(t: AddPackResponse) {
                    postLoading(false)

                    if (t.code == 0) {
                        // The cart id and the Google Play flag are stored with every successful
                        // response. The full response is saved as JSON so getAddPackData,
                        // launchBillingFlow and sendTransactionIdOfGooglePlayBilling can read it
                        // later from prefs.
                        prefs.setLastPendingTxnCartId(t.data?.lastPendingTxnCartId)
                        prefs.setEnableGooglePlayPayment(
                            t.data?.enableGooglePlayPayment == true
                        )
                        _addPackLiveData.postValue(Resource(t))
                        prefs.setAddPackResponseJson(Gson().toJson(t))
                    } else {
                        _rechargeError.postValue(Resource(ErrorModel(t.code, t.message)))
                        showError(ErrorModel(t.code, t.message))
                    }
                }

                override fun onError(error: ErrorModel?) {
                    // Clearing the stored response and cart id keeps later billing steps from
                    // acting on an earlier pack. The error code defaults to 0 here.
                    sharedPrefs.setAddPackResponseJson(null)
                    sharedPrefs.setAddPackCartId(null)
                    postLoading(false)
                    showError(error)
                    _rechargeError.postValue(
                        Resource(
                            ErrorModel(
                                error?.code ?: 0,
                                error?.message
                            )
                        )
                    )
                }
            })
    }

    /**
     * Same flow as startAddPack against the modify endpoint. The product id is always
     * selectedTenureID, journeySource is passed through, and a transport error reports code -1
     * when none is given.
     */
    fun startModifyPack(
        packValidationResponse: PackValidationResponse?,
        selectedTenureID: String,
        selectedTenureAmount: String,
        payableAmount: String?,
        freemium: Boolean? = null,
        isFlexiPlanFlow: Boolean = false,
        isAmazonVideoChecked: Boolean = false,
        journeySource: String? = null,
        isAmazonReLinked: Boolean?,
        additionalHeaders: Map<String, String> = HashMap(),
    ) {
        postLoading(true)
        modifyPackStarted = true
        val isFlexiPlan = isFlexiPlanFlow && (PartnerPackLoader.pelteRel?.flexiPlan ?: false)
        // Amount fallback order: validation totalAmount, then payableAmount, then
        // selectedTenureAmount. Example: no validation response, payableAmount "349",
        // selectedTenureAmount "399" sends "349"; with payableAmount null it sends "399".
        commonUseCase.modifyPack(
            AddPackRequest(
                prefs.getCustomerId(),
                selectedTenureID,
                prefs.getBaId(),
                packValidationResponse?.data?.totalAmount ?: (payableAmount ?: selectedTenureAmount),
                packValidationResponse?.data?.term?.startDate ?: "",
                packValidationResponse?.data?.term?.endDate ?: "",
                "ENGLISH",
                "ANDROID",
                prefs.getSessionToken(), freemium, appsFlyerHelper.getAppsFlyerId(),
                isAmazonVideoChecked, journeySource, isFlexiPlan, isAmazonReLinked
            ), additionalHeaders
        )
            .subscribeOn(RxSchedulers.getComputation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<AddPackResponse>(endPoint = MODIFY_PACK_API_LBG) {
                override fun onError(error: ErrorModel?) {
                    sharedPrefs.setAddPackResponseJson(null)
                    sharedPrefs.setAddPackCartId(null)
                    postLoading(false)
                    showError(error)
                    _rechargeError.postValue(
                        Resource(
                            ErrorModel(
                                error?.code ?: -1,
                                error?.message
                            )
                        )
                    )
                }

                override fun onSuccessResponse(t: AddPackResponse) {
                    postLoading(false)

                    if (t.code == 0) {
                        prefs.setLastPendingTxnCartId(t.data?.lastPendingTxnCartId)
                        prefs.setEnableGooglePlayPayment(
                            t.data?.enableGooglePlayPayment == true
                        )
                        _addPackLiveData.postValue(Resource(t))
                        prefs.setAddPackResponseJson(Gson().toJson(t))
                    } else {
                        showError(ErrorModel(t.code, t.message))
                        _rechargeError.postValue(Resource(ErrorModel(t.code, t.message)))
                    }
                }
            })
    }

    /**
     * Does nothing when productDetails is null. It picks an offer token and starts a Play flow: an
     * upgrade of the given purchase, or a new purchase when purchase is null. Both paths attach
     * the account id and payment transaction id from the stored add-pack response when present,
     * and post the outcome through postPurchaseResult.
     */
    fun launchBillingFlow(
        productDetails: ProductDetails?,
        purchase: Purchase?,
        activity: Activity,
        tag: String,
        prorationMode: Int = 5
    ) {
        if (productDetails == null) return

        // Filter + pick best offer token
        val offerDetails = productDetails.subscriptionOfferDetails
        // Only the search tag is lowercased. An offer matches only if its tags contain that
        // lowercase string exactly, so a tag stored as "Monthly" does not match "monthly".
        val filteredOffers = if (offerDetails != null) filterOffersByTag(offerDetails, tag.lowercase()) else null
        val bestOfferToken = if (filteredOffers != null) findBestOfferToken(filteredOffers) else null

        // Extract extra info from stored `addPackResponse`
        val accountId = prefs.getAddPackResponse()?.data?.payWithGooglePlay?.accountId
        val paymentTransactionId = prefs.getAddPackResponse()?.data?.paymentTransactionId

        // The upgrade path passes the old purchase token and prorationMode (default 5) as the
        // replacement mode. When no offer list or token is available, nothing is launched and
        // nothing is posted.
        if (purchase != null) {
            val oldPurchaseToken = purchase.purchaseToken
            val params = if (bestOfferToken != null) {
                buildSubscriptionUpdateParams(
                    productDetails,
                    bestOfferToken,
                    oldPurchaseToken,
                    prorationMode,
                    accountId,
                    paymentTransactionId
                )
            } else {
                null
            }
            if (params != null) {
                // With no paymentClient, launchBillingFlow2 is skipped and postPurchaseResult
                // receives null.
                postPurchaseResult(paymentClient?.launchBillingFlow2(activity, params))
            }
        } else {
            val builder = if (bestOfferToken != null) {
                buildProductDetailsParams(productDetails, bestOfferToken)
            } else {
                null
            }
            if (builder != null) {
                accountId?.let { builder.setObfuscatedAccountId(it) }
                paymentTransactionId?.let { builder.setObfuscatedProfileId(it) }
                var billingResult: BillingResult? = null
                val client = paymentClient
                if (client != null) {
                    billingResult = client.launchBillingFlow2(activity, builder.build())
                }
                // Posted even when no client exists; the event's statusCode then becomes the text
                // "null".
                postPurchaseResult(billingResult)
            }
        }
    }

    /**
     * Reads the payload from the current addPackLiveData value, not from prefs. It therefore needs
     * a successful add or modify in this same view model instance. Without a payload, a generic
     * error with code -1 goes to both error channels.
     */
    fun postPaymentPayload() {
        val payload = _addPackLiveData.value?.data?.data?.paymentPayload

        if (payload != null) {
            _paymentPayloadLiveData.postValue(Resource(payload.toJsonObject()))
            return
        }
        showError(ErrorModel(-1, "The operation couldn’t be completed."))
        _rechargeError.postValue(Resource(ErrorModel(-1, "The operation couldn’t be completed.")))
    }

    fun validatePack(
        selectedTenureID: String,
        productId: String?,
        hasError: Boolean,
        errorMessage: String?,
        isValidationRequired: Boolean,
        selectedTenureAmount: String,
        payableAmount: String?,
        isAmazonVideoChecked: Boolean
    ) {
        // Loading is switched on before any branch, including the early error return.
        postLoading(true)
        // A caller-detected error is reported with errorMessage on both channels, and the backend
        // is not called.
        if (hasError) {
            _rechargeError.postValue(Resource(ErrorModel(message = errorMessage)))
            showError(ErrorModel(message = errorMessage))
            return
        }
        // Without validation, the same add-or-modify choice is made directly. Example: an active
        // pack not on free trial leads to startModifyPack. A DEACTIVE pack, a free-trial pack or
        // no pack leads to startAddPack.
        if (!isValidationRequired) {
            if (PartnerPackLoader.pelteRel != null) {
                val pack = PartnerPackLoader.pelteRel
                if (!pack?.subscriptionStatus.equals(SubscriptionStatus.DEACTIVE.status, ignoreCase = true)) {
                    if (PartnerPackLoader.pelteRel?.freeTrialStatus != true) {
                        startModifyPack(
                            null, selectedTenureID, selectedTenureAmount, payableAmount,
                            isAmazonVideoChecked = isAmazonVideoChecked, isAmazonReLinked = null
                        )
                        return
                    }
                }
            }
            startAddPack(
                null, selectedTenureID, selectedTenureAmount, payableAmount,
                isAmazonVideoChecked = isAmazonVideoChecked, isAmazonReLinked = null
            )
            return
        }
        // productId only decides whether validation runs; the request itself sends
        // selectedTenureID. When productId is null, nothing after this point runs.
        if (productId != null) {
            commonUseCase.validatePack(prefs.getBaId(), selectedTenureID)
                .subscribeOn(RxSchedulers.getComputation())
                .observeOn(AndroidSchedulers.mainThread())
                // Resubscribe each time the retry subject emits after a failure
                .retryWhen { retryHandler ->
                    retrySubject = SubjectPublisher.create()
                    (retryHandler as Flowable<Throwable>).zipWith(retrySubject.toFlowable(BackpressureStrategy.LATEST), BiFunction<Throwable, Any, Any> { _, t2 -> t2 })
                }
                .subscribeWith(object : ApiCallback<PackValidationResponse>(
                    endPoint = "/binge-mobile-services/api/v1/pack/validation/{baId}/{productId}"
                ) {
                    override fun onSuccessResponse(t: PackValidationResponse) {
                        when (t.code) {
                            // A passing validation response is forwarded, so its amount and term
                            // dates go into the add or modify request.
                            0 -> {
                                postLoading(false)
                                if (PartnerPackLoader.pelteRel != null) {
                                    val pack = PartnerPackLoader.pelteRel
                                    if (!pack?.subscriptionStatus.equals(
                                            SubscriptionStatus.DEACTIVE.status,
                                            ignoreCase = true
                                        )
                                    ) {
                                        if (PartnerPackLoader.pelteRel?.freeTrialStatus != true) {
                                            startModifyPack(
                                                t, selectedTenureID, selectedTenureAmount, payableAmount,
                                                isAmazonVideoChecked = isAmazonVideoChecked, isAmazonReLinked = null
                                            )
                                            return
                                        }
                                    }
                                }
                                startAddPack(
                                    t, selectedTenureID, selectedTenureAmount, payableAmount,
                                    isAmazonVideoChecked = isAmazonVideoChecked, isAmazonReLinked = null
                                )
                            }

                            // Code 20022 re-runs the whole of validatePack after a delay, up to
                            // MAX_RETRY_COUNT times. Loading stays on during the wait. Example:
                            // with the default 2-second delay and the limit of 5, the user can
                            // wait about 10 seconds before the sixth 20022 is shown as an error.
                            20022 -> {
                                if (retryCount < MAX_RETRY_COUNT) {
                                    // The delay in seconds comes from config newUserDelay, or 2
                                    // when the config or the field is missing.
                                    val newUserDelay = prefs.getConfigResponse()?.data?.config?.newUserDelay ?: 2
                                    Completable.timer(newUserDelay.toLong(), TimeUnit.SECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe {
                                            validatePack(
                                                selectedTenureID,
                                                productId,
                                                hasError,
                                                errorMessage,
                                                isValidationRequired,
                                                selectedTenureAmount,
                                                payableAmount,
                                                isAmazonVideoChecked
                                            )
                                        }
                                    // The counter is bumped on the main thread right after the
                                    // timer is scheduled, so it is already updated when the
                                    // delayed call checks it.
                                    retryCount += 1
                                    return
                                }
                                postLoading(false)
                                showError(ErrorModel(t.code, t.message))
                                _rechargeError.postValue(Resource(ErrorModel(t.code, t.message)))
                            }

                            else -> {
                                postLoading(false)
                                showError(ErrorModel(t.code, t.message))
                                _rechargeError.postValue(Resource(ErrorModel(t.code, t.message)))
                            }
                        }
                    }

                    override fun onError(error: ErrorModel?) {
                        postLoading(false)
                        showError(error)
                        _rechargeError.postValue(
                            Resource(
                                ErrorModel(
                                    error?.code ?: 0,
                                    error?.message
                                )
                            )
                        )
                    }
                })
        }
    }

    /**
     * Runs the add-or-modify choice without validation and with empty amounts, forwarding headers,
     * the flexi and Amazon flags, and journeySource (modify only). Modify sends the current pack's
     * productId, or "" when it has none.
     */
    fun addOrModifyPack(
        freemium: Boolean?,
        isFlexiPlanFlow: Boolean,
        isAmazonVideoChecked: Boolean,
        journeySource: String?,
        isAmazonReLinked: Boolean?,
        additionalHeaders: Map<String, String>,
        sourceOrFromScreenName: String
    ) {
        if (PartnerPackLoader.pelteRel != null) {
            val pack = PartnerPackLoader.pelteRel
            if (!pack?.subscriptionStatus.equals(SubscriptionStatus.DEACTIVE.status, ignoreCase = true)) {
                if (PartnerPackLoader.pelteRel?.freeTrialStatus != true) {
                    val productId = PartnerPackLoader.pelteRel?.productId ?: ""
                    startModifyPack(
                        null, productId, "", "", freemium, isFlexiPlanFlow, isAmazonVideoChecked,
                        journeySource, isAmazonReLinked, additionalHeaders
                    )
                    return
                }
            }
        }
        // Example: in the flexi flow, add sends the current pack's productId; outside it, add
        // sends "". sourceOrFromScreenName becomes the add-pack source, so "Binge_Trial" switches
        // startAddPack to the free-trial pack id.
        val productId = (if (isFlexiPlanFlow) PartnerPackLoader.pelteRel?.productId else null) ?: ""
        startAddPack(
            null, productId, "", "", freemium, isFlexiPlanFlow, isAmazonVideoChecked,
            isAmazonReLinked, additionalHeaders, sourceOrFromScreenName
        )
    }

    /**
     * Requests the wallet balance for a product and tenure. Code 0 runs onSuccess, saves the
     * response as JSON and posts it. Other codes and transport errors surface errors, unless
     * source is one of screenNames.
     */
    fun fetchWalletBalanceInternal(
        productId: String?,
        tenureId: String?,
        balanceFlag: Boolean = false,
        freemiumFlow: Boolean = false,
        source: String? = null,
        onSuccess: ((WalletBalanceResponse?) -> Unit)? = null,
    ) {
        this.balanceRequested = balanceFlag
        postLoading(true)
        commonUseCase.fetchWalletBalance(
            WalletBalanceRequest(
                prefs.getBaId()!!,
                tenureId,
                productId
            )
        )
            .subscribeOn(RxSchedulers.getComputation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<WalletBalanceResponse>() {
                override fun onSuccessResponse(t: WalletBalanceResponse) {
                    postLoading(false)
                    if (t.code == 0) {
                        // onSuccess runs before the response is saved and posted, so it cannot
                        // read this balance back from prefs.
                        onSuccess?.invoke(t)
                        val json = Gson().toJson(t)
                        prefs.setWalletBalanceJson(json)
                        _walletBalanceLiveData.postValue(Resource(t))
                    } else if (source != null && screenNames.contains(source)) {
                        _walletBalanceLiveData.postValue(Resource(WalletBalanceResponse()))
                    } else {
                        _rechargeError.postValue(Resource(ErrorModel(t.code, t.message)))
                        showError(ErrorModel(t.code, t.message))
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    addDisposable(d)
                }

                override fun onError(error: ErrorModel?) {
                    postLoading(false)
                    if (source != null && screenNames.contains(source)) {
                        _walletBalanceLiveData.postValue(Resource(WalletBalanceResponse()))
                    } else {
                        showError(error)
                        _rechargeError.postValue(
                            Resource(
                                ErrorModel(
                                    error?.code ?: 0,
                                    error?.message
                                )
                            )
                        )
                    }
                }
            })
    }

    fun fetchEligiblePacks() {
        postLoading(true)

        // Logged-in users get their subscription plans for the BA id, with an empty string when
        // the session token is null; guests get the guest eligibility list.
        val request =
            if (prefs.isLoggedIn()) {
                commonUseCase.fetchSubscriptionPlans(prefs.getBaId(), prefs.getSessionToken() ?: "")
            } else {
                commonUseCase.fetchEligiblePacksForGuest()
            }

        request.subscribeOn(RxSchedulers.getComputation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<EligiblePackResponse>() {
                override fun onSuccessResponse(t: EligiblePackResponse) {
                    postLoading(false)
                    if (t.code == 0) {
                        setEligiblePackResponse(t)
                        _eligiblePacksLiveData.postValue(Resource(t))
                        // refreshPacks runs after the response is cached by
                        // setEligiblePackResponse, so it works on this response. A non-zero code
                        // leaves the earlier cache and adapters unchanged.
                        refreshPacks()
                    } else {
                        showError(ErrorModel(t.code, t.message))
                    }
                    postLoading(false)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    addDisposable(d)
                }

                override fun onError(error: ErrorModel?) {
                    postLoading(false)
                    showError(error)
                }
            })
    }

    /**
     * Code 0 posts to payByDthSuccessLiveData. Four specific codes go to _accountError and
     * _rechargeError without showError. Every other code and transport errors go to showError and
     * _rechargeError.
     */
    fun payByDthBalance(payByDTHBalanceRequest: PayByDTHBalanceRequest) {
        postLoading(true)
        commonUseCase.payByDTHBalance(payByDTHBalanceRequest)
            .subscribeOn(RxSchedulers.getComputation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<BaseResponse>() {
                override fun onSuccessResponse(t: BaseResponse) {
                    postLoading(false)

                    when (t.code) {
                        0 -> {
                            _payByDthSuccessLiveData.postValue(Resource(t))
                        }

                        1000106, 1000107, 111133456, 111133457 -> {
                            _accountError.postValue(Resource(ErrorModel(t.code, t.message)))
                            _rechargeError.postValue(Resource(ErrorModel(t.code, t.message)))
                        }

                        else -> {
                            showError(ErrorModel(t.code, t.message))
                            _rechargeError.postValue(Resource(ErrorModel(t.code, t.message)))
                        }
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    addDisposable(d)
                }

                override fun onError(error: ErrorModel?) {
                    postLoading(false)
                    showError(error)
                    _rechargeError.postValue(
                        Resource(
                            ErrorModel(
                                error?.code ?: 0,
                                error?.message
                            )
                        )
                    )
                }
            })
    }

    fun fetchCurrentSubscription() {
        postLoading(true)
        commonUseCase.fetchCurrentSubscriptionStatus(
            prefs.getBaId(),
            prefs.getCustomerId(),
            prefs.getSubscriptionId()
        )
            .subscribeOn(RxSchedulers.getComputation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<PurchasePackResponse>(
                endPoint = "binge-mobile-services/api/v2/subscription/current"
            ) {

                override fun onSuccessResponse(t: PurchasePackResponse) {
                    postLoading(false)
                    when (t.code) {
                        0 -> {
                            // The subscription is stored before subscriptionCheck runs in a
                            // main-scope coroutine, so the check sees the fresh data.
                            prefs.setCurrentSubscription(
                                t.data, subscriptionAnalytics
                            )

                            viewModelScope.launch {
                                subscriptionCheck(t)
                            }
                        }

                        // This code builds a dialog error from text supplied in the response, with
                        // fixed title and message fallbacks and an optional primary button label.
                        100059 -> {
                            val errorModel = ErrorModel(
                                code = t.code,
                                message = t.data?.logoutDialogDescription
                                    ?: "You may have one or more cancelled plan(s). Please login again to subscribe to a new plan.",
                                title = t.data?.logoutDialogTitle ?: "Cancelled Plan(s)",
                                dialogPrimaryBtnCtaText = t.data?.logoutDialogPrimaryCTA
                            )
                            showError(errorModel)
                        }

                        else -> {
                            showError(ErrorModel(t.code, t.message))
                        }
                    }
                }

                override fun onError(error: ErrorModel?) {
                    postLoading(false)
                    showError(error)
                }
            })
    }

    /**
     * Sends the unlink choices from the request. Code 0 posts to a private LiveData and tracks
     * cancellation analytics with the returned expiry dates. Other codes and transport errors only
     * call showError.
     */
    fun cancelFreemiumSubscription(cancellationRequest: PackActionRequest) {
        postLoading(true)
        commonUseCase.cancelFreemiumSubscription(
            FreemiumSubscriptionCancellationRequest(
                prefs.getCustomerId(),
                prefs.getBaId(),
                unlinkAddOns = cancellationRequest.unlinkAddOns,
                unlinkFreemiumPlan = cancellationRequest.unlinkFreemiumPlan
            )
        )
            .subscribeOn(RxSchedulers.getComputation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<FreemiumCancellationResponse>() {
                override fun onSuccessResponse(t: FreemiumCancellationResponse) {
                    postLoading(false)
                    if (t.code == 0) {
                        freemiumCancellationLiveData.postValue(Resource(t))
                        subscriptionAnalytics.trackCancellationAll(
                            t.data?.bingeSubscriptionExpiryDate,
                            t.data?.amazonPrimeVideoExpiryDate
                        )
                    } else {
                        showError(ErrorModel(t.code, t.message))
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    addDisposable(d)
                }

                override fun onError(error: ErrorModel?) {
                    postLoading(false)
                    showError(error)
                }
            })
    }

    /**
     * Negation of the inherited isNonDthUser.
     */
    fun isUserActiveOnDth() = !isNonDthUser()

    /**
     * Only tenureId is forwarded; the wallet request goes out with a null product id and default
     * flags.
     */
    fun fetchAddPack(proratedAmount: String?, tenureId: String?) = fetchWalletBalanceInternal(null, tenureId)

    fun recharge(sessionToken: String?, rechargeSource: String, packId: String?) =
        startRecharge(subscriptionId = packId, sourceForBE = rechargeSource)

    fun getAddPackData(): AddPackResponse.Data? {
        // Reads the add-pack response saved as JSON by startAddPack or startModifyPack; it returns
        // null once a failed request has cleared it.
        return sharedPrefs.getAddPackResponse()?.data
    }

    fun getPackAmount(): String? = getAddPackData()?.amount

    /**
     * Clears loading and posts the pair as a Resource.Error for observers of
     * paymentFailureLiveData.
     */
    internal fun handleResult(result: Pair<Int, String>) {
        postLoading(false)
        paymentFailureLiveData.postValue(Resource.Error<Any>(result))
    }

    // Index of the cheapest pack that includes the selected partner
    private fun refreshPacks() {
        // With nothing cached, nothing is posted and the adapters keep their current content.
        val response = eligiblePacks ?: return
        val packsWithComponent = ArrayList<PelteRel>()
        var selectedIndex = -1
        response.data?.let { packs ->
            var lowestPrice = Int.MAX_VALUE
            // A pack wins when any of its components lists the selected partner as included, and
            // only a strictly lower formattedPrice replaces the pick, so ties keep the earlier
            // pack. Example: prices [299, 199, 199], all including the partner, give index 1.
            packs.forEachIndexed { index, pack ->
                for (component in pack.componentList) {
                    if (component.componentName.equals(pack.productId, ignoreCase = true)) {
                        packsWithComponent.add(pack)
                    }
                    val partner = component.partnerList.firstOrNull {
                        // A null selectedPartnerId matches included partners whose partnerId is
                        // also null.
                        it.included == true && it.partnerId == selectedPartnerId
                    }
                    if (partner != null && lowestPrice > pack.formattedPrice) {
                        lowestPrice = pack.formattedPrice
                        selectedIndex = index
                    }
                }
            }
        }
        // Both adapters receive every pack, not only the matching ones; packsAdapter is given a
        // fresh ArrayList copy.
        response.data?.let { packs ->
            pelteRelAdapter.updatePacks(packs)
            val items = ArrayList<PelteRel>()
            items.addAll(packs)
            packsAdapter.setPacks(items)
        }
        selectedPackIndexLiveData.postValue(Resource(selectedIndex))
    }

    /**
     * Posts a "GPB" analytics event with the Play response code, but only when an add-pack
     * response is stored; a null BillingResult gives the status text "null".
     */
    private fun postPurchaseResult(billingResult: BillingResult?) {
        sharedPrefs.getAddPackResponse()?.data?.let { safeData ->
            purchaseLiveData.postValue(
                Resource(
                    PaymentDevEventModel(
                        productId = safeData.payWithGooglePlay?.productId,
                        paymentTransactionId = safeData.paymentTransactionId,
                        packName = safeData.productName,
                        statusCode = billingResult?.responseCode.toString(),
                        message = "GPB"
                    )
                )
            )
        }
    }

    /**
     * Keeps the offers whose tag list contains tag, in their original order.
     */
    private fun filterOffersByTag(
        offers: List<ProductDetails.SubscriptionOfferDetails>,
        tag: String,
    ): List<ProductDetails.SubscriptionOfferDetails> {
        val filtered = mutableListOf<ProductDetails.SubscriptionOfferDetails>()
        for (offer in offers) {
            if (offer.offerTags.contains(tag)) {
                filtered.add(offer)
            }
        }
        return filtered
    }

    // Pick best offer token from list
    private fun findBestOfferToken(offerDetails: List<ProductDetails.SubscriptionOfferDetails>): String {
        // Takes the offer holding the cheapest single pricing phase across all offers, using
        // strict comparison so the first lowest wins. Example: offer A phases [0, 199000000] and
        // offer B [99000000] gives A, because its 0-micros phase is the lowest.
        var bestOfferToken = ""
        if (offerDetails.isNotEmpty()) {
            var minCost = Long.MAX_VALUE
            for (offer in offerDetails) {
                for (phase in offer.pricingPhases.pricingPhaseList) {
                    if (phase.priceAmountMicros < minCost) {
                        minCost = phase.priceAmountMicros
                        bestOfferToken = offer.offerToken
                    }
                }
            }
        }
        return bestOfferToken
    }

    // Build product details params
    private fun buildProductDetailsParams(
        offer: ProductDetails,
        bestOfferToken: String
    ): BillingFlowParams.Builder = BillingFlowParams.newBuilder()
        .setProductDetailsParamsList(
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(offer)
                    .setOfferToken(bestOfferToken)
                    .build()
            )
        )

    // Build subscription update params
    private fun buildSubscriptionUpdateParams(
        offer: ProductDetails,
        bestOfferToken: String,
        oldPurchaseToken: String,
        prorationMode: Int,
        accountId: String?,
        paymentTransactionId: String?
    ): BillingFlowParams {
        return BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(offer)
                        .setOfferToken(bestOfferToken)
                        .build()
                )
            )
            .setSubscriptionUpdateParams(
                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldPurchaseToken(oldPurchaseToken)
                    .setSubscriptionReplacementMode(prorationMode)
                    .build()
            )
            .apply {
                // Each id is set only when present, so a missing stored add-pack response still
                // lets the update launch.
                accountId?.let { setObfuscatedAccountId(it) }
                paymentTransactionId?.let { setObfuscatedProfileId(it) }
            }
            .build()
    }

    companion object {
        private const val MAX_CURRENT_PURCHASES_ALLOWED = 1
        /**
         * Caps how many times validatePack re-runs after code 20022.
         */
        private const val MAX_RETRY_COUNT = 5
        /**
         * These paths are passed to ApiCallback as endPoint labels for the modify and add calls.
         */
        private const val MODIFY_PACK_API_LBG = "/binge-mobile-services/api/v1/subscription/modify/pack"
        private const val ADD_PACK_API_LBG = "/binge-mobile-services/api/v1/subscription/add/pack"

        /**
         * Simple class names matched against the source argument of fetchWalletBalanceInternal. A
         * match turns wallet errors into an empty response; "LandingActivity" is listed as a
         * literal name.
         */
        val screenNames = setOf(
            SubscriptionTenureBottomSheetDialogFragment::class.java.simpleName,
            PaymentJourneyActivity::class.java.simpleName,
            "LandingActivity",
            FreemiumSubscriptionActivity::class.java.simpleName
        )
    }
}
