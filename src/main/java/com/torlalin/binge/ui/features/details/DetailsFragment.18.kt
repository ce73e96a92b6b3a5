package com.torlalin.binge.ui.features.details

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.util.UnstableApi
import androidx.navigation.fragment.findNavController
import app.ui.base.BingeSubscriptionFragment
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.DetailsResponse
import com.torlalin.binge.data.networking.models.response.GenericPartnerPopupVerbiage
import com.torlalin.binge.data.networking.models.response.MetaDetails
import com.torlalin.binge.data.networking.models.response.RecommendationResponse
import com.torlalin.binge.ui.features.dialog.DialogModel
import com.torlalin.binge.ui.features.home.LandingActivity
import com.torlalin.binge.ui.features.player.PlayerModel
import app.databinding.MetaDetailsBinding
import extensions.disableWithDim
import interstitial.AppleInterstitialListener
import listeners.ClickCallbacks
import listeners.DialogActionListener
import analytics.events2.ContentType2
import analytics.events2.TrailerState
import app.util.ActionListener
import app.util.AppConfig
import app.util.AppUtils
import app.util.DebouncedClickListener
import app.util.DeboardedPartnerCache
import app.util.NavigationHelper
import app.util.PartnerPackFilter
import util.PartnerPackLoader
import app.util.ToastUtils
import util.logDebug
import util.logInfo
import analytics.events.PlayerViewModel
import java.util.Calendar
import java.util.Locale

