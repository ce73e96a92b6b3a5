/*
 * Holds the player screen's state on top of DetailViewModel: LiveData holders that the UI
 * observes, plus plain fields for resume position, retry count, autoplay and buffer timing.
 * Network methods subscribe to a CommonRemoteDataSource call on the io scheduler and deliver on
 * the main thread. Each one registers its Disposable through addDisposable and publishes the
 * result into the matching LiveData or into a caller's lambda. The analytics senders build partner
 * request bodies from a PlayerModel and session-store values, and they ignore both outcomes.
 * Several fetch methods make no request; instead they merge their arguments into the current
 * PlayerModel through postPlayback and publish it again.
 */
package analytics.events

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import analytics.events2.DetailViewModel
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.SessionStore
import app.account.UserLocalStore
import app.remote.CommonRemoteDataSource
import app.util.AppConfig
import app.util.AppUtils
import app.util.DeviceInfo
import app.util.PartnerPackLoader
import app.util.logDebug
import app.network.ApiCallback
import com.torlalin.binge.data.database.AppDatabase
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.requests.EpisodeRequest
import com.torlalin.binge.data.networking.models.requests.LionsgateRequest
import com.torlalin.binge.data.networking.models.requests.PartnerContentAnalyticsRequest
import com.torlalin.binge.data.networking.models.requests.PlanetMarathiAnalyticsRequest
import com.torlalin.binge.data.networking.models.response.ConfigResponse
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.IsFavouriteResponse
import com.torlalin.binge.data.networking.models.response.LionsGateResponse
import com.torlalin.binge.data.networking.models.response.NextPreviousEpisodeResponse
import com.torlalin.binge.data.networking.models.response.PlaybackExpiryResponse
import com.torlalin.binge.data.networking.models.response.UserPlaybackEligibilityResponse
import com.torlalin.binge.data.networking.models.response.VootPwaResponse
import com.torlalin.binge.ui.features.player.PlayerModel
import app.learnaction.LaHelper
import app.lionsgate.LionsgateAnalyticsBody
import app.playback.PlaybackAnalyticsRequest
import app.common.Resource
import java.util.HashMap

/**
 * The constructor arguments are handed straight to DetailViewModel, so both classes share the same
 * data source, database and session store.
 */
