/*
 * Runs an OTP login: it keeps the entered number and the flags of each login step, and offers
 * calls to request an OTP, check it, look up the number's subscriber accounts, approve a QR login,
 * and create or update the user. A successful create or update goes on to load the profile and the
 * current subscription. The RxJava calls run on the io scheduler and deliver on the main thread
 * into an ApiCallback, whose handlers clear the loading state and post a Resource on a LiveData
 * the screen observes; QR approval and continue-watching use coroutines in viewModelScope instead.
 * Results are cached in sharedPrefs, and the partner pack also in the UserLocalStore. Most other
 * fields are plain state the screen sets and reads back.
 */
package app.login

import android.os.SystemClock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.requests.CWRequestGeneric
import com.torlalin.binge.data.networking.models.requests.FetchProfileRequest
import com.torlalin.binge.data.networking.models.requests.NewBingeUserRequest
import com.torlalin.binge.data.networking.models.requests.ValidateOtpGuestLoginRequest
import com.torlalin.binge.data.networking.models.requests.WalletBalanceRequest
import com.torlalin.binge.data.networking.models.response.BaseResponse
import com.torlalin.binge.data.networking.models.response.ConfigResponse
import com.torlalin.binge.data.networking.models.response.GetOtpGuestLoginResponse
import com.torlalin.binge.data.networking.models.response.LoginResponse
import com.torlalin.binge.data.networking.models.response.MixpanelUniqueResponse
import com.torlalin.binge.data.networking.models.response.NewBingeUserResponse
import com.torlalin.binge.data.networking.models.response.PelteRel
import com.torlalin.binge.data.networking.models.response.PurchasePackResponse
import com.torlalin.binge.data.networking.models.response.SubscriberProfileListModel
import com.torlalin.binge.data.networking.models.response.UsedMobileNumber
import com.torlalin.binge.data.networking.models.response.ValidateOTPResponse
import com.torlalin.binge.data.networking.models.response.WalletBalanceResponse
import com.torlalin.binge.pubnub.PubnubHelper

import app.account.UserLocalStore
import app.account.SessionStore

import app.remote.CommonRemoteDataSource
import app.util.PartnerPackLoader
import app.analytics11.buildAnalyticsParams
import app.analytics13.LoginViewModel
import app.common.model.ProviderLogoAdapter
import app.common.Resource
import com.torlalin.binge.data.networking.models.response.SubscriberIdListResponse
import app.network.ApiCallback
import app.network.ApiResult
import app.usednumber.UsedMobileNumberAdapter

import kotlinx.coroutines.launch

import java.util.ArrayList

