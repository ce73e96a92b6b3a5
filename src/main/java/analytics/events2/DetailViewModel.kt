/*
 * A ViewModel for a content detail screen that requests details, series pages, playback URLs,
 * partner tokens, trailers and recommendations from one remote data source and publishes each
 * result on its own LiveData. Most Rx requests go through load, which runs the Single on the io
 * scheduler and delivers on the main thread. It wraps the item in Resource for the target
 * LiveData, sends failures to showError, and registers the subscription in compositeDisposable,
 * which onCleared clears. Series-list and Shemaroo URL requests use the nested ApiCallback
 * subclasses instead, which post to the public LiveData and call back into the ViewModel for
 * loading, events and errors. The remaining members are plain flags and counters the screen sets
 * and reads around playback.
 */
package analytics.events2

import androidx.lifecycle.MutableLiveData
import app.account.SessionStore
import app.account.UserLocalStore
import app.learnaction.LaHelper
import app.remote.CommonRemoteDataSource
import app.ui.base.AccountViewModel
import app.util.AppConfig
import app.util.PartnerPackLoader
import com.torlalin.binge.data.database.AppDatabase
import io.reactivex.disposables.CompositeDisposable
import network.ApiCallback
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.response.BaseResponse
import com.torlalin.binge.data.networking.models.response.DetailsResponse
import com.torlalin.binge.data.networking.models.response.RecommendationResponse
import com.torlalin.binge.data.networking.models.response.SeriesListResponse
import com.torlalin.binge.shemaroo.modal.ShemarooSafeUrlResponse
import io.reactivex.disposables.Disposable
import state.Resource
import androidx.lifecycle.viewModelScope
import app.util.PartnerPackFilter
import com.torlalin.binge.data.networking.models.requests.CWRequestGeneric
import com.torlalin.binge.data.networking.models.requests.DetailRequest
import kotlinx.coroutines.launch
import androidx.lifecycle.LiveData
import com.torlalin.binge.data.networking.models.requests.HoichoiRequest
import com.torlalin.binge.data.networking.models.requests.PiPageVerbiageRequest
import com.torlalin.binge.data.networking.models.response.HoichoiPlayebackResponse
import com.torlalin.binge.data.networking.models.response.PiPageVerbiageDetailsResponse
import com.torlalin.binge.voot.model.VootRequest
import io.reactivex.Single
import app.network.ApiResult
import com.torlalin.binge.data.networking.models.requests.TARequest
import com.torlalin.binge.data.networking.models.requests.TrailerRequest
import com.torlalin.binge.data.networking.models.response.ChaupalUrlResponse
import com.torlalin.binge.data.networking.models.response.TrailerResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Every network call here goes through useCase, and session values such as subscriber id, device
 * id and subscription state are read from sharedPrefs at call time rather than cached.
 */
