package com.torlalin.binge.ui.features.details

import app.analytics11.ContentAnalyticsFactory
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.hardware.display.DisplayManager
import android.net.Uri
import android.view.View
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.media3.common.util.UnstableApi
import app.ui.base.BingeSubscriptionFragment
import callbacks.ClickCallbacks
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.response.DetailsResponse
import com.torlalin.binge.data.networking.models.response.GenericPartnerDRMResponse
import com.torlalin.binge.data.networking.models.response.PackVerbiageResponse
import com.torlalin.binge.data.networking.models.response.SeriesListResponse
import com.torlalin.binge.ui.features.home.LandingActivity
import com.torlalin.binge.ui.features.player.PlayerModel
import compat.ColorLoader
import app.analytics8.TokenType
import controller.PlayerController
import databinding.DetailsBinding
import analytics.events2.ContentType2
import extensions.show
import interstitial.AppleInterstitialListener
import java.util.Locale
import kotlin.jvm.functions.Function0
import network.Resource
import app.rail.SeriesRailAdapter
import subtitle.SubtitleTrack
import tracking.AnalyticsTracker
import app.util.ActionListener
import app.util.PartnerPackFilter
import util.PartnerPackRepository
import util.logDebug
import analytics.events.PlayerViewModel
import viewmodel.ViewModelFactory

