/*
 * Backs the profile, subscription, wallet, switch-account and device-management screens: each
 * fetch method calls the remote data source on the RxJava io scheduler, handles the result on the
 * main thread, and pushes it into a private MutableLiveData that screens read through a getter.
 * Loading state goes through postLoading and failures through handleError. The session store is
 * shared state: fetches write profile, wallet, subscription and settings data into it, and the
 * restore methods read the cached JSON back so a screen can show something before a fetch
 * completes. Device removal depends on the device adapter: its selection listener feeds
 * deviceSelectionLiveData, and removeDevices reads the chosen devices from the adapter, so the
 * list must be submitted and items selected first.
 */
package app.injection2

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.account.SessionStore
import app.account.UserLocalStore
import app.analytics2.EventTracker
import app.common.Resource
import app.common.model.SubscriberAdapter
import app.devices.DeviceAnalytics
import app.devices2.DeviceListAdapter
import app.listeners.DeviceSelectionListener
import moengage.MoEngageHelper
import app.remote.CommonRemoteDataSource
import app.remote.callback.ApiCallback
import app.subscriber.SubscriberSidSelector
import app.ui.base.AccountViewModel
import app.util.PartnerPackLoader
import app.util.StringUtils
import com.google.gson.Gson
import com.torlalin.binge.data.database.AppDatabase
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.requests.DeviceRemovalRequest
import com.torlalin.binge.data.networking.models.requests.FetchProfileRequest
import com.torlalin.binge.data.networking.models.requests.WalletBalanceRequest
import com.torlalin.binge.data.networking.models.response.BaseResponse
import com.torlalin.binge.data.networking.models.response.ConfigResponse
import com.torlalin.binge.data.networking.models.response.DeviceList
import com.torlalin.binge.data.networking.models.response.DeviceListResponse
import com.torlalin.binge.data.networking.models.response.LoginResponse
import com.torlalin.binge.data.networking.models.response.PurchasePackResponse
import com.torlalin.binge.data.networking.models.response.SubscriberIdListResponse
import com.torlalin.binge.data.networking.models.response.SubscriberProfileListModel
import com.torlalin.binge.data.networking.models.response.WalletBalanceResponse
import kotlinx.coroutines.launch

/**
 * The same data source, session store, local store and database are passed to AccountViewModel.
 * postLoading, handleError, addDisposable, postException, showRetry, the query processor,
 * redirectPending, splashAnalytics and subscriptionAnalytics are used here but not declared here,
 * so they come from that base or its ancestors.
 */