open class PlayerViewModel(
    val useCase: CommonRemoteDataSource,
    private val database: AppDatabase,
    private val sharedPrefs: SessionStore,
    private val learnActionHelper: LaHelper,
    dataStorePrefs: UserLocalStore
) : DetailViewModel(useCase, database, sharedPrefs, learnActionHelper, dataStorePrefs) {
    /**
     * Written only through setLoading, which showLoading and hideLoading call; the init block
     * below sets it to true, so observers first see a loading state.
     */
    private val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Holds the model being played. postPlayback edits the instance held here in place before
     * setting it again, so anyone keeping the previous value sees the same object change.
     */
    private val playerModelLiveData = MutableLiveData<Resource<PlayerModel>>()

    private val contentItemLiveData = MutableLiveData<Resource<ContentItem>>()
    private val nextPreviousLiveData = MutableLiveData<Resource<NextPreviousEpisodeResponse>>()
    private val playbackExpiryLiveData = MutableLiveData<Resource<PlaybackExpiryResponse>>()
    /**
     * Receives the partner deeplink URL with the token query appended, built in fetchVootToken.
     */
    private val vootTokenLiveData = MutableLiveData<Resource<String?>>()
    private val lionsgateTokenLiveData = MutableLiveData<Resource<LionsGateResponse?>>()
    /**
     * Public and mutable; fetchZee5Tag writes it on success only, so after a failure it keeps its
     * earlier value.
     */
    val zee5TagLiveData = MutableLiveData<Resource<com.torlalin.binge.data.networking.models.response.Zee5TagResponse>>()

    var isAutoPlayEnabled = false

    /**
     * Kotlin runs initializers in textual order, so this block must stay below loadingLiveData;
     * placed above it, setLoading would reach a field that is not yet assigned.
     */
    init {
        showLoading()
    }

    /**
     * Playback position kept across configuration changes; resetPlaybackState sets it back to 0.
     */
    var lastPosition = 0L
    var countDownTimer: CountDownTimer? = null
    /**
     * Cleared to 0 by both resetPlaybackState and onPlaybackStarted.
     */
    override var retryCount = 0

    override fun showLoading() {
        setLoading(true)
    }

    fun hideLoading() {
        setLoading(false)
    }

    /**
     * Read from the stored config on each access; it is null as soon as any link in the chain is
     * null.
     */
    val jioCinemaVerbiage: ConfigResponse.JioCinemaVerbiage?
        get() {
            return sharedPrefs.configResponse?.data?.config?.jioCinemaVerbiages
        }

    /**
     * Clears autoplay, position and retry count only; countDownTimer and the retrying flag keep
     * their values.
     */
    fun resetPlaybackState() {
        setAutoPlayEnabledValue(false)
        setLastPositionValue(0)
        setRetryCountValue(0)
    }

    fun setLastPositionValue(value: Long) {
        lastPosition = value
    }

    fun setRetryCountValue(value: Int) {
        retryCount = value
    }

    fun setCountDownTimerValue(timer: CountDownTimer?) {
        countDownTimer = timer
    }

    fun setAutoPlayEnabledValue(value: Boolean) {
        isAutoPlayEnabled = value
    }

    /**
     * LiveData.setValue must be called on the main thread, so callers of these setters must
     * already be there.
     */
    fun setContentItem(item: ContentItem) {
        contentItemLiveData.setValue(Resource(item))
    }

    /**
     * Returns null until setContentItem has run at least once.
     */
    fun getContentData(): ContentItem? = contentItemLiveData.value?.data

    fun setPlayerModel(item: PlayerModel) {
        playerModelLiveData.setValue(Resource(item))
    }

    /**
     * Overrides the parent's hook, so every showLoading and hideLoading call in either class lands
     * in loadingLiveData.
     */
    override fun setLoading(loading: Boolean) {
        loadingLiveData.setValue(loading)
    }

    fun playerModelLiveData(): LiveData<Resource<PlayerModel>> {
        return playerModelLiveData
    }

    fun loadingLiveData(): LiveData<Boolean> {
        return loadingLiveData
    }

    fun contentItemLiveData(): LiveData<Resource<ContentItem>> {
        return contentItemLiveData
    }

    fun nextPreviousLiveData(): LiveData<Resource<NextPreviousEpisodeResponse>> {
        return nextPreviousLiveData
    }

    fun playbackExpiryLiveData(): LiveData<Resource<PlaybackExpiryResponse>> {
        return playbackExpiryLiveData
    }

    fun vootTokenLiveData(): LiveData<Resource<String?>> {
        return vootTokenLiveData
    }

    fun lionsgateTokenLiveData(): LiveData<Resource<LionsGateResponse?>> {
        return lionsgateTokenLiveData
    }

    /**
     * The answer goes to the lambda rather than to LiveData; a failed request is reported as
     * false, the same as a denial.
     */
    fun checkPlaybackEligibility(lambda: (isPlaybackEligible: Boolean) -> Unit) {
        postLoading(true)
        useCase.checkGuestPlaybackEligibility()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(
                object : ApiCallback<UserPlaybackEligibilityResponse>(
                    apiPath = "binge-mobile-services/pub/api/v1/user/guest/playback/check-eligibility"
                ) {
                    // Calls super first, then adds the subscription to the view model's
                    // disposables so it is disposed along with them.
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        addDisposable(d)
                    }

                    override fun onSuccessResponse(t: UserPlaybackEligibilityResponse) {
                        postLoading(false)
                        // Passes on the server's contentPlayBackAllowed flag as is.
                        lambda.invoke(t.data.contentPlayBackAllowed)
                    }

                    override fun onError(model: ErrorModel) {
                        postLoading(false)
                        lambda.invoke(false)
                    }
                }
            )
    }

    /**
     * The result is cast to Single before subscribing; errors are dropped, so
     * playbackExpiryLiveData keeps its previous value on failure.
     */
    fun fetchPlaybackExpiry(contentId: String) {
        addDisposable(
            (useCase.fetchPlaybackExpiry(contentId) as Single<PlaybackExpiryResponse>)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> playbackExpiryLiveData.setValue(Resource(response)) },
                    { _ -> },
                )
        )
    }

    /**
     * A null playbackUrl is sent as an empty string inside LionsgateRequest; on success the whole
     * response is published, and on failure it goes to postError.
     */
    fun fetchLionsgateToken(playbackUrl: String?) {
        postLoading(true)
        useCase.fetchLionsGateToken(LionsgateRequest(playbackUrl ?: ""))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(
                object : ApiCallback<LionsGateResponse>(
                    apiPath = "zee5-playback-api/lionsgate-api/fetch-playback-api/token"
                ) {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        addDisposable(d)
                    }

                    override fun onSuccessResponse(t: LionsGateResponse) {
                        postLoading(false)
                        lionsgateTokenLiveData.setValue(Resource(t))
                    }

                    override fun onError(model: ErrorModel) {
                        postLoading(false)
                        postError(model)
                    }
                }
            )
    }

    /**
     * postBoolEvent(true) marks the request as running and both outcomes post false; on error the
     * message is only logged and nextPreviousLiveData is left unchanged.
     */
    fun fetchNextPreviousEpisode(episodeId: String) {
        postBoolEvent(true)
        addDisposable(
            (useCase.fetchEpisode(
                EpisodeRequest(
                    episodeId,
                    sharedPrefs.getDeviceId(),
                    sharedPrefs.getSessionId()
                )
            ) as Single<NextPreviousEpisodeResponse>)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        postBoolEvent(false)
                        nextPreviousLiveData.setValue(Resource(response))
                    },
                    { error ->
                        postBoolEvent(false)
                        logDebug(
                            "fetchNextAndPreviousEpisode",
                            error.localizedMessage
                        )
                    },
                )
        )
    }

    /**
     * The request map carries the stored mobile number under "rmn" and the device id under
     * "uniqueId"; a null device id becomes "", while a null mobile number goes in as null.
     */
    fun fetchVootToken(partnerDeeplinkUrl: String) {
        val data = HashMap<String, String?>()
        data["rmn"] = sharedPrefs.mobileNumber
        data["uniqueId"] = sharedPrefs.getDeviceId().orEmpty()
        useCase.fetchCustomRequest(data)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(
                object : ApiCallback<VootPwaResponse>(
                    apiPath = "voot-select-playback-api/voot/freemium/fetch/token"
                ) {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        addDisposable(d)
                    }

                    override fun onSuccessResponse(t: VootPwaResponse) {
                        postLoading(false)
                        // Every field of the response data is turned into a query string and
                        // joined to the deeplink with "&" rather than "?", so the deeplink needs
                        // to carry its own query part already.
                        val queryParams =
                            AppUtils.toQueryString(t.data as Map<String, Any>)
                        vootTokenLiveData.setValue(Resource("$partnerDeeplinkUrl&$queryParams"))
                    }

                    override fun onError(model: ErrorModel) {
                        postLoading(false)
                        postError(model)
                    }
                }
            )
    }

    /**
     * Content playback event for the partner analytics key. The first audio language and first
     * genre are used, and each is "" when its list is null or empty.
     */
    fun sendContentAnalytics(
        it: PlayerModel,
        eventName: String,
        eventAttr: String,
        playPosition: Int
    ) {
        val audioLang =
            if ((it.audioLanguages?.size ?: 0) > 0) it.audioLanguages?.get(0) else ""
        val genreType =
            if ((it.genre?.size ?: 0) > 0) (it.genre?.get(0)) else ""

        val partnerUniqueInfo = sharedPrefs.getPartnerUniqueInfo(
            AppConfig.analyticsPartnerKey(),
            PartnerPackLoader.instance.pelteRel?.analyticsInfo
        )
        // Nothing is sent unless the partner info is enabled and has both a device id and a user
        // id; otherwise the call does nothing.
        if (partnerUniqueInfo?.enabled == true && partnerUniqueInfo.partnerDeviceId != null && partnerUniqueInfo.partnerUserId != null) {
            // Both values are epoch milliseconds from two separate clock reads, so they can differ
            // by a millisecond or so.
            val timestamp = System.currentTimeMillis()
            val currentTime = System.currentTimeMillis()

            val analyticsRequest = PlaybackAnalyticsRequest(
                event_type = eventAttr,
                play_position = playPosition,
                user_id = partnerUniqueInfo.partnerUserId ?: "",
                timestamp = currentTime,
                stream_url = it.smartUrl,
                audiolanguagecode = audioLang ?: "",
                genre = genreType ?: "",
                play_end_reason = eventName,
                content_id = it.providerContentId ?: "",
                package_id = partnerUniqueInfo.idSiteValue,
                device_id = partnerUniqueInfo.partnerDeviceId ?: "",
                content_title = it.title ?: "",
                total_duration = it.totalDuration,
                device_timestamp = timestamp
            )
            // Both callbacks are empty: a failed send is neither retried nor reported.
            addDisposable(
                useCase.sendShemarooAnalytics(analyticsRequest)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        { _ -> },
                        { _ -> },
                    )
            )
        }
    }

    /**
     * Same gate as sendContentAnalytics, but it reads the partner content key; the device id goes
     * to the call as its own argument and the rest goes in the body.
     */
    fun sendPartnerContentAnalytics(
        playerModel: PlayerModel,
        playPosition: Long
    ) {
        val partnerUniqueInfo = sharedPrefs.getPartnerUniqueInfo(
            AppConfig.partnerContentKey(),
            PartnerPackLoader.instance.pelteRel?.analyticsInfo
        )
        if (partnerUniqueInfo?.enabled == true && partnerUniqueInfo.partnerDeviceId != null && partnerUniqueInfo.partnerUserId != null) {
            val analyticsRequest = PartnerContentAnalyticsRequest(
                session_id = sharedPrefs.getSessionId(),
                content_title = playerModel.title,
                content_id = playerModel.providerContentId,
                play_position = playPosition,
                user_id = partnerUniqueInfo.partnerUserId,
                partner_name = playerModel.provider,
                sub_content_type = playerModel.partnerContentType,
                content_type = playerModel.contentType
            )

            addDisposable(
                useCase.hitEpiconAnalytics(partnerUniqueInfo.partnerDeviceId!!, analyticsRequest)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        { _ -> },
                        { _ -> },
                    )
            )
        }
    }

    /**
     * Unlike the two senders above, this one has no enabled check: it always sends, with
     * partner_unique_id "" when no partner info is found.
     */
    fun sendSubtitleAnalytics(
        it: PlayerModel,
        subtitle: String,
        subtitle_lang: String,
        playPosition: Long
    ) {
        val audioLang =
            if ((it.audioLanguages?.size ?: 0) > 0) it.audioLanguages?.get(0) else ""
        val genreType =
            if ((it.genre?.size ?: 0) > 0) it.genre?.get(0) else ""

        // Truncated percent of the duration: position 30 of 120 gives 0.25 × 100 = 25, so "25%";
        // position 2 of 3 gives 66.67, so "66%".
        val contentCompletePercent =
            ((playPosition.toDouble() / it.totalDuration) * 100).toInt().toString() + "%"
        val partnerUniqueInfo = sharedPrefs.getPartnerUniqueInfo(
            AppConfig.partnerSubtitleKey(),
            PartnerPackLoader.instance.pelteRel?.partnerUniqueIdInfo
        )
        // Series name is filled only for content types containing "TV_SHOWS"; everything else
        // sends "".
        val seasonName =
            if (it.contentType.contains("TV_SHOWS")) it.brandTitle ?: "" else ""
        val analyticsRequest = LionsgateAnalyticsBody(
            content_id = it.providerContentId ?: "",
            content_created_date = it.contentType ?: "",
            language = audioLang ?: "",
            genre = genreType ?: "",
            content_complete_percent = contentCompletePercent,
            play_position = playPosition,
            title = it.title ?: "",
            total_duration = it.totalDuration,
            subtitle = subtitle,
            subtitle_lang = subtitle_lang,
            partner_unique_id = partnerUniqueInfo?.partnerUniqueId ?: "",
            content_type = it.contentType ?: "",
            series = seasonName
        )
        addDisposable(
            useCase.sendLionsgateAnalytics(analyticsRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { _ -> },
                    { _ -> },
                )
        )
    }

    /**
     * Sends a named event with the asset id and the HLS playback URL; the content type goes to the
     * call separately from the body.
     */
    fun sendPlanetMarathiAnalytics(
        it: PlayerModel,
        eventName: String
    ) {
        val udid = DeviceInfo.generateUuid()
        // Integer division to whole seconds, e.g. 12_345 ms becomes 12.
        val timestamp = System.currentTimeMillis() / 1000 //seconds

        val analyticsRequest = PlanetMarathiAnalyticsRequest(
            udid = udid,
            event = eventName,
            asset_id = it.providerContentId,
            timestamp = timestamp,
            hls_url = it.playbackUrl
        )

        addDisposable(
            useCase.sendPlanetMarathiAnalytics(
                analyticsRequest,
                it.contentType ?: ""
            )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { _ -> },
                    { _ -> },
                )
        )
    }

    /**
     * Stored in the session store, so the setting outlives this view model.
     */
    fun setAnalyticsEnabled(value: Boolean) {
        sharedPrefs.setAnalyticsEnabled(value)
    }

    private val lastWatchLiveData = MutableLiveData<Resource<IsFavouriteResponse>>()
    private val watchlistLiveData = MutableLiveData<Resource<Boolean>>()
    private val forceLogoutLiveData = MutableLiveData<Boolean?>()
    /**
     * Set through setRetrying and cleared by onPlaybackStarted.
     */
    private var retrying = false
    private var vodId: String? = null
    private var metaRefreshPending = false
    /**
     * Epoch milliseconds from startBufferTimer; 0 means no buffering is being timed.
     */
    private var bufferStartTime = 0L

    fun getLastWatchResponse(): LiveData<Resource<IsFavouriteResponse>> = lastWatchLiveData
    fun getWatchlistResult(): LiveData<Resource<Boolean>> = watchlistLiveData
    fun getForceLogout(): LiveData<Boolean?> = forceLogoutLiveData
    fun setRetrying(value: Boolean) { retrying = value }
    fun setVodId(id: String) { vodId = id }
    fun isMetaRefreshPending(): Boolean = metaRefreshPending
    fun setMetaRefreshPending(value: Boolean) { metaRefreshPending = value }
    fun startBufferTimer() { bufferStartTime = System.currentTimeMillis() }
    fun stopBufferTimer() { bufferStartTime = 0L }

    /** Playback is running again: the retry state of the last failure is cleared. */
    fun onPlaybackStarted() {
        retryCount = 0
        retrying = false
    }

    /**
     * playNextEpisode pushes the next episode here for the screen's observer to start.
     */
    private val playEpisodeLiveData = MutableLiveData<Resource<ContentItem>>()
    fun getPlayEpisodeEvent(): LiveData<Resource<ContentItem>> = playEpisodeLiveData
    fun playNextEpisode(item: ContentItem) = playEpisodeLiveData.setValue(Resource(item))

    /**
     * Renames the property getter on the JVM so it does not clash with the explicit
     * getFavouriteData() below, which would otherwise have the same JVM signature.
     */
    @get:JvmName("favouriteDataValue")
    var favouriteData: IsFavouriteResponse.Data? = null
    fun getFavouriteData() = favouriteData

    /** Loads the last-watch entry of [id] into [favouriteData]; the partner packs go along only when [entitled]. */
    fun fetchLastWatch(id: String, contentType: String, entitled: Boolean, bypassCache: Boolean) {
        // The request is built from the stored subscriber and profile ids plus id and contentType.
        // On success favouriteData is assigned before the LiveData is set, so observers reading
        // getLastWatched see the new data; errors are dropped.
        addDisposable(
            (useCase.syncPelteRel(
                com.torlalin.binge.data.networking.models.requests.ToggleFavouriteRequest(sharedPrefs.getSubscriberId(), sharedPrefs.getProfileId(), id, contentType),
                if (entitled) sharedPrefs.getPelteRel() else null
            ) as Single<IsFavouriteResponse>)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ favouriteData = it.getData(); lastWatchLiveData.setValue(Resource(it)) }, { _ -> })
        )
    }

    /** The player model of loaded [details]; playback resumes at [favouriteData]'s secondsWatched. */
    fun buildPlayerModelFromDetails(details: com.torlalin.binge.data.networking.models.response.DetailsResponse): PlayerModel {
        // Either part may be null; every field then falls back to "", an empty list, null or 0.
        val detail = details.data?.detail
        val meta = details.data?.metaDetails
        // secondsWatched is turned into milliseconds, e.g. 90 gives 90000. Without favouriteData
        // the resume point is 0, and a duration string that does not parse as a number gives 0.
        return analytics.events2.createPlayerModel(
            title = meta?.title ?: "", name = meta?.brandTitle ?: "", dashWidewinePlayUrl = detail?.dashWidewinePlayUrl,
            dashWidewineLicenseUrl = detail?.dashWidewineLicenseUrl, playerType = false, watchListReq = false,
            lastPlayedDuration = (favouriteData?.secondsWatched ?: 0) * 1000L, entitlements = listOfNotNull(detail?.entitlements),
            playerConfigC1 = sharedPrefs.getPlayerConfigC1(), assetType = meta?.contentType ?: "", contractId = detail?.contractName,
            assetId = meta?.id ?: "", genreList = meta?.genre ?: emptyList(), actors = meta?.actor ?: emptyList(),
            loggedInProfileType = "", isHd = false, provider = meta?.provider, providerContentId = meta?.providerContentId,
            audio = meta?.audio ?: emptyList(), boxCoverImage = meta?.boxCoverImage, val16x9 = "",
            authorizedCookies = detail?.authorizedCookies, duration = meta?.duration?.toLongOrNull() ?: 0L, channelId = "",
            parentAssetType = meta?.parentContentType ?: "", channelName = meta?.parentTitle ?: "", parentContentId = meta?.seriesId,
            isLive = meta?.getIsLiveContent() ?: false, isDigitalFeed = false, contentDai = detail?.contentDai,
            commonPlayerModelInfo = com.torlalin.binge.ui.features.player.model.CommonPlayerModelInfo(null)
        )
    }

    /**
     * Alias of buildPlayerModelFromDetails.
     */
    fun createPlayerModel(details: com.torlalin.binge.data.networking.models.response.DetailsResponse) = buildPlayerModelFromDetails(details)

    /** Fetches the Zee5 tag for [playbackUrl] and hands the outcome to [onResult]. */
    fun fetchZee5Tag(playbackUrl: String?, onResult: (com.torlalin.binge.data.networking.models.response.Zee5TagApiCallbackResponse) -> Unit) {
        // On success the caller is told first and zee5TagLiveData is set afterwards. On failure
        // only the callback runs, with "" for a null message and playbackUrl passed through.
        addDisposable(
            (useCase.fetchZee5Tag() as Single<com.torlalin.binge.data.networking.models.response.Zee5TagResponse>)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { onResult(com.torlalin.binge.data.networking.models.response.Zee5TagApiCallbackResponse.SUCCESS(it.data?.tag, "api/fetchZee5Tag")); zee5TagLiveData.value = Resource(it) },
                    { onResult(com.torlalin.binge.data.networking.models.response.Zee5TagApiCallbackResponse.FAILURE(it.message ?: "", "", playbackUrl, "api/fetchZee5Tag")) }
                )
        )
    }

    /**
     * Starts from the current model, or from a fresh PlayerModel when there is none, and
     * overwrites only the arguments that are non-null. For example, fetchPartnerContent("p1",
     * "MOVIES") keeps provider and playbackUrl but replaces providerContentId and contentType. The
     * block b runs last, before the model is published again.
     */
    private fun postPlayback(provider: String?, id: String?, contentType: String?, url: String? = null, b: (PlayerModel) -> Unit = {}) =
        setPlayerModel((playerModelLiveData.value?.data ?: PlayerModel()).also {
            if (provider != null) it.provider = provider
            if (id != null) it.providerContentId = id
            if (contentType != null) it.contentType = contentType
            if (url != null) it.playbackUrl = url
            b(it)
        })

    private val licenseUrls = HashMap<String, String>()
    /**
     * HashMap accepts a null key, so a null or unknown contentId simply returns null.
     */
    fun getLicenseUrl(contentId: String?): String? = licenseUrls[contentId]
    fun getLastWatched(): IsFavouriteResponse.Data? = favouriteData
    /**
     * Delegates with entitled false, so this overload never sends the partner packs.
     */
    fun fetchLastWatch(id: String, contentType: String, resumeTime: Int, totalDuration: Int) =
        fetchLastWatch(id, contentType, false, false)

    /** The player model of an episode the player moves to; its widevine licence URL is both the DRM licence URL and LA_URL, as createPlayerModel makes them. */
    fun buildPlayerModel(item: ContentItem, showType: String): PlayerModel = PlayerModel().also {
        // contentType falls back to "" when the item has none; the other fields may stay null.
        it.provider = item.provider; it.providerContentId = item.providerContentId; it.contentId = item.id
        it.contentType = item.contentType ?: ""; it.title = item.title; it.tAShowType = showType
        it.drmLicenseUrl = item.playerDetails?.dashWidewineLicenseUrl; it.LA_URL = it.drmLicenseUrl
    }

    /**
     * Like the helpers after it, this one makes no request: it only merges its arguments into the
     * current model through postPlayback.
     */
    fun fetchEntitlements(epids: List<com.torlalin.binge.data.networking.models.response.Epid>, contentId: String?, contentType: String?, retry: Boolean) =
        postPlayback(null, null, contentType) { it.contentId = contentId; it.epids = epids }
    fun fetchJwtPlayback(epids: List<com.torlalin.binge.data.networking.models.response.Epid>, vodId: String, contentType: String?, retry: Boolean, provider: String) =
        postPlayback(provider, null, contentType) { it.vodId = vodId; it.epids = epids }
    fun fetchCookiePartnerPlayback(providerContentId: String?, contentType: String?, isTrailer: Boolean) =
        postPlayback(null, providerContentId, contentType) { it.isTrailer = isTrailer }
    /** Asks the backend for the safe URLs of [smartUrl]; the one labelled "main" is played (none keeps the model's URL). */
    fun fetchSmartUrlPlayback(smartUrl: String?, isTrailer: Boolean) {
        postLoading(true)
        (useCase.fetchShemarooUrlData(smartUrl.orEmpty()) as Single<com.torlalin.binge.shemaroo.modal.ShemarooSafeUrlResponse>)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(
                object : ApiCallback<com.torlalin.binge.shemaroo.modal.ShemarooSafeUrlResponse>(apiPath = "api/getShemarooUrlData") {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        addDisposable(d)
                    }

                    override fun onSuccessResponse(t: com.torlalin.binge.shemaroo.modal.ShemarooSafeUrlResponse) {
                        postLoading(false)
                        // The label match ignores case and takes the first match; with no match
                        // url is null, and postPlayback then keeps the existing playbackUrl.
                        val url = t.adaptiveUrls?.firstOrNull { "main".equals(it.label, true) }?.playback_url
                        postPlayback(null, null, null, url) { it.smartUrl = smartUrl; it.isTrailer = isTrailer }
                    }

                    override fun onError(model: ErrorModel) {
                        postLoading(false)
                        postError(model)
                    }
                }
            )
    }
    fun fetchVootPlayback(request: com.torlalin.binge.voot.model.VootRequest, isTrailer: Boolean) =
        postPlayback(null, null, null) { it.isTrailer = isTrailer }
    /**
     * Same effect as fetchVootPlayback.
     */
    fun fetchVootSecondaryPlayback(request: com.torlalin.binge.voot.model.VootRequest, isTrailer: Boolean) = fetchVootPlayback(request, isTrailer)
    fun fetchHoichoiToken(request: com.torlalin.binge.data.networking.models.requests.HoichoiRequest, contentId: String?) =
        postPlayback(null, null, null) { it.contentId = contentId }
    fun fetchPartnerContent(providerContentId: String, contentType: String) = postPlayback(null, providerContentId, contentType)
    fun fetchSessionPlayback(playbackUrl: String?) = postPlayback(null, null, null, playbackUrl)
    /**
     * Only model and watched are forwarded, so this is the same gated partner content event as
     * sendPartnerContentAnalytics.
     */
    fun sendSessionHeartbeat(model: PlayerModel, sessionId: String, userId: String, watched: Long) = sendPartnerContentAnalytics(model, watched)
    fun reportWatchDuration(model: PlayerModel, seconds: Long) = sendPartnerContentAnalytics(model, seconds)

    /**
     * showLoader decides whether loading is shown and is also passed on as fetchDetails' isRetry
     * flag.
     */
    fun fetchPackDetail(contentId: String?, contentType: String, showLoader: Boolean, isDeeplink: Boolean) {
        if (showLoader) showLoading()
        fetchDetails(contentId, contentType, showLoader)
    }

    /**
     * The response is handled by ContentDetailsCallback, which receives this view model.
     */
    fun fetchDetails(contentId: String?, contentType: String, isRetry: Boolean) {
        (useCase.fetchContentDetails(com.torlalin.binge.data.networking.models.requests.DetailRequest(contentId, contentType, sharedPrefs.getSubscriberId())) as Single<com.torlalin.binge.data.networking.models.response.BaseResponse>)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(ContentDetailsCallback(isRetry, this, false))
    }
}
