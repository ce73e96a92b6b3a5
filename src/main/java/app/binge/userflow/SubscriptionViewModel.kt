/*
 * Drives sign-in, account migration, subscription, offer and QR-login flows. It calls the remote
 * data source (RxJava singles for some calls, suspend functions returning ApiResult for others),
 * writes results into the session store and the user local store, and publishes them through
 * LiveData, StateFlow and SharedFlow fields that screens observe. The Rx calls switch to the main
 * thread before their callbacks run. Several register with addDisposable, and a few keep their own
 * handle so that a new call disposes the previous one. One path runs generateAID for an anonymous
 * id, then createOrUpdateUser, then storeSubscriptionDetails to persist the profile and start the
 * realtime channel. fetchCurrentSubscription loads the current pack, or turns to
 * migrateUserAndLogin when no DTH status is stored.
 */
package app.binge.userflow

import app.network.ApiCallback
import app.ui.base.BaseViewModel
import app.util.PartnerPackLoader
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.requests.NewBingeUserRequest
import com.torlalin.binge.data.networking.models.response.AnonymousResponse
import com.torlalin.binge.data.networking.models.response.MigrateUserResponse
import com.torlalin.binge.data.networking.models.response.NewBingeUserResponse
import com.torlalin.binge.data.networking.models.response.PurchasePackResponse
import io.reactivex.disposables.Disposable
import app.analytics11.buildAnalyticsParams
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import appsflyer.AppsFlyerHelper
import com.google.gson.Gson
import com.torlalin.binge.data.database.AppDatabase
import com.torlalin.binge.data.networking.models.requests.PaymentStatusRequest
import com.torlalin.binge.data.networking.models.requests.ValidateContentRatingRequest
import com.torlalin.binge.data.networking.models.requests.WalletBalanceRequest
import com.torlalin.binge.data.networking.models.response.AgeRatingsResponse
import com.torlalin.binge.data.networking.models.response.BaseResponse
import com.torlalin.binge.data.networking.models.response.BingeDayOffer
import com.torlalin.binge.data.networking.models.response.BingeDayOfferResponse
import com.torlalin.binge.data.networking.models.response.UserAnalyticsData
import com.torlalin.binge.data.networking.models.response.ConfigResponse
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.EligiblePackResponse
import com.torlalin.binge.data.networking.models.response.LeftMenuItem
import com.torlalin.binge.data.networking.models.response.LeftMenuResponse
import com.torlalin.binge.data.networking.models.response.PelteRel
import com.torlalin.binge.data.networking.models.response.PackVerbiageResponse
import com.torlalin.binge.data.networking.models.response.PaymentStatusResponse
import com.torlalin.binge.data.networking.models.response.PreviouslyUsedMobileNumbersResponse
import com.torlalin.binge.data.networking.models.response.QRCodeLoginDetailsResponse
import com.torlalin.binge.data.networking.models.response.SwitchAccountResponse
import com.torlalin.binge.data.networking.models.response.UserPlaybackEligibilityResponse
import com.torlalin.binge.data.networking.models.response.ValidateContentRatingResponse
import com.torlalin.binge.data.networking.models.response.WalletBalanceResponse
import com.torlalin.binge.pubnub.PubnubHelper
import app.home.rail.CategoryAdapter
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moengage.MoEngageHelper
import app.network.ApiResult
import app.network.ApiCallback as BaseObserver
import app.account.SessionStore
import app.account.UserLocalStore
import app.remote.CommonRemoteDataSource
import resources.Resource
import app.analytics3.AnalyticsTracker
import analytics.subscription.SubscriptionAnalytics
import app.util.BingeAccountStatus
import app.util.Logger
import util.Navigation
import util.PaymentSource
import app.util.StringUtils

/**
 * Nearly every method reads or writes session state through sharedPrefs. dataStorePrefs is written
 * only from coroutines.
 */