@UnstableApi
open class DetailsFragment :
    BingeSubscriptionFragment<MetaDetailsBinding, PlayerViewModel>(),
    AppleInterstitialListener,
    ClickCallbacks,
    ActionListener.AppEventListener,
    Function0<Unit>
{
    /**
     * This must be set before any click handler or deeplink launch reads it, or access throws.
     */
    protected lateinit var contentItem: ContentItem
    private var tvShowId = ""
    private var contentType = ""
    protected var detailsResponse: DetailsResponse? = null
    protected var playerModel: PlayerModel? = null
    private val logTag = DetailsFragment::class.java.simpleName
    private var recommendationResponse: RecommendationResponse? = null
    private var trailerState: TrailerState? = null

    private fun launchPartnerDeeplink(
        url: String?,
        source: String?,
        title: String?,
        verbiage: GenericPartnerPopupVerbiage?
    ) {
        // Without a URL or title nothing is launched. A generic error is shown instead.
        if (url == null || title == null) {
            val genericErrorCode = AppConfig.defaultErrorCode()
            val genericErrorMessage = AppConfig.defaultErrorMessage()
            showError(
                ErrorModel(
                    message = genericErrorMessage,
                    errorCode = genericErrorCode
                )
            )
            return
        }
        // startActivity and getString need an attached host, so a detached fragment returns
        // silently.
        activity ?: return

        try {
            // The partner popup is shown only until the configured number of views is reached
            val position = if (userPreferences.isInPip) 1 else userPreferences.fallbackLimit
            val intent = Intent(Intent.ACTION_VIEW)
            // Trimmed before parsing, so surrounding whitespace in the deeplink does not end up in
            // the URI.
            val trimmedUrl = url.trim()
            intent.data = Uri.parse(trimmedUrl)
            // The popup is shown only while the stored count is below the limit. With isInPip the
            // limit is 1, so it shows only when the count is 0; otherwise the deeplink opens
            // straight away.
            if (userPreferences.playbackPosition < position) {
                val partialIcon = DeboardedPartnerCache.getCachedMapView()[contentItem.provider?.lowercase()]?.logoProviderBBA
                val configResponse = viewModel.configHolder().getConfigResponse()
                val partnerName = configResponse?.data?.config?.providerDisplayNames?.firstOrNull {
                    it.provider.equals(detailsResponse?.data?.metaDetails?.provider, ignoreCase = true)
                }?.providerDisplayName
                val sourceText = userPreferences.sourceText
                var partnerDescription = verbiage?.redirectionVerbiage?.subTitle
                // Source text is appended only to a non-empty subtitle. An empty subtitle stays
                // empty, and only a null one falls back to the bundled body text.
                if (!partnerDescription.isNullOrEmpty()) {
                    partnerDescription = partnerDescription + " " + sourceText
                }
                // The [partner] placeholder becomes the configured display name, or is removed
                // when no provider matches.
                var partnerTitle = verbiage?.redirectionVerbiage?.title?.replace("[partner]", partnerName ?: "") ?: getString(R.string.details_apple_tv_title)
                var partnerButton = verbiage?.redirectionVerbiage?.primaryCTA ?: getString(R.string.details_apple_tv_button)
                var cancelButton = getString(R.string.general_cancel)
                if (partnerDescription == null) {
                    partnerDescription = getString(R.string.details_apple_tv_body, sourceText)
                }
                showDialog(
                    DialogModel(
                        title = partnerTitle,
                        description = partnerDescription,
                        confirmText = partnerButton,
                        cancelText = cancelButton,
                        image = partialIcon
                    ),
                    object : DialogActionListener {
                        override fun onPrimaryAction() {
                            onPlaybackStarted()
                            startActivity(intent)
                            trackOnThirdPartyPlayerPlay(playerModel)
                            hideDialog()
                        }

                        override fun onSecondaryAction() {
                            hideDialog()
                        }

                        override fun onDismiss() {
                            hideDialog()
                        }
                    }
                )
                // The count rises when the popup is shown, not when it is confirmed, so cancelling
                // or dismissing still uses up one showing.
                userPreferences.incrementPopupCount()
                // This runs once, right after the showing that makes the count equal
                // fallbackLimit, and only if lastPlayed is 0. For example, with a limit of 3, the
                // third popup records the start time.
                if (userPreferences.playbackPosition == userPreferences.fallbackLimit && userPreferences.lastPlayed == 0L) {
                    // Truncated to local midnight, so the stored start time is the start of today
                    // rather than the moment of the click.
                    val calendar = Calendar.getInstance().apply {
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }
                    userPreferences.setStartTime(calendar.timeInMillis)
                    userPreferences.setResumed(true)
                }
            } else {
                prepareSystemPlayer()
                startActivity(intent)
                trackOnThirdPartyPlayerPlay(playerModel)
            }
        } catch (e: Exception) {
            ToastUtils.showCustomToast(context, "Something went wrong!")
            logDebug(logTag, e.message)
        }
    }

    private fun onApvNudgeClick(view: View) {
        // Both deeplink fields get the same Prime deeplink, or an empty string when the details
        // have none.
        contentItem.setPartnerDeepLinkUrl(detailsResponse?.data?.metaDetails?.primeAndroidDeeplink ?: "")
        contentItem.setPrimeAndroidDeeplink(detailsResponse?.data?.metaDetails?.primeAndroidDeeplink ?: "")
        trackNudgeClick(
            "APV-NUDGE",
            contentItem
        )
    }

    private fun bindDetails(details: MetaDetails?) {
        detailsBinding.ratingText.text = details?.vodDescription
        detailsBinding.details = details

        detailsBinding.durationText.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                // Every missing value falls back to a fixed default: "Content-Detail" outside
                // LandingActivity, "Deeplink" for an empty source, and "FREEMIUM" when no pack is
                // loaded.
                getTrackerForDetails().trackMoreDetailsClick(
                    (activity as? LandingActivity)?.selectedTabTitle ?: "Content-Detail",
                    analyticsHelper.getModel()?.getScreenName() ?: "",
                    contentItem.getRailPosition(),
                    detailsResponse?.data?.metaDetails?.contentType ?: "",
                    getRailTypeForAnalytics(),
                    contentItem.getRailCategory(),
                    (detailsResponse?.data?.metaDetails?.audio?.joinToString(",")) ?: "",
                    detailsResponse?.data?.metaDetails?.audio?.firstOrNull() ?: "",
                    detailsResponse?.data?.metaDetails?.genre?.joinToString(",") ?: "",
                    detailsResponse?.data?.metaDetails?.genre?.firstOrNull(),
                    detailsResponse?.data?.metaDetails?.provider ?: contentItem.getProvider().toString(),
                    if (isTrailerPlayingState()) "YES" else "NO",
                    contentItem.getContentType(),
                    contentItem.getContentPosition(),
                    detailsResponse?.data?.metaDetails?.rating ?: "",
                    detailsResponse?.data?.metaDetails?.parentTitle ?: playerModel?.parentTitle ?: "",
                    detailsResponse?.data?.metaDetails?.vodTitle ?: "",
                    if (!detailsResponse?.data?.metaDetails?.partnerSubscriptionType.equals("PREMIUM", ignoreCase = true)) "YES" else "NO",
                    getMetaDetails()?.releaseYear ?: "",
                    userPreferences.lastPlayedId ?: "",
                    getMetaDetails()?.actor?.joinToString(",") ?: "",
                    contentItem.getSource().takeIf { it.isNotEmpty() } ?: "Deeplink",
                    PartnerPackLoader.getPelteRel()?.amountValue ?: "FREEMIUM",
                    PartnerPackLoader.getPelteRel()?.productName ?: "FREEMIUM",
                    if (isPlayerVisible && isVideoPlaying()) "YES" else "NO",
                    if (PartnerPackFilter.isLiveOrAvailable(contentItem.getContentType(), detailsResponse?.data?.metaDetails?.isLiveContent)) "YES" else "NO",
                    contentItem.getContentTypeAnalytics()
                )
                // Navigation happens after the click is tracked, so the event is sent even if
                // navigation is skipped.
                NavigationHelper.navigateSafe(
                    findNavController(),
                    DetailsNavigationDirections.toDetailsAction(getMetaDetails())
                )
            }
        })
    }

    private fun checkPartnerPackAccess() {
        val alreadyPaidRaw = PartnerPackFilter.isNotPremium(detailsResponse?.data?.metaDetails?.partnerSubscriptionType)
        // A prompt can appear only when isNotPremium returns false.
        if (!alreadyPaidRaw) {
            // With ISP packs enabled, the pack dialog replaces the subscription prompt, and the
            // method returns.
            if (PartnerPackLoader.getPelteRel()?.ispEnabled == true) {
                PartnerPackLoader.getPelteRel()?.let {
                    showPelteRelDialog(it)
                    return
                }
            } else {
                val remoteConfigCache = detailsResponse?.data?.detail?.contractName
                val alreadyPaid = AppUtils.isSubscriptionPending(
                    remoteConfigCache,
                    viewModel.configHolder().getSubscribedPartnerIds(),
                    detailsResponse?.data?.metaDetails?.partnerId ?: "",
                    PartnerPackLoader.getPelteRel()?.subscriptionStatus
                )
                // The subscription prompt needs both a non-pending subscription and the crown
                // flag.
                if (!alreadyPaid && viewModel.isCrownEnabledFlag) {
                    showSubscriptionPrompt("CONTENT-PLAYBACK")
                }
            }
        }
    }

    internal fun updatePackDetail(showLoader: Boolean, from: Boolean) {
        logInfo("updatePackDetail", "2")
        val contentType = contentType.uppercase(Locale.getDefault())
        // The content type is uppercased first, so the checks for "MOVIES" and "WEB_SHORTS" do not
        // depend on case.
        if (canLoadPackDetail() && contentType.contains("MOVIES") || contentType.contains("WEB_SHORTS")) {
            viewModel.fetchPackDetail(getContentId2(), mapContentType(contentType), showLoader, from)
        } else if (canLoadPackDetail() && mapContentType(contentType).isNotBlank()) {
            // VOD fetches by tvShowId, while every other mapped type fetches by the content id.
            if (mapContentType(contentType) == ContentType2.VOD.type) {
                viewModel.fetchPackDetail(tvShowId, mapContentType(contentType), showLoader, from)
            } else {
                viewModel.fetchPackDetail(getContentId2(), mapContentType(contentType), showLoader, from)
            }
        } else {
            findNavController().R()
        }
        // Cached recommendations are shown again on every call, whichever branch ran above.
        recommendationResponse?.let {
            showRecommendations(it, true)
        }
    }

    private fun updateSecondaryButton() {
        when (trailerState) {
            // Only the trailer state dims the button. Other states leave it as it is and do not
            // re-enable it.
            TrailerState.STATE_TRAILER -> buttonBinding.btnSecondary.disableWithDim() // trailer playing
            else -> {
            }
        }
    }

    private fun applyLayoutParams(
        params: ConstraintLayout.LayoutParams,
        width: Int,
        height: Int
    ): ConstraintLayout.LayoutParams {
        // Mutates and returns the same params instance passed in.
        return params.apply {
            this.width = width
            this.height = height
            this.t = 0
            this.v = 0
        }
    }
}