class OtpLoginViewModel constructor(
    useCase: CommonRemoteDataSource,
    sharedPrefs: SessionStore,
    pubnubHelper: PubnubHelper,
    private val dataStorePrefs: UserLocalStore
) : LoginViewModel(useCase, sharedPrefs, pubnubHelper, dataStorePrefs) {
    /**
     * Stored and returned as given; no call in this class reads it.
     */
    private var transactionId: String? = null
    /**
     * Only setMobileNumber writes this, and it writes phoneNumber in the same call, which the OTP
     * requests actually send.
     */
    private var mobileNumber: String = ""
    private var otpVerified: Boolean = false
    private var otpRequested: Boolean = false
    private var guestLogin: Boolean = false
    /**
     * Elapsed-realtime stamp of the last accepted resend. It starts at 0, so the first resend
     * passes the throttle unless the device booted under 59 seconds ago.
     */
    private var lastOtpRequestTime: Long = 0
    private var loginMode = ""
    val isOtpVerified: Boolean
        get() = otpVerified
    val isOtpRequested: Boolean
        get() = otpRequested
    val isGuestLogin: Boolean
        get() = guestLogin

    private var newUser: Boolean = false
    val isNewUser: Boolean
        get() = newUser
    /**
     * Only getLoadingState exposes this; no method in this class posts to it.
     */
    private val loadingState = MutableLiveData<Resource<Any?>?>()

    private var packAdapter: ProviderLogoAdapter? = null


    fun setMobileNumber(mobileNumber: String) {
        this.mobileNumber = mobileNumber
        // phoneNumber belongs to the base class, and generateOtp, validateOtp and the failure
        // tracking read it, so both fields must be set together.
        phoneNumber = mobileNumber
    }

    fun setOtpVerified(otpVerified: Boolean) {
        this.otpVerified = otpVerified
    }

    fun setOtpRequested(otpRequested: Boolean) {
        this.otpRequested = otpRequested
    }

    fun setGuestLogin(guestLogin: Boolean) {
        this.guestLogin = guestLogin
    }

    fun setLoginMode(loginMode: String) {
        this.loginMode = loginMode
    }

    fun setNewUser(newUser: Boolean) {
        this.newUser = newUser
    }

    /**
     * Builds a fresh adapter on every call, replacing any earlier one, and gives it the logo base
     * URL read from sharedPrefs at that moment.
     */
    fun initPackAdapter(pelteRel: List<PelteRel>) {
        packAdapter = ProviderLogoAdapter()
        packAdapter?.setItems(pelteRel)
        packAdapter?.setBaseUrl(sharedPrefs.getLogoUrl())
    }

    private var languages: List<String> = ArrayList()

    fun setLanguages(languages: List<String>) {
        this.languages = languages
    }

    fun setTransactionId(transactionId: String?) {
        this.transactionId = transactionId
    }

    /**
     * With resendOTP true the request goes out only when the throttle allows it; with false it
     * goes out every time. Each accepted call sends phoneNumber and otp to the validate endpoint.
     */
    fun validateOtp(resendOTP: Boolean) {
        if (resendOTP) {
            // Runs before the throttle check, so the resend hook fires even when the request is
            // then dropped.
            onOtpResend()
            val currentTime = SystemClock.elapsedRealtime()
            // A resend within 59 seconds of the previous one is ignored
            if (currentTime - lastOtpRequestTime < 59000) {
                // Example: a resend at 100,000 ms after one at 60,000 ms gives 40,000 < 59,000, so
                // it returns here and lastOtpRequestTime stays at 60,000.
                return
            }
            // Stamped only when the resend is accepted, so each dropped tap leaves the window
            // measured from the last accepted one.
            lastOtpRequestTime = currentTime
        }


        setLoading(true)

        val validateOtpCallback = object : ApiCallback<ValidateOTPResponse>(apiPath = "binge-mobile-services/pub/api/v1/user/authentication/validateOTP") {
            override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                super.onSubscribe(d)
                // Registered both as the login disposable and in the shared disposables.
                setLoginDisposable(d)
                addDisposable(d)
            }

            override fun onSuccessResponse(t: ValidateOTPResponse) {
                setLoading(false)
                // A success needs code 0 and a data body. Code 0 without data is treated as a
                // failure with an empty ErrorModel and is tracked with code "0".
                if (t.code == 0) {
                    if (t.data != null) {
                         validateOtpSuccessLiveData.setValue(
                            Resource(t)
                        )
                    } else {
                         validateOtpErrorLiveData.setValue(Resource(ErrorModel()))
                        // Tracking falls back to userDetails.rmn when phoneNumber is empty. This
                        // same argument list recurs in each failure branch of the file.
                        trackLoginFailure(
                            loginSource, loginFlow, if (phoneNumber.isEmpty())
                                userDetails.rmn else phoneNumber,
                            t.message?:"", screenName, t.code.toString(),
                            qrCodeLoginDetails?.data?.sourcePlatform,
                            qrCodeLoginDetails?.data?.loginMode
                        )
                    }
                } else  {


                    // Any nonzero code reaches observers with the server's code and message.
                    validateOtpErrorLiveData
                        .setValue(Resource(
                            ErrorModel(
                                code = t.code,
                                message = t.message

                            )
                        ))
                    trackLoginFailure(
                        loginSource, loginFlow, if (phoneNumber.isEmpty())
                            userDetails.rmn else phoneNumber,
                        t .message?:"", screenName, t.code.toString(),
                        qrCodeLoginDetails?.data?.sourcePlatform,
                        qrCodeLoginDetails?.data?.loginMode
                    )
                }
            }

            override fun onError(model: ErrorModel?) {
                setLoading(false)
                // Relies on model being non-null, as the !! asserts; the error is posted before
                // the failure is tracked.
                validateOtpErrorLiveData.setValue(Resource(
                    model!!
                ))
                trackLoginFailure(
                    loginSource, loginFlow, if (phoneNumber.isEmpty())
                        userDetails.rmn else phoneNumber,
                    model.message ?: "", screenName, model.code.toString(),
                    qrCodeLoginDetails?.data?.sourcePlatform,
                    qrCodeLoginDetails?.data?.loginMode
                )
            }
        }
        // The request is built from phoneNumber, which setMobileNumber keeps, and otp.
        useCase.validateGuestLoginOtp(
            ValidateOtpGuestLoginRequest(
                phoneNumber,
                otp
            )
        )
            .subscribeOn(
                io.reactivex.schedulers.Schedulers.io()
            )
            .observeOn(
                io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
            )
            .subscribeWith(validateOtpCallback)
    }


    private val validateOtpSuccessLiveData = MutableLiveData<Resource<Any?>?>()
    /**
     * Read-only view of the success stream. getValidateOtpResponse casts the same object to a
     * typed LiveData.
     */
    val validateOtpResult: LiveData<Resource<Any?>?> = validateOtpSuccessLiveData

    private val validateOtpErrorLiveData = MutableLiveData<Resource<Any?>?>()
    private var subscriptionLiveData = MutableLiveData<Resource<Any?>?>()
    private var purchaseSuccessLiveData = MutableLiveData<Resource<Any?>?>()
    private var purchaseFailedLiveData = MutableLiveData<Resource<Any?>?>()
    /**
     * Exposed as MutableLiveData, so code outside this class can post to it too.
     */
    val purchaseFailedResult: MutableLiveData<Resource<Any?>?> = purchaseFailedLiveData

    /**
     * Fed by validateOtp failures and also by onLoginSuccess errors, so one observer sees both.
     */
    val validateOtpErrorResult: MutableLiveData<Resource<Any?>?> = validateOtpErrorLiveData
    private val generateOtpLiveData = MutableLiveData<Resource<Any?>?>()
    val generateOtpResult: LiveData<Resource<Any?>?> = generateOtpLiveData

    private val otpErrorLiveData = MutableLiveData<Resource<Any?>?>()
    val otpErrorResult: MutableLiveData<Resource<Any?>?> = otpErrorLiveData

    fun approveQrLogin(
        qrCodeId: String,
        redirectCode: String
    ) {
        // Unlike the Rx calls, this one never sets loading true, yet every branch below clears it.
        viewModelScope.launch {
            // The primary subscriber id falls back to the plain subscriber id when none is stored.
            when (val apiCallback = useCase.approveQrCodeLogin(
                sharedPrefs.getDeviceId(),
                sharedPrefs.getUserToken() ?: "",
                qrCodeId,
                redirectCode,
                sharedPrefs.getSubscriberId(),
                sharedPrefs.getPrimarySubscriberId() ?: sharedPrefs.getSubscriberId()
            )) {
                is ApiResult.ApiSuccess<*> -> {
                    setLoading(false)
                    // Code 0 marks the approval a success, and 200007 posts on the subscription
                    // stream. Any other code only clears loading.
                    when ((apiCallback.data as BaseResponse).code) {
                        0 -> purchaseSuccessLiveData.setValue(Resource(true))
                        200007 -> subscriptionLiveData.setValue(Resource(true))
                    }
                }

                is ApiResult.ApiError -> {
                    setLoading(false)
                }
                else -> {
                    setLoading(false)
                }
            }
        }
    }

    private fun onUsedNumberSelected(usedMobileNumber: UsedMobileNumber) {
        // Read through getSelectedNumberEvent, and the number's free-trial eligibility is handed
        // to the base class as well.
        freeTrialLiveData.setValue(Resource(usedMobileNumber))
        setFreeTrialEligible(usedMobileNumber.freeTrialEligible)
    }

    fun createOrUpdateUser(request: NewBingeUserRequest, deviceId: String, addToLanguage: Boolean) {
        setLoading(true)
        // Matching is case-insensitive. A match forces the update path even if the caller asked
        // for create.
        if ("DTH With Binge Old Stack".equals(request.dthStatus, ignoreCase = true)) {
            request.isCreate = false
        }
        // Saved before the request is sent, so the subscriber id and DTH status are stored even if
        // the call later fails. Nulls are stored as empty strings.
        sharedPrefs.saveSubscriberInfo(
            request.subscriberId ?: "",
            request.dthStatus ?: ""
        )
        // Receives the possibly overridden isCreate.
        setNewUserFlow(request.isCreate)
        // The endpoint follows isCreate; a null isCreate counts as false and picks the update
        // path.
        val newBingeUserCallback = object : ApiCallback<NewBingeUserResponse>(
            apiPath = if (request.isCreate == true) "/binge-mobile-services/api/v3/create/new/user" else "binge-mobile-services/api/v3/update/exist/user"
        ) {
            override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                setLoginDisposable(d)
                addDisposable(d)
            }

            override fun onSuccessResponse(t: NewBingeUserResponse) {
                setLoading(false)
                // Code 0 with user data is the full success path. Code 200007 means the user
                // already exists, and any other code is tracked and shown as an error.
                if (t.code == 0) {
                    // These resets and the prime pack save run for code 0 even when bingeUserData
                    // turns out to be null below.
                    sharedPrefs.setLogoutCount(0)
                    sharedPrefs.setLoggedOut(false)
                    if (t.bingeUserData?.primePackDetails != null) {
                        sharedPrefs.savePrimePackDetails(t.bingeUserData?.primePackDetails)
                    }
                    // Set before the null check, so a missing body leaves name and email null.
                    userDetails.name = t.bingeUserData?.aliasName
                    userDetails.email = t.bingeUserData?.emailId
                    if (t.bingeUserData != null) {
                        saveLoginData(
                            t,
                            deviceId,
                            addToLanguage
                        )
                        val bingeUserData = t.bingeUserData
                        if (bingeUserData != null) {
                            subscriptionStatusInfo = bingeUserData.subscriptionStatusInfo
                        }

                        // fetchProfile and fetchCurrentSubscription read their ids from
                        // sharedPrefs at call time, so they follow saveLoginData.
                        // userCreatedLiveData is posted once both requests are under way, not once
                        // they finish.
                        fetchProfile()
                        fetchCurrentSubscription()

                        userCreatedLiveData.setValue(Resource(t))
                    } else {
                        showError(ErrorModel())
                        trackLoginFailure(
                            loginSource, loginFlow, if (phoneNumber.isEmpty())
                                userDetails.rmn else phoneNumber,
                            t.message ?: "", screenName, t.code.toString(),
                            qrCodeLoginDetails?.data?.sourcePlatform,
                            qrCodeLoginDetails?.data?.loginMode
                        )
                    }
                } else if (t.code == 200007) {
                    loginEventTracker.trackUserAlreadyExists(
                        sharedPrefs.getRegisteredMobile() ?: "",
                        qrCodeLoginDetails?.data?.sourcePlatform,
                        qrCodeLoginDetails?.data?.loginMode
                    )
                    // The sub-message travels as the third ErrorModel field, or as an empty string
                    // when the server sent none.
                    val description = if (t.subMessage != null) t.subMessage else ""
                     // The already-exists case goes to fnfSuccessMLDLiveData rather than
                     // showError.
                     fnfSuccessMLDLiveData.setValue(
                        Resource(ErrorModel(t.code,t.message,description))
                    )
                } else {
                    trackLoginFailure(
                        loginSource, loginFlow, if (phoneNumber.isEmpty())
                            userDetails.rmn else phoneNumber,
                        t.message ?: "", screenName, t.code.toString(),
                        qrCodeLoginDetails?.data?.sourcePlatform,
                        qrCodeLoginDetails?.data?.loginMode
                    )
                    showError(
                        ErrorModel(t.code,t.message)
                    )
                }
            }

            override fun onError(model: ErrorModel?) {

                setLoading(false)
                showError(model)
                // With a null model the tracked message is the fixed text, and
                // model?.code.toString() yields the string "null".
                trackLoginFailure(
                    loginSource, loginFlow, if (phoneNumber.isEmpty())
                        userDetails.rmn else phoneNumber,
                    model?.message ?: "The OTP entered is incorrect. Please try again.",
                    screenName, model?.code.toString(),
                    qrCodeLoginDetails?.data?.sourcePlatform,
                    qrCodeLoginDetails?.data?.loginMode
                )
            }
        }
        useCase.createOrUpdateBingeUser(request)
            .subscribeOn(
                io.reactivex.schedulers.Schedulers.io()
            )
            .observeOn(
                io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
            )
            .subscribeWith(newBingeUserCallback)
    }

    fun fetchWalletBalance() {
        // Requires a stored subscriber id; the !! throws before any request when none is saved.
        val subscriberId = sharedPrefs.getSubscriberId()!!
        val walletBalanceCallback = object : ApiCallback<WalletBalanceResponse>() {
            override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                super.onSubscribe(d)
                addDisposable(d)
            }
            override fun onSuccessResponse(t: WalletBalanceResponse) {
                if (t.code == 0) {
                    // The whole response is cached as JSON only on code 0. Other codes and network
                    // errors leave the old cached balance in place.
                    sharedPrefs.saveWalletBalance(Gson().toJson(t))
                }
            }

            override fun onError(model: ErrorModel?) {}
        }
        useCase
            .getWalletBalance(
                WalletBalanceRequest(subscriberId)
            )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(walletBalanceCallback)
    }

    fun fetchCurrentSubscription() {
        // Loading is cleared on every response and on error, but codes other than 0, 100048 and
        // 100059 post nothing else.
        setLoading(true)
        val purchaseCurrentCallback = object : ApiCallback<PurchasePackResponse>(apiPath = "binge-mobile-services/api/v2/subscription/current") {
            override fun onSuccessResponse(t: PurchasePackResponse) {
                setLoading(false)
                when (t.code) {
                    0 -> {
                        // partnerPackSource comes from the base class and is passed with the pack
                        // to sharedPrefs.
                        sharedPrefs.savePelteRel(t.data, partnerPackSource)
                        // The data-store save and loadPelteRel run in order inside one
                        // coroutine, so the loader runs after the pack is saved there. The
                        // sharedPrefs copy is written synchronously beforehand.
                        this@OtpLoginViewModel.viewModelScope.launch {

                            getDataStorePrefs()
                                .savePartnerPack(t.data)
                            PartnerPackLoader
                                .loadPelteRel(
                                    getDataStorePrefs(),
                                    sharedPrefs
                                )
                            // This stream is also posted true from onError below, so true arrives
                            // both after a loaded pack and after a network failure.
                            purchaseFailedLiveData.setValue(
                                Resource(true)
                            )
                            // Runs only after the pack is saved and loaded, at the end of the
                            // coroutine.
                            onSubscriptionUpdated()
                        }
                    }

                    // Shown with the server's code and message.
                    100048 -> showError(
                        ErrorModel(t.code,t.message)
                    )
                    // Cancelled plans: the user is asked to log in again
                    100059 -> showError(
                            ErrorModel(
                                t.code,
                                t.data?.logoutDialogDescription
                                    ?: "You may have one or more cancelled plan(s). Please login again to subscribe to a new plan.",
                                t.data?.logoutDialogTitle ?: "Cancelled Plan(s)",
                                dialogPrimaryBtnCtaText = t.data?.logoutDialogPrimaryCTA
                            )
                            )
                }
            }

            override fun onError(model: ErrorModel?) {
                setLoading(false)
                purchaseFailedLiveData.setValue(Resource(true))
            }
        }
        useCase
            .getCurrentSubscription(
                sharedPrefs.getSid(),
                sharedPrefs.getProfileId(),
                sharedPrefs.getAccountType()
            )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(purchaseCurrentCallback)
    }

    fun fetchMixpanelId(referenceId: String, deviceId: String, addToLanguage: Boolean) {
        // deviceId and addToLanguage are used only to build the analytics properties on success;
        // errors are ignored.
        val trackMixPanelApiCallback = object
             :ApiCallback<MixpanelUniqueResponse>(){
            override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                super.onSubscribe(d)
            }

            override fun onSuccessResponse(t: MixpanelUniqueResponse) {
                if (t.data != null) {
                    val mixpanelId = t.data?.mixpanelId
                    if (mixpanelId != null) {
                        // The id is saved before identify and the super property, so later reads
                        // of sharedPrefs already see it.
                        sharedPrefs.saveMixpanelId(mixpanelId)
                        val properties = sharedPrefs.buildAnalyticsParams(deviceId, addToLanguage)
                        analyticsHelper.identify(mixpanelId, properties)
                        analyticsHelper
                            .registerSuperProperty("MIXPANEL-ID", mixpanelId)
                    }
                }
            }

            override fun onError(model: ErrorModel?) {}
        }


        useCase
            .getMixpanelUniqueId(referenceId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(trackMixPanelApiCallback)

    }

    fun fetchProfile() {
        // The stored subscription, subscriber id and profile id are read once here, before the
        // request, so the success handler uses these values even if sharedPrefs changes meanwhile.
        val bingeSubscription = sharedPrefs.getBingeSubscription()
        // aliasName holds the stored rmn, or an empty string when there is no subscription yet. It
        // is sent in the request and written back as rmn below.
        val aliasName = bingeSubscription?.rmn ?: ""
        val customerId = sharedPrefs.getSubscriberId()
        val trackToLanguages = sharedPrefs.getProfileId()

        val fetchProfileCallback = object :
            ApiCallback<SubscriberProfileListModel>() {
            override fun onSuccessResponse(t: SubscriberProfileListModel) {
                setLoading(false)
                // The raw profile is cached for every response code, before the code is checked.
                sharedPrefs.saveSubscriberProfile(Gson().toJson(t))
                if (t.code == 0) {
                    if (t.userData != null) {
                        analyticsHelper.setProfileProperties(t.userData)
                    }
                    val languageList = t.userData?.languageList ?: emptyList()
                    val languageData: MutableList<String?> = ArrayList()
                    // Only the name of each entry is kept; an empty or null list stores an empty
                    // language list.
                    for (country in languageList) {
                        languageData.add(country.name)
                    }
                    // Builds a fresh subscription object, so fields not set here are not carried
                    // over from the stored one when it is saved.
                    val appSubscription = LoginResponse.BingeSubscription()
                    appSubscription.rmn = (aliasName)
                    appSubscription.firstName = t.userData?.firstName
                    appSubscription.lastName = t.userData?.lastName
                    appSubscription.emailId = t.userData?.email
                    appSubscription.aliasName = t.userData?.aliasName
                    appSubscription.imageUrl = t.userData?.image
                    sharedPrefs
                        .saveBingeSubscription(appSubscription)
                    sharedPrefs
                        .saveLanguages(languageData)
                    // Each of these flags defaults to true when userData is absent.
                    sharedPrefs.setTrailerAutoPlay(t.userData?.isTrailerAutoPlay() ?: true)
                    sharedPrefs.setWatchNotificationEnabled(t.userData?.isWatchNotificationEnabled() ?: true)
                    sharedPrefs.setTransactionalNotificationEnabled(t.userData?.isTransactionalNotificationEnabled() ?: true)
                    // Settings the account answer carries are kept with the account: a switch change is sent.
                    sharedPrefs.setSyncEnabled(t.userData != null)
                    // Uses the profile id read when the call started.
                    analyticsHelper.updateProfile(trackToLanguages, appSubscription)
                }
            }

            override fun onError(model: ErrorModel?) {}
        }

        useCase
            .fetchSubscriberProfile(
                FetchProfileRequest(
                    customerId,
                    aliasName
                )
            )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(fetchProfileCallback)
    }

    /**
     * Sends phoneNumber with the OTP channel from sharedPrefs. Unlike validateOtp there is no
     * throttle here, so each call sends a request.
     */
    fun generateOtp() {
        setLoading(true)
        val otpCallback =object : ApiCallback<GetOtpGuestLoginResponse>(apiPath = "binge-mobile-services/pub/api/v1/user/authentication/generateOTP") {
            override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                super.onSubscribe(d)
                setLoginDisposable(d)
                addDisposable(d)
            }

            override fun onSuccessResponse(t: GetOtpGuestLoginResponse) {
                setLoading(false)

                // As in validateOtp, code 0 without data is posted as an empty ErrorModel, and
                // nonzero codes carry the server's code and message.
                if (t.code == 0) {
                    if (t.data != null) {
                         generateOtpLiveData.setValue(
                            Resource(t)
                        )
                    } else {
                         otpErrorLiveData.setValue(
                            Resource(ErrorModel())
                        )
                    }
                } else {

                    otpErrorLiveData.setValue(
                        Resource(
                            ErrorModel(
                                code = t.code,
                                message = t.message
                            )
                        )
                    )


                }
            }

            override fun onError(model: ErrorModel?) {
                setLoading(false)
                otpErrorLiveData.setValue(
                    Resource(model!!)
                )
            }
        }


        useCase.generateGuestLoginOtp(
            phoneNumber,
            sharedPrefs.getOtpChannel()
        )
            .subscribeOn(
                io.reactivex.schedulers.Schedulers.io()
            )
            .observeOn(
                io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
            )
            .subscribeWith(otpCallback)

    }

    val userMobileNumber: String
        get() = mobileNumber

    var subscriberDetails: SubscriberIdListResponse.SubscriberDetail? = null
    var subscriberReference: String? = null
    /**
     * Read from sharedPrefs on each access rather than cached.
     */
    val channel: String?
        get() = sharedPrefs.getOtpChannel()

    fun getDataStorePrefs(): UserLocalStore {
        return dataStorePrefs

    }

    /**
     * Starts empty. A tap calls onUsedNumberSelected, which posts to freeTrialLiveData; that field
     * is declared further down, but the lambda runs only after construction has finished.
     */
    private var usedNumbersAdapter = UsedMobileNumberAdapter(ArrayList()) { usedMobileNumber ->
        onUsedNumberSelected(usedMobileNumber)
    }

    fun getUsedNumbersAdapter(): UsedMobileNumberAdapter {
        return usedNumbersAdapter
    }

    /** The numbers this device logged in with before, listed to pick from. */
    var usedMobileNumbers: List<UsedMobileNumber> = emptyList()

    /** Sent with the new Binge user when login comes from a partner. */
    var customerType: String? = null
    var partnerId: String? = null
    var clientId: String? = null
    var redirectionUrl: String? = null
    var loginMedium: String? = null

    /**
     * Posted by onLoginSuccess with the raw response, whatever its code.
     */
    val subscriberIdList = MutableLiveData<Resource<SubscriberIdListResponse>>()
    private var subscriberCount = 0
    /**
     * Stored only; nothing in this class reads subscriberCount.
     */
    fun setSubscriberCount(count: Int) {
        subscriberCount = count
    }

    /** Set when login was opened to set up the parental-control PIN. */
    var parentalPinSetupRequested = false
    fun shouldShowAlternateTitle() = parentalPinSetupRequested

    /**
     * Unchecked cast with no runtime check. Every value this class posts to otpErrorLiveData wraps
     * an ErrorModel, which makes the cast hold for these posts.
     */
    @Suppress("UNCHECKED_CAST")
    fun getOtpErrorEvent() = otpErrorLiveData as LiveData<Resource<ErrorModel>>

    /**
     * Holds only because the single post to generateOtpLiveData, in generateOtp, wraps a
     * GetOtpGuestLoginResponse.
     */
    @Suppress("UNCHECKED_CAST")
    fun getOtpResponseEvent() = generateOtpLiveData as LiveData<Resource<GetOtpGuestLoginResponse>>

    /**
     * Holds because onUsedNumberSelected is the only writer and posts a UsedMobileNumber.
     */
    @Suppress("UNCHECKED_CAST")
    fun getSelectedNumberEvent() = freeTrialLiveData as LiveData<Resource<UsedMobileNumber>>

    private val freeTrialLiveData = MutableLiveData<Resource<Any?>?>()
    val freeTrialResult: LiveData<Resource<Any?>?> = freeTrialLiveData

    fun getLoadingState(): MutableLiveData<Resource<Any?>?> {
        return loadingState
    }

    fun getLoginMode(): String {
        return loginMode
    }

    fun getPackAdapter(): ProviderLogoAdapter? {
        return packAdapter
    }

    fun getLanguages(): List<String> {
        return languages
    }

    fun getSubscriptionResult(): LiveData<Resource<Any?>?> {
        return subscriptionLiveData
    }

    fun getPurchaseSuccessResult(): LiveData<Resource<Any?>?> {
        return purchaseSuccessLiveData
    }

    fun getTransactionId(): String? {
        return transactionId
    }

     private var subscriptionStatusInfo: LoginResponse.SubscriptionStatusInfo? = null

    fun getSubscriptionStatusInfo(): LoginResponse.SubscriptionStatusInfo? {
        return subscriptionStatusInfo
    }

    fun updateContinueWatching(eventType: String, request: CWRequestGeneric) {
        // Runs on the IO dispatcher inside viewModelScope, so it is cancelled when the view model
        // is cleared. Its result is ignored.
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            useCase.postContinueWatching(
                eventType,
                request
            )
        }
    }

    fun isUserLoggedIn(): Boolean {
        return sharedPrefs.isLoggedIn()
    }

    fun getConfigData(): ConfigResponse.Config? {
        // Returns null when no config response is cached or any level of it is missing.
        return sharedPrefs.getConfigResponse()?.data?.config
    }

    /** Set when login was opened to verify the parental lock. */
    var parentalPinVerificationRequested = false
    fun isParentalLockFlow() = parentalPinVerificationRequested
    var directNavigation = false
    fun isDirectNavigation() = directNavigation
    /** True while the mobile number is entered, before an OTP is requested. */
    fun isEnteringMobile() = !isOtpRequested
    private var journeyType: String? = null
    private var skipGenreSelection: Boolean? = null
    fun setJourneyType(type: String?) {
        journeyType = type
    }
    /**
     * Read from the QR login details held by the base class; null outside a QR login.
     */
    fun getSourcePlatform() = qrCodeLoginDetails?.data?.sourcePlatform
    fun getJourneyType() = journeyType
    fun getSkipGenreSelection() = skipGenreSelection
    fun getBaId() = sharedPrefs.getBaId()
    fun getUserAuthToken() = sharedPrefs.getUserToken()
    fun hasActiveSubscription() = sharedPrefs.isSubscriptionActive()
    /**
     * Hands the list straight to the base class's subscriberAdapter.
     */
    fun setSubscriberList(list: List<SubscriberIdListResponse.SubscriberDetail>) = subscriberAdapter.updateSubscribers(list)

    @Suppress("UNCHECKED_CAST")
    fun getValidateOtpResponse() = validateOtpSuccessLiveData as LiveData<Resource<ValidateOTPResponse>>

    @Suppress("UNCHECKED_CAST")
    fun getValidateOtpError() = validateOtpErrorLiveData as LiveData<Resource<ErrorModel>>

    @Suppress("UNCHECKED_CAST")
    fun getNewBingeUserResponse() = userCreatedLiveData as LiveData<Resource<NewBingeUserResponse>>

    /** Counts the OTP screens shown for this number, the first send included. */
    private var otpRequestCount = 0
    fun getOtpRequestCount() = otpRequestCount
    fun setOtpRequestCount(count: Int) {
        otpRequestCount = count
    }

    /** Matches the 59-second resend throttle of validateOtp. */
    fun getResendOtpDuration() = 60000L
    /**
     * Lives as long as the view model, which outlives a screen rebuilt on a configuration change.
     */
    private var resendOtpTimer: android.os.CountDownTimer? = null
    fun getResendOtpTimer() = resendOtpTimer
    fun setResendOtpTimer(timer: android.os.CountDownTimer?) {
        resendOtpTimer = timer
    }
    private var resendOtpSecondsLeft = 0L
    fun setResendOtpSecondsLeft(seconds: Long) {
        resendOtpSecondsLeft = seconds
    }

    /** The OTP is verified; the user is created once the number's subscriber accounts are known. */
    fun saveLoginResponse(response: ValidateOTPResponse) {
        // The response argument is not read. Only the verified flag and the rmn from userDetails
        // are stored.
        setOtpVerified(true)
        sharedPrefs.setRmn(userDetails.rmn)
    }

    /** Looks up the subscriber accounts of the verified number and posts them on subscriberIdList. */
    fun onLoginSuccess() {
        setLoading(true)
        // Queries by userDetails.rmn, so it depends on that value being set before the call.
        useCase.fetchSubscriberDetails(userDetails.rmn, false)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<SubscriberIdListResponse>(apiPath = "binge-mobile-services/api/v4/subscriber/details") {
                override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                    super.onSubscribe(d)
                    // Added to the shared disposables but not set as the login disposable, unlike
                    // the OTP calls.
                    addDisposable(d)
                }

                override fun onSuccessResponse(t: SubscriberIdListResponse) {
                    setLoading(false)
                    subscriberIdList.setValue(Resource(t))
                }

                override fun onError(model: ErrorModel?) {
                    setLoading(false)
                    // A null model is replaced by an empty ErrorModel here, unlike the !! in the
                    // OTP callbacks.
                    validateOtpErrorLiveData.setValue(Resource(model ?: ErrorModel()))
                }
            })
    }

}
