/*
 * Drives the subscription screen by calling remote pack, account-status, cancellation and recharge
 * endpoints through commonUseCase and posting each result or error to LiveData. Every call
 * subscribes on the computation scheduler, handles its result on the Android main thread, and
 * pairs postLoading(true) with postLoading(false) in both the success and error callbacks. A
 * successful fetchPacks stores the pack list, then publishPackState hands it to packStateManager
 * and, through findLowestPricedPackIndex, picks an initial pack with selectPackAt. The current
 * subscription is read from the shared PartnerPackLoader.pelteRel, which purchasePack and
 * fetchCurrentSubscription refresh in a viewModelScope coroutine after saving account status. Pack
 * selection therefore does nothing until fetchPacks has succeeded at least once.
 */
package app.subscription.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.SessionStore
import app.account.UserLocalStore
import app.remote.CommonRemoteDataSource
import app.scheduler.RxSchedulers
import app.subscription.request.PackActionRequest
import app.ui.base.AccountViewModel
import app.common.Resource
import app.ui.providers.PackStateManager
import app.util.AppConfig
import app.util.PartnerPackLoader
import app.util.SubscriptionStatus
import com.torlalin.binge.data.database.AppDatabase
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.requests.SubscriptionCancellationRequest
import com.torlalin.binge.data.networking.models.response.CancellationResponse
import com.torlalin.binge.data.networking.models.response.PackListResponse
import com.torlalin.binge.data.networking.models.response.PelteRel
import com.torlalin.binge.data.networking.models.response.PurchasePackResponse
import com.torlalin.binge.data.networking.models.response.RechargeResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import network.api.ApiCallback

/**
 * Session, remote source, database and data-store preferences are all passed on to
 * AccountViewModel; postLoading, postError, showDialog, showRetry, addDisposable and
 * subscriptionAnalytics used below are reached through that base class.
 */