open class SubscriptionViewModel(
    val useCase: CommonRemoteDataSource,
    private val moEngageHelper: MoEngageHelper,
    private val database: AppDatabase,
    val subscriptionAnalytics: SubscriptionAnalytics,
    private val splashAnalytics: AnalyticsTracker,
    private val pubnubHelper: PubnubHelper,
    val sharedPrefs: SessionStore,
    val dataStorePrefs: UserLocalStore,
    private val appsFlyerHelper: AppsFlyerHelper,
) : BaseViewModel() {
    /**
     * The popup settings here are set only by initPopupConfig, and fsPopupCount also by
     * onFsPopupClosed. They keep their defaults until initPopupConfig runs.
     */
    var isFsPopupEnabled: Boolean = false
        private set
    var ftvLaunchFrequency: Int = 0
        private set
    /**
     * Handle of the last current-subscription request, which fetchCurrentSubscription disposes
     * before starting a new one. Like the other lateinit handles, it is checked with isInitialized
     * first because it stays unset until the first request subscribes.
     */
    private lateinit var currentSubscriptionCallDisposable: Disposable
    private lateinit var loginDisposable: Disposable
    private var eligiblePack: EligiblePackResponse? = null
    var eligibleFlag: Boolean = false
    var isFromMultiSubScreen: Boolean = false
    /**
     * generateAID and migrateUserAndLogin share this counter. Each re-enters itself only while it
     * is below 3, and the count carries over between calls.
     */
    open var retryCount: Int = 0
    private lateinit var paymentStatusDisposable: Disposable
    /**
     * Elapsed-realtime stamp of the last call to getPreviouslyUsedMobileNumbers, used for its
     * one-second throttle.
     */
    private var lastRequestTime: Long = 0L
    var fsPopupCount: Int = 0
        private set
    var appLaunchCount: Int = 0
        private set
    var ftvDismissFrequency: Int = 0
        private set

    private val logTag: String = Logger.getTag(this)
    /**
     * Starts as a Resource wrapping null, so collectors get an empty value before any QR lookup.
     */
    private val _qrLoginDetails = MutableStateFlow<Resource<QRCodeLoginDetailsResponse?>>(Resource(null))
    val qrLoginDetails: StateFlow<Resource<QRCodeLoginDetailsResponse?>> = _qrLoginDetails.asStateFlow()
    var loginSource: String = "OTHERS"
        private set
    private var _loginTrigger = MutableStateFlow(Resource(false))
    val loginTrigger: StateFlow<Resource<Boolean>> = _loginTrigger.asStateFlow()
    private val packDetail = MutableStateFlow(Resource(false))
    fun packDetailFlow(): StateFlow<Resource<Boolean>> = packDetail.asStateFlow()
    /**
     * There is no replay buffer, so a message emitted while nothing collects messageFlow is lost.
     */
    private val _messageFlow = MutableSharedFlow<String>()
    val messageFlow: SharedFlow<String> = _messageFlow.asSharedFlow()

    private val _previouslyUsedNumbersLiveData = MutableLiveData<Resource<PreviouslyUsedMobileNumbersResponse>>()
    private val _previouslyUsedNumbersErrorLiveData = MutableLiveData<Resource<ErrorModel>>()
    private val previouslyUsedNumbersLiveData: LiveData<Resource<PreviouslyUsedMobileNumbersResponse>> =
        _previouslyUsedNumbersLiveData
    private val previouslyUsedNumbersErrorLiveData: LiveData<Resource<ErrorModel>> =
        _previouslyUsedNumbersErrorLiveData
    private val _loginStatusLiveData = MutableLiveData<Resource<Any?>>()
    private val loginStatusLiveData: LiveData<Resource<Any?>> = _loginStatusLiveData
    private val _validateRatingLiveData = MutableLiveData<Resource<ValidateContentRatingResponse>>()
    private val _ratingErrorLiveData = MutableLiveData<Resource<ErrorModel>>()
    private val _leftMenuLiveData = MutableLiveData<Resource<List<LeftMenuItem>>>()
    private val _categoriesLiveData = MutableLiveData<Resource<Pair<String, String>?>?>()
    private val validateRatingLiveData: LiveData<Resource<ValidateContentRatingResponse>> = _validateRatingLiveData
    private val ratingErrorLiveData: LiveData<Resource<ErrorModel>> = _ratingErrorLiveData
    private var _navigationLiveData = MutableLiveData<Resource<Navigation.Destination>>()
    private var _offerLiveData = MutableLiveData<Resource<Any?>>()
    private var _reloadLiveData = MutableLiveData<Resource<Boolean>>()
    private var _currentSubscriptionLiveData = MutableLiveData<Resource<PurchasePackResponse>>()
    private var _dismissLiveData = MutableLiveData<Resource<Boolean>>()
    private var _deviceRegistrationLiveData = MutableLiveData<Resource<Boolean>>()
    private var _qrLoginErrorLiveData = MutableLiveData<Resource<ErrorModel>>()
    private var _qrCodeExpiredLiveData = MutableLiveData<Resource<Boolean>>()
    private var _qrLoginSuccessLiveData = MutableLiveData<Resource<Boolean>>()
    private var _eligiblePackLiveData = MutableLiveData<Resource<EligiblePackResponse>>()
    private var _toggleLiveData = MutableLiveData<Resource<Boolean>>()
    /**
     * Property initialisers run top to bottom, so _categoriesLiveData must be declared above this
     * line. The adapter is built during construction with that LiveData and the stored selected
     * category.
     */
    private val categoryManager: CategoryAdapter = CategoryAdapter(_categoriesLiveData, sharedPrefs.getSelectedCategory())
    private var _paymentStatusLiveData = MutableLiveData<Resource<PaymentStatusResponse>>()
    private val _migrateUserLiveData = MutableLiveData<Resource<MigrateUserResponse>>()
    private val migrateUserLiveData: MutableLiveData<Resource<MigrateUserResponse>> = _migrateUserLiveData
    private var _actionLiveData = MutableLiveData<Resource<Any?>>()
    private var _switchAccountLiveData = MutableLiveData<Resource<SwitchAccountResponse>>()
    var sourceForApi: String = ""
        private set

    /**
     * Reuses a stored anonymous id when an authorization token is also stored; otherwise it
     * requests a new id. Whenever an id is known, createCampaign and setMoEngageAnonymousId run,
     * and createOrUpdateUser runs when createUser is true. Example: id and token stored,
     * createUser false → campaign and analytics id only, with no request for a new id.
     */
    fun generateAID(
        createUser: Boolean = false,
        request: NewBingeUserRequest? = null,
        anonymousApi: Boolean = false,
        deviceId: String,
        showPinEverytime: Boolean,
        campaignData: String? = null,
    ) {
        val aid = sharedPrefs.getAnonymousId()
        // The campaign is created for any stored id, even when a new id is then requested below.
        if (aid != null) {
            createCampaign(campaignData, aid)
        }
        Logger.debug("CommonViewModel", "aid: $aid")
        if (aid != null) {
            val token: CharSequence? = sharedPrefs.getAuthorizationToken()
            // An empty token counts as missing, so a new id is requested.
            if (token != null && token.length != 0) {
                if (createUser) {
                    createOrUpdateUser(anonymousApi, request, deviceId, showPinEverytime)
                }
                setMoEngageAnonymousId(aid)
                return
            }
        }
        useCase.generateAnonymousId()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                // Each failure re-enters generateAID while retryCount is below 3.
                if (retryCount < 3) {
                    retryCount = retryCount + 1
                    generateAID(createUser, request, anonymousApi, deviceId, showPinEverytime)
                }
            }
            .retryWhen { retryHandler ->
                // Each retry waits for an emission of the shared retry subject
                val subject = PublishSubject.create<Any>()
                setQueryProcessor(subject)
                (retryHandler as Flowable<Throwable>).zipWith(
                    getQueryProcessor().toFlowable(BackpressureStrategy.LATEST),
                    BiFunction { _: Throwable, t2: Any -> t2 }
                )
            }
            .subscribeWith(object : BaseObserver<BaseResponse>() {
                override fun onSuccessResponse(t: BaseResponse) {
                    // The response body is not read. The new id is read back from the session
                    // store, and nothing else runs if it is absent.
                    val generatedAid = sharedPrefs.getAnonymousId() ?: return
                    createCampaign(campaignData, generatedAid)
                    if (createUser) {
                        createOrUpdateUser(anonymousApi, request, deviceId, showPinEverytime)
                    }
                    setMoEngageAnonymousId(generatedAid)
                }

                override fun onError(errorModel: ErrorModel?) {}
            })
    }

    /**
     * Fetches the numbers offered on the login screen. Disposing the previous handle first means
     * only the latest request posts a result. Loading stays on until one of the callbacks clears
     * it.
     */
    private fun requestLoginRmn() {
        setLoading(true)
        if (this::loginDisposable.isInitialized) {
            loginDisposable.dispose()
        }
        useCase.fetchPreviouslyUsedMobileNumbers()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<PreviouslyUsedMobileNumbersResponse>(
                apiPath = "binge-mobile-services/pub/api/v1/user/login/rmn"
            ) {
                override fun onSuccessResponse(t: PreviouslyUsedMobileNumbersResponse) {
                    setLoading(false)
                    _previouslyUsedNumbersLiveData.postValue(Resource(t))
                }

                override fun onError(errorModel: ErrorModel?) {
                    setLoading(false)
                    _previouslyUsedNumbersErrorLiveData.postValue(Resource(errorModel!!))
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    loginDisposable = d
                    addDisposable(d)
                }
            })
    }

    /**
     * Copies the create/update response into the session store, then tracks analytics, starts the
     * realtime channel and saves the launch count. The user and device tokens are first copied
     * from the login tokens and then replaced by the response's own tokens when present, so this
     * order decides which tokens win.
     */
    private fun storeSubscriptionDetails(data: NewBingeUserResponse, adId: String, trackLogin: Boolean) {
        val userData = data.bingeUserData
        userData?.dthStatus?.let { sharedPrefs.setDthStatus(it) }
        sharedPrefs.setUserToken(sharedPrefs.getLoginUserToken())
        sharedPrefs.setDeviceToken(sharedPrefs.getLoginDeviceToken())
        sharedPrefs.setDthAccountStatus(userData?.dthAccountStatus ?: BingeAccountStatus.ACTIVE.status)
        userData?.accountSubStatus?.let { sharedPrefs.setAccountSubStatus(it) }
        sharedPrefs.setDelinkedUser(userData?.delinkedUser == true)
        // Delinked users are stored with saId and all others with bingeSubscriberId. Without user
        // data the value is null.
        val saIdValue = if (userData?.delinkedUser == true) userData.saId else userData?.bingeSubscriberId
        sharedPrefs.setSaId(saIdValue)
        sharedPrefs.setFsTaken(userData?.fsTaken ?: false)
        sharedPrefs.setDeviceSerialNumber(userData?.deviceSerialNumber ?: "")
        sharedPrefs.setLoggedIn(true)
        sharedPrefs.setSubscriptionId(userData?.subscriptionId)
        userData?.userAuthenticateToken?.let { sharedPrefs.setUserToken(it) }
        userData?.deviceAuthenticateToken?.let { sharedPrefs.setDeviceToken(it) }
        sharedPrefs.setSubscriptionType(userData?.subscriptionType ?: "")
        // The ids, the subscription and its JSON copy are stored only when the response has a
        // baId, and subscriberId must then be non-null.
        if (userData?.baId != null) {
            userData.baId?.let { sharedPrefs.setBaId(it) }
            sharedPrefs.setSubscriberId(userData.subscriberId!!)
            userData.profileId?.let { sharedPrefs.setProfileId(it) }
            sharedPrefs.saveBingeSubscription(userData)
            sharedPrefs.setBingeUserJson(Gson().toJson(userData))
        }
        userData?.mixpanelid?.let { sharedPrefs.setMixpanelId(it) }
        userData?.referenceId?.let { sharedPrefs.setReferenceId(it) }
        // The RMN is set on the object after the JSON copy above was made.
        userData?.setRmn(sharedPrefs.getRmn())

        val params = sharedPrefs.buildAnalyticsParams(adId, trackLogin)
        userData?.let { splashAnalytics.trackSubscriptionMixpanel(it, "", params) }
        splashAnalytics.setUserProperty("RMN", sharedPrefs.getRmn())

        // Old-stack DTH users keep sub_<subscriberId>. Everyone else gets the new-stack channel
        // name when the flag is on and the name is non-empty, otherwise rmn_<rmn>. Example: status
        // "Non DTH User" with the flag off and a stored RMN of 9876 → "rmn_9876".
        var channelName = "sub_" + sharedPrefs.getSubscriberId()
        val channelRmn = "rmn_" + sharedPrefs.getRmn()
        if (userData?.dthStatus != "DTH With Binge Old Stack") {
            val newStackEnabled = userData?.enableAccountPubnubChannelForNewStack == true
            val newStackChannel = userData?.channelNameForNewStackUser
            channelName = if (newStackEnabled && !newStackChannel.isNullOrEmpty()) newStackChannel else channelRmn
        }
        pubnubHelper.initiatePubnub(channelName)
        sharedPrefs.setParentalPinExist(userData?.parentalPinExist ?: false)
        if (userData?.ageRatingName != null && userData.ageRatingMasterMapping != null) {
            val ratings = AgeRatingsResponse().AgeRatings()
            ratings.ageRatingName = userData.ageRatingName
            ratings.ageRatingMasterMapping = userData.ageRatingMasterMapping
            sharedPrefs.setAgeRatings(ratings)
        }
        // This runs on the IO dispatcher after the method returns, so the count may land after
        // later reads. A missing counter is saved as 0.
        viewModelScope.launch(Dispatchers.IO) {
            dataStorePrefs.saveLaunchCount(userData?.appLaunchCounter ?: 0)
        }
    }

    /**
     * Only a String conversion value counts. Any other type, or a missing key, gives null, and
     * createCampaign then skips the request.
     */
    private fun getMediaSource(): String? {
        val value = appsFlyerHelper.getConversionData("media_source")
        if (value is String) {
            return value
        }
        return null
    }

    /**
     * Disposes any payment-status request still in flight, so only the newest order's result is
     * posted, and clears the loading flag.
     */
    private fun cancelPaymentStatusCall() {
        if (this::paymentStatusDisposable.isInitialized) {
            paymentStatusDisposable.dispose()
        }
        setLoading(false)
    }

    /**
     * Calls the suspend API on IO and switches to Main only to deliver a successful result. Errors
     * never reach the callback.
     */
    fun fetchUserDetails(onFetched: ((Any?) -> Unit)?) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = useCase.fetchUserDetails(sharedPrefs.getSid(), profileId = sharedPrefs.getProfileId())
            if (result is ApiResult.ApiSuccess) {
                withContext(Dispatchers.Main) {
                    onFetched?.invoke(result.data)
                }
            }
        }
    }

    fun getValidateRatingLiveData(): LiveData<Resource<ValidateContentRatingResponse>> = validateRatingLiveData

    /**
     * Runs on viewModelScope's main dispatcher. Without a stored cart id it logs and returns
     * without a request. Success stores the analytics data; every other outcome only clears the
     * loading flag.
     */
    fun fetchUserAnalyticsData() {
        viewModelScope.launch {
            val profileId = sharedPrefs.getProfileId() ?: ""
            val rmn = sharedPrefs.getRmn()
            val sid = sharedPrefs.getSid()
            val subscriberId = sharedPrefs.getSubscriberId()
            val cartId = sharedPrefs.getCartId()
            if (cartId == null) {
                Logger.info(logTag, "fetchUserAnalyticsData :: cartId is null")
                return@launch
            }
            when (val result = useCase.fetchUserAnalyticsData(subscriberId, rmn, profileId, sid, cartId)) {
                is ApiResult.ApiSuccess -> {
                    setLoading(false)
                    sharedPrefs.setUserAnalyticsData(result.data as UserAnalyticsData)
                }
                is ApiResult.ApiError -> setLoading(false)
                else -> setLoading(false)
            }
        }
    }

    /**
     * On server code 0, the queried key is stamped onto the details before they are published on
     * qrLoginDetails. Code 200007 goes to the expired stream. Any other code, or a transport error
     * (code -1 when none is given), goes to the error stream.
     */
    fun getQrCodeLoginDetails(authKey: String) {
        setLoading(true)
        viewModelScope.launch {
            when (val result = useCase.fetchQrCodeLoginDetails(authKey)) {
                is ApiResult.ApiSuccess -> {
                    setLoading(false)
                    val details = result.data as QRCodeLoginDetailsResponse
                    when (details.code) {
                        0 -> {
                            // Copies the queried key into the data so collectors have it alongside
                            // the details. Skipped when data is null.
                            details.data?.authKey = authKey
                            _qrLoginDetails.value = Resource(details)
                        }
                        200007 -> _qrCodeExpiredLiveData.postValue(Resource(true))
                        else -> _qrLoginErrorLiveData.postValue(
                            Resource(ErrorModel(details.code, details.message))
                        )
                    }
                }
                is ApiResult.ApiError -> {
                    _qrLoginErrorLiveData.postValue(
                        Resource(ErrorModel(result.code ?: -1, result.message.toString()))
                    )
                    setLoading(false)
                }
                else -> setLoading(false)
            }
        }
    }

    fun isDthUser(): Boolean = sharedPrefs.isDthUser()

    fun isFreeTrialTaken(): Boolean = sharedPrefs.isFreeTrialTaken()

    fun isLoggedIn(): Boolean = sharedPrefs.isLoggedIn()

    fun isPastBingeUser(): Boolean = sharedPrefs.isPastBingeUser()

    fun isWebPaymentJourneyFlow(): Boolean = sharedPrefs.isWebPaymentJourneyFlow()

    private var verifyAadhaarFirst = false
    val preferences: SessionStore get() = sharedPrefs
    fun getConfigResponse() = sharedPrefs.getConfigResponse()
    fun resetConfig() = resetState()
    val eventChannel get() = messageFlow
    fun getAppConfig() = getConfig()
    fun notifyFsPopupShown() = markFtvPopupShown()
    fun notifyPaymentPending() = sharedPrefs.setPaymentPending(true)
    fun fetchUserAnalyticsData(androidId: String, isTablet: Boolean) = fetchUserAnalyticsData()
    /**
     * Same request with a completion callback that does nothing.
     */
    fun fetchBingeDayOffer() = fetchBingeDayOffer {}
    private var subscribeCtaCallback: ((Boolean, Boolean) -> Unit)? = null
    fun setSubscribeCtaCallback(callback: (Boolean, Boolean) -> Unit) {
        subscribeCtaCallback = callback
    }
    val loadingLiveData: LiveData<Boolean> get() = loadingEvent
    val subscriptionLiveData: LiveData<Resource<Boolean>> get() = getDeviceRegistrationLiveData()
    val switchLiveData: LiveData<Resource<Boolean>> get() = getToggleLiveData()
    val paymentLiveData: LiveData<Resource<PaymentStatusResponse>> get() = getPaymentStatusLiveData()
    val leftMenuLiveDataAlt: LiveData<Resource<ErrorModel>> get() = getErrorEvent()
    val planLiveData: LiveData<Resource<PurchasePackResponse>> get() = getCurrentSubscriptionLiveData()
    val playbackLiveData = MutableLiveData<Resource<Boolean>>()
    val recentLiveData = MutableLiveData<Resource<Boolean>>()
    val walletBalanceLiveData = MutableLiveData<Resource<String>>()
    /** Whether the landing's Subscribe bar is shown, as the bar last posted it; the server's web payment flag is not touched. */
    val webPaymentFlagLiveData = MutableLiveData<Boolean>()
    fun postWebPaymentFlag(shown: Boolean) = webPaymentFlagLiveData.postValue(shown)
    /** A web-payment-journey user, as the server's answers stored it. */
    fun isWebJourneyUser(): Boolean = isWebPaymentJourneyFlow()
    val smartRecommendationResult = MutableSharedFlow<Resource<Any?>>()
    /**
     * Uses the stored device id, or an empty string, and passes false as the flag handed on to
     * migration.
     */
    fun fetchCurrentSubscription() = fetchCurrentSubscription(sharedPrefs.getDeviceId() ?: "", false)
    fun checkSubscriptionStatus() = fetchCurrentSubscription()
    fun checkWalletBalance() = fetchWalletBalance()
    fun setNudgeSource(source: String) {
        nudgeSource = source
    }
    fun setVerifyAadhaarFirst(verify: Boolean) {
        verifyAadhaarFirst = verify
    }
    /** Opens the login with the source (and the action to continue with after it). */
    fun launchLogin(action: String = "", source: String) {
        loginSource = source
        triggerLogin()
    }
    /** Subscribing starts from the login for a guest. */
    fun startSubscription(source: String) = launchLogin(source = source)
    fun openSubscriptionFlow(action: String = "", pageTitle: String) = launchLogin(action, pageTitle)
    /** A sign-in approved on another device: the QR login of that code. */
    fun handleSsoFromAnotherDevice(qrCodeId: String) = getQrCodeLoginDetails(qrCodeId)
    var smartRecommendationUser: Any? = null
    /** Sets up smart recommendations for the user; results come on smartRecommendationResult. */
    fun smartRecommendationConfig(user: Any?) {
        smartRecommendationUser = user
    }
    private val eligibility = MutableStateFlow(Resource(false))
    /** Set when the current subscription is refreshed, so offer screens check their offer again. */
    val eligibilityFlow: StateFlow<Resource<Boolean>> = eligibility.asStateFlow()
    val awaitingLiveData: String? get() = sharedPrefs.getImageBaseUrl()
    private var nudgeSource: String? = null
    private val gameNudge = MutableLiveData<Resource<Boolean>>()
    fun gameNudgeEvent(): MutableLiveData<Resource<Boolean>> = gameNudge
    /**
     * False when no PelteRel is stored. isRenewAllowed likewise gives false when any link in its
     * chain is null.
     */
    fun isPackExpired(): Boolean = sharedPrefs.getPelteRel()?.isInactive == true
    fun isRenewAllowed(): Boolean = sharedPrefs.getPelteRel()?.planCTADetails?.renewPlanOption == true
    fun shouldRelaunchOnLogout(): Boolean = !isLoggedIn()
    fun setSkipFlag(skip: Boolean) = sharedPrefs.setSkipFlag(skip)
    fun setPastBingeUser(pastUser: Boolean) = sharedPrefs.setPastBingeUser(pastUser)
    /**
     * Pre-increments the in-memory count and stores the result, so it counts on from whatever
     * initPopupConfig loaded. Example: the store holds 2, initPopupConfig loads 2, and a close
     * writes 3. If initPopupConfig has not run, the field starts at 0 and a close writes 1.
     */
    fun onFsPopupClosed() = sharedPrefs.setFsPopupCount(++fsPopupCount)
    /**
     * Reads the stored launch count and writes it back plus one, the same as incrementLaunchCount.
     */
    fun logAppLaunch(androidId: String, isTablet: Boolean, deeplink: String?) = sharedPrefs.setAppLaunchCount(sharedPrefs.getAppLaunchCount() + 1)
    fun getLoginState() = qrLoginDetails

    /** Loads the pack verbiages; the callback gets them on success. */
    fun getPackVerbiage(onResult: (PackVerbiageResponse) -> Unit) {
        // The callback runs on the main dispatcher, and only when the call succeeds with a
        // PackVerbiageResponse. Any other outcome ends silently.
        viewModelScope.launch {
            ((useCase.fetchPackVerbiages(null, baid = sharedPrefs.getBaId()) as? ApiResult.ApiSuccess)?.data as? PackVerbiageResponse)?.let(onResult)
        }
    }

    fun fetchPelteRel(onFetched: () -> Unit) {
        viewModelScope.launch {
            // onFetched waits until the loader's suspend call has returned.
            PartnerPackLoader.loadPelteRel(dataStorePrefs, sharedPrefs)
            onFetched()
        }
    }

    fun postToastMessage(msg: String) {
        viewModelScope.launch {
            _messageFlow.emit(msg)
        }
    }

    /**
     * Clears the session, then asks the server to migrate the user. A response with data restores
     * ids and tokens from it and builds an OTP login request flagged as migrated. It then goes to
     * createOrUpdateUser when an anonymous id exists, or else to generateAID with createUser set,
     * so the user is created once an id arrives. A response without data is posted to
     * migrateUserLiveData unchanged.
     */
    fun migrateUserAndLogin(anonymousApi: Boolean, deviceId: String, showPinEverytime: Boolean) {
        sharedPrefs.clearSession()
        useCase.migrateUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                // Each re-entry clears the session again. After the third, callers with
                // anonymousApi false get an empty MigrateUserResponse posted.
                if (retryCount < 3) {
                    retryCount = retryCount + 1
                    migrateUserAndLogin(anonymousApi, deviceId, showPinEverytime)
                } else if (!anonymousApi) {
                    _migrateUserLiveData.postValue(Resource(MigrateUserResponse()))
                }
            }
            .retryWhen { retryHandler ->
                // Each retry waits for an emission of the shared retry subject
                val subject = PublishSubject.create<Any>()
                setQueryProcessor(subject)
                (retryHandler as Flowable<Throwable>).zipWith(
                    getQueryProcessor().toFlowable(BackpressureStrategy.LATEST),
                    BiFunction { _: Throwable, t2: Any -> t2 }
                )
            }
            .subscribeWith(object : BaseObserver<MigrateUserResponse>() {
                override fun onSuccessResponse(t: MigrateUserResponse) {
                    val data = t.data
                    if (data != null) {
                        // Drops the stored current pack before the new session fields are written.
                        sharedPrefs.savePelteRel(null, subscriptionAnalytics)
                        data.gAuthToken?.let { sharedPrefs.setGAuthToken(it) }
                        data.anonymousId?.let { sharedPrefs.setAnonymousId(it) }
                        data.mixpanelId?.let { sharedPrefs.setMixpanelId(it) }
                        data.referenceId?.let { sharedPrefs.setReferenceId(it) }
                        data.dthStatus?.let { sharedPrefs.setDthStatus(it) }
                        data.rmn?.let { sharedPrefs.setRmn(it) }
                        data.userAuthenticateToken?.let { sharedPrefs.setUserToken(it) }
                        data.userAuthenticateToken?.let { sharedPrefs.setLegacyUserToken(it) }
                        // The stored device token becomes the active one; this value comes from
                        // the store, not from the response.
                        sharedPrefs.setActiveDeviceToken(sharedPrefs.getStoredDeviceToken())
                        val subscriberId = sharedPrefs.getSubscriberId()
                        val rmn = sharedPrefs.getRmn()
                        val sid = sharedPrefs.getSid()
                        val dthStatus = sharedPrefs.getDthStatus()
                        val pastBingeUser = data.isPastBingeUser
                        val deviceType = sharedPrefs.getDeviceType()
                        val request = NewBingeUserRequest(
                            loginType = "OTP",
                            subscriberId = subscriberId,
                            sid = sid,
                            rmn = rmn,
                            dthStatus = dthStatus,
                            isPastBingeUser = pastBingeUser,
                            deviceType = deviceType,
                            isMigratedUser = true,
                        )
                        // Only a migrated status of exactly "DTH Without Binge" marks the request
                        // as a create. A null status gives false, so the update path is chosen.
                        request.isCreate = data.dthStatus.equals("DTH Without Binge")
                        val aid: CharSequence? = sharedPrefs.getAnonymousId()
                        // An empty id counts as missing, so a new one is generated first.
                        if (aid != null && aid.length != 0) {
                            createOrUpdateUser(anonymousApi, request, deviceId, showPinEverytime)
                            return
                        }
                        generateAID(true, request, anonymousApi, deviceId, showPinEverytime)
                        return
                    }
                    _migrateUserLiveData.postValue(Resource(t))
                }

                override fun onError(errorModel: ErrorModel?) {}
            })
    }

    fun getFreeTrial(): BingeDayOffer? = sharedPrefs.getBingeDayOfferResponse()?.data?.freeTrial

    fun getBingeDayOffer(): BingeDayOffer? = sharedPrefs.getBingeDayOfferResponse()?.data?.bingeDayOffer

    fun getCategoryManager(): CategoryAdapter = categoryManager

    /** The category tapped in the categories sheet: its page name and page type. */
    fun getCategoriesLiveData(): LiveData<Resource<Pair<String, String>?>?> = _categoriesLiveData

    fun getLeftMenuLiveData(): LiveData<Resource<List<LeftMenuItem>>> = _leftMenuLiveData

    fun getSelectedCategory(): String = sharedPrefs.getSelectedCategory()

    fun getConfig(): ConfigResponse.Config? = sharedPrefs.getConfig()?.data?.config

    /**
     * The in-progress flag in the session store brackets the call and is cleared on either
     * outcome. Both outcomes post Resource(false) on the device registration stream.
     */
    fun deregisterDevice() {
        setLoading(true)
        sharedPrefs.setDeregistrationInProgress(true)
        useCase.deregisterDevice(sharedPrefs.getSid())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<BaseResponse>() {
                override fun onError(errorModel: ErrorModel?) {
                    setLoading(false)
                    sharedPrefs.setDeregistrationInProgress(false)
                    _deviceRegistrationLiveData.postValue(Resource(false))
                }

                override fun onSuccessResponse(t: BaseResponse) {
                    setLoading(false)
                    sharedPrefs.setDeregistrationInProgress(false)
                    _deviceRegistrationLiveData.postValue(Resource(false))
                }
            })
    }

    /**
     * Either outcome clears loading and posts Resource(true) to the same stream on which
     * deregisterDevice posts false.
     */
    fun registerDevice() {
        setLoading(true)
        useCase.registerDevice(sharedPrefs.getSid())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<BaseResponse>() {
                override fun onError(errorModel: ErrorModel?) {
                    setLoading(false)
                    _deviceRegistrationLiveData.postValue(Resource(true))
                }

                override fun onSuccessResponse(t: BaseResponse) {
                    setLoading(false)
                    _deviceRegistrationLiveData.postValue(Resource(true))
                }
            })
    }

    fun getEligiblePackLiveData(): LiveData<Resource<EligiblePackResponse>> = _eligiblePackLiveData

    /**
     * Loads the popup counters from the session store and the popup flags from the stored config.
     * Missing config parts leave the earlier values in place. Call it before onFsPopupClosed so
     * the count that method increments starts from the stored value.
     */
    fun initPopupConfig() {
        val data = sharedPrefs.getConfig()?.data
        fsPopupCount = sharedPrefs.getFsPopupCount()
        appLaunchCount = sharedPrefs.getAppLaunchCount()
        data?.config?.let { isFsPopupEnabled = it.enableFsPopup }
        data?.app?.ftvPopup?.ftvAndroid?.let {
            ftvLaunchFrequency = it.ftvLaunchFrequency
            ftvDismissFrequency = it.ftvPopupDismissFrequency
        }
    }

    fun navigate(o: Navigation.Destination) {
        _navigationLiveData.postValue(Resource(o))
    }

    fun getActionLiveData(): LiveData<Resource<Any?>> = _actionLiveData

    fun getMutableActionLiveData(): MutableLiveData<Resource<Any?>> = _actionLiveData

    fun updateCategories(categoriesList: List<LeftMenuItem>) {
        categoryManager.setCategoryItems(categoriesList)
    }

    fun incrementLaunchCount() {
        val count = sharedPrefs.getAppLaunchCount()
        sharedPrefs.setAppLaunchCount(count + 1)
    }

    fun setEligiblePack(pack: EligiblePackResponse?) {
        eligiblePack = pack
    }

    fun triggerDismiss() {
        _dismissLiveData.postValue(Resource(true))
    }

    fun getOfferLiveData(): LiveData<Resource<Any?>> = _offerLiveData

    fun setWebPaymentJourneyFlow(z: Boolean) {
        sharedPrefs.setWebPaymentJourneyFlow(z)
    }

    fun getNavigationLiveData(): LiveData<Resource<Navigation.Destination>> = _navigationLiveData

    fun triggerReload() {
        _reloadLiveData.postValue(Resource(true))
    }

    fun postToggle(z: Boolean) {
        _toggleLiveData.postValue(Resource(z))
    }

    private val _selectedItemLiveData = MutableLiveData<Resource<utils.OrientationListener.Orientation>>()
    val selectedItemLiveData: LiveData<Resource<utils.OrientationListener.Orientation>> = _selectedItemLiveData

    fun postSelectedItem(orientation: utils.OrientationListener.Orientation) {
        _selectedItemLiveData.postValue(Resource(orientation))
    }

    fun resetState() {}

    fun getMigrateUserLiveData(): MutableLiveData<Resource<MigrateUserResponse>> = migrateUserLiveData

    fun getSubscriptionAwaitingDetails(): PelteRel.SubscriptionAwaitingDetails? =
        sharedPrefs.getSubscriptionAwaitingDetails()

    /**
     * Case-insensitive match against the stored DTH status.
     */
    fun isNonDthUser(): Boolean = "Non DTH User".equals(sharedPrefs.getDthStatus(), ignoreCase = true)

    /**
     * Only code 0 posts the server's response. A non-zero code or a transport error posts an empty
     * SwitchAccountResponse, so observers must tell the two apart by its default fields.
     */
    fun switchAccount(baId: String) {
        setLoading(true)
        useCase.switchAccount(baId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<SwitchAccountResponse>() {
                override fun onSuccessResponse(t: SwitchAccountResponse) {
                    setLoading(false)
                    if (t.code == 0) {
                        _switchAccountLiveData.postValue(Resource(t))
                        return
                    }
                    _switchAccountLiveData.postValue(Resource(SwitchAccountResponse()))
                }

                override fun onError(errorModel: ErrorModel?) {
                    setLoading(false)
                    _switchAccountLiveData.postValue(Resource(SwitchAccountResponse()))
                }
            })
    }

    fun getPaymentStatusLiveData(): LiveData<Resource<PaymentStatusResponse>> = _paymentStatusLiveData

    /**
     * Runs only for a logged-in session, and the result of the call is not observed here.
     */
    fun updateDeviceId(deviceId: String) {
        if (sharedPrefs.isLoggedIn()) {
            viewModelScope.launch(Dispatchers.IO) {
                useCase.updateDeviceId(sharedPrefs.getSid(), deviceId)
            }
        }
    }

    fun setMoEngageAnonymousId(aid: String) {
        if (!sharedPrefs.isLoggedIn()) {
            moEngageHelper.setUserAttribute("ANONYMOUS-ID", aid)
            return
        }
        moEngageHelper.setUserAttribute("ANONYMOUS-ID", aid)
    }

    fun getPreviouslyUsedNumbersErrorLiveData(): LiveData<Resource<ErrorModel>> = previouslyUsedNumbersErrorLiveData

    /**
     * The content item and playAfterCheck are attached to the response data before posting, so the
     * observer can act on the item that triggered the check. They are dropped when the data is
     * null. Errors go to both ratingErrorLiveData and handleError.
     */
    fun validateContentRating(ageRating: String?, contentItem: ContentItem? = null, playAfterCheck: Boolean = false) {
        setLoading(true)
        useCase.validateContentRating(
            ValidateContentRatingRequest(
                sharedPrefs.getSid(),
                sharedPrefs.getRmn(),
                sharedPrefs.getSubscriberId(),
                false,
                ageRating
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<ValidateContentRatingResponse>() {
                override fun onSuccessResponse(t: ValidateContentRatingResponse) {
                    setLoading(false)
                    t.data?.let {
                        it.contentItem = contentItem
                        it.playAfterCheck = playAfterCheck
                    }
                    _validateRatingLiveData.postValue(Resource(t))
                }

                override fun onError(errorModel: ErrorModel?) {
                    setLoading(false)
                    _ratingErrorLiveData.postValue(Resource(errorModel!!))
                    handleError(errorModel)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    addDisposable(d)
                }
            })
    }

    fun getPreviouslyUsedNumbersLiveData(): LiveData<Resource<PreviouslyUsedMobileNumbersResponse>> =
        previouslyUsedNumbersLiveData

    fun triggerLogin() {
        _loginTrigger.value = Resource(true)
    }

    /**
     * The source fields are updated on every call, but a request starts only when more than 1000
     * ms have passed since the previous call. lastRequestTime also updates for skipped calls.
     * Example: calls at 5000, 5600 and 6400 ms start one request, because each later call comes
     * under 1000 ms after the one before.
     */
    fun getPreviouslyUsedMobileNumbers(sourceForAPI: String = "", loginSource: String) {
        sourceForApi = sourceForAPI
        this.loginSource = loginSource
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (elapsedRealtime - lastRequestTime > 1000L) {
            requestLoginRmn()
        }
        lastRequestTime = elapsedRealtime
    }

    /**
     * Runs on IO. The selected SID falls back to the session SID. Code 0 posts success and 200007
     * posts expired. Other codes and transport errors (code -1 when none is given) post to the
     * error stream.
     */
    fun loginWithQrCode(qrCodeId: String, redirectCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            val rmn = sharedPrefs.getRmn()
            val profileId = sharedPrefs.getProfileId() ?: ""
            val sid = sharedPrefs.getSid()
            val selectedSid = sharedPrefs.getSelectedSid() ?: sharedPrefs.getSid()
            when (val result = useCase.authorizeQrCode(rmn, profileId, qrCodeId, redirectCode, sid, selectedSid)) {
                is ApiResult.ApiSuccess -> {
                    setLoading(false)
                    val body = result.data as BaseResponse
                    when (body.code) {
                        0 -> _qrLoginSuccessLiveData.postValue(Resource(true))
                        200007 -> _qrCodeExpiredLiveData.postValue(Resource(true))
                        else -> _qrLoginErrorLiveData.postValue(
                            Resource(ErrorModel(body.code, body.message))
                        )
                    }
                }
                is ApiResult.ApiError -> {
                    _qrLoginErrorLiveData.postValue(
                        Resource(ErrorModel(result.code ?: -1, result.message.toString()))
                    )
                    setLoading(false)
                }
                else -> setLoading(false)
            }
        }
    }

    /**
     * The callback runs once the call ends. On success it gets the server flags, which are also
     * stored; on error it gets the stored flags.
     */
    fun checkUserPlaybackEligibility(lambda: (Boolean, Boolean) -> Unit) {
        setLoading(true)
        useCase.fetchUserPlaybackEligibility()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<UserPlaybackEligibilityResponse>() {
                override fun onSuccessResponse(t: UserPlaybackEligibilityResponse) {
                    setLoading(false)
                    sharedPrefs.setManageAppEnabled(t.data.enableManageApp)
                    sharedPrefs.setWebPaymentJourneyFlow(t.data.webPaymentJourneyFlow)
                    lambda(t.data.enableManageApp, t.data.webPaymentJourneyFlow)
                }

                override fun onError(errorModel: ErrorModel?) {
                    setLoading(false)
                    lambda(sharedPrefs.isManageAppEnabled(), sharedPrefs.isWebPaymentJourneyFlow())
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    addDisposable(d)
                }
            })
    }

    /**
     * Sends a campaign request in a coroutine only when the attribution data has a media source.
     * The RMN is passed through StringUtils.encodeRmn, and the result is not used.
     */
    fun createCampaign(campaignData: String?, aid: String?) {
        val mediaSource = getMediaSource()
        if (mediaSource != null) {
            viewModelScope.launch {
                val profileId = sharedPrefs.getProfileId()
                val encodedRmn = StringUtils.encodeRmn(sharedPrefs.getRmn())
                Logger.info(logTag, "createCampaign :: Called")
                useCase.createCampaign(aid, mediaSource, profileId, encodedRmn, campaignData)
            }
            return
        }
        Logger.info(logTag, "createCampaign :: No media source found")
    }

    fun getQrLoginSuccessLiveData(): LiveData<Resource<Boolean>> = _qrLoginSuccessLiveData

    /**
     * Does nothing for a null request. When isCreate is true the observer gets the create path,
     * otherwise the update path. On success, deviceId and showPinEverytime reach
     * storeSubscriptionDetails as its adId and trackLogin.
     */
    fun createOrUpdateUser(
        anonymousApi: Boolean,
        request: NewBingeUserRequest?,
        deviceId: String,
        showPinEverytime: Boolean,
    ) {
        if (request != null) {
            val single = useCase.createOrUpdateUser(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val apiPath = if (request.isCreate == true) {
                "/binge-mobile-services/api/v3/create/new/user"
            } else {
                "binge-mobile-services/api/v3/update/exist/user"
            }
            single.subscribeWith(object : BaseObserver<NewBingeUserResponse>(apiPath = apiPath) {
                override fun onSuccessResponse(t: NewBingeUserResponse) {
                    setLoading(false)
                    storeSubscriptionDetails(t, deviceId, showPinEverytime)
                }

                override fun onError(errorModel: ErrorModel?) {
                    setLoading(false)
                    handleError(errorModel)
                }
            })
        }
    }

    /**
     * Deletes each stored token whose age exceeds its expiryIn, reading the current time for each
     * entry, and calls the DAO on the caller's thread. Example: timestamp 1000, expiryIn 500, now
     * 1600 → age 600 > 500, so the token is deleted. A null timestamp or expiry throws; the catch
     * logs it, and the loop stops at that entry.
     */
    fun deleteAllUnusedToken() {
        try {
            val list = database.tokenContentDao().getAllTokens()
            if (list.isNotEmpty()) {
                for (model in list) {
                    val currentTimeMillis = System.currentTimeMillis()
                    val elapsed = currentTimeMillis - model.timestamp!!
                    if (elapsed > model.expiryIn!!) {
                        database.tokenContentDao().deleteToken(model.contentId)
                    }
                }
            }
        } catch (e: Exception) {
            Logger.error(logTag, "Exception in deleteAllUnusedToken()", e)
        }
    }

    fun getQrCodeExpiredLiveData(): LiveData<Resource<Boolean>> = _qrCodeExpiredLiveData

    fun getDeviceRegistrationLiveData(): LiveData<Resource<Boolean>> = _deviceRegistrationLiveData

    fun getQrLoginErrorLiveData(): LiveData<Resource<ErrorModel>> = _qrLoginErrorLiveData

    fun getReloadLiveData(): LiveData<Resource<Boolean>> = _reloadLiveData

    fun getDismissLiveData(): LiveData<Resource<Boolean>> = _dismissLiveData

    fun getToggleLiveData(): LiveData<Resource<Boolean>> = _toggleLiveData

    fun markFtvPopupShown() {
        sharedPrefs.setFtvPopupShown(true)
    }

    fun markSplashShown() = sharedPrefs.setSplashShown(true)

    fun fetchWalletBalance() {
        val remote = useCase
        val sid = sharedPrefs.getSid()!!
        remote.fetchWalletBalance(WalletBalanceRequest(sid))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<WalletBalanceResponse>() {
                override fun onError(errorModel: ErrorModel?) {}

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    addDisposable(d)
                }

                override fun onSuccessResponse(t: WalletBalanceResponse) {
                    // Only code 0 stores and posts, and the same JSON string goes to both.
                    if (t.code == 0) {
                        sharedPrefs.setWalletBalance(Gson().toJson(t))
                        walletBalanceLiveData.postValue(Resource(Gson().toJson(t)))
                    }
                }
            })
    }

    /**
     * The callback runs on Main after every outcome. Only success stores the offer and posts its
     * free trial, which is read back from the store.
     */
    fun fetchBingeDayOffer(offerDetailsFetched: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val profileId = sharedPrefs.getProfileId() ?: ""
            val subscriberId = sharedPrefs.getSubscriberId()
            val result = useCase.fetchBingeDayOffer(profileId, subscriberId)
            if (result is ApiResult.ApiSuccess) {
                sharedPrefs.setBingeDayOfferResponse(result.data as BingeDayOfferResponse)
                _offerLiveData.postValue(Resource<Any?>(getFreeTrial()))
            }
            withContext(Dispatchers.Main) {
                offerDetailsFetched()
            }
        }
    }

    /**
     * Posts only when the response has an item list; errors just clear loading.
     */
    fun fetchLeftMenu() {
        setLoading(true)
        useCase.fetchLeftMenu()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<LeftMenuResponse>() {
                override fun onSuccessResponse(t: LeftMenuResponse) {
                    setLoading(false)
                    t.data?.items?.let { _leftMenuLiveData.postValue(Resource(it)) }
                }

                override fun onError(errorModel: ErrorModel?) {
                    setLoading(false)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    addDisposable(d)
                }
            })
    }

    fun getCurrentSubscriptionLiveData(): LiveData<Resource<PurchasePackResponse>> = _currentSubscriptionLiveData

    /**
     * Disposes any earlier request first. With no stored DTH status the user is migrated instead,
     * with anonymousApi true and z passed on as showPinEverytime.
     */
    fun fetchCurrentSubscription(deviceId: String, z: Boolean) {
        if (this::currentSubscriptionCallDisposable.isInitialized) {
            currentSubscriptionCallDisposable.dispose()
        }
        if (sharedPrefs.getDthStatus().length == 0) {
            migrateUserAndLogin(true, deviceId, z)
            return
        }
        // Missing ids are sent as empty strings.
        val subscriberId = sharedPrefs.getSubscriberId() ?: ""
        val sid = sharedPrefs.getSid() ?: ""
        useCase.fetchCurrentSubscription(sid, subscriberId, sharedPrefs.getDthStatus())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<PurchasePackResponse>(
                apiPath = "binge-mobile-services/api/v2/subscription/current"
            ) {
                override fun onError(errorModel: ErrorModel?) {
                    handleError(errorModel)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    currentSubscriptionCallDisposable = d
                    addDisposable(d)
                }

                override fun onSuccessResponse(t: PurchasePackResponse) {
                    val code = t.code
                    if (code != 0) {
                        // Non-zero codes become errors. Code 100059 also gets a dialog whose
                        // title, description and primary CTA come from the response, with built-in
                        // defaults for the first two.
                        if (code != 100059) {
                            handleError(ErrorModel(message = t.message, code = t.code))
                            return
                        }
                        val title = t.data?.logoutDialogTitle ?: "Cancelled Plan(s)"
                        val description = t.data?.logoutDialogDescription
                            ?: "You may have one or more cancelled plan(s). Please login again to subscribe to a new plan."
                        val primaryCta = t.data?.logoutDialogPrimaryCTA
                        handleError(ErrorModel(t.code, description, title, dialogPrimaryBtnCtaText = primaryCta))
                        return
                    }
                    if (t.data != null) {
                        val data = t.data
                        // A force-logout flag clears the login state and skips storing the pack.
                        if (data != null && data.forceLogoutHybrid == true) {
                            forceLogout()
                            return
                        }
                        sharedPrefs.savePelteRel(t.data!!, subscriptionAnalytics)
                        // The partner pack is saved and reloaded in a coroutine, and the response
                        // is posted only after both finish, while eligibility is set without
                        // waiting for them.
                        viewModelScope.launch {
                            dataStorePrefs.savePartnerPack(t.data)
                            PartnerPackLoader.loadPelteRel(dataStorePrefs, sharedPrefs)
                            _currentSubscriptionLiveData.postValue(Resource(t))
                        }
                        eligibility.value = Resource(true)
                        return
                    }
                    // A success without data clears the stored pack and posts an empty response.
                    sharedPrefs.savePelteRel(null, subscriptionAnalytics)
                    onEmptySubscription()
                }
            })
    }

    fun getSwitchAccountLiveData(): LiveData<Resource<SwitchAccountResponse>> = _switchAccountLiveData

    /**
     * Logged-in sessions query with the SID and the current pack id (empty when none); guests use
     * the anonymous call. Code 0 keeps the response and posts it; other codes go to handleError.
     */
    fun fetchEligiblePacks() {
        setLoading(true)
        val single = if (sharedPrefs.isLoggedIn()) {
            useCase.fetchEligiblePacks(sharedPrefs.getSid(), sharedPrefs.getCurrentPackId() ?: "")
        } else {
            useCase.fetchAnonymousEligiblePacks()
        }
        single
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<EligiblePackResponse>() {
                override fun onSuccessResponse(t: EligiblePackResponse) {
                    setLoading(false)
                    if (t.code == 0) {
                        setEligiblePack(t)
                        _eligiblePackLiveData.postValue(Resource(t))
                    } else {
                        handleError(ErrorModel(t.code, t.message))
                    }
                    setLoading(false)
                }

                override fun onError(errorModel: ErrorModel?) {
                    setLoading(false)
                    handleError(errorModel)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    addDisposable(d)
                }
            })
    }

    /**
     * isExternal is true only for PaymentSource.External and null otherwise. Each new call
     * disposes the previous one through cancelPaymentStatusCall.
     */
    fun fetchPaymentStatus(orderId: String, paymentSource: PaymentSource?) {
        cancelPaymentStatusCall()
        val isExternal: Boolean? = if (paymentSource == PaymentSource.External) true else null
        useCase.fetchPaymentStatus(PaymentStatusRequest(sharedPrefs.getSid(), orderId, isExternal))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<PaymentStatusResponse>() {
                override fun onSuccessResponse(t: PaymentStatusResponse) {
                    setLoading(false)
                    _paymentStatusLiveData.postValue(Resource(t))
                }

                override fun onError(errorModel: ErrorModel?) {
                    setLoading(false)
                    handleError(errorModel)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    paymentStatusDisposable = d
                    addDisposable(d)
                }
            })
    }

    fun getRatingErrorLiveData(): LiveData<Resource<ErrorModel>> = ratingErrorLiveData

    private suspend fun invokeAfter(after: () -> Unit) = after()

    /**
     * Clears the stored login state; nothing is posted.
     */
    private fun forceLogout() = sharedPrefs.clearLoginState()

    /**
     * Observers receive a default PurchasePackResponse, marking that no subscription exists.
     */
    private fun onEmptySubscription() = _currentSubscriptionLiveData.postValue(Resource(PurchasePackResponse()))
}
