/*
 * Holds account state and network requests shared by the app's screens: favourites, unlinking,
 * login persistence, recharge, account switching, binge user creation, subscription-id lists and
 * payment initiation. Each request method raises the loader with postLoading, calls
 * CommonRemoteDataSource through Rx on the computation scheduler, and handles the result on the
 * Android main thread. Outcomes go to private MutableLiveData that is exposed only as read-only
 * LiveData. SessionStore is the persistent state behind the getters and most requests, while
 * UserLocalStore and AppDatabase receive launch counts, partner packs and watchlist rows. The
 * lateinit analytics trackers must be assigned before any method that uses them runs.
 */
package app.ui.base

import analytics.bridge.ProfileSyncRouter
import analytics.subscription.SubscriptionAnalytics
import app.account.SessionStore
import app.account.UserLocalStore
import app.ads2.TrackingPixelRequest
import app.analytics3.AnalyticsTracker
import app.analytics11.buildAnalyticsParams
import app.common.Resource
import bingeselection.BingeSidSelector
import app.common.model.BingeSubscriptionAdapter
import app.network.ApiCallback
import app.network.ApiResult
import app.remote.CommonRemoteDataSource
import app.scheduler.RxSchedulers
import app.util.BingeAccountStatus
import app.util.PartnerPackLoader
import app.util.logDebug
import app.util.toJsonObject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.torlalin.binge.data.database.AppDatabase
import com.torlalin.binge.data.database.model.WatchlistContentDBModel
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.requests.NewBingeUserRequest
import com.torlalin.binge.data.networking.models.requests.ToggleFavouriteRequest
import com.torlalin.binge.data.networking.models.response.AppLaunchCounterResponse
import com.torlalin.binge.data.networking.models.response.BAIdListResponse
import com.torlalin.binge.data.networking.models.response.BaseResponse
import com.torlalin.binge.data.networking.models.response.ConfigResponse
import com.torlalin.binge.data.networking.models.response.IsFavouriteResponse
import com.torlalin.binge.data.networking.models.response.LoginResponse
import com.torlalin.binge.data.networking.models.response.NewBingeUserResponse
import com.torlalin.binge.data.networking.models.response.PopupResponse
import com.torlalin.binge.data.networking.models.response.RechargeResponse
import com.torlalin.binge.data.networking.models.response.SwitchAccountResponse
import com.torlalin.binge.data.networking.models.response.UserPlaybackEligibilityResponse
import com.torlalin.binge.data.networking.models.response.WalletBalanceResponse
import com.torlalin.binge.ui.features.recharge.JuspayInitiationResponse
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Shared ViewModel for account-related operations (login, binge user management, favourites).
 */
