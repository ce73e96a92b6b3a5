package app.livechannel

import analytics.events.PlayerViewModel
import analytics.events2.createPlayerModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.SessionStore
import app.account.UserLocalStore
import app.account2.AesCipher
import app.learnaction.LaHelper
import app.network.ApiCallback
import app.network.ApiResult
import app.remote.CommonRemoteDataSource
import app.scheduler.RxSchedulers
import app.common.Resource
import app.util.logDebug
import com.torlalin.binge.data.database.AppDatabase
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.requests.ControlRequest
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.Epid
import com.torlalin.binge.data.networking.models.response.LiveChannelDetailsResponse
import com.torlalin.binge.data.networking.models.response.LiveChannelPlaybackUrlsResponse
import com.torlalin.binge.data.networking.models.response.RecommendationResponse
import com.torlalin.binge.data.networking.models.response.VerbiageData
import com.torlalin.binge.ui.features.player.PlayerModel
import com.torlalin.binge.ui.features.player.model.CommonPlayerModelInfo
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Exposes live-channel details, playback urls, recommendations and a control token to observers.
 * It keeps the channel details fresh by loading them again when the on-air programme ends. While a
 * response still shows the previous on-air programme, it loads them again after a fixed delay, up
 * to a capped number of attempts.
 */
