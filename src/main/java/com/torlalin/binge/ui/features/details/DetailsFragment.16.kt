package com.torlalin.binge.ui.features.details

import android.content.pm.ActivityInfo
import android.view.WindowManager
import androidx.media3.common.util.UnstableApi
import app.ui.base.BingeSubscriptionFragment
import callbacks.ClickCallbacks
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.DetailsResponse
import com.torlalin.binge.data.networking.models.response.Zee5TagApiCallbackResponse
import com.torlalin.binge.shemaroo.modal.ShemarooSafeUrlResponse
import com.torlalin.binge.ui.features.home.LandingActivity
import com.torlalin.binge.ui.features.player.PlayerModel
import analytics.events.PlayerViewModel
import app.databinding.MetaDetailsBinding
import listeners.AppleInterstitialListener
import resource.Resource
import analytics.events2.PlaybackState2
import app.util.ActionListener
import app.util.AppConfig
import app.util.PartnerPackFilter
import utils.PartnerPackLoader
import utils.sendEvent
import java.net.URI
import java.util.Locale

@UnstableApi
open class DetailsFragment : BingeSubscriptionFragment<MetaDetailsBinding, PlayerViewModel>(),
    AppleInterstitialListener, ClickCallbacks, ActionListener.AppEventListener, () -> Unit {

    private var playerModel: PlayerModel? = null
    private var detailsResponse: DetailsResponse? = null

    private var isDataLoaded = false
    private var isFullscreen = false
    private var isSubscribed = false
    private var isPipMode = false
    private var trailerUrl: String? = null

    private var adaptivePlaybackUrl: String? = null
    private var isActivityReady = false

    private var isAutoPlayEnabled: Boolean = false
    private var autoPlayEnabled2: Boolean = false
    private var isLoading = false
    private var contentType: String? = null

    /**
     * Configured CTA text wins. The string resource is used when the config has no trailerCtas or
     * no text for that state. The when covers every state, so a new state must be added here.
     */
    private fun buildTitleFromItem(playbackState: PlaybackState2): String {
        val ctas = viewModel.getConfig().trailerCtas
        return when (playbackState) {
            PlaybackState2.PLAY_TRAILER -> ctas?.playTrailer
                ?: getString(R.string.play_trailer)

            PlaybackState2.PAUSE_TRAILER -> ctas?.pauseTrailer
                ?: getString(R.string.pause_trailer)

            PlaybackState2.RESUME_TRAILER -> {
                ctas?.resumeTrailer
                    ?: getString(R.string.resume_trailer)
            }

            PlaybackState2.REPLAY_TRAILER -> {
                ctas?.replayTrailer
                    ?: getString(R.string.replay_trailer)
            }
        }
    }

    private fun startTrailerPlayback2() {
        // State is reset before the autoplay close and analytics, and before the trailer is
        // chosen.
        resetDataState()
        if (autoPlayEnabled2) {
            closeDetails()
            sendContentAnalytics()
        }

        val provider = detailsResponse?.data?.metaDetails?.provider
        val trailer = detailsResponse?.data?.metaDetails?.partnerTrailerInfo ?: ""

        // Determine which trailer to play based on provider configuration
        when {
            // Providers match case-insensitively, and a null provider matches none of them. Any
            // non-null trailerUrl skips every provider branch and goes to the else branch.
            AppConfig.primaryProvider().equals(provider, true) && trailerUrl == null -> {
                playContent(trailer, contentType, true)
            }

            AppConfig.secondaryProvider().equals(provider, true) && trailerUrl == null -> {
                playDashContent(trailer, true, false)
            }

            (AppConfig.tertiaryProvider()
                .equals(provider, true) || AppConfig.quaternaryProvider()
                .equals(provider, true))
                    && trailerUrl == null -> {
                playPartnerTrailer(
                    detailsResponse?.data!!.metaDetails!!.partnerTrailerInfo ?: "",
                    true,
                    contentType
                )
            }

            AppConfig.tertiaryProvider()
                .equals(provider, true) && trailerUrl == null -> {
                playPartnerTrailer(
                    detailsResponse?.data!!.metaDetails!!.partnerTrailerInfo ?: "",
                    true,
                    contentType,
                    true
                )
            }

            else -> {
                // trailerUrl is written into the response first, so later reads of
                // dashWidewineTrailerUrl see the same value that is played, including null.
                detailsResponse?.data?.detail?.dashWidewineTrailerUrl = trailerUrl
                playTrailer(detailsResponse?.data?.detail?.dashWidewineTrailerUrl, null)
            }
        }
    }

    private fun isPlaybackAllowed() = viewModel.canPlayContent()

    private fun preparePlayback() {
        // Built before the favourites URL is copied in below. Only the partner-provider branch
        // rebuilds it afterwards.
        playerModel = detailsResponse?.let { viewModel.createPlayerModel(it) }

        // Update playback URL from favorites if available
        detailsResponse?.data?.detail?.dashWidewinePlayUrl =
            viewModel.favouriteData?.dashWidewinePlayUrl
                ?: detailsResponse?.data?.detail?.dashWidewinePlayUrl

        // Check if partner content should be used
        if (isTrailerFromCms() == true && detailsResponse?.data?.metaDetails?.partnerWebUrl?.isNotEmpty() == true) {
            // Reached only when isTrailerFromCMS is exactly true (null counts as false) and
            // partnerWebUrl is non-empty.
            playerModel?.playbackUrl = detailsResponse?.data?.metaDetails?.partnerWebUrl

            if (AppConfig.partnerProviderName().equals(
                    detailsResponse?.data?.metaDetails?.provider,
                    true
                )
            ) {
                // Copying partnerWebUrl into the detail and rebuilding the model replaces the
                // model that got playbackUrl set above.
                detailsResponse?.data?.detail?.dashWidewinePlayUrl = detailsResponse?.data?.metaDetails?.partnerWebUrl
                playerModel = detailsResponse?.let { viewModel.createPlayerModel(it) }
                playZee5Content("")
            } else {
                playPartnerUrl(playerModel?.playbackUrl)
            }

            // The UI is refreshed after whichever playback path runs, in both branches.
            updatePlayerUi()
        } else {
            playerModel?.let { startPlayback(it) }
            updatePlayerUi()
        }
    }

    private fun trackEvent(eventName: String, category: String?, label: String?) {
        // Null label or category is sent as "NA". The label is passed before the category.
        sendEvent(eventName, label ?: "NA", category ?: "NA")
    }

    /**
     * SUCCESS fills only the tag and apiUrl, and FAILURE fills only the reason, errorCode,
     * requestParams and apiUrl. Fields a branch does not set stay "" or null. A null model is
     * reported with the title "Not Available". freeContentAvailable is true only when
     * partnerSubscriptionType is non-null and lacks "PREMIUM". A null type gives false.
     */
    private fun trackZee5TagResponse(model: PlayerModel?, response: Zee5TagApiCallbackResponse) {

        var tagHeaderSuccess: String = ""
        var isError: Boolean = false
        var responseCode: String? = null
        var responseMessage: String? = null
        var type: String? = null
        var state: String? = null

        when (response) {
            is Zee5TagApiCallbackResponse.SUCCESS -> {
                // The string template turns a null tag into the text "null" rather than "".
                tagHeaderSuccess = "${response.tag}"
                type = response.apiUrl
                isError = false
            }

            is Zee5TagApiCallbackResponse.FAILURE -> {
                responseCode = response.reason
                responseMessage = response.errorCode
                state = "${response.requestParams}"
                type = response.apiUrl
                isError = true
            }
        }

        // Use the common helper with extra tag params
        analytics.sendPlayContentAnalytics(
            contentName = model?.title ?: "Not Available",
            contentGenre = model?.genre,
            contentType = model?.contentType ?: "",
            contractType = "",
            availableIn = "",
            currentEpisode = "",
            moodsAvailable = "",
            landingType = "",
            moodCategoryType = "",
            landingTypeCategory = "",
            mooduserparameter = "",
            playerType = model?.provider ?: "",
            railTitle = analyticsHelper.currentModel()?.effectiveRailTitle ?: "",
            origin = contentItem.origin.uppercase(Locale.getDefault()),
            source = contentItem.source.takeIf { it.isNotEmpty() } ?: "Deeplink",
            languageAudios = model?.audioLanguages,
            partnerPackList = PartnerPackLoader.getPelteRel(),
            railPosition = contentItem.railPosition,
            sponsorA2a = model?.contractName ?: "",
            seriesName = detailsResponse?.data?.metaDetails?.parentTitle
                ?: if (model != null) model.parentTitle else contentItem.title,
            freeContentAvailable = contentItem.partnerSubscriptionType?.contains(
                "PREMIUM",
                ignoreCase = true
            ) == false,
            pageUrl = (activity as? LandingActivity)?.getSelectedTabTitle() ?: "Content-Detail",
            railName = railTypeForAnalytics,
            railCategory = contentItem.railCategory,
            languageAudio = model?.audioLanguages?.getOrNull(0),
            genreContentAvailable = model?.genre?.getOrNull(0),
            autoplay = if (isAutoPlayEnabled) "YES" else "NO",
            partCategory = contentItem.contentType,
            positionNumber = contentItem.contentPosition,
            rating = detailsResponse?.data?.metaDetails?.rating ?: "",
            releaseDate = detailsResponse?.data?.metaDetails?.releaseYear ?: "",
            sessionId = playerManager.sessionId ?: "",
            selectedPersona = detailsResponse?.data?.metaDetails?.actor,
            castPlay = if (playerManager.isCastActive && isSubscribed) "YES" else "NO",
            siPlan = if (PartnerPackFilter.isLiveOrAvailable(contentItem.contentType, detailsResponse?.data?.metaDetails?.isLiveContent)) "YES" else "NO",
            rechargePack = "",
            rechargePlanName = "",
            contentTypeAnalytics = contentItem.contentTypeAnalytics,
            tagHeaderSuccess = tagHeaderSuccess,
            type = "${buildZee5Uri(tagHeaderSuccess)}",
            responseCode = type,
            responseMessage = isError,
            status = responseCode,
            responseBody = responseMessage,
            responseUrl = state
        )
    }

    private fun refresh() {
        updateButtonLayout()
    }

    private fun isTrailerFromCms(): Boolean? {
        return detailsResponse?.data?.metaDetails?.isTrailerFromCMS
    }

    private fun sanitizeUrl(url: String): String {
        val uri = URI(url)
        val scheme = uri.scheme
        val host = uri.authority
        val path = uri.path
        val fragment = uri.fragment

        // Rebuild the URL without its query string
        return URI(scheme, host, path, null, fragment).toString()
    }

    private fun handleOrientationChange(resource: Resource<ActionListener.AppEvent>?) {

        when (resource?.data) {
            ActionListener.AppEvent.PORTRAIT,
            ActionListener.AppEvent.REVERSED_PORTRAIT,
            -> {
                exitFullscreen()
            }

            ActionListener.AppEvent.LANDSCAPE,
            ActionListener.AppEvent.REVERSED_LANDSCAPE,
            -> {
                if (isFullscreen) {
                    enterFullscreen()
                } else {
                    // In PiP a landscape event only frees the orientation to the user's choice and
                    // never enters fullscreen. A null resource or any other event does nothing.
                    if (isPipMode == true) {
                        activity?.requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_USER
                        return
                    }
                    // Requested orientation is landscape (90° or 270°)
                    enterFullscreen()
                }
            }

            else -> {

            }
        }
    }

    /**
     * A null data is ignored, while a null adaptiveUrls throws. The first entry labelled "main"
     * (any case) wins. If none matches, adaptivePlaybackUrl keeps its earlier value.
     */
    private fun handleShemarooUrl(resource: Resource<ShemarooSafeUrlResponse>) {
        resource.data?.let { response ->
            for (item in response.adaptiveUrls!!) {
                if ("main".equals(item.label, true)) {
                    adaptivePlaybackUrl = item.playback_url
                    break
                }
            }

            // Only the exact "MOVIES" type updates the detail URL, with null stored as "".
            if (contentType == "MOVIES") {
                detailsResponse?.data?.detail?.dashWidewinePlayUrl =
                    adaptivePlaybackUrl ?: ""
            }

            // Update with the safe URL
            playerModel?.playbackUrl = adaptivePlaybackUrl
            // Playback starts even when no URL was found, as long as a model exists.
            playerModel?.let { startPlayback(it) }
        }
    }

    /**
     * Undoes FLAG_NOT_TOUCHABLE. Until this runs, the window ignores all touches.
     */
    private fun clearNotTouchableFlag() {
        // Let the screen take touches again
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun onActionComplete(resource: Resource<Unit>) {
        resource.data
    }

}