open class DetailViewModel(
    private val useCase: CommonRemoteDataSource,
    private val database: AppDatabase,
    private val sharedPrefs: SessionStore,
    private val learnActionHelper: LaHelper,
    private val dataStorePrefs: UserLocalStore
) : AccountViewModel(useCase, sharedPrefs, dataStorePrefs, database) {
    /**
     * Receives successful series pages through requestWatchDurationsFor and the coded marker
     * responses that SeriesListCallback.onError posts.
     */
    val seriesListLiveData = MutableLiveData<Resource<BaseResponse>>()
    /**
     * contentLiveData and extraLiveData are both set with the same response, and only when
     * ContentDetailsCallback runs with isExtra set.
     */
    val contentLiveData = MutableLiveData<Resource<DetailsResponse>>()
    val extraLiveData = MutableLiveData<Resource<DetailsResponse>>()
    /**
     * Set by ContentDetailsCallback for a valid response when isExtra is false.
     */
    val detailsResponseLiveData = MutableLiveData<Resource<DetailsResponse>>()
    /**
     * SafeUrlCallback chooses between subscriptionLiveData and playbackLiveData by its showLoading
     * flag. fetchPlayUrl passes true, so its results land here.
     */
    val subscriptionLiveData = MutableLiveData<Resource<ShemarooSafeUrlResponse>>()
    val playbackLiveData = MutableLiveData<Resource<ShemarooSafeUrlResponse>>()
    /**
     * Updated only through applyRecommendationState, which fetchRelatedContent and
     * RecommendationCoroutine call.
     */
    val recommendationLiveData = MutableLiveData<Resource<RecommendationResponse>>()
    /**
     * Assigned in SeriesListCallback.onSubscribe. Reading it before any series request has
     * subscribed throws UninitializedPropertyAccessException.
     */
    lateinit var seriesCompositeDisposable: Disposable
    /**
     * Holds the load subscriptions, the learn-action subscription and the series subscription, so
     * clearing it stops every one of them.
     */
    val compositeDisposable = CompositeDisposable()

    fun getSharedPrefs(): SessionStore = sharedPrefs

    /**
     * Clearing before super stops in-flight Rx requests from delivering into LiveData after the
     * ViewModel is finished.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    fun isUserLoggedIn() = sharedPrefs.isUserLoggedIn()

    fun isLoggedIn() = sharedPrefs.isLoggedIn()

    fun getMobileNumber() = sharedPrefs.getMobileNumber()

    fun getDeviceId() = sharedPrefs.getDeviceId()

    /**
     * A getter rather than a stored value, so each read reflects the latest value in sharedPrefs.
     */
    val imageBaseUrl: String? get() = sharedPrefs.getImageBaseUrl()

    val pelteRel get() = PartnerPackLoader.pelteRel

    /**
     * Null if the stored response or any nested field is missing.
     */
    val bingeDayOffer get() = sharedPrefs.getBingeDayOfferResponse()?.data?.bingeDayOffer

    /**
     * Uses setValue, so it must run on the main thread. fetchSeriesList meets this by observing on
     * AndroidSchedulers.mainThread before SeriesListCallback calls it.
     */
    fun requestWatchDurationsFor(response: SeriesListResponse) {
        seriesListLiveData.setValue(Resource(response))
    }

    fun applyRecommendationState(response: RecommendationResponse) {
        recommendationLiveData.setValue(Resource(response))
    }

    /**
     * Each private MutableLiveData below is exposed read-only through the getter of the same name.
     * The star-projected ones are cast to Resource<Any?> where load fills them.
     */
    private val pageResult = MutableLiveData<Resource<PiPageVerbiageDetailsResponse>>()
    private val playUrlResult = MutableLiveData<Resource<*>>()
    private val playUrlLoaded = MutableLiveData<Resource<*>>()
    private val detailPlayUrlResult = MutableLiveData<Resource<*>>()
    private val playbackResult = MutableLiveData<Resource<*>>()
    private val controlTokenResult = MutableLiveData<Resource<*>>()
    private val sonyTokenResult = MutableLiveData<Resource<*>>()
    private val vootPlaybackResult = MutableLiveData<Resource<*>>()
    private val vootKidsPlaybackResult = MutableLiveData<Resource<*>>()
    private val hoichoiPlaybackResult = MutableLiveData<Resource<HoichoiPlayebackResponse>>()
    private val sheetState = MutableLiveData<Resource<*>>()
    private val navigationEvent = MutableLiveData<Resource<*>>()
    private val tagResult = MutableLiveData<Resource<*>>()
    private val seriesListChanged = MutableLiveData<Resource<SeriesListResponse>>()
    private val detailsEvent = MutableLiveData<Resource<ErrorModel>>()
    fun getPageResult(): LiveData<Resource<PiPageVerbiageDetailsResponse>> = pageResult
    fun getPlayUrlResult(): LiveData<Resource<*>> = playUrlResult
    fun getPlayUrlLoaded(): LiveData<Resource<*>> = playUrlLoaded
    fun getDetailPlayUrlResult(): LiveData<Resource<*>> = detailPlayUrlResult
    fun getPlaybackResult(): LiveData<Resource<*>> = playbackResult
    fun getControlTokenResult(): LiveData<Resource<*>> = controlTokenResult
    fun getSonyTokenResult(): LiveData<Resource<*>> = sonyTokenResult
    fun getVootPlaybackResult(): LiveData<Resource<*>> = vootPlaybackResult
    fun getVootKidsPlaybackResult(): LiveData<Resource<*>> = vootKidsPlaybackResult
    fun getHoichooPlaybackResult(): LiveData<Resource<HoichoiPlayebackResponse>> = hoichoiPlaybackResult
    fun getSheetState(): LiveData<Resource<*>> = sheetState
    fun getNavigationEvent(): LiveData<Resource<*>> = navigationEvent
    fun getTagResult(): LiveData<Resource<*>> = tagResult
    fun getSeriesListChanged(): LiveData<Resource<SeriesListResponse>> = seriesListChanged
    fun getDetailsEvent(): LiveData<Resource<ErrorModel>> = detailsEvent

    /** Runs [request] and posts its answer to [into]; a failure goes to the error event. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> load(request: Single<*>, into: MutableLiveData<Resource<T>>) = compositeDisposable.add(
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ into.setValue(Resource(it as T)) }, { showError(ErrorModel(message = it.message)) })
    )

    /**
     * load casts each emitted item to the target LiveData's type without a check, so the Single
     * must emit the type that observers of that LiveData read.
     */
    fun fetchPiPageVerbiage(request: PiPageVerbiageRequest) = load(useCase.fetchPiPageVerbiage(request) as Single<*>, pageResult)
    /**
     * Posts to playUrlLoaded, a different LiveData from the playUrlResult that
     * fetchPlaybackDetails fills. The null and false arguments are fixed for this call.
     */
    fun fetchVodPlayUrl(vodId: String, provider: String) =
        load<Any?>(useCase.fetchPlaybackUrl(vodId, null, provider, false) as Single<*>, playUrlLoaded as MutableLiveData<Resource<Any?>>)
    /**
     * The answer reaches observers through getHoichooPlaybackResult.
     */
    fun fetchHoichoiPlayback(request: HoichoiRequest, contentId: String?) = load(useCase.fetchHoichoiContent(request) as Single<*>, hoichoiPlaybackResult)
    /**
     * The response is treated as a Map, and only its "data" entry is posted. getSonyToken later
     * reads that entry back and returns null if it is not a String.
     */
    fun fetchSonyToken(force: Boolean) = load<Any?>((useCase.generateDaltalinToken() as Single<Any>).map { (it as Map<*, *>)["data"] }, sonyTokenResult as MutableLiveData<Resource<Any?>>)
    /**
     * load returns the Boolean from compositeDisposable.add, and also runs on that. So loginSource
     * is set as soon as the request is subscribed, before any answer arrives, and it stays set
     * even if the request fails.
     */
    fun fetchPreviouslyUsedMobileNumbers(placement: String, source: String) =
        load<Any?>(useCase.fetchPreviouslyUsedMobileNumbers() as Single<*>, sheetState as MutableLiveData<Resource<Any?>>).also { loginSource = source }
    /**
     * Standard Voot playback goes to vootPlaybackResult. The deeplink variant below calls the kids
     * endpoint and posts to vootKidsPlaybackResult.
     */
    fun requestVootPlayback(request: VootRequest, isPremium: Boolean) =
        load<Any?>(useCase.getVootPlaybackData(request) as Single<*>, vootPlaybackResult as MutableLiveData<Resource<Any?>>)
    fun requestVootPlaybackFromDeeplink(request: VootRequest, isPremium: Boolean) =
        load<Any?>(useCase.getVootKidsPlaybackData(request) as Single<*>, vootKidsPlaybackResult as MutableLiveData<Resource<Any?>>)
    fun fetchPlaybackDetails(contentId: String, contentType: String) =
        load<Any?>(useCase.getPlaybackDetails(contentId, contentType) as Single<*>, playUrlResult as MutableLiveData<Resource<Any?>>)
    /**
     * The DetailRequest carries the subscriber id read at call time, and the answer goes to
     * detailPlayUrlResult.
     */
    fun fetchDetailsByVod(vodId: String, category: String, cacheable: Boolean, isPlayerUpdated: Boolean) = load<Any?>(
        useCase.fetchContentDetails(DetailRequest(vodId, category, sharedPrefs.getSubscriberId())) as Single<*>,
        detailPlayUrlResult as MutableLiveData<Resource<Any?>>
    )
    /**
     * Runs in viewModelScope, so it is cancelled when the ViewModel is cleared, and the call's
     * return value is discarded.
     */
    fun sendContinueWatchingEvent(event: String, request: CWRequestGeneric) =
        viewModelScope.launch { useCase.postContinueWatching(event, request) }
    /**
     * Public mutable LiveData filled by fetchProviderTrailer and fetchChaupalUrl through load.
     */
    val trailerLiveData = MutableLiveData<Resource<TrailerResponse>>()
    val chaupalUrlLiveData = MutableLiveData<Resource<ChaupalUrlResponse>>()
    fun fetchProviderTrailer(assetSubType: String, providerContentId: String, provider: String) =
        load(useCase.fetchTrailer(TrailerRequest(providerContentId, assetSubType), false) as Single<*>, trailerLiveData)
    fun fetchChaupalUrl(contentId: String, contentType: String) =
        load(useCase.fetchContentInfo(contentId, contentType) as Single<*>, chaupalUrlLiveData)
    private var taContentType: String? = null
    private var taContentId: String? = null
    fun setTaContentType(value: String?) { taContentType = value }
    fun setTaContentId(value: String?) { taContentId = value }
    /**
     * taUseCase falls back to fallbackUseCase only when null, contentId becomes contentName, and
     * contentType becomes pageType. Only an ApiSuccess whose data is a RecommendationResponse
     * updates the UI. Any other result is dropped without an error. viewModelScope dispatches on
     * the main thread, which keeps the setValue inside applyRecommendationState legal.
     */
    fun fetchRelatedContent(
        taUseCase: String?, contentId: String, relation: String, contentType: String, provider: String,
        parentContentType: String?, parentId: String?, fallbackUseCase: String?, genre: String, refUseCase: String?
    ) = viewModelScope.launch {
        val result = useCase.fetchTaContent(TARequest(taUseCase = taUseCase ?: fallbackUseCase, contentName = contentId, pageType = contentType))
        ((result as? ApiResult.ApiSuccess<*>)?.data as? RecommendationResponse)?.let { applyRecommendationState(it) }
    }
    /**
     * True whenever PartnerPackLoader.pelteRel is non-null.
     */
    fun shouldCheckPartnerAccess() = pelteRel != null
    /**
     * Compares the stored refresh count with the configured refreshUserSubscription limit. For
     * example, count 1 and limit 3 gives true, and count 3 gives false. With no config the limit
     * is 0, so any non-negative count gives false.
     */
    fun isReverifyRequired() =
        sharedPrefs.getSubscriptionRefreshCount() < (getConfig()?.data?.config?.smartTroubleShooting?.refreshUserSubscription ?: 0)

    var trackingSource: String? = null
    var isPlaybackPending = false
    var isFetchInFlight = false
    var isLoadingInFlight = false
    var pageSource = ""
    var searchType = ""
    var isSearchActive = false
    var searchKeyword: String? = null
    var shortValidityToken: String? = null
    /**
     * Starts true, so canPlayContent allows playback until setPlayable(false) is called.
     */
    private var playable = true
    private var playerReady = false
    private var playerReleased = false
    private var muted = false
    private var externalPlayerLaunched = false
    /**
     * getPlayCount and getHotstarDownloadPopupCount both return this one counter, which
     * incrementPlayCount raises and resetCounter sets back to 0.
     */
    private var playCount = 0
    private var watchTime = 0L
    private var popupLimitReached = false
    /**
     * Keyed by content id. getValidToken returns null when no token is stored for the given id.
     */
    private val tokens = HashMap<String, String>()
    val isCrownEnabledFlag get() = PartnerPackFilter.isCrownEnabled(sharedPrefs)
    fun hasAccess() = sharedPrefs.hasActiveSubscription()
    fun isUserSubscribed() = sharedPrefs.hasActiveSubscription()
    fun setPlayable(value: Boolean) { playable = value }
    fun canPlayContent() = playable
    fun setPlayerReady(value: Boolean) { playerReady = value }
    fun setPlayerReleased(value: Boolean) { playerReleased = value }
    fun setMuted(value: Boolean) { muted = value }
    /**
     * The JvmName is needed because the var isFetchInFlight already generates a JVM setter named
     * setFetchInFlight, and two methods with that signature would clash.
     */
    @JvmName("updateFetchInFlight") fun setFetchInFlight(value: Boolean) { isFetchInFlight = value }
    fun setExternalPlayerLaunched(value: Boolean) { externalPlayerLaunched = value }
    fun isPartnerPlaybackLaunched() = externalPlayerLaunched
    fun getPlayCount() = playCount
    fun incrementPlayCount() { playCount++ }
    fun resetCounter() { playCount = 0 }
    fun getWatchTime() = watchTime
    fun setWatchTime(value: Long) { watchTime = value }
    fun setHotstarPopupLimitReached(value: Boolean) { popupLimitReached = value }
    fun getValidToken(contentId: String?) = tokens[contentId]
    fun getDsn(): String = sharedPrefs.getDeviceId()
    fun getHotstarPopUpAndroid() = getConfig()?.data?.config?.hotstarPopUp?.hotstarAndroid
    /**
     * Falls back to 0 when the config or its Hotstar Android entry is missing.
     */
    fun getHotstarPopupLimit() = getHotstarPopUpAndroid()?.hotstarLaunchFrequency ?: 0
    /**
     * Returns the flag set by setHotstarPopupLimitReached.
     */
    fun hasRequestedTrailers() = popupLimitReached
    fun getHotstarDownloadPopupCount() = playCount
    fun getToken(): String? = sharedPrefs.getAccessToken()
    private var partnerBlocked = false
    /**
     * Matches provider against the deboarded-partner list ignoring case, and a null list gives
     * false. The result is cached in partnerBlocked, so this must run before isTrailerBlocked
     * reflects the current provider.
     */
    fun syncPartnerBlockingStateByProvider(provider: String) {
        partnerBlocked = sharedPrefs.getContentDeboardedPartners()?.any { it.equals(provider, true) } == true
    }
    fun isTrailerBlocked() = partnerBlocked
    /**
     * The lookup key is lowercased, so it matches only lowercase keys in the provider map.
     */
    fun isMxPlayerEnabled() = util.ProviderConfigStore.getAvailableProviders().containsKey(AppConfig.mxProvider().lowercase())
    /**
     * Calls onResult synchronously with the two stored subscription checks, in that order.
     */
    fun fetchSubscriptionStatus(onResult: (Boolean, Boolean) -> Unit) =
        onResult(sharedPrefs.hasActiveSubscription(), sharedPrefs.isSubscriptionActive())
    /** Reports a watch learn action of [id] to the backend. */
    fun trackLearnActionWatch(
        partnerSubscriptionType: String?, contentType: String, id: String, showType: String, provider: String, contractName: String,
        learnActionType: String, refId: String?, fromRelatedTA: Boolean, seriesId: String?,
        analytics: com.torlalin.binge.analytics.models.ContentAnalyticsModel?, item: com.torlalin.binge.data.networking.models.response.ContentItem,
        audio: List<String>?, rating: String?, releaseYear: String?, actors: List<String>?, autoPlayed: Boolean
    ) {
        // ignoreElement drops the response and onErrorComplete turns any failure into completion,
        // so nothing reaches the UI and no observeOn is needed. A null refId is sent as an empty
        // string.
        compositeDisposable.add(useCase.addToBingeListWithLearnAction(contentType, id, showType, provider, false, learnActionType, refId ?: "")
            .ignoreElement().onErrorComplete().subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe())
    }
    /**
     * Set by setTrailerPlaying, and onTrailerCompleted sets it back to false.
     */
    private var trailerPlaying = false
    fun isTrailerPlaying() = trailerPlaying
    fun setTrailerPlaying(value: Boolean) { trailerPlaying = value }
    fun onTrailerCompleted() = setTrailerPlaying(false)
    fun getSonyToken() = sonyTokenResult.value?.data as? String
    fun getTitle(): String? = sharedPrefs.getRegisteredDeviceName()
    /**
     * Every generic-partner DRM answer, including those from fetchDrmPlayback, lands in
     * playbackResult.
     */
    fun fetchGenericPartnerDRM(contentId: String?, provider: String, contentTypeId: String, contentType: String, deeplinkRequired: Boolean = false) =
        load<Any?>(useCase.fetchGenericPartnerDRMAPI(contentId, provider, contentTypeId, contentType) as Single<*>, playbackResult as MutableLiveData<Resource<Any?>>)
    /**
     * Maps partner to provider, category to contentTypeId and contentMeta to contentType.
     */
    fun fetchDrmPlayback(contentId: String?, partner: String, category: String, contentMeta: String) =
        fetchGenericPartnerDRM(contentId, partner, category, contentMeta)
    /**
     * Written only by fetchPreviouslyUsedMobileNumbers, which updateWatchlist calls with the
     * watchlist action as the source.
     */
    private var loginSource = ""
    fun getLoginSource() = loginSource
    /** A guest's watchlist action goes through the login sheet, with the action as its source. */
    fun updateWatchlist(action: String) = fetchPreviouslyUsedMobileNumbers("", action)
    fun getPageSize() = 20
    /**
     * A null request.offset is treated as page 0, which changes how SeriesListCallback.onError
     * reports failures. The callback's onSubscribe registers the subscription instead of load
     * doing so.
     */
    fun fetchSeriesList(request: com.torlalin.binge.data.networking.models.requests.SeriesRequest, reportError: Boolean) {
        (useCase.fetchSeries(request) as Single<BaseResponse>).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(SeriesListCallback(request.offset ?: 0, this, reportError))
    }
    /**
     * SafeUrlCallback is built with showLoading true, so a successful answer goes to
     * subscriptionLiveData rather than playbackLiveData.
     */
    fun fetchPlayUrl(smartUrl: String, fetchFresh: Boolean) {
        (useCase.fetchShemarooUrlData(smartUrl) as Single<BaseResponse>).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(SafeUrlCallback("api/getShemarooUrlData", this, true))
    }
    /**
     * A suspend call, so it must be invoked from a coroutine.
     */
    suspend fun readDataStore() = dataStorePrefs.getPelteRel()
    fun initWith(onStatus: (isGuest: Boolean, isOttLogin: Boolean) -> Unit) = onStatus(sharedPrefs.isGuest(), isNonDthUser())
    class DetailState(val selectedItems: Set<*>? = null)
    /**
     * Returns a fresh DetailState with selectedItems null on every call.
     */
    fun getDetailState() = DetailState()
    /** The SDK's token is stale once a different token has been fetched. */
    fun isTokenExpired() = shortValidityToken != getSonyToken()

    /**
     * Used directly as the observer in fetchSeriesList. Its own dispose does nothing and
     * isDisposed is always false, so the request is cancelled through the Disposable captured in
     * onSubscribe.
     */
    class SeriesListCallback(
        private val page: Int,
        private val viewModel: DetailViewModel,
        private val reportError: Boolean
    ) : ApiCallback<BaseResponse>(url = "content-subscriber-detail/api/series/list/{vod_Id}"), Disposable {
        override fun dispose() {}

        override fun isDisposed(): Boolean = false

        override fun onError(model: ErrorModel?) {
            // Post marker responses so observers of the series list learn of the failure
            if (page > 0) {
                val model: BaseResponse = SeriesListResponse()
                model.code = -101010101
                viewModel.seriesListLiveData.setValue(Resource(model))
            }
            if (reportError) {
                viewModel.postBoolEvent(true)
                viewModel.showError(model)
                val model: BaseResponse = SeriesListResponse()
                model.code = 99
                viewModel.seriesListLiveData.postValue(Resource(model))
            }
        }

        // Stores the Disposable and registers it both with the base class and with
        // compositeDisposable, so clearing either one cancels the series request.
        override fun onSubscribe(d: Disposable) {
            viewModel.seriesCompositeDisposable = d
            viewModel.addDisposable(viewModel.seriesCompositeDisposable)
            viewModel.compositeDisposable.add(viewModel.seriesCompositeDisposable)
            super.onSubscribe(d)
        }

        override fun onSuccessResponse(response: BaseResponse) {
            // The cast throws ClassCastException if the answer is any other BaseResponse subtype.
            handleSeriesList(response as SeriesListResponse)
        }

        fun handleSeriesList(it: SeriesListResponse) {
            viewModel.requestWatchDurationsFor(it)
        }
    }

    /**
     * A successful response is accepted only when it has data and code 0. isRetry controls whether
     * a transport error is shown, and isExtra chooses the target LiveData.
     */
    class ContentDetailsCallback(
        private val isRetry: Boolean,
        private val viewModel: DetailViewModel,
        private val isExtra: Boolean
    ) : ApiCallback<BaseResponse>(url = "content-subscriber-detail/api/content/info/{detailsType}/{Id}") {
        override fun onError(model: ErrorModel?) {
            // When isRetry is false the error is ignored, and loading is not hidden either.
            if (isRetry) {
                viewModel.postLoading(false)
                viewModel.showError(model)
            }
        }

        override fun onSuccessResponse(response: BaseResponse) {
            handleDetails(response as DetailsResponse)
        }

        fun handleDetails(it: DetailsResponse) {
            // Any other code, or missing data, hides loading, posts a false event and shows an
            // error built from the response's code and message.
            if (it.data != null && it.code == 0) {
                if (isExtra) {
                    viewModel.contentLiveData.setValue(Resource(it))
                    viewModel.extraLiveData.setValue(Resource(it))
                } else
                    viewModel.detailsResponseLiveData.setValue(Resource(it))
            } else {
                viewModel.postLoading(false)
                viewModel.postBoolEvent(false)
                viewModel.showError(ErrorModel(it.code, it.message))
            }
        }
    }

    /**
     * showLoading decides both the target LiveData on success and whether loading is hidden on
     * error.
     */
    class SafeUrlCallback(
        url: String,
        private val viewModel: DetailViewModel,
        private val showLoading: Boolean,
    ) : ApiCallback<BaseResponse>(url = url) {
        override fun onError(model: ErrorModel?) {
            if (!showLoading) {
                viewModel.postLoading(false)
            }
            viewModel.postBoolEvent(true)
            // The server's message and title are always replaced with the app defaults. A null
            // model stays null and is passed to showError as is.
            model?.message = AppConfig.getDefaultErrorMessage()
            model?.title = AppConfig.getDefaultErrorTitle()
            viewModel.showError(model)
        }

        override fun onSubscribe(d: Disposable) {
            super.onSubscribe(d)
            // Registering with the base class lets its own cleanup cancel the request.
            viewModel.addDisposable(d)
        }

        override fun onSuccessResponse(response: BaseResponse) {
            handleSafeUrl(response as ShemarooSafeUrlResponse)
        }

        fun handleSafeUrl(t: ShemarooSafeUrlResponse) {
            // With showLoading the loader is left visible and the answer goes to
            // subscriptionLiveData. Otherwise loading is hidden first and the answer goes to
            // playbackLiveData.
            if (showLoading) {
                viewModel.subscriptionLiveData.setValue(Resource(t))
            } else {
                viewModel.postLoading(false)
                viewModel.playbackLiveData.setValue(Resource(t))
            }
        }
    }

    private class RecommendationCoroutine(
        private val viewModel: DetailViewModel,
        private val response: RecommendationResponse
    ) {
        /**
         * Runs on the caller's dispatcher, and applyRecommendationState uses setValue, so it must
         * be invoked on the main thread.
         */
        suspend operator fun invoke() {
            viewModel.applyRecommendationState(response)
        }
    }
}