abstract class AccountViewModel(
    private val case: CommonRemoteDataSource,
    private val sharedPrefs: SessionStore,
    private val dataStorePrefs: UserLocalStore,
    private val database: AppDatabase
) : BaseViewModel() {

    /**
     * Used by saveLoginResponse and startRecharge, so it must be assigned before either runs, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var subscriptionAnalytics: SubscriptionAnalytics
    /**
     * Only switchBAID reads this, when it handles the response code 200007, so it must be set
     * before that response arrives.
     */
    lateinit var profileAnalytics: ProfileSyncRouter
    /**
     * saveLoginResponse reports its purchase event through this tracker, so it must be assigned
     * before a login is saved.
     */
    lateinit var splashAnalytics: AnalyticsTracker
    /**
     * This flag is kept in memory only and is set through setPlayerOpen, so it resets to false
     * whenever a new ViewModel is created.
     */
    private var playerOpen = false
    /**
     * Read again from SessionStore on every access, so it always reflects the latest stored offer
     * and is never cached here.
     */
    val bingeDayOfferResponse get() = sharedPrefs.getBingeDayOfferResponse()
    /**
     * True only when every link of the config chain is present and enableNudge is true; a missing
     * config or a null field at any level gives false.
     */
    val isGameNudgeEnabled get() = getConfig()?.data?.app?.gameNudgePopUp?.gameAndroid?.enableNudge == true
    /**
     * Compares the stored lastNudgeTime with the current day using DateUtils.isToday, so a time
     * from yesterday or earlier gives false.
     */
    val isNudgeShownToday get() = android.text.format.DateUtils.isToday(lastNudgeTime)
    /**
     * Backed directly by SessionStore with no field behind it, so every read and write goes
     * straight to storage.
     */
    var nudgeOpenCount: Int
        get() = sharedPrefs.gameNudgeOpenCount
        set(value) { sharedPrefs.gameNudgeOpenCount = value }
    /**
     * Stored in SessionStore as a millisecond timestamp, which is the form that isNudgeShownToday
     * passes to DateUtils.isToday.
     */
    var lastNudgeTime: Long
        get() = sharedPrefs.gameNudgeTime
        set(value) { sharedPrefs.gameNudgeTime = value }
    fun getConfig() = sharedPrefs.getConfigResponse()
    fun isPlayerOpen() = playerOpen
    var isFibreShown = false
    val selectedAppsCartSource get() = sharedPrefs.getUserAnalytics()
    /**
     * True only when the stored partner relation exists and its deboardedPartnerName is non-empty;
     * a null relation, a null name or an empty name all give false.
     */
    fun isDeboarded() = !sharedPrefs.getPelteRel()?.deboardedPartnerName.isNullOrEmpty()
    fun setPlayerOpen(open: Boolean) { playerOpen = open }

    // Common LiveData objects
    private val _favouriteStatus: MutableLiveData<Resource<Boolean>> = MutableLiveData()
    /**
     * Carries the favourite flag that toggleFavourite gets back from the server, not the flag that
     * was requested.
     */
    val favouriteStatus: LiveData<Resource<Boolean>> get() = _favouriteStatus
    private val _baIdListResult: MutableLiveData<Resource<BAIdListResponse>> = MutableLiveData()
    val baIdListResult: LiveData<Resource<BAIdListResponse>> get() = _baIdListResult
    private var _newUserResult: MutableLiveData<Resource<NewBingeUserResponse>> = MutableLiveData()
    val newUserResult: LiveData<Resource<NewBingeUserResponse>> get() = _newUserResult
    /**
     * fetchBaIdList fills this field when idListForSubscription is true, and fills baIdListResult
     * when it is false.
     */
    private var _subscriberIdListResult: MutableLiveData<Resource<BAIdListResponse>> = MutableLiveData()
    val subscriberIdListResult: LiveData<Resource<BAIdListResponse>> get() = _subscriberIdListResult
    private var _switchAccountResult: MutableLiveData<Resource<SwitchAccountResponse>> = MutableLiveData()
    val switchAccountResult: LiveData<Resource<SwitchAccountResponse>> get() = _switchAccountResult
    private var _unlinkResult: MutableLiveData<Resource<Boolean>> = MutableLiveData()
    val unlinkResult: LiveData<Resource<Boolean>> get() = _unlinkResult
    private var _refreshTrigger: MutableLiveData<Resource<Unit>> = MutableLiveData()
    /**
     * Protected so that subclasses can post to it as well; startRecharge sets it only when the
     * server returns code 0.
     */
    protected val _selectedSubscription: MutableLiveData<Resource<RechargeResponse>> = MutableLiveData()
    val selectedSubscription: LiveData<Resource<RechargeResponse>> get() = _selectedSubscription
    private val _alertError: MutableLiveData<Resource<ErrorModel>> = MutableLiveData()
    val alertError: LiveData<Resource<ErrorModel>> get() = _alertError
    /**
     * Receives recharge failures from startRecharge and initiatePayment, including an initiation
     * that returns code 0 but no data.
     */
    protected val _rechargeError: MutableLiveData<Resource<ErrorModel>> = MutableLiveData()
    val rechargeError: LiveData<Resource<ErrorModel>> get() = _rechargeError
    private val _paymentParams: MutableLiveData<Resource<JSONObject>> = MutableLiveData()
    val paymentParams: LiveData<Resource<JSONObject>> get() = _paymentParams
    protected val _accountError: MutableLiveData<Resource<ErrorModel>> = MutableLiveData()
    val accountError: LiveData<Resource<ErrorModel>> get() = _accountError
    private val _createUserStatus: MutableLiveData<Resource<Boolean>> = MutableLiveData()
    val createUserStatus: LiveData<Resource<Boolean>> get() = _createUserStatus
    /**
     * Fed from two places: the adapter's selection callback, and fetchBaIdList when the list holds
     * exactly one entry.
     */
    private val _bingeSubscription: MutableLiveData<Resource<LoginResponse.BingeSubscription>> = MutableLiveData()
    val bingeSubscription: LiveData<Resource<LoginResponse.BingeSubscription>> get() = _bingeSubscription
    /**
     * Counts the retries that createOrUpdateBingeUser makes after a failure; that method never
     * resets it, so the limit of two applies across all of its calls.
     */
    open var retryCount: Int = 0
    var redirectPending: Boolean = false

    /**
     * Links the adapter to this ViewModel: a user tap on a subscription is published through
     * _bingeSubscription.
     */
    private var subscriptionListener: BingeSidSelector = object : BingeSidSelector {
        override fun onSubscriptionSelected(baid: LoginResponse.BingeSubscription) {
            _bingeSubscription.setValue(Resource(baid))
        }
    }

    /**
     * Starts with an empty list and is refilled only through notifyBaIdsChanged; the private
     * setter keeps outside code from replacing the adapter instance.
     */
    var subscriptionAdapter = BingeSubscriptionAdapter(emptyList(), subscriptionListener)
        private set

    /**
     * Fire and forget: the campaign data is sent in viewModelScope, and its result is neither
     * checked nor posted anywhere.
     */
    fun sendTrackingPixels(distroTrackingPixelsRequest: TrackingPixelRequest) {
        viewModelScope.launch {
            case.sendCampaignData(distroTrackingPixelsRequest)
        }
    }

    fun getSessionStore(): SessionStore = sharedPrefs

    fun isBingeUserActive() = sharedPrefs.isBingeUserActive()
    fun isDthAccount() = sharedPrefs.isWebPaymentJourneyFlow()

    /**
     * Sends the toggle for the current profile, and on success mirrors the server's answer into
     * the local watchlist table. The call uses !! on the stored subscriber id, so it throws if no
     * subscriber id is stored. An empty profile name is sent when none is stored.
     */
    fun toggleFavourite(id: String, contentType: String, showLoader: Boolean) {
        postLoading(showLoader)
        val request = ToggleFavouriteRequest(
            sharedPrefs.getSubscriberId()!!,
            sharedPrefs.getProfileId(),
            id,
            contentType,
            sharedPrefs.getProfileName() ?: ""
        )
        case.toggleFavourite(request, sharedPrefs.getSessionKey().toString())
            .subscribeOn(RxSchedulers.getComputation())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<IsFavouriteResponse>(true, "https://api.streambox.example/action-data-provider/subscriber/favourite") {
                // Does nothing beyond hiding the loader when the response has no data, so
                // favouriteStatus and the database stay unchanged.
                override fun onSuccessResponse(t: IsFavouriteResponse) {
                    postLoading(false)
                    t.getData()?.let {
                        _favouriteStatus.setValue(Resource(it.getFavourite()))
                        // The server's answer decides the local action: true inserts a watchlist
                        // row for id, and false deletes any row with that id.
                        if (it.getFavourite()) {
                            val model = WatchlistContentDBModel(id)
                            database.watchlistContentDao().insert(model)
                            // The launch counter is refetched on the IO dispatcher after a
                            // successful add, and its count and recorded-launch banner index are
                            // stored in UserLocalStore.
                            viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
                                val sessionId = sharedPrefs.getSessionKey()
                                val result =
                                    case.fetchAppLaunchCounter(true, sessionId.toString())
                                if (result is ApiResult.ApiSuccess) {
                                    (result.body as? AppLaunchCounterResponse)?.data?.let { data ->
                                        dataStorePrefs.saveLaunchCount(data.appLaunchCounter)
                                        dataStorePrefs.saveBannerIndex(data.getRecordedAppLaunchAsInt())
                                    }
                                }
                            }
                        } else {
                            database.watchlistContentDao().delete(id)
                        }
                    }
                }

                // The loader is hidden but no error is posted, so observers see only
                // redirectPending set to true.
                override fun onError(model: ErrorModel?) {
                    logDebug("toggleFavorite", "inside onError")
                    redirectPending = true
                    postLoading(false)
                }
            })
    }

    /**
     * Both callbacks hide the loader and post true to unlinkResult, so an observer gets the same
     * value whether the server call succeeded or failed.
     */
    open fun unlinkAccount() {
        postLoading(true)
        case.unlinkAccount(sharedPrefs.getBaId())
            .subscribeOn(RxSchedulers.getComputation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<BaseResponse>() {
                override fun onSuccessResponse(t: BaseResponse) {
                    postLoading(false)
                    _unlinkResult.setValue(Resource(true))
                }

                override fun onError(model: ErrorModel?) {
                    postLoading(false)
                    _unlinkResult.setValue(Resource(true))
                }
            })
    }

    /**
     * Copies a successful binge login response into SessionStore and UserLocalStore, then sends a
     * purchase analytics event. A null bingeUserData still marks the session as logged in and
     * stores defaults: an ACTIVE account status, false for fsTaken and an empty serial number and
     * subscription type.
     */
    fun saveLoginResponse(loginResponse: NewBingeUserResponse, deviceId: String, forceRefresh: Boolean) {

        sharedPrefs.setLoggedIn(true)
        sharedPrefs.onLoginCompleted()

        val bingeUser = loginResponse.bingeUserData
        sharedPrefs.setDthAccountStatus(
            bingeUser?.getDthAccountStatus()
                ?: BingeAccountStatus.ACTIVE.status
        )
        bingeUser?.getAccountSubStatus()
            ?.let { sharedPrefs.setAccountSubStatus(it) }
        sharedPrefs.setDelinkedUser(bingeUser?.getDelinkedUser() == true)
        // A delinked user is stored under the SA id, and any other user under the binge subscriber
        // id.
        val subId =
            if (bingeUser?.getDelinkedUser() == true)
                bingeUser?.getSaId()
            else
                bingeUser?.getBingeSubscriberId()
        sharedPrefs.setBingeSubscriberId(subId)
        sharedPrefs.setFsTaken(bingeUser?.getFsTaken() ?: false)
        sharedPrefs.setDeviceSerialNumber(
            bingeUser?.getDeviceSerialNumber() ?: ""
        )
        sharedPrefs.setBingeUserLoggedIn(true)
        sharedPrefs.setSubscriptionId(bingeUser?.getSubscriptionId())
        bingeUser?.getUserAuthenticateToken()
            ?.let { sharedPrefs.setUserAuthenticateToken(it) }
        bingeUser?.getDeviceAuthenticateToken()
            ?.let { sharedPrefs.setDeviceAuthenticateToken(it) }

        // Partner subscriptions are saved synchronously first. The coroutine below then stores the
        // pack in UserLocalStore and reloads PartnerPackLoader from both stores.
        sharedPrefs.savePartnerSubscriptions(bingeUser?.getPartnerSubscriptions(), subscriptionAnalytics)

        bingeUser
            ?.getPartnerSubscriptions()
            ?.let { pelteRel ->

                viewModelScope.launch {
                    dataStorePrefs.savePartnerPack(pelteRel)
                    PartnerPackLoader.loadPelteRel(
                        dataStorePrefs,
                        sharedPrefs
                    )
                }

            }

        sharedPrefs.setSubscriptionType(bingeUser?.getSubscriptionType() ?: "")

        sharedPrefs.setContentPlayBackHybrid(
            bingeUser?.getPartnerSubscriptions()?.getContentPlayBackHybrid() ?: false
        )

        // Account ids and the subscription JSON are written only when a BA id is present. In that
        // case the subscriber id is required, and the !! throws if it is null.
        if (bingeUser != null && bingeUser.getBaId() != null) {

            bingeUser.getBaId()
                ?.let { sharedPrefs.setBaId(it) }

            val subscriberId = bingeUser.getSubscriberId()!!

            sharedPrefs.setSubscriberId(subscriberId)
            bingeUser.getProfileId()
                ?.let { sharedPrefs.setProfileId(it) }

            // The subscription is saved first so that the stored JSON can be read back; its rmn is
            // copied onto bingeUser and the merged object is written back as JSON.
            sharedPrefs.saveBingeSubscription(bingeUser)
            try {
                val bingeSub =
                    Gson().fromJson(
                        sharedPrefs.getBingeSubscriptionJson(),
                        LoginResponse.BingeSubscription::class.java
                    )
                bingeUser.setRmn(bingeSub.getRmn())
            } catch (e: Exception) {
                // A missing or unreadable stored subscription leaves the rmn as it is
            }

            val json = Gson().toJson(bingeUser)
            sharedPrefs.setBingeSubscriptionJson(json)
        }

        bingeUser?.getMixpanelid()
            ?.let { sharedPrefs.setMixpanelId(it) }

        bingeUser?.getReferenceId()
            ?.let { sharedPrefs.setReferenceId(it) }

        bingeUser?.getDthStatus()
            ?.let { sharedPrefs.setDthStatus(it) }

        // This runs after the JSON write above, so the rmn from SessionStore reaches the analytics
        // event below but not the stored subscription JSON.
        bingeUser?.setRmn(sharedPrefs.getRmn())

        val commonProps =
            sharedPrefs.buildAnalyticsParams(
                deviceId,
                forceRefresh
            )

        // The Mixpanel id identifies the user. No first-launch time is stored, so it goes out empty,
        // and a login carries no deep link.
        splashAnalytics.trackSubscriptionPurchase(
            source = bingeUser?.getMixpanelid(),
            sid = sharedPrefs.getSubscriberId(),
            subscription = bingeUser,
            packType = sharedPrefs.getSubscriberType(),
            firstAppLaunchTimeInUTC = "",
            deepLinkUrl = null,
            burnRateType = PartnerPackLoader.getPelteRel()?.getBurnRateType() ?: "",
            commonAnalyticsProperty = commonProps
        )

        // Stores the server's launch counter on the IO dispatcher, or 0 when there is no user data
        // or counter.
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            val appLaunchCount = bingeUser?.getAppLaunchCounter() ?: 0
            dataStorePrefs.saveLaunchCount(appLaunchCount)
        }
    }


    /**
     * Asks the server to recharge using the stored profile id, BA id and DTH user type. Code 0
     * publishes the response and reports success analytics with the cached wallet's recommended
     * amount, or an empty string when no wallet JSON is stored. Any other code posts both a
     * general error and a recharge error.
     */
    fun startRecharge(amount: String? = null, subscriptionId: String? = null, sourceForBE : String,couponCode: String?=null) {
        postLoading(true)

        case.recharge(sharedPrefs.getProfileId(), subscriptionId, sharedPrefs.getBaId(),sharedPrefs.getDthUserType(),sourceForBE, couponCode)
            .subscribeOn(RxSchedulers.getComputation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<RechargeResponse>() {
                // Registering the disposable lets BaseViewModel dispose the request along with the
                // ViewModel's other subscriptions.
                override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                    super.onSubscribe(d)
                    addDisposable(d)
                }

                override fun onSuccessResponse(t: RechargeResponse) {
                    postLoading(false)
                    if (t.getCode() == 0) {
                        _selectedSubscription.setValue(Resource(t))
                        var walletResponse: WalletBalanceResponse?=null
                        if (sharedPrefs.getWalletBalanceJson() != null) {
                            walletResponse = Gson().fromJson(
                                sharedPrefs.getWalletBalanceJson(),
                                WalletBalanceResponse::class.java
                            )
                        }
                        subscriptionAnalytics.trackRechargeSuccess(
                            amount ?: "",
                            walletResponse?.getData()?.getRecommendedRechargeAmount()?.toString() ?: ""
                        )
                    } else {
                        postError(ErrorModel(message = t.getMessage()))
                        _rechargeError.setValue(Resource(ErrorModel(t.getCode(), t.getMessage())))
                    }
                }

                // A null error model becomes code 0 with a null message, so rechargeError always
                // receives a non-null ErrorModel.
                override fun onError(model: ErrorModel?) {
                    postLoading(false)
                    postError(model)
                    _rechargeError.setValue(
                        Resource(
                            ErrorModel(
                                model?.code ?: 0,
                                model?.message
                            )
                        )
                    )
                }
            })
    }

    /**
     * Only code 0 publishes switchAccountResult. Code 200007 records a device-limit analytics
     * event and publishes an alert that includes the sub-message, or an empty one, and every other
     * code posts a general error.
     */
    fun switchBAID(baId: String, existingBaId: String?, targetBaId: String, profileId: String? = null) {
        postLoading(true)
        case.switchAccount(baId, existingBaId, targetBaId, profileId)
            .subscribeOn(RxSchedulers.getComputation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<SwitchAccountResponse>() {
                // Unlike startRecharge, this does not call super.onSubscribe and only registers
                // the disposable.
                override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                    addDisposable(d)
                }

                override fun onSuccessResponse(it: SwitchAccountResponse) {
                    postLoading(false)
                    when (it.getCode()) {
                        0 -> _switchAccountResult.setValue(Resource(it))

                        200007 -> {
                            profileAnalytics.maxDeviceLimit(sharedPrefs.getProfileId(), null, null)
                            _alertError.setValue(Resource(ErrorModel(it.getCode(), it.getMessage(), it.getSubMessage() ?: "")))
                        }

                        else -> postError(ErrorModel(it.getCode(), it.getMessage()))
                    }
                }

                override fun onError(model: ErrorModel?) {
                    postLoading(false)
                    postError(model)
                }
            })
    }

    /**
     * The callback runs once for each response, on either path. On success it receives the
     * server's flags after they are persisted; on failure it receives the flags last stored in
     * SessionStore, so callers always get a value.
     */
    fun checkForManagedAppEligibility(
        showLoader: Boolean = true,
        lambda: (Boolean, Boolean) -> Unit
    ) {
        if (showLoader) {
            postLoading(true)
        }
        case.checkPlaybackEligibility()
            .subscribeOn(RxSchedulers.getComputation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<UserPlaybackEligibilityResponse>() {
                override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                    super.onSubscribe(d)
                    addDisposable(d)
                }

                override fun onSuccessResponse(t: UserPlaybackEligibilityResponse) {
                    if (showLoader) {
                        postLoading(false)
                    }
                    sharedPrefs.setManageAppEnabled(t.getData().getEnableManageApp())
                    sharedPrefs.setWebPaymentJourneyFlow(t.getData().getWebPaymentJourneyFlow())
                    lambda(
                        t.getData().getEnableManageApp(),
                        t.getData().getWebPaymentJourneyFlow()
                    )
                }

                override fun onError(model: ErrorModel?) {
                    if (showLoader) {
                        postLoading(false)
                    }
                    lambda(
                        sharedPrefs.isManageAppEnabled(),
                        sharedPrefs.isWebPaymentJourneyFlow()
                    )

                }
            })
    }

    /**
     * Open so that subclasses can change the refresh behaviour; here it only posts Unit to the
     * private trigger.
     */
    open fun triggerRefresh() {
        _refreshTrigger.setValue(Resource(Unit))
    }

    /**
     * On code 0 it publishes the new user and clears the first-time-user flag; any other code or a
     * network error posts a general error and leaves the flag unchanged.
     */
    fun createBingeUser(sid: String) {
        postLoading(true)
        case.createNewBingeUser(sid)
            .subscribeOn(RxSchedulers.getComputation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<NewBingeUserResponse>() {
                override fun onSuccessResponse(t: NewBingeUserResponse) {
                    postLoading(false)
                    when (t.getCode()) {
                        0 -> {
                            _newUserResult.setValue(Resource(t))
                            sharedPrefs.setFirstTimeUser(false)
                        }
                        else -> postError(ErrorModel(t.getCode(), t.getMessage()))
                    }
                }

                override fun onError(model: ErrorModel?) {
                    postLoading(false)
                    postError(model)
                }
            })
    }

    /**
     * Sends an OTP-type request with the stored rmn and session key. On code 0 it stores any prime
     * pack details and calls saveLoginResponse when user data is present, then reports true
     * through createUserStatus. The endpoint label given to ApiCallback depends on
     * request.isCreate, which this request does not set, so that field's default value decides it.
     */
    fun createOrUpdateBingeUser(
        loginResponse: LoginResponse.BingeSubscription?,
        deviceId: String,
        forceRefresh: Boolean
    ) {


        val request = NewBingeUserRequest(
            misdnType = "OTP",
            subscriberId = loginResponse?.getSubscriberId(),
            bingeSubscriberId = loginResponse?.getBingeSubscriberId(),
            baId = loginResponse?.getBaId(),
            rmn = sharedPrefs.getRmn(),
            dthAccountStatus = loginResponse?.getDthStatus(),
            delinkedUser = false,
            sessionKey = sharedPrefs.getSessionKey(),
            isResendOTP = false
        )

        postLoading(true)
        case.createOrUpdateBingeUser(request)
            .subscribeOn(RxSchedulers.getComputation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<NewBingeUserResponse>(apiEndPoint = if(request.isCreate == true)
                "/binge-mobile-services/api/v3/create/new/user" else "binge-mobile-services/api/v3/update/exist/user") {
                // This subscription is not passed to super, but it is registered with
                // addDisposable like the other requests.
                override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                    addDisposable(d)
                }

                override fun onSuccessResponse(t: NewBingeUserResponse) {
                    postLoading(false)
                    when (t.getCode()) {
                        0 -> {
                            t.bingeUserData?.getPrimePackDetails()?.let {
                                sharedPrefs.setPrimePackDetails(it)
                            }

                            t.bingeUserData?.let {
                                saveLoginResponse(t,deviceId,forceRefresh)
                            }
                            _createUserStatus.setValue(Resource(true))
                        }
                        else -> {
                            _createUserStatus.setValue(Resource(false))
                            postError(ErrorModel(code = t.getCode(), message = t.getMessage()))
                        }
                    }
                }

                // Each failure below the limit issues a fresh call before incrementing. From
                // retryCount 0 the sequence is: first failure, retry at 1, second failure, retry
                // at 2, third failure, then false and an error are posted. The loader stays
                // visible during retries.
                override fun onError(model: ErrorModel?) {
                    if(retryCount < 2){
                        createOrUpdateBingeUser(loginResponse,deviceId,forceRefresh)
                        retryCount++
                        return
                    }
                    _createUserStatus.setValue(Resource(false))
                    postLoading(false)
                    postError(model)
                }
            })
    }

    /**
     * A code-0 response records the BA-id count: a null list stores 1 and an empty list stores 0.
     * A non-empty list refreshes the adapter. The response then goes either to
     * subscriberIdListResult, which auto-selects the subscription when there is exactly one, or to
     * baIdListResult.
     */
    fun fetchBaIdList(sid: String, idListForSubscription: Boolean = true) {
        postLoading(true)
        case.getBaIdList(sid)
            .subscribeOn(RxSchedulers.getComputation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<BAIdListResponse>() {
                override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                    addDisposable(d)
                }

                override fun onSuccessResponse(t: BAIdListResponse) {
                    postLoading(false)
                    if (t.getCode() == 0) {
                        sharedPrefs.setBaIdCount(t.data?.listOfBaIds?.size ?:1)
                        if ((t.data?.listOfBaIds?.size ?: 0) > 0){
                            notifyBaIdsChanged(t.data?.listOfBaIds ?: emptyList())
                        }
                        if (idListForSubscription) {
                            _subscriberIdListResult.setValue(Resource(t))
                            if ((t.data?.listOfBaIds?.size ?: 0) == 1) {
                                _bingeSubscription.setValue(Resource(t.data?.listOfBaIds?.get(0)!!))
                            }
                        } else {
                            _baIdListResult.setValue(Resource(t))
                        }
                    } else {
                        postError(ErrorModel(t.getCode(), t.getMessage()))
                    }
                }

                override fun onError(model: ErrorModel?) {
                    postLoading(false)
                    postError(model)
                }
            })
    }

    /**
     * Passes the stored BA id along with the list so that the adapter can tell which entry matches
     * the current account.
     */
    private fun notifyBaIdsChanged(items: List<LoginResponse.BingeSubscription>) {
        subscriptionAdapter.updateSubscriptions(
            items,
            sharedPrefs.getBaId()
        )
    }

    /**
     * Sends the Juspay initiation map only when SessionStore enables it, and null otherwise. Code
     * 0 with data publishes the data as a JSONObject in paymentParams; code 0 without data, or any
     * other code, goes to rechargeError.
     */
    fun initiatePayment(
        juspayInitiateRequest: HashMap<Any, Any>,
        showLoader: Boolean
    ) {
        if (showLoader) postLoading(true)
        case.initiateJuspayPayment(if (!sharedPrefs.isJuspayRequestEnabled()) null else juspayInitiateRequest)
            .subscribeOn(RxSchedulers.getComputation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<JuspayInitiationResponse>() {
                override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                    super.onSubscribe(d)
                    addDisposable(d)
                }

                override fun onSuccessResponse(t: JuspayInitiationResponse) {
                    if (showLoader) postLoading(false)
                    if (t.getCode() == 0) {
                        if (t.data != null) _paymentParams.setValue(Resource(t.data!!.toJsonObject()))
                        else
                            _rechargeError.setValue(Resource(ErrorModel(t.getCode(), t.getMessage())))
                    } else {
                        _rechargeError.setValue(Resource(ErrorModel(t.getCode(), t.getMessage())))
                    }
                }

                // Unlike the success path, this hides the loader even when showLoader is false.
                override fun onError(model: ErrorModel?) {
                    postLoading(false)
                    _rechargeError.setValue(
                        Resource(
                            ErrorModel(
                                model?.code ?: 0,
                                model?.message
                            )
                        )
                    )
                }
            })
    }

    /**
     * Both conditions must hold: the DTH user type must match "Non DTH User", and the stored
     * recharge-eligible flag must be true.
     */
    fun isEligibleForRecharge(): Boolean {
        return isNonDthUser() && sharedPrefs.isRechargeEligible()
    }

    fun getPlaybackToken() = sharedPrefs.getPlaybackToken()

    /**
     * The check ignores case, so "non dth user" also matches; a null stored type gives false.
     */
    fun isNonDthUser(): Boolean {
        return "Non DTH User".equals(
            sharedPrefs.getDthUserType(),
            ignoreCase = true
        )
    }

    /**
     * Falls back to built-in popups when no verbiages are stored: success, failure and another
     * success popup whose text matches the first.
     */
    fun getRechargeVerbiages(): ConfigResponse.RechargeJourneyVerbiages.Android {
        return sharedPrefs.getRechargeJourneyVerbiages() ?: ConfigResponse.RechargeJourneyVerbiages.Android(
            PopupResponse(title = "Payment Successful",
                subTitle = "Proceed to enjoy your favourite Movies and TV Shows on StreamBox",primaryButtonText = "Proceed"),
            PopupResponse(title = "Payment failed",primaryButtonText = "Ok"),
            PopupResponse(title = "Payment Successful",
                subTitle = "Proceed to enjoy your favourite Movies and TV Shows on StreamBox",primaryButtonText = "Proceed")
        )
    }
}
