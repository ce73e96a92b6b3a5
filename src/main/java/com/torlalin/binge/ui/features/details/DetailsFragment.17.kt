package com.torlalin.binge.ui.features.details

import ads.AppleInterstitialListener
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import app.analytics8.TokenType
import app.analytics13.BannerPlacement
import app.ui.base.BingeSubscriptionFragment
import callbacks.ClickCallbacks
import com.zennezo.SonyLIVSDKManager
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.response.DetailsResponse
import com.torlalin.binge.data.networking.models.response.Zee5TagApiCallbackResponse
import com.torlalin.binge.shemaroo.modal.ShemarooSafeUrlResponse
import com.torlalin.binge.ui.features.player.PlayerModel
import app.databinding.MetaDetailsBinding
import app.databinding.ProgressCardBinding
import app.account2.GlideImageHelper
import kotlinx.coroutines.launch
import network.Resource
import analytics.events2.PlaybackState2
import player.PlayerStateType
import app.util.AppConfig
import app.util.AppUtils
import util.PlayerEvents
import util.getLogTag
import util.logDebug
import util.logWarning
import util.showPartnerRedirectDialog
import analytics.events.PlayerViewModel
import views.gone
import views.show

@UnstableApi
open class DetailsFragment : BingeSubscriptionFragment<MetaDetailsBinding, PlayerViewModel>(),
    AppleInterstitialListener, ClickCallbacks, PlayerEvents.PlayerEventCallback, Function0<Unit> {
    private var isPaused = false
    private var contentSubscribed = false
    private var isPartnerPlayback = false
    private lateinit var playbackState: PlaybackState2
    private var detailsResponse: DetailsResponse? = null
    private var playerModel: PlayerModel? = null
    private var contentType: String? = null
    lateinit var contentBinding: ProgressCardBinding
    private var trailerUrl: String? = null
    private var isEntitlementRequested = false
    private var isAutoPlayEnabled3: Boolean = false
    private var isLoading = false
    private val logTag: String = getLogTag()
    private var drmMode: String? = null

    /**
     * The first adaptive URL labelled "main", in any case, replaces the trailer URL. adaptiveUrls,
     * each label checked and the chosen playback_url must be non-null.
     */
    private fun onShemarooUrlsLoaded(fragment: DetailsFragment, it: Resource<*>) {
        val urls = it.data as ShemarooSafeUrlResponse?
        if (urls != null) {
            for (item in urls.adaptiveUrls!!) {
                if ("main".equals(item.label!!, ignoreCase = true)) {
                    fragment.detailsResponse?.data?.detail?.dashWidewineTrailerUrl =
                        item.playback_url!!
                    fragment.trailerUrl = item.playback_url
                    break
                }
            }
            // This plays even when no "main" label matched, using whatever dashWidewineTrailerUrl
            // the details already held.
            fragment.playTrailer(
                fragment.detailsResponse?.data!!.detail!!.dashWidewineTrailerUrl,
                null
            )
        }
    }

    private fun playZee5Content(tag: String) {
        // The trailer is stopped before handing off, so it does not keep playing behind the
        // partner page.
        stopTrailerPlayback()
        val uri = buildZee5Uri(tag)
        try {
            logDebug(getLogTag(), "Zee5 : Tag : $tag Final URL : $uri")
            openCustomTab(uri!!)
            // Tracking runs only after the custom tab opened without an ActivityNotFoundException.
            trackOnThirdPartyPlayerPlay(playerModel, tag)
        } catch (_: ActivityNotFoundException) {
            showError(
                ErrorModel(
                    message = getString(R.string.zee5_cust_error_msg),
                    code = -101010102
                )
            )
        }
    }

    private fun onDetailsLoaded(fragment: DetailsFragment, it: Resource<*>) {
        val detailsResponse = it.data as DetailsResponse? ?: return
        // Responses arriving while isLoading is set are dropped without touching the stored
        // details.
        if (fragment.isLoading) {
            return
        }
        fragment.detailsResponse = detailsResponse
        // WEB_SHORTS content always turns autoplay on. Other types leave the flag as it was.
        if (fragment.contentType == "WEB_SHORTS") {
            fragment.isAutoPlayEnabled3 = true
        }
        fragment.detailsResponse?.data?.metaDetails?.apply {
            contentTypeLocal = fragment.contentType
            fragment.applyMetaDetailsState(this)
            fragment.bindDetails(this)
            fragment.setControlsVisible(true)
        }
    }

    /**
     * Works out the trailer play state from the player state, pause flag and position,
     * then updates the CTA text.
     */
    private fun updateTrailerCta(from: String) {
        if (configViewModel().isTrailerBlocked()) {
            return
        }
        val isPaused = binding.trailerView.isTrailerPaused()
        val duration = binding.trailerView.mPlayer?.duration ?: 0L
        val vodId = detailsResponse?.data?.metaDetails?.vodId
        val playerState = binding.trailerView.playerState
        val currentPosition = binding.trailerView.mPlayer?.currentPosition ?: 0L
        logWarning(
            "TrailerCTA",
            "from>> $from: vodId= $vodId playerState= $playerState isTrailerPaused= $isPaused currentPosition= $currentPosition totalDuration= $duration"
        )
        // Example: BUFFERING at position 0 gives PLAY, paused at 12000 ms gives RESUME, and
        // unpaused at 12000 ms gives PAUSE. With no player, both position and duration fall back
        // to 0L.
        playbackState = when (playerState) {
            PlayerStateType.LOADING, PlayerStateType.BUFFERING -> {
                if (isPaused && currentPosition > 0L) {
                    PlaybackState2.RESUME_TRAILER
                } else if (currentPosition == 0L) {
                    PlaybackState2.PLAY_TRAILER
                } else {
                    PlaybackState2.PAUSE_TRAILER
                }
            }

            PlayerStateType.READY -> {
                if (isPaused) {
                    // A paused trailer whose position has reached the duration is treated as
                    // finished, so it offers REPLAY instead of RESUME.
                    if (currentPosition >= duration) PlaybackState2.REPLAY_TRAILER else PlaybackState2.RESUME_TRAILER
                } else if (this@DetailsFragment.isPaused) {
                    PlaybackState2.RESUME_TRAILER
                } else if (duration == 0L) {
                    PlaybackState2.PLAY_TRAILER
                } else {
                    PlaybackState2.PAUSE_TRAILER
                }
            }

            PlayerStateType.ENDED -> PlaybackState2.REPLAY_TRAILER
            PlayerStateType.IDLE, PlayerStateType.UNKNOWN -> PlaybackState2.PLAY_TRAILER
            else -> PlaybackState2.PLAY_TRAILER
        }
        getButtonBinding().primaryButton.text = buildTitleFromItem(playbackState)
        logWarning("TrailerCTA", "updateTrailerStateAndCTA: after trailerPlayState= $playbackState")
    }

    private fun logDaltaLinStatus() {
        logDebug("SonyLIVSDKListener", "SonyLIVSDKManager.getInstance().status:" + SonyLIVSDKManager.getInstance().status)
        // Each call asks for a Sony token with the flag set to true.
        viewModel().fetchSonyToken(true)
    }

    private fun buildZee5Uri(tag: String): Uri? {
        // With no playback URL, the result holds only the query string. The tag is appended as
        // given, so an empty tag ends the URI with "tag=".
        val baseUrl = playerModel?.playbackUrl ?: ""
        return Uri.parse(
            "${sanitizeUrl(baseUrl)}?utm_source=streamhub&utm_medium=amazonstick&utm_campaign=zee5campaign&partner=streamhub&tag=$tag"
        )
    }

    private fun fetchZee5Tag(str: String?) {
        // A tag is requested only for subscribed users or PREMIUM content. Everyone else opens
        // Zee5 with an empty tag.
        if (contentSubscribed || "PREMIUM".equals(str, ignoreCase = true)) {
            val fragment = this@DetailsFragment
            viewModel().fetchZee5Tag(
                playerModel?.playbackUrl
            ) { onZee5TagResponse(fragment, it) }
        } else {
            playZee5Content("")
        }
    }

    private fun onZee5TagResponse(
        fragment: DetailsFragment,
        zee5TagResponse: Zee5TagApiCallbackResponse
    ) {
        fragment.trackZee5TagResponse(
            fragment.playerModel,
            zee5TagResponse
        )
    }

    private fun onContentDetailsLoaded(fragment: DetailsFragment, it: Resource<*>) {
        val detailsResponse = it.data as DetailsResponse? ?: return
        if (fragment.isLoading) {
            return
        }
        val provider = detailsResponse.data?.metaDetails?.provider
        if (provider != null) {
            // A logged-out user on partner playback for the partner's own content is sent to the
            // mobile-number flow. This returns before detailsResponse is stored, so nothing below
            // runs.
            if (fragment.isPartnerPlayback &&
                provider.contains(AppConfig.partnerName, ignoreCase = true) &&
                !fragment.viewModel().isUserLoggedIn()
            ) {
                fragment.viewModel().fetchPreviouslyUsedMobileNumbers(
                    BannerPlacement.PLAY_PI.value,
                    "PLAYBACK"
                )
                return
            }
            // This is launched without waiting, so binding and token requests below may run before
            // the blocking state for this provider is synced.
            fragment.lifecycleScope.launch {
                fragment.configViewModel().syncPartnerBlockingStateByProvider(provider)
            }
        }
        fragment.detailsResponse = detailsResponse
        detailsResponse.data?.metaDetails?.contentTypeLocal = fragment.contentType
        if (fragment.contentType == "WEB_SHORTS") {
            fragment.isAutoPlayEnabled3 = true
        }

        // Get the subscriptionType from the details
        val subscriptionType =
            fragment.detailsResponse?.data?.metaDetails?.partnerSubscriptionType.toString()
        logDebug("ContentDetails", "partnerSubscriptionType: $subscriptionType")

        // Bind the meta details to the view
        detailsResponse.data?.metaDetails?.let { metaDetails ->
            fragment.bindMetaDetails(metaDetails)
        }

        val mxvpFreeContent = detailsResponse.data?.metaDetails?.provider
        fragment.showMxUpsellBanner(mxvpFreeContent)

        // Update the APV Upsell
        fragment.updateApvUpsell(detailsResponse.data?.metaDetails?.provider.toString())

        // Update content visibility
        fragment.updateContentViews()

        // Update player controls
        fragment.setupPlayerControls()
        // A control token is fetched only after entitlement was requested. For the primary
        // provider, favouriteData's vodId and contentType win over the ones in the details.
        if (fragment.isEntitlementRequested) {
            if (AppConfig.primaryProvider.equals(
                    fragment.detailsResponse?.data?.metaDetails?.provider,
                    ignoreCase = true
                )
            ) {
                val epIds = fragment.playerModel?.epids ?: emptyList()
                if ((fragment.viewModel().favouriteData?.vodId ?: null) != null) {
                    fragment.viewModel().favouriteData?.vodId?.let { vodId ->
                        fragment.viewModel().fetchControlToken(
                            epIds,
                            vodId,
                            fragment.viewModel().favouriteData?.contentType ?: fragment.contentType, true
                        )
                    }
                } else {
                    fragment.detailsResponse?.data?.metaDetails?.vodId?.let { vodId ->
                        fragment.viewModel().fetchControlToken(
                            epIds,
                            vodId,
                            fragment.detailsResponse?.data?.metaDetails?.contentType
                                ?: fragment.contentType, true
                        )
                    }
                }
            } else if (fragment.drmMode.equals(TokenType.JWT_TOKEN.value, ignoreCase = true)) {
                fragment.detailsResponse?.data?.detail?.offerIds?.epids?.let { epids ->
                    detailsResponse.data?.metaDetails?.vodId?.let { vodId ->
                        fragment.viewModel().fetchControlToken(
                            epids,
                            vodId,
                            fragment.detailsResponse?.data?.metaDetails?.contentType
                                ?: fragment.contentType,
                            true,
                            fragment.detailsResponse?.data?.metaDetails?.provider ?: ""
                        )
                    }
                }
            }

        }
    }


    private fun openExternalApp(
        deepLink: String?,
        redirectPartner: String?,
        packageName: String?
    ) {
        // Both deep link and package are required. Without them the configured error is shown and
        // nothing is launched.
        if (deepLink == null || packageName == null) {
            val errorTitle = AppConfig.errorTitle
            val errorMessage = AppConfig.errorMessage

            showError(
                ErrorModel(
                    message = errorMessage,
                    title = errorTitle
                )
            )
            return
        }
        // With no attached context, nothing happens and no error is shown.
        if (context != null) {
            try {
                stopTrailerPlayback()
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(deepLink.trim())
                ).setPackage(packageName)
                // The play event is tracked before startActivity, so it is recorded even when the
                // launch fails into the catch.
                trackOnThirdPartyPlayerPlay(playerModel)
                startActivity(intent)
            } catch (e: Exception) {
                logDebug(logTag, e.message)
                showPartnerRedirectDialog(
                    verbiage = viewModel().jioCinemaVerbiage,
                    partner = redirectPartner,
                    packageName = packageName
                )
            }
        }
    }

    // Update the APV Upsell
    private fun updateApvUpsell(provider: String) {
        // Content from any other provider always gets the black card and no nudge.
        if (!provider.equals(AppConfig.partnerName, ignoreCase = true)) {
            getButtonBinding().cardView.setBackgroundTintList(
                ColorStateList.valueOf(resources.getColor(R.color.black, null))
            )
            gone(getButtonBinding().ivApvUpsell)
            return
        }
        // The claim nudge stays hidden once the Prime pack has a status other than ENTITLED.
        if (viewModel().pelteRel?.subscriptionStatus == null || viewModel().pelteRel?.isInactive == true || viewModel().pelteRel?.apvDetails?.claimNudgeShow != true || (viewModel().pelteRel?.apvDetails?.primePackStatus != null && viewModel().pelteRel?.apvDetails?.primePackStatus != "ENTITLED")) {
            getButtonBinding().cardView.setBackgroundTintList(
                ColorStateList.valueOf(resources.getColor(R.color.black, null))
            )
            gone(getButtonBinding().ivApvUpsell)
        } else {
            var amazonClaimNudgeUrl : String? = null
            // When connected, the tab variant of the nudge URL is used. With no context the URL
            // stays null and the nudge is hidden.
            context?.let {
               amazonClaimNudgeUrl = if (AppUtils.isConnected(it)) {
                    configViewModel().configResponse?.data?.config?.amazonClaimNudge?.amazonClaimNudgeUrlTab
                } else {
                    configViewModel().configResponse?.data?.config?.amazonClaimNudge?.amazonClaimNudgeUrl

                }
            }
            if (amazonClaimNudgeUrl != null) {
                getButtonBinding().cardView.setBackgroundTintList(
                    ColorStateList.valueOf(resources.getColor(R.color.dark_brown, null))
                )
               show(getButtonBinding().ivApvUpsell)
                GlideImageHelper.loadTransparentImageWithCrossFade(
                    getButtonBinding().ivApvUpsell,
                    AppUtils.resolveImageUrl(configViewModel().imageBaseUrl, amazonClaimNudgeUrl)
                )
            } else {
                gone(getButtonBinding().ivApvUpsell)
            }

            // The click listener is attached in this branch whether or not the image was shown.
            getButtonBinding().ivApvUpsell.setOnClickListener {
                onApvNudgeClick(this,it)

            }
        }
    }


}
