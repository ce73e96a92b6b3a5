package app.analytics13

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.subscription.SubscriptionAnalytics
import app.account.SessionStore
import app.account.UserLocalStore
import app.analytics3.AnalyticsTracker
import app.common.Resource
import app.common.model.BingeSubscriptionAdapter
import app.common.model.SubscriberAdapter
import app.subscriber.SubscriberSidSelector
import com.torlalin.binge.data.networking.models.response.SubscriberIdListResponse
import bingeselection.BingeSidSelector
import com.torlalin.binge.data.networking.models.response.LoginResponse
import app.remote.CommonRemoteDataSource
import app.ui.base.BaseViewModel
import com.torlalin.binge.data.networking.models.response.NewBingeUserResponse
import com.torlalin.binge.data.networking.models.response.QRCodeLoginDetailsResponse
import com.torlalin.binge.pubnub.PubnubHelper
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Base of the login view models: the number and OTP being entered, the login source and flow for
 * analytics, and saving the session once the user is created.
 */
open class LoginViewModel(
    protected val useCase: CommonRemoteDataSource,
    val sharedPrefs: SessionStore,
    private val pubnubHelper: PubnubHelper,
    private val dataStore: UserLocalStore
) : BaseViewModel() {
    @Inject lateinit var loginEventTracker: LoginEventTracker
    @Inject lateinit var analyticsHelper: AnalyticsTracker
    @Inject lateinit var partnerPackSource: SubscriptionAnalytics

    class LoginDto {
        var sid: String? = null
        var email: String? = null
        var name: String? = null
        var rmn: String = ""
    }

    val userDetails = LoginDto()
    var phoneNumber: String = ""
    var otp: String = ""
    var loginSource: String = ""
    var loginFlow: String = ""
    var screenName: String = ""
    var qrCodeLoginDetails: QRCodeLoginDetailsResponse? = null
    var isNewUserFlow: Boolean = false
        private set
    var isFreeTrialEligible: Boolean = true
        private set
    private var loginDisposable: Disposable? = null
    protected val userCreatedLiveData = MutableLiveData<Resource<Any?>?>()
    protected val fnfSuccessMLDLiveData = MutableLiveData<Resource<Any?>?>()
    private val otpResendLiveData = MutableLiveData<Resource<Any?>?>()
    private val subscriptionUpdatedLiveData = MutableLiveData<Resource<Any?>?>()
    private val subscriptionResultData = MutableLiveData<Resource<*>>()
    val subscriptionResultLiveData: LiveData<Resource<*>> get() = subscriptionResultData
    @Suppress("UNCHECKED_CAST")
    val errorLiveData get() = fnfSuccessMLDLiveData as LiveData<Resource<*>>
    @Suppress("UNCHECKED_CAST")
    val newBingeUserLiveData get() = userCreatedLiveData as LiveData<Resource<*>>

    /** The BA ids to pick from; a pick is published on subscriptionResultLiveData. */
    val subscriptionAdapter = BingeSubscriptionAdapter(emptyList(), object : BingeSidSelector {
        override fun onSubscriptionSelected(baid: LoginResponse.BingeSubscription) = subscriptionResultData.setValue(Resource(baid))
    })

    private val subscriberDetailData = MutableLiveData<Resource<*>>()
    val subscriberDetailLiveData: LiveData<Resource<*>> get() = subscriberDetailData

    /** The subscriber ids of the number; the one picked is posted to subscriberDetailLiveData. */
    val subscriberAdapter = SubscriberAdapter(emptyList(), object : SubscriberSidSelector {
        override fun onSubscriberSelected(sid: SubscriberIdListResponse.SubscriberDetail) = subscriberDetailData.setValue(Resource(sid))
    })

    fun getLoginScreen() = sharedPrefs.getConfigResponse()?.data?.config?.loginScreen

    fun setLoginDisposable(d: Disposable) {
        loginDisposable?.dispose()
        loginDisposable = d
    }

    fun setNewUserFlow(newUser: Boolean?) {
        isNewUserFlow = newUser == true
    }

    fun setFreeTrialEligible(eligible: Boolean?) {
        isFreeTrialEligible = eligible ?: true
    }

    fun onOtpResend() = otpResendLiveData.setValue(Resource(true))

    @Suppress("UNCHECKED_CAST")
    fun getClearOtpEvent() = otpResendLiveData as LiveData<Resource<Any?>>

    fun onSubscriptionUpdated() = subscriptionUpdatedLiveData.setValue(Resource(true))

    fun trackLoginFailure(type: String, auth: String, value: String, reason: String, source: String,
                          errorCode: String, platform: String?, loginMode: String?) =
        loginEventTracker.onLoginFailure(type, auth, reason, value, source, errorCode, platform, loginMode)

    /**
     * Stores the created or updated user as the logged-in session and joins the user's PubNub
     * channel.
     */
    fun saveLoginData(response: NewBingeUserResponse, deviceId: String, addToLanguage: Boolean) {
        val userData = response.bingeUserData ?: return
        userData.dthStatus?.let { sharedPrefs.setDthStatus(it) }
        sharedPrefs.setUserToken(userData.userAuthenticateToken ?: sharedPrefs.getLoginUserToken())
        sharedPrefs.setDeviceToken(userData.deviceAuthenticateToken ?: sharedPrefs.getLoginDeviceToken())
        sharedPrefs.setSubscriptionId(userData.subscriptionId)
        userData.baId?.let { sharedPrefs.setBaId(it) }
        userData.subscriberId?.let { sharedPrefs.setSubscriberId(it) }
        userData.profileId?.let { sharedPrefs.setProfileId(it) }
        userData.referenceId?.let { sharedPrefs.setReferenceId(it) }
        sharedPrefs.setDeviceSerialNumber(userData.deviceSerialNumber ?: "")
        sharedPrefs.saveBingeSubscription(userData)
        sharedPrefs.setLoggedIn(true)
        pubnubHelper.initiatePubnub("rmn_" + sharedPrefs.getRmn())
    }
}