class SubscriptionViewModel(
    val sharedPref: SessionStore,
    private val commonUseCase: CommonRemoteDataSource,
    database: AppDatabase,
    private val dataStorePrefs: UserLocalStore
) : AccountViewModel(commonUseCase, sharedPref, dataStorePrefs, database) {

    /**
     * Assigned only when fetchPacks gets code 0 with a non-empty pack list; selectPackAt and
     * selectFirestickPack check isInitialized, and publishPackState and findLowestPricedPackIndex
     * run only from that success path.
     */
    private lateinit var fetchedPackResponse: PackListResponse
    /**
     * The pack chosen in the list, which is separate from getSelectedPack(), the pack of the
     * current subscription.
     */
    private var selectedPack: PelteRel? = null

    val packStateManager =
        PackStateManager(mutableListOf(), mutableListOf(), setOf(), this)
    /**
     * When set, findLowestPricedPackIndex first looks only at packs whose app list contains a
     * provider with this id.
     */
    private var partnerId: String? = null
    private var firstLoad = true
    private val commonLiveData = MutableLiveData<Resource<Any>>()
    private var packListLiveData = MutableLiveData<Resource<PackListResponse>>()
    private var cancelLiveData = MutableLiveData<Resource<CancellationResponse>>()
    private var purchaseStatusLiveData = MutableLiveData<Resource<Any>>()
    private var purchaseLiveData = MutableLiveData<Resource<PurchasePackResponse>>()
    private var rechargeLiveData = MutableLiveData<Resource<CancellationResponse>>()
    private var subscriptionLiveData = MutableLiveData<Resource<Any>>()
    private var walletLiveData = MutableLiveData<Resource<Any>>()
    private var packSelectedLiveData = MutableLiveData<Resource<Boolean?>>()
    private val rechargeStatusLiveData = MutableLiveData<Resource<PackActionRequest>>()
    val selectedSubscriptionSource = MutableLiveData<Resource<RechargeResponse>>()
    private val knowMoreLiveData = MutableLiveData<Resource<PelteRel.KnowMore>>()
    private var trialFlag = false
    /**
     * Becomes true as soon as cancelSubscription starts and goes back to false only through
     * finishCancelling.
     */
    var isCancelling = false
        private set
    private var upgradeFlag = false
    /**
     * Filled by addPackId and addPendingPackId, and emptied together by clearPackIds.
     */
    private val packIds = HashSet<String>()
    private val pendingPackIds = HashSet<String>()

    val isUpgrading: Boolean
        get() = upgradeFlag

    fun isTrialFlag(): Boolean {
        return trialFlag
    }

    fun setFirstLoad(firstLoad: Boolean) {
        this.firstLoad = firstLoad
    }

    fun getCommonLiveData(): LiveData<Resource<Any>> {
        return commonLiveData
    }

    fun getPackListLiveData(): LiveData<Resource<PackListResponse>> {
        return packListLiveData
    }

    fun getCancelLiveData(): LiveData<Resource<CancellationResponse>> {
        return cancelLiveData
    }

    fun getPurchaseStatusLiveData(): LiveData<Resource<Any>> {
        return purchaseStatusLiveData
    }

    fun getPurchaseLiveData(): LiveData<Resource<PurchasePackResponse>> {
        return purchaseLiveData
    }

    fun getRechargeLiveData(): LiveData<Resource<CancellationResponse>> {
        return rechargeLiveData
    }

    fun getPackSelectedLiveData(): LiveData<Resource<Boolean?>> {
        return packSelectedLiveData
    }

    fun getRechargeStatusLiveData(): LiveData<Resource<PackActionRequest>> {
        return rechargeStatusLiveData
    }

    fun getKnowMoreLiveData(): LiveData<Resource<PelteRel.KnowMore>> {
        return knowMoreLiveData
    }

    fun getSelectedPackData(): PelteRel? {
        return selectedPack
    }

    /**
     * Throws if index is outside the fetched list; the index that findLowestPricedPackIndex passes
     * in is never -1, because it falls back to 0 first.
     */
    fun selectPackAt(index: Int) {
        if (!::fetchedPackResponse.isInitialized) return
        val pack = fetchedPackResponse.data?.packsList?.get(index)
        selectedPack = pack
        // True when the chosen pack's id or alternate paid id equals either id of the current
        // subscription. Example: chosen pack has ids "A" and "B", and the current subscription's
        // packId is "B", so this is true.
        val isPackActiveInDo = setOf(
            selectedPack?.packId, selectedPack?.alternatePaidPackId
        ).contains(getSelectedPack()?.packId) || setOf(
            selectedPack?.packId, selectedPack?.alternatePaidPackId
        ).contains(getSelectedPack()?.alternatePaidPackId)
        // Posts true only for an active match that also holds for a prepaid user, or for a
        // subscription whose type equals AppConfig.getSubscriptionType() ignoring case.
        packSelectedLiveData.postValue(
            Resource(isPackActiveInDo && (sharedPref.isPrepaidUser() || getSelectedPack()?.subscriptionDetailInfo?.subscriptionType?.equals(
                AppConfig.getSubscriptionType(),
                true
            ) == true))
        )
    }

    fun setSelectedPack(pack: PelteRel?) {
        this.selectedPack = pack
    }

    /**
     * Picks the first pack flagged eligibleFirestick and returns true. It returns false when packs
     * were never fetched or no pack is flagged.
     */
    fun selectFirestickPack(): Boolean {
        if (!::fetchedPackResponse.isInitialized) return false
        fetchedPackResponse.data?.packsList?.let { packs ->
            packs.forEachIndexed { index, pelteRel ->
                if (pelteRel.eligibleFirestick) {
                    // The analytics call runs before selectPackAt, so selectedPack still holds the
                    // previous choice and its price is reported next to the new pack's price.
                    subscriptionAnalytics.trackFtvUpsellConvertedAll(
                        selectedPack?.packPrice ?: "", pelteRel.packPrice ?: ""
                    )
                    selectPackAt(index)
                    return true
                }
            }
        }
        return false
    }

    private fun markCancelling() {
        isCancelling = true
    }

    /**
     * Besides clearing the flag, shows the base class dialog.
     */
    fun finishCancelling() {
        isCancelling = false
        showDialog()
    }

    fun setUpgradeFlag(upgrade: Boolean) {
        this.upgradeFlag = upgrade
    }

    fun setTrialFlag(trial: Boolean) {
        this.trialFlag = trial
    }

    fun showKnowMore(knowMore: PelteRel.KnowMore) {
        knowMoreLiveData.postValue(Resource(knowMore))
    }

    /**
     * Sends a revoke-cancellation request; the !! throws at once if no subscriber id is stored.
     */
    fun checkSubscriptionStatus() {
        postLoading(true)
        commonUseCase.revokeSubscriptionCancellation(sharedPref.getSubscriberId()!!)
            .subscribeOn(RxSchedulers.getComputation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<CancellationResponse>() {
                override fun onError(errorModel: ErrorModel?) {
                    postLoading(false)
                    postError(errorModel)
                }

                // Registers the subscription with the base class so it can be disposed along with
                // the view model.
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    addDisposable(d)
                }

                override fun onSuccessResponse(t: CancellationResponse) {
                    postLoading(false)
                    if (t.code == 0) {
                        // A code-0 reply goes to rechargeLiveData, the same stream no other method
                        // here posts to; any other code becomes an error carrying the server code
                        // and message.
                        rechargeLiveData.postValue(Resource(t))
                    } else {
                        postError(ErrorModel(t.code, t.message))
                    }
                }
            })
    }

    /**
     * Sends the current subscription's pack id only when isPackSelected is true; in that case
     * getSelectedPack() and its packId must be non-null, or !! throws after loading is already
     * shown.
     */
    fun cancelSubscription(cancellationRequest: PackActionRequest) {
        postLoading(true)
        markCancelling()
        commonUseCase.requestSubscriptionCancellation(
            SubscriptionCancellationRequest(
                sharedPref.getSubscriberId(),
                if (cancellationRequest.isPackSelected) getSelectedPack()!!.packId!! else null,
                cancellationRequest.isFullCancel,
                cancellationRequest.isPackSelected
            )
        ).subscribeOn(RxSchedulers.getComputation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<CancellationResponse>() {
                override fun onError(errorModel: ErrorModel?) {
                    postLoading(false)
                    postError(errorModel)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    addDisposable(d)
                }

                override fun onSuccessResponse(t: CancellationResponse) {
                    postLoading(false)
                    if (t.code == 0) {
                        // Cancellation expiry dates are tracked only after a code-0 reply, and
                        // after the result has been posted.
                        cancelLiveData.postValue(Resource(t))
                        subscriptionAnalytics.trackCancellationAll(
                            t.data?.bingeSubscriptionExpiryDate,
                            t.data?.amazonPrimeVideoExpiryDate
                        )
                    } else {
                        postError(ErrorModel(t.code, t.message))
                    }
                }
            })
    }

    fun setPartnerId(partnerId: String) {
        this.partnerId = partnerId
    }

    /**
     * Starts a recharge with an empty account id when none is stored. A code-0 reply is published
     * on selectedSubscriptionSource, the one public mutable LiveData here.
     */
    fun rechargeAccount(amount: String, sourceForBE: String) {
        postLoading(true)
        commonUseCase.startRecharge(
            sharedPref.getAccountId() ?: "",
            amount,
            sharedPref.getSubscriberId(),
            sharedPref.getChannelId(),
            sourceForBE,
            null
        ).subscribeOn(RxSchedulers.getComputation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<RechargeResponse>() {
                override fun onError(errorModel: ErrorModel?) {
                    postLoading(false)
                    postError(errorModel)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    addDisposable(d)
                }

                override fun onSuccessResponse(t: RechargeResponse) {
                    postLoading(false)
                    if (t.code == 0) {
                        selectedSubscriptionSource.postValue(Resource(t))
                        subscriptionAnalytics.trackRechargeInitiate("Subscription", amount)
                    } else {
                        // Unlike the other calls, this error carries only the message, not the
                        // server code.
                        postError(ErrorModel(message = t.message))
                    }
                }
            })
    }

    /**
     * Wraps the two flags in a PackActionRequest so one observer receives both.
     */
    fun postRechargeStatus(show: Boolean, cancel: Boolean) {
        rechargeStatusLiveData.postValue(Resource(PackActionRequest(show, cancel)))
    }

    fun addPendingPackId(id: String) {
        pendingPackIds.add(id)
    }

    fun clearPackIds() {
        pendingPackIds.clear()
        packIds.clear()
    }

    fun addPackId(id: String) {
        packIds.add(id)
    }

    fun isFirstLoad(): Boolean {
        return firstLoad
    }

    fun getDataStorePrefs(): UserLocalStore {
        return dataStorePrefs
    }

    /**
     * Fetches account status after a purchase. A code-0 reply is saved to the session and data
     * store, then the dialog is shown.
     */
    fun purchasePack() {
        postLoading(true)
        commonUseCase.fetchAccountStatus(
            sharedPref.getSubscriberId(),
            sharedPref.getAccountId(),
            sharedPref.getChannelId()
        ).subscribeOn(RxSchedulers.getComputation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<PurchasePackResponse>() {
                override fun onError(errorModel: ErrorModel?) {
                    postLoading(false)
                    postError(errorModel)
                }

                override fun onSuccessResponse(t: PurchasePackResponse) {
                    postLoading(false)
                    if (t.code == 0) {
                        // When forceLogoutHybrid is true, only the retry prompt is shown, and the
                        // reply is neither saved nor followed by the dialog.
                        t.data?.forceLogoutHybrid?.let { hasHybrid ->
                            if (hasHybrid) {
                                showRetry()
                                return
                            }
                        }
                        sharedPref.saveSubscriptionDetails(
                            t.data,
                            subscriptionAnalytics
                        )
                        // The launched coroutine is not awaited, so showDialog on the next line
                        // does not wait for the partner pack to be saved or for
                        // PartnerPackLoader.pelteRel to be reloaded.
                        viewModelScope.launch {
                            dataStorePrefs.savePartnerPack(t.data)
                            PartnerPackLoader.loadPelteRel(dataStorePrefs, sharedPref)
                        }
                        showDialog()
                    } else if (t.code == 100059) {
                        postError(
                            ErrorModel(
                                code = t.code,
                                message = t.data?.logoutDialogDescription
                                    ?: "You may have one or more cancelled plan(s). Please login again to subscribe to a new plan.",
                                title = t.data?.logoutDialogTitle ?: "Cancelled Plan(s)",
                                dialogPrimaryBtnCtaText = t.data?.logoutDialogPrimaryCTA,
                            )
                        )
                    } else {
                        postError(ErrorModel(t.code, t.message))
                    }
                }
            })
    }

    /**
     * Runs the same account-status request as purchasePack but has no forceLogoutHybrid check,
     * posts the reply to purchaseLiveData instead of showing a dialog, and gives the callback an
     * apiUrl.
     */
    fun fetchCurrentSubscription() {
        postLoading(true)
        commonUseCase.fetchAccountStatus(
            sharedPref.getSubscriberId(),
            sharedPref.getAccountId(),
            sharedPref.getChannelId()
        ).subscribeOn(RxSchedulers.getComputation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object :
                ApiCallback<PurchasePackResponse>(apiUrl = "binge-mobile-services/api/v2/subscription/current") {
                override fun onError(errorModel: ErrorModel?) {
                    postLoading(false)
                    postError(errorModel)
                }

                override fun onSuccessResponse(t: PurchasePackResponse) {
                    postLoading(false)
                    if (t.code == 0) {
                        sharedPref.saveSubscriptionDetails(
                            t.data,
                            subscriptionAnalytics
                        )
                        // As in purchasePack, the save and reload run in a coroutine that is not
                        // awaited before purchaseLiveData is posted.
                        viewModelScope.launch {
                            dataStorePrefs.savePartnerPack(t.data)
                            PartnerPackLoader.loadPelteRel(dataStorePrefs, sharedPref)
                        }
                        purchaseLiveData.postValue(Resource(t))
                    } else if (t.code == 100059) {
                        postError(
                            ErrorModel(
                                code = t.code,
                                message = t.data?.logoutDialogDescription
                                    ?: "You may have one or more cancelled plan(s). Please login again to subscribe to a new plan.",
                                title = t.data?.logoutDialogTitle ?: "Cancelled Plan(s)",
                                dialogPrimaryBtnCtaText = t.data?.logoutDialogPrimaryCTA
                            )
                        )
                    } else {
                        postError(ErrorModel(t.code, t.message))
                    }
                }
            })
    }

    /**
     * The !! throws if no subscriber id is stored; source is forwarded as given and may be null.
     */
    fun fetchPacks(source: String? = null) {
        postLoading(true)
        commonUseCase.fetchLoginStatus(source, sharedPref.getSubscriberId()!!)
            .subscribeOn(RxSchedulers.getComputation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<PackListResponse>() {
                override fun onError(errorModel: ErrorModel?) {
                    postLoading(false)
                    postError(errorModel)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    addDisposable(d)
                }

                override fun onSuccessResponse(t: PackListResponse) {
                    postLoading(false)
                    if (t.code == 0) {
                        // A null or empty pack list counts as a failure: a default ErrorModel is
                        // posted and any earlier fetchedPackResponse is kept.
                        if (t.data?.packsList.isNullOrEmpty()) {
                            postError(ErrorModel())
                        } else {
                            // Must be assigned before publishPackState, which reads
                            // fetchedPackResponse and fails if it was never initialised.
                            fetchedPackResponse = t
                            packListLiveData.postValue(Resource(t))
                            publishPackState()
                        }
                    } else {
                        postError(ErrorModel(t.code, t.message))
                    }
                    postLoading(false)
                }
            })
    }

    /**
     * Builds the arguments for packStateManager in one of two ways. Only an active dummy user gets
     * the branch that strips offers, takes providers from the highest-priced pack and passes
     * docontainPack = true; every other case takes providers from the lowest-priced pack.
     */
    private fun publishPackState() {
        val knowMoreData = knowMoreLiveData.value?.data
        if (getSelectedPack()?.isDummyUser() == true && getSelectedPack()?.subscriptionDetailInfo?.bingeAccountStatus?.equals(
                SubscriptionStatus.ACTIVE.status,
                ignoreCase = true
            ) == true
        ) {
            // These pack objects belong to the same response already posted on packListLiveData,
            // so clearing their fields also changes what its observers hold.
            val packsList = fetchedPackResponse.data?.packsList ?: listOf()
            // Active dummy users get no know-more or firestick offers
            for (pack in packsList) {
                pack.knowMoreDetails = null
                pack.eligibleFirestick = false
            }
            // Arguments are evaluated before the call, so findLowestPricedPackIndex has already
            // called selectPackAt by the time updatePackState runs. The current pack's ids are
            // left out when it is marked doNotConsiderThePack.
            packStateManager.updatePackState(
                packsList,
                fetchedPackResponse.data?.additionalAppsInfo ?: listOf(),
                getSelectedPack()?.takeIf { !it.doNotConsiderThePack }?.packId,
                getSelectedPack()?.takeIf { !it.doNotConsiderThePack }?.alternatePaidPackId,
                fetchedPackResponse.data?.packsList?.maxByOrNull { it.formattedPrice }?.appList?.toSet()
                    ?.map { it.providerId!! }?.toSet() ?: setOf(),
                if (getSelectedPack()?.isDummyUser() == false) sharedPref.isPrepaidUser() else null,
                findLowestPricedPackIndex(),
                fetchedPackResponse.data?.packsList?.indexOfFirst {
                    // Matches the default pack id ignoring case and yields -1 when no pack
                    // matches.
                    it.packId.equals(
                        fetchedPackResponse.data?.defaultPackSelectedId,
                        ignoreCase = true
                    )
                },
                fetchedPackResponse.data?.verbiage?.recomendedMessage,
                docontainPack = true
            )
        } else {
            // The provider set comes from the pack with the smallest formattedPrice, and each
            // providerId there must be non-null or !! throws. The prepaid argument is null when
            // there is no current subscription or it is a dummy user.
            packStateManager.updatePackState(
                fetchedPackResponse.data?.packsList ?: listOf(),
                fetchedPackResponse.data?.additionalAppsInfo ?: listOf(),
                getSelectedPack()?.takeIf { !it.doNotConsiderThePack }?.packId,
                getSelectedPack()?.takeIf { !it.doNotConsiderThePack }?.alternatePaidPackId,
                fetchedPackResponse.data?.packsList?.minByOrNull { it.formattedPrice }?.appList?.toSet()
                    ?.map { it.providerId!! }?.toSet() ?: setOf(),
                if (getSelectedPack()?.isDummyUser() == false) sharedPref.isPrepaidUser() else null,
                findLowestPricedPackIndex(),
                fetchedPackResponse.data?.packsList?.indexOfFirst {
                    it.packId.equals(
                        fetchedPackResponse.data?.defaultPackSelectedId,
                        ignoreCase = true
                    )
                },
                fetchedPackResponse.data?.verbiage?.recomendedMessage
            )
        }
    }

    /**
     * Reads the shared value in PartnerPackLoader, which loadPelteRel refreshes after each
     * subscription fetch.
     */
    fun getSelectedPack(): PelteRel? {
        return PartnerPackLoader.pelteRel
    }

    fun isLoggedIn(): Boolean {
        return sharedPref.isLoggedIn()
    }

    /**
     * Returns the index of the cheapest pack that includes partnerId's provider; ties keep the
     * earlier pack because the comparison is strict. Example: partner "P", and packs priced 299
     * and 199 both include P, while a 99 pack does not, so the result is index 1. It also selects
     * the pack it returns.
     */
    private fun findLowestPricedPackIndex(): Int {
        var selectedIndex = -1
        var minPrice: Int = Int.MAX_VALUE

        if (partnerId != null) {
            fetchedPackResponse.data?.packsList?.forEachIndexed { index, pack ->
                if (pack.appList.any { it.providerId == partnerId }) {
                    if (minPrice > pack.formattedPrice) {
                        minPrice = pack.formattedPrice
                        selectedIndex = index
                    }
                }
            }
        }
        // Example for the fallback: packs [X, D, S], where D is the default and S matches the
        // current subscription, give 2. Without S they give 1, and with neither they give 0.
        if (selectedIndex == -1) {
            // Prefer the pack of the current subscription, else the default pack, else the first one
            selectedIndex = 0
            fetchedPackResponse.data?.packsList?.let { packs ->
                var defaultIndex = 0
                var activeIndex = -1
                // The loop stops at the first pack matching the current subscription, so a default
                // pack listed after it is never recorded. The default id is compared
                // case-sensitively here.
                for ((index, pack) in packs.withIndex()) {
                    if (setOf(
                            pack.packId,
                            pack.alternatePaidPackId
                        ).contains(getSelectedPack()?.packId) || setOf(
                            pack.packId, pack.alternatePaidPackId
                        ).contains(getSelectedPack()?.alternatePaidPackId)
                    ) {
                        activeIndex = index
                        break
                    }
                    if (pack.packId == fetchedPackResponse.data?.defaultPackSelectedId) {
                        defaultIndex = index
                    }
                }
                selectedIndex = if (activeIndex != -1) activeIndex else defaultIndex
            }
        }
        // When the response has no pack list, 0 is returned without selecting anything.
        if (fetchedPackResponse.data?.packsList != null) {
            selectPackAt(selectedIndex)
        }
        return selectedIndex
    }

    fun getPartnerName(): String {
        return sharedPref.getPartnerName()
    }

}