open class ProfileViewModel(
    private val moEngageHelper: MoEngageHelper,
    private val useCase: CommonRemoteDataSource,
    open val sharedPrefs: SessionStore,
    val dataStorePrefs: UserLocalStore,
    database: AppDatabase
) : AccountViewModel(useCase, sharedPrefs, dataStorePrefs, database) {

    var isPlayerActive: Boolean = false
    var isLoadingSubscription: Boolean = false

    /**
     * Both lateinit trackers must be assigned from outside before their first read, or Kotlin
     * throws UninitializedPropertyAccessException; no code in this class assigns them.
     */
    lateinit var miscAnalytics: EventTracker

    lateinit var deviceAnalytics: DeviceAnalytics

    private var progressLiveData: MutableLiveData<Resource<Any>> = MutableLiveData()

    /**
     * The device adapter reads this when it is built, at which point it is still the empty string.
     * submitDeviceList passes whatever value it holds at call time, so set it before submitting a
     * list.
     */
    var currentDeviceId: String = ""

    private val subscriberDetailData: MutableLiveData<Resource<SubscriberIdListResponse.SubscriberDetail>> = MutableLiveData()

    /**
     * Connects taps in the switch-account list to subscriberDetailData. LiveData.setValue must run
     * on the main thread.
     */
    private var sidSelector = object : SubscriberSidSelector {
        override fun onSubscriberSelected(sid: SubscriberIdListResponse.SubscriberDetail) {
            subscriberDetailData.setValue(Resource(sid))
        }
    }

    /**
     * Starts with no rows; updateSwitchAccountList fills it.
     */
    private var subscriberAdapter: SubscriberAdapter = SubscriberAdapter(emptyList(), sidSelector)

    private var subscriberIdListLiveData: MutableLiveData<Resource<SubscriberIdListResponse>> = MutableLiveData()
    private val profileLiveData: MutableLiveData<Resource<SubscriberProfileListModel?>> = MutableLiveData()
    private val pendingLiveData: MutableLiveData<Resource<Boolean>> = MutableLiveData()
    private val walletBalanceLiveData: MutableLiveData<Resource<WalletBalanceResponse?>> = MutableLiveData()
    private val subscriptionLiveData: MutableLiveData<Resource<BaseResponse>> = MutableLiveData()
    private val inboxCountLiveData: MutableLiveData<Resource<Int>> = MutableLiveData()
    private val loadingLiveData: MutableLiveData<Resource<Boolean>> = MutableLiveData()
    private val deviceListLiveData: MutableLiveData<Resource<DeviceListResponse>> = MutableLiveData()
    private val removeDeviceMessageLiveData: MutableLiveData<Resource<String>> = MutableLiveData()
    private val profileUpdateLiveData: MutableLiveData<Resource<BaseResponse>> = MutableLiveData()
    private val deviceSelectionLiveData: MutableLiveData<Resource<Boolean>> = MutableLiveData()
    private val pelteRelLiveData: MutableLiveData<Resource<Any?>> = MutableLiveData()
    private val refreshTriggerLiveData: MutableLiveData<Resource<Boolean>> = MutableLiveData()
    /**
     * Read-only view of refreshTriggerLiveData, returned by getRefreshTrigger so observers cannot
     * post to it.
     */
    private val refreshTrigger: LiveData<Resource<Boolean>> = refreshTriggerLiveData

    /**
     * Each selection change in the device list becomes a Boolean event on deviceSelectionLiveData,
     * which screens can use to enable or disable removal.
     */
    private val deviceSelectionListener = object : DeviceSelectionListener {
        override fun onSelectionChanged(hasSelection: Boolean) {
            deviceSelectionLiveData.setValue(Resource(hasSelection))
        }

        override fun onSelectedItemsChanged(item: List<DeviceList>) {
        }
    }

    /**
     * A single adapter instance serves getDeviceListAdapter, getAdapter, getSelectedDevices and
     * isDeviceListEmpty. Its selected items are the input to removeDevices.
     */
    private val deviceListAdapter: DeviceListAdapter = DeviceListAdapter(ArrayList(), currentDeviceId, deviceSelectionListener)

    /**
     * Holds the bare BaseResponse rather than a Resource, and is set only when a removal returns
     * code 0.
     */
    private val removeDeviceResponseLiveData: MutableLiveData<BaseResponse> = MutableLiveData()

    /**
     * Device-limit and finish events for the device screens; nothing in this view model posts
     * them, the screens only observe them.
     */
    val deviceLimitLiveData: MutableLiveData<Resource<Boolean>> = MutableLiveData()
    val finishLiveData: MutableLiveData<Resource<Any?>> = MutableLiveData()

    /**
     * Sends the subscriber id, binge id and user type from the session, and shows loading until
     * either callback clears it.
     */
    fun fetchCurrentSubscription() {
        postLoading(true)
        useCase.fetchCurrentSubscription(sharedPrefs.getSubscriberId(), sharedPrefs.getBingeId(), sharedPrefs.getUserType())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<PurchasePackResponse>(false, "binge-mobile-services/api/v2/subscription/current") {
                override fun onError(error: ErrorModel?) {
                    postLoading(false)
                    handleError(error)
                }

                override fun onSuccessResponse(t: PurchasePackResponse) {
                    postLoading(false)
                    // Code 0 saves the pack to the session store synchronously. The coroutine then
                    // saves it to the local store, loads it into PartnerPackLoader, and shows the
                    // dialog, strictly in that order, so the dialog opens only after both stores
                    // are updated. viewModelScope cancels the coroutine if the view model is
                    // cleared. For example, code 100059 with null data still produces an error
                    // that has the built-in title and description. Any other non-zero code becomes
                    // an ErrorModel carrying only the code and the server message.
                    when (t.code) {
                        0 -> {
                            sharedPrefs.savePelteRel(t.data, subscriptionAnalytics)
                            viewModelScope.launch {
                                dataStorePrefs.savePartnerPack(t.data)
                                PartnerPackLoader.loadPelteRel(dataStorePrefs, sharedPrefs)
                                showDialog()
                            }
                        }
                        // The subscription was cancelled: ask the user to log in again
                        100059 -> handleError(
                            ErrorModel(
                                t.code,
                                t.data?.logoutDialogDescription
                                    ?: "You may have one or more cancelled plan(s). Please login again to subscribe to a new plan.",
                                t.data?.logoutDialogTitle ?: "Cancelled Plan(s)",
                                0,
                                false,
                                t.data?.logoutDialogPrimaryCTA
                            )
                        )
                        else -> handleError(ErrorModel(t.code, t.message))
                    }
                }
            })
    }

    /**
     * The RMN is read once, before the request, from the saved subscription, and falls back to an
     * empty string. That same value is written back into the rebuilt subscription below.
     */
    fun fetchSubscriberProfile() {
        val rmn = sharedPrefs.getSavedBingeSubscription()?.rmn ?: ""
        val subscriberId = sharedPrefs.getSubscriberId()
        val bingeId = sharedPrefs.getBingeId()
        // On failure, doOnError clears loading and the error goes to retryWhen. zipWith emits only
        // when the query processor also emits, so the request is resubscribed only after something
        // pushes to that processor.
        useCase.fetchSubscriberProfile(FetchProfileRequest(subscriberId, rmn)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnError { postLoading(false) }
            .retryWhen { retryHandler ->
                setQueryProcessor(io.reactivex.subjects.PublishSubject.create())
                // The retryWhen function runs once, when the chain is subscribed, so this resets
                // loading at that point and not after each failure.
                loadingLiveData.setValue(Resource(false))
                (retryHandler as io.reactivex.Flowable<*>).zipWith(getQueryProcessor().toFlowable(io.reactivex.BackpressureStrategy.LATEST)) { _, t2 -> t2 }
            }
            .subscribeWith(object : ApiCallback<SubscriberProfileListModel>() {
                override fun onError(error: ErrorModel?) {
                    postLoading(false)
                    profileLiveData.setValue(Resource(null))
                }

                override fun onSuccessResponse(t: SubscriberProfileListModel) {
                    postLoading(false)
                    // The raw JSON is cached for every response, including non-zero codes, so
                    // restoreProfileFromCache can later restore a failed response.
                    sharedPrefs.saveSubscriberProfileJson(Gson().toJson(t))
                    if (t.code == 0) {
                        val savedRmn = sharedPrefs.getSavedRmn()
                        // A different user logged in: drop the cached data of the previous one
                        if (savedRmn.length > 0 && savedRmn != t.userData?.rmn) {
                            sharedPrefs.clearCachedProfile()
                            sharedPrefs.clearCachedContent()
                            sharedPrefs.clearCachedPreferences()
                            sharedPrefs.clearCachedSettings()
                        }
                        val userData = t.userData
                        if (userData != null) {
                            splashAnalytics.setProfileProperties(userData)
                        }
                        // Only language names are kept, in server order. A null name is stored as
                        // null, and no userData gives an empty list.
                        val languagesList = t.userData?.languageList ?: emptyList()
                        val arrayList = ArrayList<String?>()
                        for (langugageList in languagesList) {
                            arrayList.add(langugageList.name)
                        }
                        val bingeSubscription = LoginResponse.BingeSubscription()
                        bingeSubscription.setRmn(rmn)
                        bingeSubscription.setFirstName(t.userData?.firstName)
                        bingeSubscription.setLastName(t.userData?.lastName)
                        bingeSubscription.setEmailId(t.userData?.email)
                        bingeSubscription.setAliasName(t.userData?.aliasName)
                        bingeSubscription.setImageUrl(t.userData?.image)
                        sharedPrefs.saveBingeSubscription(bingeSubscription)
                        sharedPrefs.saveLanguageList(arrayList)
                        // The three notification and autoplay flags default to true when userData
                        // is missing.
                        sharedPrefs.setTrailerAutoPlay(t.userData?.isTrailerAutoPlay() ?: true)
                        sharedPrefs.setWatchNotificationEnabled(t.userData?.isWatchNotificationEnabled() ?: true)
                        sharedPrefs.setTransactionalNotificationEnabled(
                            t.userData?.isTransactionalNotificationEnabled() ?: true
                        )
                        // Sync is turned on exactly when the response carries userData.
                        sharedPrefs.setSyncEnabled(t.userData != null)
                        splashAnalytics.trackLoginEvent(bingeId, bingeSubscription)
                        profileLiveData.setValue(Resource(t))
                        return
                    }
                    // A non-zero code posts a null payload, the same signal observers get from
                    // onError.
                    profileLiveData.setValue(Resource(null))
                }
            })
    }

    fun updateSwitchAccountList(dataList: List<SubscriberIdListResponse.SubscriberDetail>) {
        subscriberAdapter.updateSubscribers(dataList)
    }

    /**
     * Splits the configured sub-text into one entry per line. For example, "A\nB" gives A and B.
     * Returns null when the config or its subText is absent.
     */
    fun getSwitchAccountSubText(): List<String?>? {
        val subText = getSwitchAccountConfig()?.subText ?: return null
        return StringUtils.split(subText, "\n")
    }

    /** Asks for the failed action to be tried again. */
    fun onRetry() = showRetry()
    /**
     * Exposes the injected MoEngage helper to callers.
     */
    fun userPrefsAnalytics() = moEngageHelper

    fun getInboxCountLiveData(): LiveData<Resource<Int>> {
        return inboxCountLiveData
    }

    /**
     * Posts the profile-pending flag as given; pendingLiveData has no other producer here.
     */
    fun postProfileFlag(profilePending: Boolean) {
        pendingLiveData.setValue(Resource(profilePending))
    }

    /**
     * Looks up subscriber details for the saved RMN, passing whether the session is a DTH user.
     */
    fun fetchSubscriberDetails() {
        postLoading(true)
        val subscription = sharedPrefs.getSavedBingeSubscription()
        useCase.fetchSubscriberDetails(subscription?.rmn.toString(), sharedPrefs.isDthUser())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<SubscriberIdListResponse>(false, "binge-mobile-services/api/v4/subscriber/details") {
                override fun onSuccessResponse(t: SubscriberIdListResponse) {
                    postLoading(false)
                    // A response without data only clears loading, and observers receive nothing.
                    if (t.data != null) {
                        subscriberIdListLiveData.setValue(Resource(t))
                    }
                }

                override fun onError(error: ErrorModel?) {
                    postLoading(false)
                    handleError(error)
                }

                override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                    addDisposable(d)
                }
            })
    }

    fun getDeviceListAdapter(): RecyclerView.Adapter<*> {
        return deviceListAdapter
    }

    /**
     * Returns the same instance as getDeviceListAdapter.
     */
    fun getAdapter(): RecyclerView.Adapter<*> = deviceListAdapter

    fun getDeviceSelectionLiveData(): LiveData<Resource<Boolean>> {
        return deviceSelectionLiveData
    }

    fun getPelteRelLiveData(): MutableLiveData<Resource<Any?>> {
        return pelteRelLiveData
    }

    fun getDeviceListLiveData(): LiveData<Resource<DeviceListResponse>> {
        return deviceListLiveData
    }

    fun getRemoveDeviceMessageLiveData(): LiveData<Resource<String>> {
        return removeDeviceMessageLiveData
    }

    fun getProfileUpdateLiveData(): LiveData<Resource<BaseResponse>> {
        return profileUpdateLiveData
    }

    fun getProgressLiveData(): MutableLiveData<Resource<Any>> {
        return progressLiveData
    }

    fun getProfileLiveData(): LiveData<Resource<SubscriberProfileListModel?>> {
        return profileLiveData
    }

    fun getSubscriptionLiveData(): LiveData<Resource<BaseResponse>> {
        return subscriptionLiveData
    }

    fun getLoadingLiveData(): LiveData<Resource<Boolean>> {
        return loadingLiveData
    }

    fun getRemoveDeviceResponseLiveData(): LiveData<BaseResponse> {
        return removeDeviceResponseLiveData
    }

    fun getSubscriberAdapter(): SubscriberAdapter {
        return subscriberAdapter
    }

    /**
     * Selection state is kept inside the adapter, not in this view model.
     */
    fun getSelectedDevices(): List<DeviceList> {
        return deviceListAdapter.getSelectedDevices()
    }

    /**
     * True both before any list is submitted and after an empty one.
     */
    fun isDeviceListEmpty(): Boolean {
        return deviceListAdapter.itemCount == 0
    }

    fun getSubscriberDetailLiveData(): LiveData<Resource<SubscriberIdListResponse.SubscriberDetail>> {
        return subscriberDetailData
    }

    /**
     * Uses the server's trimmed verbiages when the cached subscriber response has them. Otherwise
     * it falls back to built-in labels. The catch returns the same fallback if reading the cached
     * response throws. Arguments are positional, so their order must match the Settings
     * constructor.
     */
    fun getTrimmedSettings(): SubscriberIdListResponse.Settings {
        return try {
            sharedPrefs.getSubscriberIdResponse()?.data?.settings?.trimmedVerbiages ?: SubscriberIdListResponse.Settings(
                "Edit Profile", "Video Languages", "Parental Control", "Autoplay Trailer",
                "Notification Settings", "Transaction History", "Name", "Email ID", "Registered Mobile Number",
                null, null, "Choose Profile Picture", "Capture New", "From Gallery", "Remove Profile Picture", "close",
                "Manage Devices", "Logged - in Devices", null, null, null, null, null, null, null,
                null, null, "Logout"
            )
        } catch (e: Exception) {
            SubscriberIdListResponse.Settings(
                "Edit Profile", "Video Languages", "Parental Control", "Autoplay Trailer",
                "Notification Settings", "Transaction History", "Name", "Email ID", "Registered Mobile Number",
                null, null, "Choose Profile Picture", "Capture New", "From Gallery", "Remove Profile Picture", "close",
                "Manage Devices", "Logged - in Devices", null, null, null, null, null, null, null,
                null, null, "Logout"
            )
        }
    }

    fun getRefreshTrigger(): LiveData<Resource<Boolean>> {
        return refreshTrigger
    }

    fun getSubscriberIdListLiveData(): LiveData<Resource<SubscriberIdListResponse>> {
        return subscriberIdListLiveData
    }

    /**
     * Publishes whatever PartnerPackLoader currently holds; fetchCurrentSubscription's success
     * path loads that value.
     */
    fun postPelteRel() {
        pelteRelLiveData.setValue(Resource(PartnerPackLoader.getPelteRel()))
    }

    /**
     * Only DTH users count messages. For example, five inbox messages with two marked read in the
     * session give 3. A missing CleverTap instance, an empty inbox, or a non-DTH user gives 0.
     */
    fun refreshInboxUnreadCount(context: Context) {
        var unreadCount = 0
        if (sharedPrefs.isDthUser()) {
            val list = com.clevertap.android.sdk.CleverTapAPI.getDefaultInstance(context)?.allInboxMessages
            if (list != null && !list.isEmpty()) {
                for (message in list) {
                    if (!sharedPrefs.isInboxMessageRead(message.messageId)) {
                        unreadCount++
                    }
                }
            }
            inboxCountLiveData.setValue(Resource(unreadCount))
            return
        }
        inboxCountLiveData.setValue(Resource(0))
    }

    fun getPendingLiveData(): MutableLiveData<Resource<Boolean>> {
        return pendingLiveData
    }

    fun getSwitchAccountConfig(): ConfigResponse.SwitchAccount? {
        return sharedPrefs.getConfigResponse()?.data?.config?.switchAccount
    }

    fun getWalletBalanceLiveData(): LiveData<Resource<WalletBalanceResponse?>> {
        return walletBalanceLiveData
    }

    fun checkDthUserStatus() {
        // The user-type match ignores case. For example, "non dth user" or "DTH With Binge New
        // Stack" sends the subscriber id, and any other type, including null, sends the binge id.
        val bingeId = if (!"Non DTH User".equals(sharedPrefs.getUserType(), ignoreCase = true) &&
            !"DTH With Binge New Stack".equals(sharedPrefs.getUserType(), ignoreCase = true)
        ) {
            sharedPrefs.getBingeId()
        } else {
            sharedPrefs.getSubscriberId()
        }
        postLoading(false)
        useCase.checkUserStatus(bingeId, sharedPrefs.getUserType()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<BaseResponse>() {
                override fun onError(error: ErrorModel?) {
                    postLoading(false)
                    handleError(error)
                    loadingLiveData.setValue(Resource(false))
                }

                override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                    super.onSubscribe(d)
                    addDisposable(d)
                    // loadingLiveData goes true on subscription and false on either outcome.
                    loadingLiveData.setValue(Resource(true))
                }

                override fun onSuccessResponse(t: BaseResponse) {
                    postLoading(false)
                    loadingLiveData.setValue(Resource(false))
                    subscriptionLiveData.setValue(Resource(t))
                }
            })
    }

    fun removeDevices(subscriberId: String?, userType: String?) {
        postLoading(true)
        // Joins the selected device numbers with commas. For example, A1 and B2 give "A1,B2", and
        // an empty selection gives an empty string.
        val deviceNumbers = getSelectedDevices().joinToString(",") { it.deviceNumber }
        // A non-null, non-empty user type chooses the per-user endpoint. A null subscriberId falls
        // back to the stored one on both paths.
        val request = if (userType != null && userType.length != 0) {
            useCase.removeDevicesForUser(DeviceRemovalRequest(subscriberId ?: sharedPrefs.getSubscriberId(), deviceNumbers), userType)
        } else {
            useCase.removeDevices(DeviceRemovalRequest(subscriberId ?: sharedPrefs.getSubscriberId(), deviceNumbers))
        }
        // Each failure is first reported through postException, then waits for the query processor
        // before retrying, as in fetchSubscriberProfile.
        request.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnError { error -> postException(error as Throwable, false) }
            .retryWhen { retryHandler ->
                setQueryProcessor(io.reactivex.subjects.PublishSubject.create())
                (retryHandler as io.reactivex.Flowable<*>).zipWith(getQueryProcessor().toFlowable(io.reactivex.BackpressureStrategy.LATEST)) { _, t2 -> t2 }
            }
            .subscribeWith(object : ApiCallback<BaseResponse>(false, "binge-mobile-services/api/v3/remove/devices") {
                override fun onError(error: ErrorModel?) {
                    postLoading(false)
                    handleError(error)
                }

                override fun onSuccessResponse(t: BaseResponse) {
                    // On code 0 the selection flag is reset to false and both the raw response and
                    // its message are posted. Any other code is reported through handleError with
                    // the server's code and message.
                    if (t.code == 0) {
                        postLoading(false)
                        deviceSelectionLiveData.setValue(Resource(false))
                        removeDeviceResponseLiveData.setValue(t)
                        removeDeviceMessageLiveData.setValue(Resource(t.message.toString()))
                        return
                    }
                    postLoading(false)
                    handleError(ErrorModel(t.code, t.message))
                }
            })
    }

    /**
     * Sends the new alias for the given id. The response is posted whatever its code, so observers
     * must check it themselves.
     */
    fun updateAliasName(baId: String, aliasName: String) {
        postLoading(true)
        useCase.updateAliasName(baId, aliasName).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<BaseResponse>() {
                override fun onError(error: ErrorModel?) {
                    postLoading(false)
                    handleError(error)
                }

                override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                    addDisposable(d)
                }

                override fun onSuccessResponse(response: BaseResponse) {
                    postLoading(false)
                    profileUpdateLiveData.setValue(Resource(response))
                }
            })
    }

    fun setRefreshTrigger(flag: Boolean) {
        // Refresh signals carry the flag as given; triggerRefresh always passes true.
        refreshTriggerLiveData.setValue(Resource(flag))
    }

    fun fetchWalletBalance() {
        postLoading(false)
        // The non-null assertion throws NullPointerException before any request when the session
        // holds no subscriber id.
        val subscriberId = sharedPrefs.getSubscriberId()!!
        useCase.fetchWalletBalance(WalletBalanceRequest(subscriberId)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<WalletBalanceResponse>() {
                override fun onError(error: ErrorModel?) {
                    postLoading(false)
                    loadingLiveData.setValue(Resource(false))
                    walletBalanceLiveData.setValue(Resource(null))
                }

                override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                    super.onSubscribe(d)
                    addDisposable(d)
                    loadingLiveData.setValue(Resource(true))
                }

                override fun onSuccessResponse(t: WalletBalanceResponse) {
                    postLoading(false)
                    loadingLiveData.setValue(Resource(false))
                    if (t.code == 0) {
                        // Unlike the profile, the wallet JSON is cached only for code 0, so
                        // restoreWalletFromCache never restores a failed response.
                        sharedPrefs.saveWalletBalanceJson(Gson().toJson(t))
                        walletBalanceLiveData.setValue(Resource(t))
                        return
                    }
                    walletBalanceLiveData.setValue(Resource(null))
                }
            })
    }

    override fun triggerRefresh() {
        setRefreshTrigger(true)
    }

    /**
     * A null subscriberId falls back to the stored one.
     */
    fun fetchDeviceList(subscriberId: String?, isDthUser: Boolean) {
        postLoading(true)
        // redirectPending stays false until a list arrives, and success sets it true before the
        // list is posted.
        redirectPending = false
        useCase.fetchDeviceList(subscriberId ?: sharedPrefs.getSubscriberId(), isDthUser).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnError { error ->
                postLoading(false)
                // Each failure is reported and then waits for the query processor before the fetch
                // is retried.
                postException(error as Throwable, false)
            }
            .retryWhen { retryHandler ->
                setQueryProcessor(io.reactivex.subjects.PublishSubject.create())
                (retryHandler as io.reactivex.Flowable<*>).zipWith(getQueryProcessor().toFlowable(io.reactivex.BackpressureStrategy.LATEST)) { _, t2 -> t2 }
            }
            .subscribeWith(object : ApiCallback<DeviceListResponse>() {
                override fun onSuccessResponse(t: DeviceListResponse) {
                    redirectPending = true
                    deviceListLiveData.setValue(Resource(t))
                    postLoading(false)
                }

                override fun onError(error: ErrorModel?) {
                    postLoading(false)
                    handleError(error)
                }
            })
    }

    fun submitDeviceList(deviceList: List<DeviceList>) {
        // Replaces the adapter's rows and passes the current device id as it is now.
        deviceListAdapter.updateDevices(deviceList, currentDeviceId)
    }

    fun restoreProfileFromCache() {
        // Gson returns null for a null or empty string, in which case nothing is posted; malformed
        // JSON makes fromJson throw.
        val subscriberProfileListModel: SubscriberProfileListModel? = Gson().fromJson(
            sharedPrefs.getSubscriberProfileJson(),
            SubscriberProfileListModel::class.java
        )
        if (subscriberProfileListModel != null) {
            profileLiveData.setValue(Resource(subscriberProfileListModel))
        }
    }

    fun restoreWalletFromCache() {
        // Same restore rule as the profile: nothing is posted when there is no cached wallet JSON.
        val walletBalanceResponse: WalletBalanceResponse? = Gson().fromJson(
            sharedPrefs.getWalletBalanceJson(),
            WalletBalanceResponse::class.java
        )
        if (walletBalanceResponse != null) {
            walletBalanceLiveData.setValue(Resource(walletBalanceResponse))
        }
    }

    fun getRefreshCta(): String? {
        // Reads the refresh call-to-action text from the cached config, or null when any level of
        // it is missing.
        return sharedPrefs.getConfigResponse()?.data?.config?.refreshCTA
    }
}
