package com.torlalin.binge.ui.features.details

import analytics.events.ContentAnalyticsTracker
import analytics.events.PlayerViewModel
import app.analytics8.TokenType
import app.ui.base.BingeSubscriptionFragment
import callbacks.ClickCallbacks
import databinding.DetailsBinding
import app.databinding.ProgressCardBinding
import extensions.show
import listeners.AppleInterstitialListener
import app.util.ActionListener
import app.util.AppConfig
import app.util.ConnectivityGuard
import util.CrownUtils
import util.DateUtils
import app.util.DeboardedPartnerCache
import util.PartnerPackLoader
import app.util.ToastUtils
import util.getLogTag
import util.logDebug
import analytics.events2.DetailViewModel
import androidx.media3.common.util.UnstableApi
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.DetailsResponse
import com.torlalin.binge.ui.features.player.PlayerModel
import java.util.Locale

@UnstableApi
open class DetailsFragment :
    BingeSubscriptionFragment<DetailsBinding, PlayerViewModel>(),
    AppleInterstitialListener,
    ClickCallbacks,
    ActionListener.PlayerEventCallback,
    () -> Unit {

    lateinit var contentBinding: ProgressCardBinding

    lateinit var playerAnalytics: ContentAnalyticsTracker

    private var playerModel: PlayerModel? = null
    private var detailsResponse: DetailsResponse? = null

    /**
     * Flag indicating if player is in fullscreen mode
     */
    private var isFullscreen: Boolean = false

    /**
     * Content item data for analytics and playback
     */
    protected lateinit var contentItem: ContentItem

    /**
     * Content identifiers
     */
    private var contentId: String? = null
    private var contentSlug: String? = null

    /**
     * Play auth type resolved for the current provider
     */
    private var drmMode: String? = null


    private var isSubscribed: Boolean = false

    private var autoPlay: Boolean = false

    private var adaptivePlaybackUrl: String? = null

    private var isEntitlementRequested: Boolean = false

    private var isAutoPlayEnabled: Boolean = false

    override fun onControllerShown() {
        logDebug("TrailerView","inside onControllerShown")
        // The back button is only shown in fullscreen; outside it its visibility is left
        // unchanged.
        if (isFullscreen){
            binding.imgBack.show()

        }

    }

    protected fun getContentSlug(): String? = contentSlug



    protected fun playCurrentModel() {
        logDebug("Eros","partnerUniqueId : ${viewModel.getPreferences().getPartnerUniqueId()}")
        // Playback starts only while attached to a context and after a model has been set;
        // otherwise the call does nothing.
        if (context != null) {
            playerModel?.let {
                startPlayback(it)
            }
        }
    }

    protected fun getPlayAuthType(): String? = drmMode

    protected fun startProviderPlayback(
        provider: String,
        playUrl: String?,
        playerModel: PlayerModel,
        deeplink: String?,
        isLive: Boolean,
        contentType: String
    ) {
        // Auth type comes from the partner cache keyed by the lowercased provider; an unknown
        // provider or one with no Android auth config falls back to TokenType.NONE. It is stored
        // so getPlayAuthType returns what this call resolved.
        val authType = DeboardedPartnerCache.getCachedMapView()[provider.lowercase()]?.authType?.android?.playAuthType ?: TokenType.NONE.value
        drmMode = authType


        // Checked before any auth type, so these two providers always play playUrl directly
        // whatever their configured auth type is.
        if (provider == AppConfig.primaryProvider() || provider == AppConfig.secondaryProvider()) {
            logDebug("Retry call= ","retry call Epicon deatils ")
            playerModel.playbackUrl = playUrl
            startPlayback(playerModel)
            return
        }
        // Must stay ahead of the plain NONE check below, or the token provider would play the raw
        // URL instead of fetching partner DRM. Category is always "vod" here, and BRAND or SERIES
        // is sent as TV_SHOWS.
        if (authType.lowercase() == TokenType.NONE.value && AppConfig.tokenProvider() == provider.lowercase()){
            (viewModel as DetailViewModel).fetchGenericPartnerDRM(playerModel.providerContentId,provider,"VOD".lowercase(), if(contentType.equals("BRAND",true) || contentType.equals("SERIES",true))"TV_SHOWS" else contentType,detailsResponse?.data?.metaDetails?.deeplinkPlaybackRequired ?: false)
            return
        }
        // Any other provider with no auth plays playUrl as given.
        if (authType.lowercase() == TokenType.NONE.value){
            playerModel.playbackUrl = playUrl
            startPlayback(playerModel)
            return
        }

        when {
            authType.lowercase() == TokenType.JWT_TOKEN.value -> {
                // With null epids this branch skips straight to the "No Entitlements found" toast.
                if (playerModel.epids != null ){
                    var isEntitlementAvailable = false
                    // Entitlement is requested by VOD id only when a trailer URL exists; the
                    // favourite's vodId wins over the one in the details response.
                    if (hasTrailerUrl()){
                        isEntitlementRequested = true
                        if ((viewModel as PlayerViewModel).getFavouriteData()?.vodId != null){
                            val vodId = (viewModel as PlayerViewModel).getFavouriteData()?.vodId
                            vodId?.let {
                                (viewModel as PlayerViewModel).fetchDetailsByVod(
                                    vodId = it,
                                    category = contentType.mapContentType(),
                                    cacheable = true,
                                    isPlayerUpdated = false
                                )
                                isEntitlementAvailable = true
                            }
                        }else{
                            val vodId = detailsResponse?.data?.metaDetails?.vodId
                            vodId?.let {
                                (viewModel as PlayerViewModel).fetchDetailsByVod(
                                    vodId = it,
                                    category = contentType.mapContentType(),
                                    cacheable = true,
                                    isPlayerUpdated = false
                                )
                                isEntitlementAvailable = true
                            }
                        }
                    }else{
                        ToastUtils.showCustomToast(context,getString(R.string.entitlements_unavailable))
                        isEntitlementAvailable = true
                    }
                    // If neither source had a vodId, the flag stays false and the generic toast
                    // below is shown as well.
                    if (isEntitlementAvailable) return
                }
                ToastUtils.showCustomToast(context,"No Entitlements found")
            }


            // Token API partners and content that needs deeplink playback use the generic partner DRM call
            authType.lowercase() == TokenType.DRM_TOKENAPI.value ||
                detailsResponse?.data?.metaDetails?.deeplinkPlaybackRequired == true -> {
                (viewModel as DetailViewModel).fetchGenericPartnerDRM(playerModel.providerContentId,provider,if (isLive) "LIVE".lowercase() else "VOD".lowercase(),
                    if(contentType.equals("BRAND",true) || contentType.equals("SERIES",true))"TV_SHOWS" else contentType, detailsResponse?.data?.metaDetails?.deeplinkPlaybackRequired ?: false)
                return
            }

            // Reached only when deeplinkPlaybackRequired is not true, because the previous branch
            // takes those first; the same holds for every branch after it.
            authType.lowercase() == TokenType.DRM_LICENSED_TOKEN.value -> {
                (viewModel as DetailViewModel).fetchDrmPlayback(
                    contentId = playerModel.providerContentId,
                    partner = provider,
                    category = if (isLive) "LIVE".lowercase() else "VOD".lowercase(),
                    contentMeta = if (contentType.equals(
                            "BRAND", true
                        ) || contentType.equals("SERIES", true)
                    ) "TV_SHOWS" else contentType
                )
                return
            }


            authType.lowercase() == TokenType.DRM_ACCESS_TOKEN.value -> {
             // A Widevine URL in the details plays directly unless autoPlay is set. autoPlay is
             // then cleared, so a later call with the same details plays directly instead of
             // fetching again.
             if (!detailsResponse?.data?.detail?.dashWidewinePlayUrl.isNullOrEmpty() && autoPlay !=true) {
                 playerModel.playbackUrl = playUrl
                 startPlayback(playerModel)
                 return
             }
               autoPlay = false
               (viewModel as DetailViewModel).fetchGenericPartnerDRM(
                   playerModel.providerContentId,
                   provider,
                   if (isLive) "LIVE".lowercase() else "VOD".lowercase(),
                   if(contentType.equals("BRAND",true) || contentType.equals("SERIES",true))"TV_SHOWS" else contentType
               )
               return
            }


            // The configured in-app provider opens playUrl; every other provider opens the
            // deeplink.
            authType.lowercase() == TokenType.INAPPBROWSER.value -> {
                if(isPartnerProvider(AppConfig.inAppProvider())){
                    launchInAppBrowser(playUrl)
                    return
                }else{
                    openInAppBrowser(deeplink)
                    return
                }
            }

            authType.equals(TokenType.DEEPLINK.value, true) -> {
                val partnerAppPackageId = DeboardedPartnerCache.getCachedMapView()[provider.lowercase()]?.authType?.android?.partnerAppPackageId
                // For this provider nothing is launched here: the play is tracked and the
                // deeplink, or "" when null, is written onto contentItem itself, which must
                // already be initialised.
                if(provider.equals(AppConfig.primeProvider(),true)) {
                    trackOnThirdPartyPlayerPlay(playerModel)
                    val item = contentItem
                    item.primeAndroidDeeplink = deeplink ?: ""
                    trackEvent("APV-PLAY", item)
                } else {
                openExternalApp(deeplink,provider,partnerAppPackageId)
                }
                return
            }

            else -> {
                // Any auth type not matched above ends in an update prompt. A blank
                // partnerUpdateMessage falls back to partner_update_required formatted with
                // recommendedVersion.
                val activeConfig = configManager().getAndroidConfig()
                val message = activeConfig?.partnerUpdateMessage
                    ?.takeIf { it.isNotBlank() }
                    ?: String.format(getText(R.string.partner_update_required).toString(), activeConfig?.recommendedVersion.toString())
                showDialog(
                    getString(R.string.need_update),
                    message,
                    null,
                    getString(R.string.update),
                    getString(R.string.not_now),
                    false
                )
                return
            }
        }
    }

    protected fun reportPlayerError(
        model: PlayerModel?,
        errorCode: String,
        errorMsg: String,
        origin: String,
        type: String
    ) {
        // A null model is reported with an empty provider.
        val provider = model?.provider.orEmpty()
        playerAnalytics.trackError(
            code = errorCode,
            message = errorMsg,
            criticality = origin,
            errorType = type,
            provider = provider
        )
    }

    /**
     * The token is appended as the whole query string, e.g. base "a/b.m3u8" and token "t=1" give
     * "a/b.m3u8?t=1". A null base clears adaptivePlaybackUrl and starts nothing.
     */
    fun applyHoichoiToken(baseUrl: String?, token: String) {
        adaptivePlaybackUrl = baseUrl
        baseUrl?.let {
            val playbackUrl = "$it?$token"
            adaptivePlaybackUrl = playbackUrl
            playerModel?.playbackUrl = playbackUrl
            logDebug(getLogTag(this), "Hoichoi Playback URL: $adaptivePlaybackUrl")
            playerModel?.let { model -> startPlayback(model) }

        }
    }

    protected fun sendPlaybackAnalytics(
        model: PlayerModel?,
        errorMsg: String,
        item: ContentItem?,
        reportToFirebase: Boolean
    ) {
        // railSource uses "Deeplink" when the item's source is null or empty, while railSourceTab
        // keeps "". audioTrack and genreArray take the first entry of the same resolved lists, or
        // null when they are empty.
        playerAnalytics.trackPlayContent(
            title = model?.title ?: "Not Available",
            genre = resolveGenres(detailsResponse, model),
            contentType = model?.contentType ?: "",
            errorMsg = errorMsg,
            provider = model?.provider ?: "",
            playbackId = getAnalyticsHelper().getContentAnalyticsModel()?.playbackId ?: "",
            railTitle = item?.origin?.uppercase(Locale.getDefault()) ?: "",
            railSource = item?.source?.takeIf { it.isNotEmpty() } ?: "Deeplink",
            language = resolveAudioLanguages(detailsResponse, model),
            deboardedPartners = PartnerPackLoader.getPelteRel(),
            railPosition = item?.railPosition ?: "",
            railTile = detailsResponse?.data?.metaDetails?.parentTitle ?: model?.parentTitle ?: "",
            railStatus = item?.partnerSubscriptionType?.startsWith("FREE", true) == true,
            railSourceTab = item?.source ?: "",
            railType =  getRailTypeForAnalytics(),
            railTypeName = item?.railCategory ?:"",
            audioTrack = resolveAudioLanguages(detailsResponse, model)?.getOrNull(0),
            genreArray = resolveGenres(detailsResponse, model)?.getOrNull(0),
            autoplay = if(isAutoPlayEnabled)"YES" else "NO",
            contentSource = item?.contentType ?: "",
            position = item?.contentPosition ?: "",
            rating = detailsResponse?.data?.metaDetails?.rating ?: "",
            releaseYear =detailsResponse?.data?.metaDetails?.releaseYear?:"",
            subscriptionType= configManager().getSubscriptionStatus()?:""  ,
            actors = detailsResponse?.data?.metaDetails?.actor,
            isPartnerSubscribed =if(configManager().isSubscribedFlag() && isSubscribed )"YES" else "NO",
            isCrownContent =if(CrownUtils.isCrownEnabled(item?.contentType,detailsResponse?.data?.metaDetails?.isLiveContent))"YES" else "NO",
            contentTypeAnalytics =item?.contentTypeAnalytics?:"" , reportToFirebase = reportToFirebase
        )
    }


    override fun onAddToWatchlistClicked() {
        // Nothing happens while offline.
        if (ConnectivityGuard.checkConnectivity()) {
            if (configManager().checkSubscription()) {
                (viewModel as PlayerViewModel).addToWatchlist(
                    contentSlug, DateUtils.formatDate(contentId), true
                )
            } else {
                // Without a subscription the item is not added: the screen is left, playback
                // paused and only the watchlist event is sent.
                activity?.onBackPressed()
                pausePlayback()
                (viewModel as DetailViewModel).sendWatchlistEvent(eventName = "ADD-TO-BINGE-LIST")

            }
        }
    }

}