class LiveChannelViewModel(
    mUseCase: CommonRemoteDataSource,
    mDatabase: AppDatabase,
    private val sharedPrefs: SessionStore,
    learnActionHelper: LaHelper,
    dataStorePrefs: UserLocalStore
) : PlayerViewModel(mUseCase, mDatabase, sharedPrefs, learnActionHelper, dataStorePrefs) {

    companion object {
        // Retry mechanism
        private const val maxAllowedRetryAttempts = 5
        /**
         * 3 * 60 * 1000 = 180000 ms, three minutes; this is used only when the config gives no
         * channelDetailRetry value.
         */
        private const val DELAY_IN_MS_FOR_NEXT_ATTEMPT = 3 * 60 * 1000L
    }

    /**
     * Starts at UNKNOWN so observers get a value before setChannelState is first called.
     */
    private val mutableChannelState = MutableLiveData<Resource<PlaybackState>>(Resource(PlaybackState.UNKNOWN))
    /**
     * Stays null until the first successful recommendations fetch; callers collect the read-only
     * view below.
     */
    private val _recommendations = MutableStateFlow<RecommendationResponse?>(null)
    private val recommendationsState = _recommendations.asStateFlow()

    private val _mutablePlaybackUrls = MutableLiveData<Resource<LiveChannelPlaybackUrlsResponse>>()
    private val _mutableChannelDetails = MutableLiveData<Resource<LiveChannelDetailsResponse>>()
    /**
     * Handle to the pending delayed reload, so cancelRetryJob can stop it; each new schedule
     * replaces the reference.
     */
    private var retryJob: Job? = null
    /**
     * Counts back-to-back reloads that still returned the previous on-air id, and is reset to 0 as
     * soon as a different programme is seen.
     */
    private var retryAttempts: Int = 0

    fun getChannelDetails(): LiveData<Resource<LiveChannelDetailsResponse>> {
        return _mutableChannelDetails
    }

    fun getRecommendationsState(): StateFlow<RecommendationResponse?> {
        return recommendationsState
    }

    fun getChannelState(): LiveData<Resource<PlaybackState>> {
        return mutableChannelState
    }

    fun getPlaybackUrls(): LiveData<Resource<LiveChannelPlaybackUrlsResponse>> {
        return _mutablePlaybackUrls
    }

    /**
     * Loads channel details and, on success, schedules the next load itself, so one call keeps
     * refreshing until cancelRetryJob runs or viewModelScope ends. The scheduled calls pass
     * shouldShowProgress false, so only the first request shows the loader.
     */
    fun fetchChannelDetails(
        channelId: String,
        shouldShowProgress: Boolean,
        provider: String, parentAssetId: Boolean?
    ) {

        if (shouldShowProgress)
            postLoading(true)

        // The data source result is cast to Single, requested on the computation scheduler, with
        // callbacks delivered on the main thread.
        val disposable = (useCase.getLiveChannelContentDetails(channelId, provider, parentAssetId) as Single<LiveChannelDetailsResponse>)
            .subscribeOn(RxSchedulers.getComputation())
            .observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                object : ApiCallback<LiveChannelDetailsResponse>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        // Registering the subscription lets clearDisposables in cancelRetryJob
                        // drop a request still in flight.
                        addDisposable(d)
                    }

                    override fun onError(model: ErrorModel?) {
                        if (shouldShowProgress) postLoading(false)
                        postError(model)
                    }

                    override fun onSuccessResponse(t: LiveChannelDetailsResponse) {
                        if (shouldShowProgress) postLoading(false)

                        // A non-zero code counts as a failure even though the call itself
                        // succeeded, and it is passed on with its own code below.
                        if (t.code == 0) {
                            if (t.data != null) {
                                // Same on-air content as before: the next programme is not present yet
                                if (isSameContentId(
                                        getOnAirMeta()?.id,
                                        t.data?.meta?.firstOrNull { PlaybackMode.ON_AIR.value.equals(it.epgState, ignoreCase = true) }?.id
                                    )
                                    && retryAttempts < maxAllowedRetryAttempts
                                ) {
                                    // The comparison reads the on-air id from the value already
                                    // held in the LiveData, before this response is posted. Two
                                    // null ids also match, so a response without an on-air entry
                                    // takes this branch whenever the held details have none
                                    // either.
                                    _mutableChannelDetails.postValue(Resource(t))

                                    retryJob = viewModelScope.launch {
                                        // The config value is in seconds: a channelDetailRetry of
                                        // 30 gives 30000 ms, and a missing value falls back to
                                        // 180000 ms.
                                        val nextContentAPICallDelay =
                                            sharedPrefs.getConfig()?.data?.config?.channelDetailRetry?.let { it * 1000 }
                                                ?: DELAY_IN_MS_FOR_NEXT_ATTEMPT
                                        delay(nextContentAPICallDelay)
                                        getChannelMeta()?.id?.let {
                                            // The channel id comes from the stored details, not
                                            // the argument; with no channel meta held, the chain
                                            // stops. Counting up before the call means the
                                            // attempts run from 0 to 4, so after five delayed
                                            // reloads a sixth same-id response fails the check and
                                            // falls to the end-time branch.
                                            retryAttempts++
                                            fetchChannelDetails(it, false, provider, parentAssetId)
                                        }
                                    }
                                } else {
                                    // Reached for a new on-air id, or after five delayed reloads
                                    // all returned the same id; either way the counter starts
                                    // over.
                                    retryAttempts = 0
                                    _mutableChannelDetails.postValue(Resource(t))
                                    retryJob = viewModelScope.launch {
                                        val meta =
                                            t.data?.meta?.firstOrNull { PlaybackMode.ON_AIR.value.equals(it.epgState, ignoreCase = true) }
                                        // endTime is compared with System.currentTimeMillis
                                        // through timeUntil. If there is no on-air entry or no end
                                        // time, no reload is scheduled. An end time 90000 ms ahead
                                        // waits 90 s, and one already past reloads at once.
                                        val nextContentAPICallDelay = meta?.endTime?.toLong()
                                            ?: return@launch
                                        logDebug(
                                            "DelayTime",
                                            "it.nextContentAPICallDelay() : ${
                                                timeUntil(
                                                    nextContentAPICallDelay
                                                )
                                            }"
                                        )
                                        delay(timeUntil(nextContentAPICallDelay))
                                        getChannelMeta()?.id?.let {
                                            fetchChannelDetails(it, false, provider, parentAssetId)
                                        }
                                    }
                                }
                            } else {
                                // When the code is 0 but there is no data, the error carries only
                                // the message and not the response code.
                                postError(
                                    ErrorModel(
                                        message = t.message ?: "Something Went Wrong"
                                    )
                                )
                            }
                        } else {
                            postError(
                                ErrorModel(
                                    code = t.code,
                                    message = t.message ?: "Something Went Wrong"
                                )
                            )
                        }
                    }
                }
            )
    }

    /**
     * Time remaining until the given time, so a time 1000 ms ahead gives 1000 and a time already
     * past gives 0; the result is never negative.
     */
    fun timeUntil(long: Long): Long {
        return (long - System.currentTimeMillis()).coerceAtLeast(0L)
    }

    /**
     * Plain equality on nullable strings: null and null match, but null and "x" do not.
     */
    fun isSameContentId(s1: String?, s2: String?): Boolean {
        return s1 == s2
    }

    /**
     * Null tag lists and a null content id are sent as empty strings, and lists are joined with
     * commas, so ["news","sports"] becomes "news,sports".
     */
    fun fetchRecommendations(
        tags: List<String>?,
        ignoreTags: List<String>?,
        contentId: String?,
        page: Int,
        size: Int,
    ) {
        viewModelScope.launch {
            when (val result = useCase
                .fetchRelatedContents(
                    tags?.joinToString(",") ?: "",
                    ignoreTags?.joinToString(",") ?: "",
                    contentId ?: "",
                    page,
                    size
                )) {

                is ApiResult.ApiSuccess<*> -> {
                    // Every result kind ends the loader, even though this method never starts it.
                    postLoading(false)
                    // Items are tagged before the response is published, so collectors never see
                    // untagged items.
                    tagEditorialItems(result.data as RecommendationResponse)
                    // Error results leave the last published recommendations in place.
                    _recommendations.value = result.data as RecommendationResponse
                }

                is ApiResult.ApiError -> postLoading(false)

                else -> postLoading(false)
            }
        }
    }

    /**
     * Overwrites taUseCase on every item of the response in place; a response without data or
     * items is left as it is.
     */
    private fun tagEditorialItems(response: RecommendationResponse) {
        response.data?.contentItem?.forEach { item ->
            item.taUseCase = "Editorial"
        }
    }

    /**
     * Unlike fetchChannelDetails, this always shows the loader and schedules nothing afterwards;
     * results go to getPlaybackUrls and failures go to postError.
     */
    fun fetchPlaybackUrls(
        contentId: String?, provider: String?,
        sourceId: String?, isTrailer: Boolean
    ) {
        postLoading(true)
        val disposable = (useCase.fetchPlaybackUrl(contentId, provider, sourceId, isTrailer) as Single<LiveChannelPlaybackUrlsResponse>)
            .subscribeOn(RxSchedulers.getComputation())
            .observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                object : ApiCallback<LiveChannelPlaybackUrlsResponse>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        addDisposable(d)
                    }

                    override fun onError(model: ErrorModel?) {
                        postLoading(false)
                        postError(model)
                    }

                    override fun onSuccessResponse(t: LiveChannelPlaybackUrlsResponse) {
                        postLoading(false)
                        if (t.code == 0) {
                            if (t.data != null) {
                                _mutablePlaybackUrls.postValue(Resource(t))
                            } else {
                                // When the code is 0 but there is no data, this becomes an error
                                // with code 0 and the server message.
                                postError(ErrorModel(code = 0, message = t.message))
                            }
                        } else {
                            postError(
                                ErrorModel(
                                    code = t.code, message = t.message
                                )
                            )
                        }
                    }
                }
            )
    }

    /**
     * Decrypts each url with a key derived from that url and the two configured secrets; the
     * cipher text is the part of the url before AesCipher.separator(). The result pair holds the
     * play url first.
     */
    fun decryptUrls(playUrl: String?, licenseUrl: String?): Pair<String?, String?> {
        var decryptedPlayUrl = playUrl
        var decryptedLicenseUrl = licenseUrl
        try {
            val encryptedKey =
                sharedPrefs.getConfig()?.data?.config?.digitalFeedDecryptionKey?.aesEncryptionSecretKeyV1
            val secondEncryptedKey =
                sharedPrefs.getConfig()?.data?.config?.digitalFeedDecryptionKey?.aesEncryptionSecretKeyV2

            var derivedKeyPlayUrl = ""
            var separator = ""
            var finalPlayUrl = ""
            // A null play url stays null, while an empty one is still sent through decryption.
            if (decryptedPlayUrl != null) {
                derivedKeyPlayUrl =
                    AesCipher.deriveKey(decryptedPlayUrl, encryptedKey, secondEncryptedKey)
                separator = AesCipher.separator()
                finalPlayUrl = decryptedPlayUrl
                // Without the separator, indexOf gives -1 and substring throws; the exception
                // lands in the catch and the url is left as received.
                decryptedPlayUrl = AesCipher.decrypt(
                    finalPlayUrl.substring(
                        0,
                        finalPlayUrl.indexOf(separator)
                    ),
                    derivedKeyPlayUrl
                )
            }

            var derivedKeyLicenseUrl = ""
            var separator2 = ""
            var finalLicenseUrl = ""
            // Unlike the play url, a null or empty license url comes back as an empty string
            // rather than null.
            if (!decryptedLicenseUrl.isNullOrEmpty()) {
                derivedKeyLicenseUrl =
                    AesCipher.deriveKey(decryptedLicenseUrl, encryptedKey, secondEncryptedKey)
                separator2 = AesCipher.separator()
                finalLicenseUrl = decryptedLicenseUrl

                decryptedLicenseUrl = AesCipher.decrypt(
                    finalLicenseUrl.substring(
                        0,
                        finalLicenseUrl.indexOf(separator2)
                    ),
                    derivedKeyLicenseUrl
                )
            } else {
                decryptedLicenseUrl = ""
            }

        } catch (e: Exception) {
            // On failure the urls are returned as far as they were decrypted
        }
        // If the play url fails, the license url is never reached and comes back exactly as passed
        // in, null included.
        return Pair(decryptedPlayUrl, decryptedLicenseUrl)
    }

    fun isChannelSaved(channelId: String): Boolean {
        // Returns false both when the id is absent and when no saved list is stored.
        return sharedPrefs.getSavedChannelIds()?.contains(channelId) ?: false
    }

    /**
     * postValue lets this be called from any thread; observers receive the state on the main
     * thread.
     */
    fun setChannelState(state: PlaybackState) {
        mutableChannelState.postValue(Resource(state))
    }

    /**
     * Reads only what the LiveData already holds, so right after a postValue it can still return
     * the previous programme.
     */
    fun getOnAirMeta(): LiveChannelDetailsResponse.Meta? {
        return _mutableChannelDetails.value?.data?.data?.meta?.firstOrNull { PlaybackMode.ON_AIR.value.equals(it.epgState, ignoreCase = true) }
    }

    /**
     * This getter and the ones below return null until a details response has been stored.
     */
    fun getChannelMeta(): LiveChannelDetailsResponse.ChannelMeta? {
        return _mutableChannelDetails.value?.data?.data?.channelMeta
    }

    fun getControllerButtonMeta(): LiveChannelDetailsResponse.ControllerButtonMeta? {
        return _mutableChannelDetails.value?.data?.data?.controllerButtonMeta
    }

    fun getDetail(): LiveChannelDetailsResponse.Detail? {
        return _mutableChannelDetails.value?.data?.data?.detail
    }

    /**
     * Calls clearDisposables, into which the details, playback-url and token requests register
     * through addDisposable, and then cancels the delayed reload.
     */
    fun cancelRetryJob() {
        clearDisposables()
        retryJob?.cancel()
    }

    /**
     * Holds the token response typed as Any, so observers have to cast it.
     */
    private val _tokenLiveData = MutableLiveData<Resource<Any>>()
    val tokenLiveData: LiveData<Resource<Any>> get() = _tokenLiveData


    /** Requests the playback control token of a live item; the response comes on tokenLiveData. */
    fun generateControlToken(epids: List<Epid>?, contentId: String, contentType: String, isRentalContent: Boolean, provider: String) {
        // The subscriber and profile ids come from the session store, not from the arguments. The
        // result is set with setValue, which works because it is observed on the main thread, and
        // failures pass on only the throwable's message.
        addDisposable((useCase.generateControlToken(ControlRequest(sharedPrefs.getSubscriberId(), sharedPrefs.getProfileId()), contentId, contentType) as Single<Any>)
            .subscribeOn(RxSchedulers.getComputation()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _tokenLiveData.setValue(Resource(it)) }, { postError(ErrorModel(message = it.message)) }))
    }

    /**
     * The on-air entry supplies the asset, provider, genre, actor and audio fields. When nothing
     * is on air, these fall back to empty values or null, and channelId and val16x9 are always
     * empty.
     */
    fun buildPlayerModel(
        detail: LiveChannelDetailsResponse.Data?, contentItem: ContentItem
    ): PlayerModel {
        val onAirEpg =
            detail?.meta?.firstOrNull { PlaybackMode.ON_AIR.value.equals(it.epgState, ignoreCase = true) }

        // contractId and assetId both take the on-air id; when there is none, contractId stays
        // null and assetId becomes "".
        return createPlayerModel(
            title = detail?.detail?.contractName ?: "",
            name = detail?.channelMeta?.channelName ?: "",
            dashWidewinePlayUrl = detail?.detail?.dashWidewinePlayUrl,
            dashWidewineLicenseUrl = detail?.detail?.dashWidewineLicenseUrl,
            playerType = false,
            watchListReq = false,
            lastPlayedDuration = 0,
            entitlements = detail?.detail?.entitlements,
            playerConfigC1 = sharedPrefs.getPlayerConfigC1(),
            assetType = onAirEpg?.contentType ?: "",
            contractId = onAirEpg?.id,
            assetId = onAirEpg?.id ?: "",
            genreList = onAirEpg?.genre?.toList() ?: emptyList(),
            actors = onAirEpg?.actor?.toList() ?: emptyList(),
            loggedInProfileType = "rail",
            isHd = detail?.channelMeta?.hd ?: false,
            provider = onAirEpg?.provider,
            providerContentId = contentItem.providerContentId,
            audio = onAirEpg?.audio ?: emptyList(),
            boxCoverImage = onAirEpg?.boxCoverImage,
            val16x9 = "",
            authorizedCookies = detail?.detail?.authorizedCookies,
            duration = onAirEpg?.duration ?: 0L,
            channelId = "",
            parentAssetType = onAirEpg?.contentType ?: "",
            channelName = detail?.channelMeta?.channelName ?: "",
            parentContentId = null,
            isLive = true, isDigitalFeed = detail?.channelMeta?.digitalFeed ?: false,
            contentDai = detail?.detail?.contentDai,
            commonPlayerModelInfo = CommonPlayerModelInfo(showId = onAirEpg?.showId)
        )
    }

    /**
     * Returns null when no config is stored or the config has nothing for the category.
     */
    fun getLanguageVerbiage(category: String): VerbiageData? {
        val verbiages = sharedPrefs.getConfig()?.data?.config?.getLanguageVerbiage(category)
        return verbiages?.data
    }
}
