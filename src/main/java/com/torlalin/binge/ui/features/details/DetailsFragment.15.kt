package com.torlalin.binge.ui.features.details

import android.content.Intent
import androidx.media3.common.util.UnstableApi
import app.ui.base.BingeSubscriptionFragment
import callbacks.ClickCallbacks
import com.zennezo.SDKStatus
import com.zennezo.SonyLIVSDKManager
import com.zennezo.model.ErrorModel
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.DetailsResponse
import com.torlalin.binge.data.networking.models.response.HoichoiPlayebackResponse
import com.torlalin.binge.data.networking.models.response.MetaDetails
import com.torlalin.binge.ui.features.home.LandingActivity
import com.torlalin.binge.ui.features.player.PlayerModel
import app.databinding.MetaDetailsBinding
import analytics.events2.DetailViewModel
import interstitial.AppleInterstitialListener
import network.Resource
import analytics.events.PlayerViewModel
import tracking.AnalyticsTracker
import app.util.AppConfig
import util.ContentTypeUtils
import app.util.PartnerPackFilter
import util.PartnerPackLoader
import util.PlayerEventHelper
import app.util.StringUtils
import app.util.ToastUtils
import util.logDebug
import util.logError
import util.logWarning
import java.util.Locale

/**
 * Details screen that starts playback for several partner providers and reports analytics. It
 * implements Function0<Unit>, so the fragment itself can be passed wherever a no-argument callback
 * is expected.
 */
