package com.torlalin.binge.ui.features.details

import androidx.media3.common.util.UnstableApi
import base.BaseFragment
import callback.ClickCallbacks
import com.m.x.player.tata.sdk.MxSDK
import com.zennezo.SonyLIVSDKManager
import com.zennezo.DaltaLinSDKInitializeModel
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.DetailsResponse
import com.torlalin.binge.data.networking.models.response.PiPageVerbiageDetailsResponse
import com.torlalin.binge.ui.features.player.PlayerModel
import com.torlalin.binge.voot.model.VootPlayebackResponse
import databinding.DetailsBinding
import listener.ContentListener
import network.Resource
import tracking.EventTracker
import app.util.ActionListener
import app.util.AppConfig
import util.ContentTypeUtils
import util.PartnerPackLoader
import util.logDebug
import util.logWarning
import viewmodel.DetailsViewModel
import java.util.Locale

@UnstableApi
open class DetailsFragment(
) : BaseFragment<DetailsBinding, DetailsViewModel>(),
    ContentListener, ClickCallbacks,
    ActionListener.AppEventListener,
    Function0<Unit> {

    companion object {
        /**
         * The fragment is passed explicitly because a companion function has no instance of its
         * own.
         */
        private fun handlePlaybackResponse2(
            fragment: DetailsFragment,
            response: Resource<*>
        ) {
            // Null data skips playback entirely. A missing inner payload still plays, with an
            // empty URL.
            val data = response.data as VootPlayebackResponse?
            if (data != null) {
                val url = data.data?.url ?: ""
                // The licence URL comes only from the first filtered DRM entry. An empty or
                // missing list gives null, so the trailer is handed over without a licence URL.
                val drmURL = if (data.data?.filteredDRM?.isNotEmpty() == true) data.data?.filteredDRM?.get(0)?.licenseURL else null
                fragment.playTrailer(url, drmURL)
            }
        }
    }

    private var contentSubscribed = false
    private var isEntitled = false
    private var isSubscribed = false
    private var playerModel: PlayerModel? = null
    private var isProgressVisible = false
    private var detailsResponse: DetailsResponse? = null
    private var pageVerbiageData: PiPageVerbiageDetailsResponse.Data? = null
    private var isDeepLinkContent = false
    protected lateinit var contentItem: ContentItem
    private var isPipMode = false
    private var autoPlay = false
    private var isAutoPlayEnabled = false
    lateinit var analyticsTracker2: EventTracker
    private var isLoading = false
    private var retryCount = 0
    private lateinit var billingClient: ActionListener
    private var isPlayerReady = false
    private val containerId = 0
    private var contentType: String? = null

    private fun sendSearchAnalytics() {
        // Only the two known search types are passed through. Any other value is also cleared in
        // the view model, so later events see an empty search type.
        var searchType = if (detailViewModel.searchType == "SEARCH-SUGGESTIONS") {
            "SEARCH-SUGGESTIONS"
        } else if (detailViewModel.searchType == "SEARCH-RESULTS") {
            "SEARCH-RESULTS"
        } else {
            detailViewModel.searchType = ""
            ""
        }
        // This is reset whether or not tracking runs below, so the search state is consumed even
        // when there is no content item.
        detailViewModel.isSearchActive = false
        // `contentItem` is `lateinit`, and reading it before assignment throws. Both tracking
        // blocks check `isInitialized` first, and without it neither event is sent.
        if (this::contentItem.isInitialized) {
            val isAppleContent = isPartnerProvider(AppConfig.currentPartnerName)
            val pendingClick: String? = if (isAppleContent) {
                // Any entitlement status other than these three leaves `pendingClick` null, the
                // same as for non-partner content.
                when (getAppleViewModel().entitlementStatus) {
                    "ACTIVATED" -> "Default"
                    "ENTITLEMENT_INITIATED" -> "Apple Pending"
                    "ENTITLED" -> "Apple Not Claimed "
                    else -> null
                }
            }
            else{
                null
            }
            detailAnalytics.trackSearch(
                detailsResponse?.data?.metaDetails?.vodTitle
                    ?: "", detailsResponse?.data?.metaDetails?.contentType
                    ?: "",
                detailsResponse?.data?.metaDetails?.genre, detailsResponse?.data?.metaDetails?.audio, contentItem.origin.uppercase(), getContentAnalyticsHolder().currentModel()?.effectiveRailTitle?:"", getAnalyticsSource2(),
                detailsResponse?.data?.metaDetails?.provider
                    ?: "${contentItem.provider}", detailsResponse?.data?.metaDetails?.parentTitle
                    ?: "",
                detailsResponse?.data?.metaDetails?.partnerSubscriptionType?.equals(
                    "FREE",
                    ignoreCase = true
                )
                    ?: false,
                getCurrentSource(),
                contentItem.railPosition, getRailTypeForAnalytics(),
                contentItem.railCategory,
                detailsResponse?.data?.metaDetails?.audio?.getOrNull(
                    0
                ), detailsResponse?.data?.metaDetails?.genre?.getOrNull(
                    0
                ), if (isAutoPlayEnabled) "YES" else "NO",
                contentItem.contentType, contentItem.contentPosition,
                detailsResponse?.data?.metaDetails?.rating?: "",
                detailsResponse?.data?.metaDetails?.releaseYear ?: "",
                detailViewModel.searchKeyword?: "",
                detailsResponse?.data?.metaDetails?.actor,
                (PartnerPackLoader.pelteRel?.amountValue
                    ?: "FREEMIUM"),
                (PartnerPackLoader.pelteRel?.productName
                    ?: "FREEMIUM"),
                if (isEntitled && isSubscribed) "YES" else "NO",
                if (ContentTypeUtils.isLiveOrAvailable(
                        contentItem.contentType, detailsResponse?.data?.metaDetails?.isLiveContent
                    )
                ) "YES" else "NO",
                contentItem.contentTypeAnalytics,
                contentItem.searchKeyword,
                contentItem.suggestorForMixpanel, getAppleViewModel().entitlementStatus, searchType,
                getAppleViewModel().redemptionDate, getAppleViewModel().claimedDate,
                taUseCase = contentItem.taUseCase,
                pendingClick = pendingClick,
                ctaText = pageVerbiageData?.piPageVerbiages?.header?.uppercase(Locale.ROOT) ?: "PLAY",
                contentId = getContentId2(),
                railSectionTitle = if (getContentAnalyticsHolder().currentModel()?.railSectionSource?.equals(
                        "BROWSE_BY_CHANNEL", ignoreCase = true) == true
                ) contentItem.railName else null,
                browsePageName = contentItem.browsePageName,
                option =contentItem.option,
                isTrailer = isTrailerFromCms() ?: false,
                selectedChipName = contentItem.selectedChipName,
                selectedChipsPosition = contentItem.selectedChipIndex?: "",
            )
        }
        // The learn-action event is sent only when a search query was submitted for this item.
        if (this::contentItem.isInitialized && contentItem.isQuerySubmitted) {
            // The id prefers `vodId`, then the metadata `id`, and falls back to an empty string
            // when both are null.
            val id = detailsResponse?.data?.metaDetails?.vodId ?: detailsResponse?.data?.metaDetails?.id ?: ""
            val contentName = detailsResponse?.data?.metaDetails?.title
            val brandId = detailsResponse?.data?.metaDetails?.brandId
            val seriesId = detailsResponse?.data?.metaDetails?.seriesId
            val vodId = detailsResponse?.data?.metaDetails?.vodId
            val contentId = detailsResponse?.data?.metaDetails?.id
            logWarning(
                "LaHelper",
                "contentName : $contentName\nbrandId : $brandId \nseriesId : $seriesId \n vodId : $vodId \n id : $contentId \n contentType : $contentType"
            )
            playerViewModel.trackLearnActionWatch(
                detailsResponse?.data?.metaDetails?.partnerSubscriptionType,
                contentType,
                id,
                detailsResponse?.data?.metaDetails?.taShowType ?: "",
                detailsResponse?.data?.metaDetails?.provider ?: "",
                detailsResponse?.data?.detail?.contractName ?: "","SEARCH", contentItem.refId, contentItem.fromRelatedTA, detailsResponse?.data?.metaDetails?.seriesId,analytics, contentItem,
                detailsResponse?.data?.metaDetails?.audio,
                detailsResponse?.data?.metaDetails?.rating,
                detailsResponse?.data?.metaDetails?.releaseYear,
                detailsResponse?.data?.metaDetails?.actor,
                isAutoPlayEnabled
            )

        }
    }

    /**
     * The token is stored in the view model as well as sent to the SDK.
     */
    private fun initDaltaLin(shortValidityToken: String) {
        detailViewModel.shortValidityToken = shortValidityToken
        // The fetch is marked in flight before the SDK starts. Its outcome arrives through the
        // listener below.
        playerViewModel.setFetchInFlight(true)
        val initializeModel = DaltaLinSDKInitializeModel()
        initializeModel.partnerLoginToken = playerViewModel.sharedPrefs.partnerLoginToken
        initializeModel.shortValidityToken = shortValidityToken
        initializeModel.partnerDSN = playerViewModel.sharedPrefs.dsn
        initializeModel.partnerName = "TorlaLin"
        initializeModel.partnerSource = "TSMOBILE"
        initializeModel.setSonyLIVSDKListener { status, errorModel ->
            onDaltaLinSdkStatus(this, status, errorModel)
        }
        // Both tokens are masked in the log. Only the DSN and the fixed partner fields are
        // printed.
        logDebug(
            "SonyLIVSDKListener",
            "shortValidityToken : ***, partnerLoginToken : ***, partnerDSN : ${initializeModel.partnerDSN}, partnerName : ${initializeModel.partnerName}, partnerSource : ${initializeModel.partnerSource}"
        )
        // Without an attached context the SDK is never initialised. The in-flight flag set above
        // then stays set.
        context?.let { SonyLIVSDKManager.getInstance().initSDK(it, initializeModel) }
    }

    private fun playMxContent() {
        // A missing activity or player model means nothing is tracked or launched.
        val context = activity
        if (context != null) {
            playerModel?.let {
                // Playback state is prepared before tracking and before the external player is
                // started.
                prepareForPlayback()
                trackOnThirdPartyPlayerPlay(it)
                logDebug(
                    "MXplayer",
                    "getMXContentType(model.getContentType() ?: TYPE_TV_SHOWS): " + mapContentType2(
                        it.contentType ?: "TV_SHOWS"
                    ) + ",viewModel.sharedPrefs.getAccessToken(): ***" + ",viewModel.sharedPrefs.getDsn() :  " + playerViewModel.sharedPrefs.dsn
                )
                // The `== true` treats a null flag as disabled. Only an enabled and subscribed
                // play passes the DSN and requires the real provider id. Otherwise a fixed content
                // id stands in when the provider id is null.
                if (detailViewModel.isMxPlayerEnabled() == true && contentSubscribed) {
                    MxSDK.startPlay().withContent(it.providerContentId ?: "", mapContentType2(
                        it.contentType ?: "TV_SHOWS"
                    )).withDSN(playerViewModel.sharedPrefs.dsn)
                        .play(context)
                } else {
                    MxSDK.startPlay().withContent(it.providerContentId ?: "4694edb9f78497662881d646798d5425", mapContentType2(
                        it.contentType ?: "TV_SHOWS"
                    )
                    )
                        .play(context)
                }
                // This is set in both branches, after the external player has been asked to play.
                playerViewModel.setExternalPlayerLaunched(true)
            }
        }

    }


}
