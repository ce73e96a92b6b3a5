/*
 * Drives the managed-app flows of the subscription screens through a series of RxJava network
 * calls, each run on the io scheduler and delivered on the main thread. Each call turns loading on
 * first. Most calls then publish a response with code 0 on their own LiveData and report any other
 * code, or a failure, through postError. Journey-token fetches retry on code 20022 after a delay
 * read from config, and user create/update retries at once on failure, each with its own counter
 * field. Every subscription is passed to addDisposable so it is tracked with the rest of the view
 * model.
 */
package app.binge.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.SessionStore
import app.account.UserLocalStore
import app.remote.CommonRemoteDataSource
import app.util.PartnerPackLoader
import app.util.logDebug
import app.util.logInfo
import appsflyer.AppsFlyerHelper
import com.torlalin.binge.data.database.AppDatabase
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.requests.NewBingeUserRequest
import com.torlalin.binge.data.networking.models.response.ManagedAppDrawerResponse
import com.torlalin.binge.data.networking.models.response.ManagedAppResponse
import com.torlalin.binge.data.networking.models.response.MigrateUserTickTickResponse
import com.torlalin.binge.data.networking.models.response.NewBingeUserResponse
import common.Resource
import network.ApiCallback
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * ViewModel for handling TickTick specific logic
 */