@UnstableApi
open class DetailsFragment : BingeSubscriptionFragment<MetaDetailsBinding, PlayerViewModel>(), AppleInterstitialListener,
    ClickCallbacks, PlayerEventHelper.PlayerEventCallback, Function0<Unit> {

    private var autoPlayEnabled2 = false
    private var isSubscribed = false

    private var playerModel: PlayerModel? = null

    private var detailsResponse: DetailsResponse? = null

    private var shouldIncrementViewCount = false
    private var isLoading = false

    protected lateinit var contentItem: ContentItem

    private var isFreemiumLock = false

    private var metaDetails: MetaDetails? = null

    private var isAutoPlayEnabled = false

    lateinit var analyticsTracker2: AnalyticsTracker

    private var isListView = false
    private val logTag4: String = ""
    private var isPipMode = false
    private var tvShowId: String = ""
    private var contentType: String? = null

    /**
     * Analytics must never break playback, so every failure here is caught and only logged. That
     * includes reading contentItem before it is initialised.
     */
    private fun trackPlayTrailer() {
        try {
            val analyticsManager = this.getDetailAnalytics()
            val vodTitle = detailsResponse?.data?.metaDetails?.vodTitle ?: ""
            val contentType = detailsResponse?.data?.metaDetails?.contentType ?: ""
            val genre = detailsResponse?.data?.metaDetails?.genre
            // A null tag value counts as "NO"; only an explicit true gives "YES".
            val credits = if (detailViewModel.tagLiveData() == true) "YES" else "NO"
            val provider =
                detailsResponse?.data?.metaDetails?.provider ?: contentItem.provider.toString()
            val audio = detailsResponse?.data?.metaDetails?.audio
            val selectedTabTitle = (activity as? LandingActivity)?.getSelectedTabTitle() ?: "Content-Detail"
            val effectiveRailTitle =
                getAnalyticsHelper().contentAnalyticsModel()?.getEffectiveRailTitle().orEmpty()
            val railPosition = contentItem.railPosition
            val origin = contentItem.origin
            val railCategory = contentItem.railCategory
            // The first genre is used as the list name, or an empty string when there are no
            // genres.
            val listName = contentItem.genres.getOrNull(0) ?: ""
            val partnerName =
                detailsResponse?.data?.metaDetails?.provider ?: contentItem.provider.toString()
            // Reports whether the content was started by autoplay
            val genreTag = if (isAutoPlayEnabled) "YES" else "NO"
            val categoryType = contentItem.categoryType ?: ""
            val contentPosition = contentItem.contentPosition ?: ""
            val rating = detailsResponse?.data?.metaDetails?.rating ?: ""
            val tASeriesName =
                detailsResponse?.data?.metaDetails?.parentTitle
                    ?: playerModel.let { model -> if (model != null) model.parentTitle else "" }
            val premiumContent =
                if (!"PREMIUM".equals(
                        detailsResponse?.data?.metaDetails?.partnerSubscriptionType,
                        ignoreCase = true
                    )
                ) "YES" else "NO"
            val releaseYear = metaDetails?.releaseYear ?: ""
            val tokenId = detailViewModel.tokenId() ?: ""
            val labels = metaDetails?.actor?.joinToString(",") ?: ""
            // An empty source means the screen was not reached from a rail, so it is reported as
            // "Deeplink".
            val source = contentItem.source.ifEmpty { "Deeplink" }
            val partnerPackLoader = PartnerPackLoader
            // With no partner pack loaded, both plan and product are reported as "FREEMIUM".
            val planName = partnerPackLoader.pelteRel?.amountValue ?: "FREEMIUM"
            val productName = partnerPackLoader.pelteRel?.productName ?: "FREEMIUM"
            val premiumPriority =
                if (autoPlayEnabled2 && isSubscribed) "YES" else "NO"
            val visible =
                if (PartnerPackFilter.isLiveOrAvailable(
                        contentItem.contentType,
                        detailsResponse?.data?.metaDetails?.isLiveContent
                    )
                ) "YES" else "NO"
            val actionType = contentItem.contentConfigType
            analyticsManager.trackPlayTrailer(
                vodTitle, contentType, genre,
                credits, provider, audio, selectedTabTitle,
                effectiveRailTitle, railPosition,
                origin, railCategory, listName, partnerName, genreTag, categoryType,
                contentPosition, rating, tASeriesName, premiumContent, releaseYear,
                tokenId, labels, source, planName, productName,
                premiumPriority, visible, actionType
            )
        } catch (e: Exception) {
            logError("trackPlayTrailer", e.message.toString())
        }
    }

    private fun trackLearnAction() {
        // CMS trailers are not counted as watch actions; nothing below runs for them, and the
        // view-count flag is left unchanged.
        if (isTrailerFromCms() == true)
            return
        this.shouldIncrementViewCount = true
        val mId = detailsResponse?.data?.metaDetails?.id
        val vodId = detailsResponse?.data?.metaDetails?.vodId
        // The vod id is preferred over the plain content id
        val cAMGId = vodId ?: mId ?: ""
        val model = playerModel
        if (model != null) {
            val viewModel: DetailViewModel = getViewModel()
            viewModel.fetchContinueWatching(
                input = model.contentId!!,
                kidcode = ContentTypeUtils.toContentTypeId(model.contentType!!),
                playTime = model.resumeTime.toInt() / 1000,
                duration = model.totalDuration.toInt()
            )
            // Provider names are compared case-insensitively, so a model can match each
            // provider-specific report independently.
            if (AppConfig.partnerProvider().equals(
                    other = model.provider,
                    ignoreCase = true
                )
            ) {
                getViewModel().sendContentAnalytics(model,
                    "play",
                    "play",
                    1)
            }
            if (AppConfig.planetMarathiProvider().equals(
                    other = model.provider,
                    ignoreCase = true
                )
            ) {
                getViewModel().sendPlanetMarathiAnalytics(model, "play")
            }
        }
        logWarning(
            "LaHelper",
            "contentName : " + detailsResponse?.data?.metaDetails?.title + "\n" +
                    "brandId : " + detailsResponse?.data?.metaDetails?.brandId + " \n" +
                    "seriesId : " + detailsResponse?.data?.metaDetails?.seriesId + " \n" +
                    " vodId : " + detailsResponse?.data?.metaDetails?.vodId + " \n" +
                    " id : " + detailsResponse?.data?.metaDetails?.id + " \n" +
                    " contentType : " + contentType
        )
        val viewModel: DetailViewModel = getViewModel()
        val partnerSubscriptionType =
            detailsResponse?.data?.metaDetails?.partnerSubscriptionType
        val taShowType = detailsResponse?.data?.metaDetails?.taShowType ?: ""
        val provider = detailsResponse?.data?.metaDetails?.provider ?: ""
        val contractName = detailsResponse?.data?.detail?.contractName ?: ""
        val refId = contentItem.refId
        val fromRelatedTA = contentItem.fromRelatedTA
        val seriesId = detailsResponse?.data?.metaDetails?.seriesId
        viewModel.trackLearnActionWatch(
            partnerSubscriptionType,
            contentType,
            cAMGId,
            taShowType,
            provider,
            contractName,
            "CLICK",
            refId,
            fromRelatedTA,
            seriesId,
            getAnalytics(),
            contentItem,
            detailsResponse?.data?.metaDetails?.audio,
            detailsResponse?.data?.metaDetails?.rating,
            detailsResponse?.data?.metaDetails?.releaseYear,
            detailsResponse?.data?.metaDetails?.actor,
            isAutoPlayEnabled
        )
    }

    private fun createShareIntent(): Intent {
        val intent = Intent(Intent.ACTION_SEND)
        // Spaces become hyphens for the link slug, e.g. "Big Night" gives "Big-Night".
        val title = detailsResponse?.data?.metaDetails?.vodTitle?.replace(" ", "-")
        val name = this.contentType
        val type = StringUtils.replaceAll(name, "BRAND" to "SHOWS", "WEB_SHORTS" to "SPORTS_SHORTS", "_" to "-")
            .lowercase(Locale.ROOT)
        // For TV shows a non-empty tvShowId wins over the vod id. Trailers use getContentId2(),
        // and everything else uses the plain content id.
        val id = if (name == "TV_SHOWS") {
            if (tvShowId.length > 0) tvShowId else detailsResponse?.data?.metaDetails?.vodId
        } else if (hasTrailerUrl()) {
            getContentId2()
        } else {
            detailsResponse?.data?.metaDetails?.id
        }
        val string = getString(R.string.share_subject_text, "www.streamhub.example", type, title, id)
        intent.type = "text/plain"
        val mVodTitle = detailsResponse?.data?.metaDetails?.vodTitle ?: getAnalyticsHelper().contentItem()?.title
        intent.putExtra("android.intent.extra.SUBJECT",
            "Watch " + (if (mVodTitle != null) "$mVodTitle on StreamHub! " else null))
        val mVodTitle2 = detailsResponse?.data?.metaDetails?.vodTitle ?: getAnalyticsHelper().contentItem()?.title
        intent.putExtra("android.intent.extra.TEXT",
            "Watch " + (if (mVodTitle2 != null) "$mVodTitle2 on StreamHub! " else null) + string)
        return intent
    }

    private fun playDaltaLinContent() {
        // The ready flag is cleared before the context check, so it is reset even when the
        // fragment is already detached and nothing plays.
        detailViewModel.setPlayerReady(false)
        val context = this.context ?: return
        val model = this.playerModel
        // Trailers are played without watch tracking and without marking a fetch in flight.
        if (model != null && !model.isTrailer) {
            trackLearnAction()
            trackOnThirdPartyPlayerPlay(playerModel)
            getViewModel().isFetchInFlight = true
        }
        logDebug(
            tag = "SonyLIVSDKListener",
            message = "inside playDaltaLinConent playerModel?.getContentId(): ${playerModel?.providerContentId}"
        )
        SonyLIVSDKManager.getInstance().playContent(playerModel?.providerContentId, context)
    }

    companion object {

        /**
         * The outcome is decided by the manager's current status, not by the status argument.
         */
        private fun onSdkStatusChanged(
            fragment: DetailsFragment,
            status: SDKStatus?,
            daltaLinErrorModel: ErrorModel,
        ) {
            // The loading state and splash flag are reset on both the success and failure paths.
            fragment.getViewModel().setLoadingState(false)
            SonyLIVSDKManager.getInstance().setSplashDisplayed(false)
            val nGetStatus = SonyLIVSDKManager.getInstance().status
            if (nGetStatus == SDKStatus.SUCCESS) {
                fragment.playDaltaLinContent()
            } else {
                // Handle SDK Status Failure
                val playerModel = fragment.playerModel
                // The failure is reported to playback analytics, player error reporting and the
                // event tracker before the user sees anything.
                fragment.sendPlaybackAnalytics(
                    playerModel,
                    daltaLinErrorModel.errorCode + " : " + daltaLinErrorModel.errorMessage,
                    fragment.contentItem,
                    false
                )

                fragment.reportPlayerError(
                    fragment.playerModel,
                    daltaLinErrorModel.errorCode,
                    daltaLinErrorModel.errorMessage,
                    "PI_PAGE",
                    "SDK"
                )
                fragment.trackEvent(
                    daltaLinErrorModel.errorCode,
                    daltaLinErrorModel.errorMessage,
                    "SDK"
                )
                // The toast is shown only while the fragment still has a context, and it includes
                // the SDK error code.
                fragment.context?.let { ctx ->
                    ToastUtils.showToast(
                        ctx,
                        String.format(
                            fragment.getString(R.string.str_daltalin_failure_error_message),
                            daltaLinErrorModel.errorCode
                        )
                    )
                }
            }
        }

        // Response handlers
        private fun onHoichoiTokenResult(fragment: DetailsFragment, a: Resource<HoichoiPlayebackResponse>) {
            // A resource with no data is ignored. A response without a token still applies an
            // empty token to the current URL.
            val resp = a.data
            if (resp != null) {
                val currentUrl = fragment.playerModel?.playbackUrl
                val token = resp.data?.token ?: ""
                fragment.applyHoichoiToken(currentUrl, token)
            }
        }

        private fun handleBackNavigation(fragment: DetailsFragment, a: Resource<Unit>) {
            // Back navigation happens only when the result carries data and no load is in flight,
            // so an ongoing load is not abandoned.
            if (a.data != null) {
                if (!fragment.getViewModel().isLoadingInFlight) {
                    androidx.navigation.fragment.a_2.a(fragment).R()
                }
            }
        }

        // Entry points for observers registered elsewhere in the class
        @JvmStatic
        fun onUpdateScreenStateCallback(fragment: DetailsFragment, b: Boolean?) {
            updateScreenState(fragment, b)
        }

        @JvmStatic
        fun onShemarooUrlsLoadedCallback(fragment: DetailsFragment, a: Resource<*>) {
            onShemarooUrlsLoaded(fragment, a)
        }
    }
}
