/*
 * Backs the settings screen: it exposes LiveData streams for help-centre data, the logout result,
 * setting changes and refresh requests, and keeps plain flags for pending login, plan selection
 * and which sections are shown. Network work goes through CommonRemoteDataSource as Rx streams
 * that run on the computation scheduler and deliver on the main thread. Each call sets the base
 * class's loading state first, clears it in every callback, and registers its subscription with
 * addDisposable. Failures go to setError, and logout failures are also reported through
 * loginAnalytics.
 */
package app.form

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.clevertap.android.sdk.CleverTapAPI
import com.torlalin.binge.data.database.AppDatabase
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.response.BaseResponse
import com.torlalin.binge.data.networking.models.response.ConfigResponse
import com.torlalin.binge.data.networking.models.response.HelpCenterResponse
import com.torlalin.binge.data.networking.models.response.PelteRel
import app.injection2.ProfileViewModel
import app.remote.CommonRemoteDataSource
import app.account.SessionStore
import app.account.UserLocalStore
import app.analytics13.LoginEventTracker
import app.scheduler.RxSchedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import moengage.MoEngageHelper
import app.network.ApiCallback
import app.common.Resource
import java.util.Date

open class SettingsViewModel(
    moEngageHelper: MoEngageHelper,
    private val commonUseCase: CommonRemoteDataSource,
    override val sharedPrefs: SessionStore,
    dataStorePrefs: UserLocalStore,
    database: AppDatabase,
) : ProfileViewModel(moEngageHelper, commonUseCase, sharedPrefs, dataStorePrefs, database) {
    lateinit var notificationAnalytics: NotificationSettingsAnalytics

    /**
     * Must be assigned before a logout fails, because both failure paths of logoutUser call it and
     * reading an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var loginAnalytics: LoginEventTracker

    private var pendingSettingType: String = ""

    private val helpCenterData = MutableLiveData<Resource<HelpCenterResponse>>()
    /**
     * Each public property is a read-only view over a private MutableLiveData, so values can only
     * be posted from inside this class.
     */
    val helpCenterLiveData: LiveData<Resource<HelpCenterResponse>> get() = helpCenterData

    private val userData = MutableLiveData<Resource<BaseResponse>>()
    val userLiveData: LiveData<Resource<BaseResponse>> get() = userData

    private val settingData = MutableLiveData<Resource<String>>()
    val settingLiveData: LiveData<Resource<String>> get() = settingData

    private val refreshData = MutableLiveData<Resource<Boolean>>()
    private val navigateUpData = MutableLiveData<Resource<Boolean>>()
    fun getNavigateUpEvent(): LiveData<Resource<Boolean>> = navigateUpData
    val refreshLiveData: LiveData<Resource<Boolean>> get() = refreshData

    private var entrySource: String? = null
    private var loginPending = false
    private var planSelectionPending = false
    private var guestMode = false
    var profileSectionShown = false
    var packSectionShown = false
    private var menuListener: Any? = null
    /** The section a guest asked for from the menu; it opens once the guest has logged in. */
    val sectionLiveData = MutableLiveData<Resource<String>>()
    val accountLiveData get() = getProfileLiveData()
    fun isLoggedIn() = sharedPrefs.isLoggedIn()
    fun hasParentalPin() = sharedPrefs.isParentalPinSet()
    fun setEntrySource(source: String) {
        entrySource = source
    }
    /**
     * Posts the source as is, whereas openSubscriptionPlans packs two values into the same stream.
     */
    fun navigateToSection(source: String) {
        sectionLiveData.value = Resource(source)
    }
    fun setLoginPending(pending: Boolean) {
        loginPending = pending
    }
    fun setPlanSelectionPending(pending: Boolean) {
        planSelectionPending = pending
    }
    fun isPlanSelectionPending() = planSelectionPending
    fun setGuestMode(guest: Boolean) {
        guestMode = guest
    }
    fun showProfileSection() {
        profileSectionShown = true
    }
    fun resetProfileSection() {
        profileSectionShown = false
    }
    fun showPackSection() {
        packSectionShown = true
    }
    fun resetPackSection() {
        packSectionShown = false
    }
    fun setListener(listener: Any?) {
        menuListener = listener
    }
    fun refresh() = triggerRefresh()
    fun openSubscriptionPlans(source: String, utmSource: String) {
        // Joins both values with '#', e.g. utmSource "menu" and source "home" give "menu#home",
        // which reaches observers of sectionLiveData as a single string.
        sectionLiveData.value = Resource("$utmSource#$source")
    }
    fun logBannerEvent(screenName: String, type: String) = app.util.logDebug("BANNER", "$screenName $type")
    /**
     * Copies the string map into a new HashMap<Any, Any> and passes it with the landing flag
     * unchanged to initiatePayment.
     */
    fun initJuspay(params: Map<String, String>, goToLanding: Boolean) = initiatePayment(HashMap<Any, Any>(params), goToLanding)

    var pelteRel = PelteRel()
    /**
     * Null when there is no stored config response, or when its data or config is missing.
     */
    val config: ConfigResponse.Config?
        get() = sharedPrefs.getConfigResponse()?.data?.config

    /**
     * Needs a stored auth token: the !! throws before any request is made when getAuthToken()
     * returns null.
     */
    fun logoutUser() {
        setLoading(true)
        // This shared flag is raised here and lowered on every successful response, whatever code
        // it carries.
        sharedPrefs.isLoading = true
        commonUseCase.logout(sharedPrefs.getAuthToken()!!)
            .subscribeOn(RxSchedulers.getComputation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                object : ApiCallback<BaseResponse>() {
                    override fun onSuccessResponse(t: BaseResponse) {
                        setLoading(false)
                        // Code 0 means success, and only then does userLiveData receive the
                        // response; any other code is reported to loginAnalytics with the server
                        // message, or an empty string when that is null.
                        if (t.code == 0) {
                            sharedPrefs.isLoading = false
                            userData.value = Resource(t)
                        } else {
                            sharedPrefs.isLoading = false
                            loginAnalytics.onLogoutFailed(t.message ?: "")
                        }
                    }

                    override fun onError(model: ErrorModel?) {
                        setLoading(false)
                        setError(model)
                        loginAnalytics.onLogoutFailed(model?.message ?: "")
                    }

                    override fun onSubscribe(disposable: Disposable) {
                        super.onSubscribe(disposable)
                        // Hands the subscription to the base view model's addDisposable after the
                        // callback's own onSubscribe handling.
                        addDisposable(disposable)
                    }
                },
            )
    }

    fun clearInboxMessages(context: Context) {
        // If getDefaultInstance returns null, or allInboxMessages is null, nothing is deleted;
        // otherwise each message is removed by its id, one call per message.
        CleverTapAPI.getDefaultInstance(context)?.let { cleverTap ->
            cleverTap.allInboxMessages?.forEach {
                cleverTap.deleteInboxMessage(it.messageId)
            }
        }
    }

    fun fetchHelpCenter() {
        setLoading(true)
        commonUseCase.fetchSubscriptionPlans()
            .subscribeOn(RxSchedulers.getComputation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                object : ApiCallback<HelpCenterResponse>() {
                    override fun onSuccessResponse(t: HelpCenterResponse) {
                        setLoading(false)
                        // Only a response with code 0 reaches helpCenterLiveData; any other code
                        // becomes an ErrorModel built from the response's code and message.
                        if (t.code == 0) {
                            setLoading(false)
                            // Records when the response arrived, in epoch milliseconds, before
                            // publishing it; the safe call skips this when data is null.
                            t.data?.helpCenterTokenTimeStamp = Date().time
                            helpCenterData.value = Resource(t)
                        } else {
                            setError(ErrorModel(t.code, t.message))
                        }
                    }

                    override fun onError(model: ErrorModel?) {
                        setLoading(false)
                        setError(model)
                    }

                    override fun onSubscribe(disposable: Disposable) {
                        super.onSubscribe(disposable)
                        addDisposable(disposable)
                    }
                },
            )
    }

    /**
     * Overrides the base hook so that a refresh request reaches observers of refreshLiveData as
     * Resource(true).
     */
    override fun triggerRefresh() {
        refreshData.value = Resource(true)
    }

    /**
     * On success settingLiveData echoes the settingType passed in, not any field of the response,
     * so observers learn which setting was changed.
     */
    fun updateSetting(settingType: String) {
        setLoading(true)
        commonUseCase.changeSetting(sharedPrefs.getAuthToken(), settingType)
            .subscribeOn(RxSchedulers.getComputation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                object : ApiCallback<BaseResponse>() {
                    override fun onSuccessResponse(t: BaseResponse) {
                        setLoading(false)
                        if (t.code == 0) {
                            settingData.value = Resource(settingType)
                        } else {
                            // A non-zero code becomes an ErrorModel from the response's code and
                            // message, and settingLiveData keeps its previous value.
                            setError(ErrorModel(t.code, t.message))
                        }
                    }

                    override fun onSubscribe(disposable: Disposable) {
                        super.onSubscribe(disposable)
                        addDisposable(disposable)
                    }

                    // The ErrorModel here may be null; it goes to setError as is, and
                    // settingLiveData is not updated.
                    override fun onError(model: ErrorModel?) {
                        setLoading(false)
                        setError(model)
                    }
                },
            )
    }
}