class TickTickViewModel(
    sharedPrefs: SessionStore,
    private val commonUseCase: CommonRemoteDataSource,
    private val appsFlyerHelper: AppsFlyerHelper,
    dataStorePrefs: UserLocalStore,
    database: AppDatabase,
) : SubscriptionViewModel(
    sharedPrefs,
    commonUseCase,
    appsFlyerHelper,
    dataStorePrefs,
    database,
) {

    /**
     * Counts delayed retries of fetchTickTickData after code 20022. It is reset to 0 only when a
     * code 0 response arrives.
     */
    var tickTickRetryCount = 0
    /**
     * Counts immediate retries of createOrUpdateUser after an error. It is reset on any successful
     * response and when retries run out.
     */
    private var userRetryCount = 0
    /**
     * Each stream pairs a private MutableLiveData with a read-only LiveData getter for observers.
     * The private value is written with setValue only from the main-thread callbacks below.
     */
    private val _accessInfoLiveData = MutableLiveData<Resource<ManagedAppResponse>>()
    val accessInfoLiveData: LiveData<Resource<ManagedAppResponse>>
        get() = _accessInfoLiveData
    private val _tickTickLiveData = MutableLiveData<Resource<ManagedAppResponse>>()
    val tickTickLiveData: LiveData<Resource<ManagedAppResponse>>
        get() = _tickTickLiveData
    private val _refreshTokenLiveData = MutableLiveData<Resource<ManagedAppResponse>>()
    val refreshTokenLiveData: LiveData<Resource<ManagedAppResponse>>
        get() = _refreshTokenLiveData
    private val _migrateUserLiveData = MutableLiveData<Resource<MigrateUserTickTickResponse>>()
    val migrateUserLiveData: LiveData<Resource<MigrateUserTickTickResponse>>
        get() = _migrateUserLiveData
    private val _ftvPaymentLiveData = MutableLiveData<Resource<ManagedAppResponse>>()
    val ftvPaymentLiveData: LiveData<Resource<ManagedAppResponse>>
        get() = _ftvPaymentLiveData
    /**
     * Requests a journey token for the given journey and cart, and the result goes to
     * tickTickLiveData. A missing subscriber id is sent as an empty string.
     */
    fun fetchTickTickData(currentJourneyRef: String, currentJourneyRefKey: String, cartId: String) {
        logInfo("TickTickSource", currentJourneyRef)
        postLoading(true)
        commonUseCase.fetchJourneyToken(
            sharedPrefs.getBaId(),
            currentJourneyRef,
            currentJourneyRefKey,
            sharedPrefs.getSubscriberId() ?: "",
            cartId,
            appsFlyerHelper.getAppsFlyerId(),
            "4.2.22",
        )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<ManagedAppResponse>() {
                override fun onSuccessResponse(response: ManagedAppResponse) {
                    postLoading(false)
                    // Code 0 is success, 20022 triggers a delayed retry, and any other code is
                    // posted as an error with no retry.
                    when (response.code) {
                        0 -> {
                            postLoading(false)
                            tickTickRetryCount = 0
                            _tickTickLiveData.setValue(Resource(response))
                        }
                        20022 -> {
                            // Allows five retries: a retry is scheduled while the counter is 0
                            // through 4, so the sixth 20022 response in a row reaches the error
                            // branch. For example, if newUserDelay is missing from config, each
                            // retry waits 2 seconds.
                            if (tickTickRetryCount < 5) {
                                val configResponse = prefs.getConfigResponse()
                                val newUserDelay = configResponse?.data?.config?.newUserDelay ?: 2
                                // The timer is registered through addDisposable so it is tracked
                                // with the view model's other subscriptions. When it fires on the
                                // main thread, it calls this method again, which turns loading
                                // back on.
                                addDisposable(io.reactivex.Completable.timer(newUserDelay.toLong(), TimeUnit.SECONDS)
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe {
                                        // Retry the same request after the delay
                                        fetchTickTickData(currentJourneyRef, currentJourneyRefKey, cartId)
                                    })
                                // The counter is incremented right after the timer is scheduled
                                // and before it fires, so the retried call already sees the new
                                // count.
                                tickTickRetryCount++
                            } else {
                                postLoading(false)
                                postError(ErrorModel(response.code, response.message))
                                // Unlike the other branches, this error is sent both through
                                // postError and to the recharge error channel.
                                _rechargeError.setValue(Resource(ErrorModel(response.code, response.message)))
                            }
                        }

                        else -> postError(ErrorModel(response.code, response.message))
                    }
                }

                // Errors delivered here are posted at once and are not retried, unlike code 20022.
                override fun onError(model: ErrorModel) {
                    postLoading(false)
                    postError(model)
                }

                // Registers the subscription with addDisposable after the base class has handled
                // it.
                override fun onSubscribe(disposable: io.reactivex.disposables.Disposable) {
                    super.onSubscribe(disposable)
                    addDisposable(disposable)
                }
            })
    }

    /**
     * Uses the same request shape as fetchTickTickData but against the refresh-token call. A code
     * 0 response goes to refreshTokenLiveData, and there is no retry.
     */
    fun refreshToken(currentJourneyRef: String, currentJourneyRefKey: String, cartId: String) {
        postLoading(true)
        commonUseCase.fetchManagedAppRefreshToken(
            sharedPrefs.getBaId(),
            currentJourneyRef,
            currentJourneyRefKey,
            sharedPrefs.getSubscriberId() ?: "",
            cartId,
            appsFlyerHelper.getAppsFlyerId(),
            "4.2.22",
        )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<ManagedAppResponse>(endPoint = "binge-mobile-services/pub/api/v1/subscription/refresh/token") {
                override fun onSuccessResponse(response: ManagedAppResponse) {
                    postLoading(false)
                    when (response.code) {
                        0 -> {
                            postLoading(false)
                            _refreshTokenLiveData.setValue(Resource(response))
                        }
                        else -> postError(ErrorModel(response.code, response.message))
                    }
                }

                override fun onError(model: ErrorModel) {
                    postLoading(false)
                    postError(model)
                }

                override fun onSubscribe(disposable: io.reactivex.disposables.Disposable) {
                    super.onSubscribe(disposable)
                    addDisposable(disposable)
                }
            })
    }

    /** Asks for managed-app access for [subsAction]; the answer comes on accessInfoLiveData. */
    fun openManagedApp(journeySource: String, journeyRef: String, subsAction: String, source: String?) =
        fetchAccessInfo(journeySource, journeyRef, source.orEmpty(), additionalHeaders = mapOf("subsAction" to subsAction), referralSource = null)

    /**
     * Requests managed-app access info, and a code 0 response goes to accessInfoLiveData. Optional
     * values default to null or an empty header map, and referralSource is sent as a header only
     * when it is non-null.
     */
    fun fetchAccessInfo(
        journeySource: String?,
        journeyRef: String?,
        source: String,
        cartId: String? = null,
        additionalHeaders: Map<String, String> = HashMap(),
        transactionId: String? = null,
        referralSource: String?,
    ) {
        logDebug("runtimeRecordApiCallStart", Date().time.toString())
        logInfo("TickTickSource", journeySource ?: "")
        postLoading(true)
        val deviceId = sharedPrefs.getDeviceId()
        // Copying leaves the caller's map untouched when referralSource is added, even if that map
        // is read-only, such as the mapOf passed by openManagedApp.
        val headers = additionalHeaders.toMutableMap() // Create a mutable copy of header map

        if (referralSource != null) {
            headers["referralSource"] = referralSource
        }

        // The journey source is sent both as given and as translated by mapJourneySource; a null
        // journey source is translated as an empty string. isNewAccessInfoEnabled() is read once
        // for the request flag and again for the callback's endpoint label, which picks the
        // non-pub path when true.
        commonUseCase.fetchWithHeaders(
            prefs.getBaId(),
            journeySource,
            journeyRef,
            sharedPrefs.getSubscriberId() ?: "",
            source,
            deviceId,
            mapJourneySource(journeySource ?: ""),
            appsFlyerHelper.getAppsFlyerId(),
            "4.2.22",
            isNewAccessInfoEnabled(),
            cartId,
            headers, // Pass the mutable map

            transactionId,
        )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(
                object : ApiCallback<ManagedAppResponse>(
                    endPoint = if (isNewAccessInfoEnabled()) {
                        "https://api.service.example/binge-mobile-services/api/v2/account/access/info"
                    } else {
                        "https://api.service.example/binge-mobile-services/pub/api/v2/account/access/info"
                    },
                ) {
                    override fun onSuccessResponse(response: ManagedAppResponse) {
                        postLoading(false)
                        when (response.code) {
                            0 -> {
                                postLoading(false)
                                _accessInfoLiveData.setValue(Resource(response))
                            }
                            else -> postError(ErrorModel(response.code, response.message))
                        }
                    }

                    override fun onError(model: ErrorModel) {
                        postLoading(false)
                        postError(model)
                    }

                    override fun onSubscribe(disposable: io.reactivex.disposables.Disposable) {
                        super.onSubscribe(disposable)
                        addDisposable(disposable)
                    }
                },
            )
    }

    /**
     * Loads the migration details for a cart and publishes a code 0 response on
     * migrateUserLiveData. That response is the same type that createOrUpdateUser takes.
     */
    fun fetchMigrateUserInfo(cartId: String) {
        postLoading(true)
        commonUseCase.fetchCartDetails(
            cartId,
            sharedPrefs.getBaId(),
        )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(
                object : ApiCallback<MigrateUserTickTickResponse>(endPoint = "binge-mobile-services/pub/api/v1/subscription/migrate/user/info") {
                    override fun onSuccessResponse(response: MigrateUserTickTickResponse) {
                        postLoading(false)
                        when (response.code) {
                            0 -> {
                                postLoading(false)
                                _migrateUserLiveData.setValue(Resource(response))
                            }
                            else -> postError(ErrorModel(response.code, response.message))
                        }
                    }

                    override fun onError(model: ErrorModel) {
                        postLoading(false)
                        postError(model)
                    }

                    override fun onSubscribe(disposable: io.reactivex.disposables.Disposable) {
                        super.onSubscribe(disposable)
                        addDisposable(disposable)
                    }
                },
            )
    }

    /**
     * Builds a request for an existing user from the migration details and saves the login on
     * success. For most fields, a value missing from the response falls back to the stored session
     * value. Loading is set on every attempt and is cleared only by a response or by the final
     * failure.
     */
    fun createOrUpdateUser(userDetails: MigrateUserTickTickResponse, deviceId: String, isNewUser: Boolean) {
        postLoading(true)
        sharedPrefs.setPreviousUserId(sharedPrefs.getPreviousUserId())
        sharedPrefs.setPreviousBaId(sharedPrefs.getPreviousBaId())
        // isCreate and isPrimary are false on every call. accountId and silentLoginEvent have no
        // stored fallback and may be null.
        val request = NewBingeUserRequest(
            loginType = "OTP",
            dthSubscriberId = userDetails.data?.dthSubscriberId ?: sharedPrefs.getDthSubscriberId(),
            accountId = userDetails.data?.accountId,
            baId = userDetails.data?.baId ?: sharedPrefs.getBaId(),
            phoneNumber = userDetails.data?.mobileNumber ?: sharedPrefs.getUserMobile(),
            dthStatus = userDetails.data?.dthStatus ?: sharedPrefs.getDthStatus(),
            isPrimary = false,
            sessionId = sharedPrefs.getSessionId(),
            silentLoginEvent = userDetails.data?.silentLoginEvent,
            isCreate = false,
        )
        val response = commonUseCase.createNewBingeUser(request)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        // The endpoint label passed to ApiCallback follows request.isCreate; with isCreate false,
        // it is the update path.
        val endPoint = if (request.isCreate == true) {
            "/binge-mobile-services/api/v3/create/new/user"
        } else {
            "binge-mobile-services/api/v3/update/exist/user"
        }
        response.subscribeWith(object : ApiCallback<NewBingeUserResponse>(endPoint = endPoint) {
            override fun onSuccessResponse(response: NewBingeUserResponse) {
                postLoading(false)
                userRetryCount = 0
                // The retry counter is cleared before the code is checked, so a non-zero code ends
                // the retry cycle and is posted as an error without a retry.
                when (response.code) {
                    0 -> {
                        // This is saved even when the response has no user data, and a missing
                        // timestamp is stored as an empty string.
                        sharedPrefs.saveSilentLoginTimestamp(userDetails.data?.silentLoginTimestamp ?: "")
                        if (response.bingeUserData?.primePackDetails != null) {
                            sharedPrefs.setPrimePackDetails(response.bingeUserData?.primePackDetails)
                        }
                        if (response.bingeUserData != null) {
                            // saveLoginResponse is skipped when bingeUserData is null, but
                            // setNewUserFlow(false) still runs for every code 0 response.
                            saveLoginResponse(response, deviceId, isNewUser)
                        }
                        sharedPrefs.setNewUserFlow(false)
                    }
                    else -> postError(ErrorModel(response.code, response.message))
                }
            }

            override fun onError(model: ErrorModel) {
                // Retries at once with the same arguments while the counter is 0 to 3. That allows
                // up to four retries after the first attempt, so the fifth failure in a row posts
                // the error.
                if (userRetryCount <= 3) {
                    userRetryCount++
                    createOrUpdateUser(userDetails, deviceId, isNewUser)
                } else {
                    postLoading(false)
                    userRetryCount = 0
                    // Giving up also clears the new-user flag, just as a code 0 success does.
                    sharedPrefs.setNewUserFlow(false)
                    postError(model)
                }
            }

            override fun onSubscribe(disposable: io.reactivex.disposables.Disposable) {
                super.onSubscribe(disposable)
                addDisposable(disposable)
            }
        })
    }

    fun getTickTickExitDrawer(): ManagedAppDrawerResponse.TickTickExitDrawer? {
        return sharedPrefs.getConfigResponse()?.data?.config?.tickTickExitDrawer
    }

    /**
     * An absent config or drawer entry yields an empty string, so callers must handle an empty
     * URL.
     */
    fun getTickTickDrawerUrl(): String {
        return sharedPrefs.getConfigResponse()?.data?.config?.tickTickDrawerScreen?.redirectionUrl ?: ""
    }

    /**
     * Translates a journey source into the value sent alongside it in fetchAccessInfo. Several
     * inputs share an output: for example, both the MYOP and CYOP drawers give
     * curated-pack-selection. ZEROAPPSELECTION passes through unchanged, and any unlisted value,
     * including an empty string, gives an empty string.
     */
    fun mapJourneySource(journeySource: String): String {
        return when (journeySource) {
            "DRAWER#MYOP" -> "curated-pack-selection"
            "DRAWER#CYOP" -> "curated-pack-selection"
            "DRAWER#ZEROAPPSELECTION" -> "DRAWER#ZEROAPPSELECTION"
            "HOME#CONTENT" -> "content-play"
            "SCREEN#PLAN" -> "nudge"
            "MYPLAN#CHANGE" -> "my-plan-edit"
            "TICKTICK#APPREPLACE" -> "my-plan-edit"
            else -> ""
        }
    }

    fun getChoosePlanManagedApp(): String? {
        return sharedPrefs.getConfigResponse()?.data?.config?.choosePlanManagedApp
    }

    /**
     * Returns the tenure list from the shared PartnerPackLoader instance, or null when
     * getPelteRel() returns null. The list's elements are untyped.
     */
    fun getTenurePacks(): List<*>? {
        return PartnerPackLoader.instance.getPelteRel()?.tenure
    }

    /**
     * Unlike the other calls, this one publishes every successful response on ftvPaymentLiveData
     * whatever its code, so observers must check the code themselves.
     */
    fun fetchFtvPayment(ftvCartId: String, paymentTransactionId: String) {
        postLoading(true)
        commonUseCase.checkPaymentStatus(ftvCartId, paymentTransactionId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<ManagedAppResponse>() {
                override fun onSuccessResponse(response: ManagedAppResponse) {
                    postLoading(false)
                    _ftvPaymentLiveData.setValue(Resource(response))
                }

                override fun onError(model: ErrorModel) {
                    postLoading(false)
                    postError(model)
                }

                override fun onSubscribe(disposable: io.reactivex.disposables.Disposable) {
                    super.onSubscribe(disposable)
                    addDisposable(disposable)
                }
            })
    }

    /**
     * The flag is read on each call rather than cached, so a change to the stored value affects
     * the next request.
     */
    private fun isNewAccessInfoEnabled(): Boolean {
        return sharedPrefs.isNewApiEnabled()
    }
}