@UnstableApi
open class DetailsFragment : BingeSubscriptionFragment<DetailsBinding, PlayerViewModel>(),
    ActionListener.AppEventListener,
    AppleInterstitialListener,
    ClickCallbacks,
    Function0<Unit> {

    private var seriesLastOffset: Int = 0
    private var isSubscribed: Boolean = false
    private var isPackSubscribed: Boolean = false
    private var isPartnerSubscribed: Boolean = false
    private var playerModel: PlayerModel? = null
    private var detailsResponse: DetailsResponse? = null
    private var playerController: PlayerController? = null
    private var isRefreshPending: Boolean = false

    lateinit var viewModelFactory: ViewModelFactory

    private var isPlayerReady: Boolean = false
    private var displayManager: DisplayManager? = null
    private var isAutoPlayEnabled: Boolean = false
    private var selectedSeasonIndex: Int = 0
    private var isAutoPlayEnabled2: Boolean = false
    private var seriesHasMore: Int = 0

    lateinit var analyticsTracker: AnalyticsTracker

    private var isDetailsLoaded: Boolean = false
    private lateinit var customTabsPackageName: String
    private var contentLoaded2: Boolean = false
    private var isResumePending: Boolean = false
    private var drmMode: String = ""
    private var selectedPackId: String? = null
    private var requestCode: Int = 0

    private fun onSeriesFetched(response: SeriesListResponse) {
        // contentLoaded2 is cleared before the null-data return below, so a response with no data
        // still resets it.
        contentLoaded2 = false
        val limit = response.getData()?.getLimit() ?: 0
        val total = response.getData()?.getTotal() ?: 0
        val offset = response.getData()?.getOffset() ?: 0
        // Every item is tagged EDITORIAL before the adapter sees it, whichever branch runs below.
        response.getData()?.getContentItem()?.forEach {
            it.setContentTypeAnalytics("EDITORIAL")
            it.setRailTypeAnalytics("EDITORIAL")
        }
        // A page whose offset is below the last forward offset is an earlier page being prepended,
        // and seriesLastOffset only moves forward. With seriesLastOffset 20, a response at offset
        // 10 is a prepend and seriesLastOffset stays 20.
        val isPrepend = offset < seriesLastOffset
        if (!isPrepend) seriesLastOffset = offset
        // A prepend never reports more pages. With limit 10, offset 20 and total 35, 30 < 35 gives
        // true; with total 30 it gives false.
        val hasMore = isPrepend.not() && limit + offset < total
        logDebug(
            "DetailsFragment",
            "onSeriesFetched isPrepand : $isPrepend" +
                    " , offset : $offset" +
                    " seriesLastOffset : $seriesLastOffset" +
                    " topOffset : $seriesHasMore"
        )

        // When data is null, offset is taken as 0, so seriesLastOffset is left as it was and the
        // adapter is not touched.
        if (response.getData() == null) return

        // The resume path replaces the whole list, keeps the offset in seriesHasMore and scrolls
        // to the top. Clearing isResumePending afterwards sends later responses down the paging
        // branches.
        if (isResumePending) {
            seriesHasMore = offset
            binding()
                .seriesRecycler
                .show()
            isAutoPlayEnabled2 = true
            val adapter = binding().seriesRecycler.adapter as? SeriesRailAdapter
            adapter?.replaceItems(
                response.getData()!!.getContentItem(),
                hasMore,
                isSubscribed,
                requireAnalyticsHelper().getAnalyticsModel()
                    ?: ContentAnalyticsFactory.emptyModel()
            )
            binding().seriesRecycler.scrollToPosition(0)

            // Reset the flag
            isResumePending = false
        } else {
            if (isPrepend) {
                // Append items to the top of the list

                val adapter = binding().seriesRecycler.adapter as? SeriesRailAdapter
                // Prepended items carry no hasMore flag, because a prepend is never followed by a
                // later page.
                adapter?.appendItems(
                    response.getData()!!.getContentItem(),
                    isSubscribed,
                    requireAnalyticsHelper().getAnalyticsModel()
                        ?: ContentAnalyticsFactory.emptyModel()
                )
            } else {
                val adapter = binding().seriesRecycler.adapter as? SeriesRailAdapter
                // Forward pages replace the items and pass hasMore, so the rail knows whether
                // another page exists.
                adapter?.replaceItemsWithFlag(
                    response.getData()!!.getContentItem(),
                    hasMore,
                    isSubscribed,
                    requireAnalyticsHelper().getAnalyticsModel()
                        ?: ContentAnalyticsFactory.emptyModel()
                )
            }
        }
    }

    private fun handlePlaybackResponse(fragment: DetailsFragment, resource: Resource<*>) {
        val response = resource.data as GenericPartnerDRMResponse?
        response?.data?.playerDetail?.let { details ->
            val playType = details.playBackType
            // DEEPLINK responses do not start playback here. They fetch account details and hand
            // off to the partner deeplink.
            if (playType == "DEEPLINK") {
                fragment.playerController?.fetchAccountDetails { verbiageResponse ->
                    fragment.onPackVerbiageFetched(fragment, details, verbiageResponse)
                }
            } else {
                fragment.playerModel?.playbackUrl = details.playUrl
                // A missing license URL becomes an empty string. A missing token leaves the
                // model's existing token in place.
                fragment.playerModel?.drmLicenseUrl = details.licenseUrl ?: ""
                fragment.playerModel?.cookieMap = details.cookies
                details.token?.let {
                    fragment.playerModel?.token = it
                }
                val mode = fragment.drmMode
                // drmMode is lowercased before comparing. If it matches neither value, no header
                // flag is set and subtitles are not assigned.
                if (mode.lowercase() == TokenType.DRM_ACCESS_TOKEN.value) {
                    fragment.playerModel?.setIsPollyconHeader(true)
                } else if (mode.lowercase() == TokenType.NONE.value) {
                    // Subtitles are only attached in the NONE mode. Null subtitles give an empty
                    // list.
                    val subtitlesTracks = ArrayList<SubtitleTrack>()
                    details.subtitles?.forEach { model ->
                        val track = SubtitleTrack()
                        track.setLanguage(model.language)
                        track.setUrl(model.url)
                        subtitlesTracks.add(track)
                    }
                    fragment.playerModel?.playbackSubtitleUrl = subtitlesTracks
                }
                // With no playerModel, all the assignments above are skipped and playback does not
                // start.
                fragment.playerModel?.let {
                    fragment.startPlayback(it)
                }
            }
        }
    }

    private fun sendAnalyticsEvent(
        fragment: DetailsFragment,
        context: Context,
        autoPlay: Boolean,
        contentId: String?,
        isTrailer: Boolean,
        isResume: Boolean,
        currentPackId: String?
    ) {
        // When metaDetails or parentTitle is null, toString() passes the literal text "null" as
        // the title.
        val metaDetails = fragment.detailsResponse?.data?.metaDetails
        fragment.launchPlayer(
            context,
            autoPlay,
            contentId,
            isTrailer,
            isResume,
            currentPackId,
            metaDetails?.parentTitle.toString()
        )
    }

    fun updateLoadingState(fragment: DetailsFragment, isLoading: Boolean) {
        fragment.applyLoadingState(isLoading)
    }

    private fun mapContentType(contentType: String): String {
        return when {
            // Child, movie, web-short and TV-show types map to VOD
            contentType.contains("BRAND_CHILD_LOCAL") ||
                    contentType.contains("SERIES_CHILD_LOCAL") ||
                    contentType.contains("MOVIES") ||
                    contentType.contains("WEB_SHORTS") ||
                    contentType.contains("TV_SHOWS") -> {
                ContentType2.VOD.getType()
            }

            // The child-local types are matched first because they also contain BRAND or SERIES.
            // For example, BRAND_CHILD_LOCAL maps to VOD, not BRAND.
            contentType.contains("BRAND") -> {
                ContentType2.BRAND.getType()
            }

            contentType.contains("SERIES") -> {
                ContentType2.SERIES.getType()
            }

            contentType.contains("CATCH_UP") -> {
                ContentType2.CATCHUP.getType()
            }
            // Default fallback: empty string
            else -> ""
        }
    }

    private fun handlePlaybackClick(fragment: DetailsFragment, fromUserAction: Boolean, isEntitled: Boolean) {
        // Entitled users always go to playback. Everyone else needs both content availability and
        // user eligibility.
        if (!isEntitled &&
            (!fragment.requireViewModel().isContentAvailable() ||
                    !fragment.requireViewModel().isUserEligible())
        ) {
            fragment.onPlaybackNotAllowed()
        } else {
            fragment.launchContentPlayback("CONTENT-PLAYBACK")
        }
    }

    private fun openCustomTab(uri: Uri) {
        // Safely obtain the current Activity context
        val currentActivity = activity ?: return // Exit the function if no activity is attached

        // The loading state and past-binge flag are set before any tab is launched, including the
        // failure path that shows an error.
        requireViewModel().setLoadingState(true)
        playerController?.setPastBingeUser(true)

        // The styled tab is only used when the browser list contains customTabsPackageName.
        // Otherwise a default tab is launched.
        val customTabsPackage = getCustomTabsBrowsers()
            ?.firstOrNull { it.activityInfo.packageName == customTabsPackageName }

        if (customTabsPackage != null) {
            try {
                CustomTabsIntent.Builder().apply {
                    h(false)
                    setCloseButtonIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_back))
                    i(true)

                    setDefaultColorSchemeParams(
                        CustomTabColorSchemeParams.Builder()
                            .b(
                                // Use the explicitly captured currentActivity instead of requireContext()
                                ColorLoader.getColor(currentActivity, R.color.app_theme_color)
                            )
                            .build()
                    )

                    g(2)
                }.build().apply {
                    // Restrict the intent to the matched browser package
                    intent.setPackage(customTabsPackageName)
                    launchUrl(currentActivity, uri)
                }
            } catch (e: Exception) {
                // Fall back to a default custom tab
                CustomTabsIntent.Builder().build().launchUrl(currentActivity, uri)
            }
        } else {
            try {
                CustomTabsIntent.Builder().build().launchUrl(currentActivity, uri)
            } catch (e: Exception) {
                // The error dialog appears only when the default tab launch itself throws.
                showError(
                    ErrorModel(
                        title = getString(R.string.scn_generic_error_msg_text),
                        statusCode = -101010102
                    )
                )
            }
        }
    }

    private fun onPackVerbiageFetched(
        fragment: DetailsFragment,
        details: GenericPartnerDRMResponse.PlayerDetails,
        verbiageResponse: PackVerbiageResponse
    ) {
        val deepLinkUrl = details.deepLinkUrl
        // parentTitle here holds the provider, or empty when metaDetails is absent. A missing
        // packageId becomes an empty string.
        val parentTitle = fragment.detailsResponse?.data?.metaDetails?.provider ?: ""
        val packId = details.packageId ?: ""
        val partnerVerbiage = verbiageResponse.data?.partnerSubscriptionVerbiage
        fragment.launchPartnerDeeplink(deepLinkUrl, parentTitle, packId, partnerVerbiage)
    }

    private fun onShareClick(fragment: DetailsFragment, view: View) {
        fragment.prepareShare()

        // Clicks are turned off before the chooser starts, and nothing in this method turns them
        // back on.
        fragment.buttonBinding.shareButton.isClickable = false
        fragment.startActivity(Intent.createChooser(fragment.buildShareIntent(), "Share via"))

        val analytics = fragment.detailAnalytics
        val meta = fragment.detailsResponse?.data?.metaDetails
        val title = meta?.vodTitle ?: ""
        val type = meta?.contentType ?: ""
        val category = meta?.genre
        // When metaDetails has no provider, the content item's provider is used through
        // toString().
        val subCategory = meta?.provider ?: fragment.contentItem.provider.toString()

        val metaLanguage = meta?.audio
        val platform = fragment.contentItem.origin.uppercase()

        val currentAnalyticsModel = fragment.requireAnalyticsHelper().getAnalyticsModel()
        val railTitleAnalytics = currentAnalyticsModel?.getEffectiveRailTitle() ?: ""

        val parentTitle = meta?.vodTitle ?: ""
        // The source, or "Deeplink" when it is empty, is sent as contentTitle. vodTitle is sent as
        // currentHsis.
        val hsisCurrent =
            fragment.contentItem.source.ifEmpty { "Deeplink" }

        // isFreemium is true only when partnerSubscriptionType starts with FREE in any case. A
        // null type gives false.
        val subscriptionType =
            meta?.partnerSubscriptionType
                ?.startsWith("FREE", ignoreCase = true) == true
        // The page name comes from the selected landing tab when the host is LandingActivity,
        // otherwise "Content-Detail".
        val pageName = (fragment.activity as? LandingActivity)?.getSelectedTabTitle()
            ?: "Content-Detail"

        val railPosition = fragment.contentItem.railPosition
        val contentTypeValue = fragment.contentItem.contentConfigType.uppercase(Locale.getDefault())
        val railCategory = fragment.contentItem.railCategory
        // Only the first audio language and first genre are sent. An empty list gives null.
        val contentLanguage = meta?.audio?.getOrNull(0)
        val genreValue = meta?.genre?.getOrNull(0)
        val autoPlay = if (fragment.isAutoPlayEnabled) "YES" else "NO"
        val categoryType = fragment.contentItem.categoryType ?: ""
        val curosselName = fragment.contentItem.contentPosition ?: ""

        val rating = meta?.rating ?: ""
        val releaseYear = meta?.releaseYear ?: ""
        val contentPlayId = fragment.playbackState.contentId ?: ""
        val actor = meta?.actor
        // With no partner pack, both price and plan name are reported as "FREEMIUM".
        val price = PartnerPackRepository.getPelteRel()?.amountValue
            ?: "FREEMIUM"
        val planName = PartnerPackRepository.getPelteRel()?.productName
            ?: "FREEMIUM"

        val isTrailer = if (PartnerPackFilter.isLiveOrAvailable(
                fragment.contentItem.contentType,
                meta?.isLiveContent
            )
        ) "YES" else "NO"

        // This local value shadows the field and is "YES" only when both the pack and the partner
        // subscription are active.
        val isSubscribed = if (fragment.isPackSubscribed && fragment.isPartnerSubscribed) "YES" else "NO"
        analytics.trackShare(
            showTitle = title,
            channelCategory = type,
            channelGenre = category,
            channelSubCategory = subCategory,
            channelLanguage = metaLanguage,
            platform = platform,
            railTitleAnalytics = railTitleAnalytics,
            contentTitle = hsisCurrent,
            currentHsis = parentTitle,
            isFreemium = subscriptionType,
            pageName = pageName,
            railPosition = railPosition,
            contentType = contentTypeValue,
            railCategory = railCategory,
            contentLanguage = contentLanguage,
            genreValue = genreValue,
            autoPlay = autoPlay,
            categoryType = categoryType,
            curoselName = curosselName,
            rating = rating,
            releaseYear = releaseYear,
            contentPlayId = contentPlayId,
            actor = actor,
            price = price,
            planName = planName,
            isSubscribed = isSubscribed,
            isTrailer = isTrailer,
            contentVisibility = fragment.contentItem.contentConfigType
        )
    }

    fun applyPlayerModel(
        fragment: DetailsFragment,
        model: PlayerModel
    ) {
        fragment.startPlayback(model)
    }
}
