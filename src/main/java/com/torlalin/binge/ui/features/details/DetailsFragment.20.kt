package com.torlalin.binge.ui.features.details

import app.analytics2.EventTracker
import android.content.res.Resources
import android.os.Handler
import android.view.View
import androidx.media3.common.util.UnstableApi
import apple.AppleInterstitialListener
import app.ui.base.BingeSubscriptionFragment
import callbacks.ClickCallbacks
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.response.AppleReactivateVerbiage
import com.torlalin.binge.data.networking.models.response.DetailsResponse
import com.torlalin.binge.data.networking.models.response.MetaDetails
import com.torlalin.binge.data.networking.models.response.PackVerbiageResponse
import com.torlalin.binge.ui.features.dialog.DialogListener
import com.torlalin.binge.ui.features.dialog.DialogModel
import com.torlalin.binge.ui.features.player.PlayerModel
import databinding.BingeOfferBinding
import app.databinding.MetaDetailsBinding
import disposables.Disposable
import extensions.gone
import extensions.invisible
import extensions.show
import app.account2.GlideImageHelper
import analytics.events2.TrailerState
import app.util.AppConfig
import utils.HtmlTextUtils
import utils.OrientationManager
import utils.PartnerPackRepository
import utils.buildImageUrl
import utils.buildPosterUrl
import utils.isEntitled
import utils.isTablet
import utils.logInfo
import utils.resolveContentType
import utils.showToast
import analytics.events.PlayerViewModel
import viewmodel.ViewModelFactory

@UnstableApi
open class DetailsFragment :
    BingeSubscriptionFragment<MetaDetailsBinding, PlayerViewModel>(), AppleInterstitialListener,
    ClickCallbacks, OrientationManager.PlayerEventCallback, () -> Unit  {

    private var isAutoPlayEnabled = false
    lateinit var trailerDisposable: Disposable
    private var playerModel: PlayerModel? = null
    private var detailsResponse: DetailsResponse? = null
    private var skipParentalCheck = false
    private var isPlayerReady = false
    private var isPipMode = false
    private var isTrailerStopped = false
    lateinit var viewModelFactory: ViewModelFactory
    private var isLoading = false
    private var trailerFinished = false
    private var isDelayedRedirect = false
    private var metaDetails: MetaDetails? = null
    private var isActivityReady = false
    private var screenWidth: Int = 0
    lateinit var analyticsTracker: EventTracker
    private var contentLoaded = false
    private var autoPlayPending = false
    private var requestCode = 0
    private lateinit var orientationManager: OrientationManager
    private val logTag = ""
    private var forceResume = false
    private var parentContentType: String = ""
    private var parentContentId: String = ""
    private var tvShowId: String = ""
    private var contentType: String = ""
    private var deepLinkSource = ""
    private val retryCount = 0
    private var trailerState: TrailerState? = null

    /** Shows the Apple reactivation or migration popup built from the pack verbiage response. */
    private fun handlePackVerbiage(fragment: DetailsFragment, reactivationType: String, it: PackVerbiageResponse) {
        it.data?.appleSubscriptionVerbiage?.let { verbiage ->
            var verbiageType = ""

            // Matched case-insensitively; any other type leaves both the verbiage and verbiageType
            // empty, which falls through to the "Empty Node" error below.
            val reactivateVerbiage: AppleReactivateVerbiage? = when {
                reactivationType.equals("REACTIVATION_RENEW", true) -> {
                    verbiageType = "REACTIVATION"
                    verbiage.reactivateVerbiage
                }
                reactivationType.equals("REACTIVATION_MIGRATION", true) -> {
                    verbiageType = "MIGRATION"
                    verbiage.reactivateExpiredVerbiage
                }
                else -> null
            }

            // Tracked before the verbiage check, so the page event fires even when no dialog
            // follows, with an empty type for unrecognised reactivation types.
            fragment.appleAnalytics.trackPiPage(
                "PI-PAGE",
                fragment.contentState.contentId.orEmpty(),
                verbiageType,
                fragment.appleViewModel.getRedemptionDate(),
            )

            reactivateVerbiage?.let { verbiageData ->
                val header = verbiageData.header
                val primaryHeader = verbiageData.primaryHeader
                val logoUrl = it.data?.appleSubscriptionVerbiage?.applelogo
                val ctaText = verbiageData.primaryBtnCta

                val listener = object : DialogListener {
                    override fun onPrimaryActionClicked() {
                        when (verbiageType) {
                            "REACTIVATION" -> {
                                fragment.appleAnalytics.trackPackReactivationCta()
                            }

                            "MIGRATION" -> {
                                fragment.appleAnalytics.trackPackMigrationCta()
                            }
                        }
                    }

                    override fun onClosed() {
                        fragment.appleAnalytics.trackCloseClick()
                    }
                }

                fragment.showDialog(
                    DialogModel(
                        title = true,
                        body = header,
                        primaryButtonText = ctaText,
                        secondaryButtonText = null,
                        headerText = primaryHeader,
                        iconUrl = logoUrl
                    ),
                    listener
                )
                // Leaves early so a shown dialog is never followed by the error path.
                return
            }
        }

        // Reached when data, appleSubscriptionVerbiage or the matching verbiage is null.
        fragment.viewModel.setLoading(false)
        fragment.showError(ErrorModel(message = "Empty Node"))
    }

    private fun setOrientationListenerEnabled(enable: Boolean) {
        // orientationManager is lateinit; without this check a call before it is set would throw.
        if (this::orientationManager.isInitialized) {
            if (enable) orientationManager.enable() else orientationManager.disable()
        }
    }

    private fun bindDayOffer(fragment: DetailsFragment) {
        val offer = fragment.viewModel.bingeDayOffer
        // A null offer or null eligibility counts as not eligible.
        if (offer?.offerEligibility == true) {
            val offerBinding = fragment.buttonBinding.layoutOffer

            // Delayed 200 ms so bgImage has a chance to be measured; loadDayOfferBanner still
            // falls back to 640 px if the width is 0.
            offerBinding.bgImage.postDelayed({ loadDayOfferBanner(offerBinding, fragment) }, 200L)

            with(offerBinding) {
                HtmlTextUtils.setHtmlTextPlain(tvTitle, fragment.viewModel.bingeDayOffer?.piPageVerbiage)
                HtmlTextUtils.setHtmlTextPlain(tvSubTitle, fragment.viewModel.bingeDayOffer?.piSubHeader)
                actionButton.text = fragment.viewModel.bingeDayOffer?.piButtonVerbiage
                fragment.homeAnalytics.trackPiPageNudgeLaunch(
                    fragment.viewModel.bingeDayOffer?.offer.toString()
                )
                rootContainer.setOnClickListener { view -> onDayOfferPlayClicked(fragment, view) }
                actionButton.setOnClickListener { view -> onDayOfferDetailsClicked(fragment, view) }
            }
        } else {
            // Hides the nudge for ineligible users so no empty banner remains.
            fragment.buttonBinding.layoutOffer.rootContainer.gone()
        }
    }

    private fun setupContent() {
        skipParentalCheck = analyticsHelper.shouldSkipParentalCheck()
        setContentId(contentItem.id)
        setContentType(contentItem.contentType)
        if (hasTrailerUrl()) {
            // tvShowId stays empty unless the item is a TV show with a trailer URL, and the
            // TV_SHOWS last-watch query relies on it.
            if (contentType.uppercase() == "TV_SHOWS") {
                tvShowId = contentItem.id
            }
        }
        if (contentItem.freeEpisodesAvailable && !contentItem.isPartnerSubscribed) {
            binding.tvEpisodeFree.show()
        }
        // System resources report the whole display's width, not this window's, so the value
        // ignores split-screen sizing.
        screenWidth = Resources.getSystem().displayMetrics.widthPixels
        binding.setViewModel(viewModel)
        logInfo(
            "DeepLinkSplit",
            "$contentId:$contentType:$tvShowId" + contentItem.provider
        )
        logInfo(
            "SkipParentalCheck",
            skipParentalCheck.toString()
        )
    }

    private fun loadDayOfferBanner(offerBinding: BingeOfferBinding, fragment: DetailsFragment) {
        val context = offerBinding.bgImage.context
        // Tablets use the large banner and phones the small one.
        val imageUrl = if (context.isTablet()) {
            fragment.viewModel.bingeDayOffer?.bannerContainerImageLarge
        } else {
            fragment.viewModel.bingeDayOffer?.bannerContainerImageSmall
        }
        var imageWidth = offerBinding.bgImage.width
        // Width is 0 before the view is laid out.
        if (imageWidth == 0) {
            imageWidth = 640
        }
        GlideImageHelper.loadTransparentImage(
            offerBinding.bgImage,
            fragment.viewModel.imageBaseUrl.buildImageUrl(imageUrl.toString(), width = imageWidth)
        )
        // The container becomes visible only after the image request is issued.
        offerBinding.rootContainer.show()
    }

    private fun startContentPlaybackOrRequest(fragment: DetailsFragment, cancelTrailer: Boolean, trialMode: Boolean) {
        // Without trial mode nothing happens. Logged-in users start playback directly, others go
        // through requestPlayback.
        if (trialMode && fragment.viewModel.isUserLoggedIn()) {
            fragment.startContentPlayback("CONTENT-PLAYBACK")
        } else if (trialMode && !fragment.viewModel.isUserLoggedIn()) {
            fragment.viewModel.requestPlayback(source = "PLAYBACK")
        }
    }

    private fun applyParentMetadata(details: MetaDetails) {
        // Defaults to the item's own type and id; the BRAND and SERIES branches below override
        // them.
        parentContentType = contentType
        if (hasTrailerUrl()) parentContentId = contentId

        if (details.parentContentType != contentType
            && (details.parentContentType == "BRAND" || details.parentContentType == "SERIES")
        ) {
            isDelayedRedirect = true

            // Height is the screen width scaled by 0.9999 × 0.56 and truncated, a little under
            // 16:9; for 1080 px wide that gives 1079.892 × 0.56 = 604.74, so 604.
            val posterUrl = buildPosterUrl(
                viewModel.imageBaseUrl,
                screenWidth,
                (screenWidth * 0.9999 * 0.56).toInt(),
                details.imageItem
            )
            loadImage(posterUrl, binding.ivPoster)

            // Skipped only for a SERIES under a BRAND parent; every other redirect gets
            // vodContentType replaced by this screen's own type.
            if (!contentType.equals("SERIES", true)
                || !details.parentContentType.equals("BRAND", true)
            ) {
                details.vodContentType = contentType
            }

            // String.equals with ignoreCase returns false for a null provider, so content whose
            // response lacks a provider also gets its contentType overwritten here.
            if (!AppConfig.getCurrentProvider()
                    .equals(
                        detailsResponse?.data?.metaDetails?.provider,
                        true
                    )
            ) {
                details.contentType = contentType
            }

        } else {
            // boxCoverImage must be non-null here, or the !! throws.
            val posterUrl = buildPosterUrl(
                viewModel.imageBaseUrl ?: "",
                screenWidth,
                (screenWidth * 0.9999 * 0.56).toInt(),
                details.boxCoverImage!!
            )
            loadImage(posterUrl, binding.ivPoster)
        }

        if (details.parentContentType == "BRAND") {
            // With no brandId, the fallback is this item's own id when hasTrailerUrl() holds, else
            // empty.
            parentContentId = details.brandId ?: if (hasTrailerUrl()) contentId else ""
            parentContentType = "BRAND"
        } else if (details.parentContentType == "SERIES") {
            parentContentId = details.seriesId ?: if (hasTrailerUrl()) contentId else ""
            parentContentType = "SERIES"
        }
    }

    private fun fetchLastWatchData(bypassCache: Boolean = false) {
        val contractName = detailsResponse?.data?.detail?.contractName
        val packs = viewModel.getSharedPrefs().getSubscribedPacks()
        val partnerId = detailsResponse?.data?.metaDetails?.partnerId ?: ""
        val subscriptionStatus = PartnerPackRepository.getPelteRel()?.subscriptionStatus

        val entitled = isEntitled(
            contractName,
            packs,
            partnerId,
            subscriptionStatus
        )

        // Last-watch data is fetched only when hasTrailerUrl() holds; otherwise nothing is
        // requested.
        if (hasTrailerUrl()) {
            when {
                contentType.equals("TV_SHOWS", true) -> {
                    viewModel.fetchLastWatch(
                        tvShowId,
                        resolveContentType(contentType),
                        entitled,
                        bypassCache
                    )
                }
                // A SERIES under a BRAND asks for the brand's last-watch entry, typed as BRAND,
                // instead of the series.
                contentType.equals("SERIES", true)
                        && parentContentType.equals("BRAND", true) -> {
                    viewModel.fetchLastWatch(
                        parentContentId,
                        resolveContentType("BRAND"),
                        entitled,
                        bypassCache
                    )
                }
                else -> {
                    viewModel.fetchLastWatch(
                        parentContentId,
                        resolveContentType(contentType),
                        entitled,
                        bypassCache
                    )
                }
            }
        }
    }

    private fun onDayOfferPlayClicked(fragment: DetailsFragment, view: View) {
        fragment.homeAnalytics.trackPiPageNudgeClick(
            fragment.viewModel.bingeDayOffer?.offer.toString()
        )
        fragment.showContentPlaybackDialog()
    }

    private fun startPlayback(model: PlayerModel) {
        // Checked before any state changes, so a blocked start leaves the trailer and buttons
        // untouched.
        if (isExternalDisplayConnected()) {
            showToast(context, getString(R.string.external_display_dolby))
            return
        }
        // Content from another provider needs a playback URL; content from the current provider
        // may start without one.
        if (!AppConfig.getProviderName().equals(model.provider, true) && model.playbackUrl.isNullOrEmpty()) {
            showToast(context, "Unable to play Content")
            return
        }

        setOrientationListenerEnabled(true)

        // trailerDisposable is lateinit, so dispose only if a trailer subscription was ever
        // created.
        if (this::trailerDisposable.isInitialized) {
            trailerDisposable.dispose()
        }
        binding.trailerView.reset()
        binding.trailerView.gone()
        // Trailer teardown and player state clearing happen before the new model is set, so no
        // trailer output overlaps the content.
        isTrailerStopped = true

        clearPlayerState()

        detailsResponse?.data?.metaDetails?.brandTitle?.apply { model.brandTitle = this }

        buttonBinding.btnPlayerController.setText("Pause", null)

        buttonBinding.btnPlayerController.setOnClickListener(null)
        buttonBinding.btnPlayerController.show()

        // The secondary button is hidden only when playback replaces a trailer.
        if (trailerState == TrailerState.STATE_TRAILER) {
            hideSecondaryButton(true)
        }

        if (isPipMode) {
            buttonBinding.btnPrimary.invisible()
        } else {
            buttonBinding.btnPrimary.gone()
        }

        // Set last, after the UI is in its playing layout.
        viewModel.setPlayerModel(model)
        isAutoPlayEnabled = true

        binding.ivPoster.alpha = 1f
    }

    private fun scheduleScrollingReveal() {
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one; the 5 ms delay defers the reveal to a later message.
        Handler().postDelayed({ revealScrollingContent(this) }, 5)
    }

    private fun onDayOfferDetailsClicked(fragment: DetailsFragment, view: View) {
        fragment.homeAnalytics.trackPiPageNudgeClick(
            fragment.viewModel.bingeDayOffer?.offer.toString()
        )
        fragment.showContentPlaybackDialog()
    }

    private fun revealScrollingContent(fragment: DetailsFragment) {
        fragment.viewModel.setLoadingState(false)
        fragment.binding.scrollingContentContainer.show()

        // Details are bound only on the first reveal
        if (!fragment.isActivityReady) {
            fragment.bindDetails(fragment.metaDetails)
        }

        // Matched case-insensitively; a null contract name never shows the expiry value.
        if ("RENTAL".equals(fragment.detailsResponse?.data?.detail?.contractName, true)) {
            fragment.binding.tvExpireValue.show()
        }

        // Set after binding, so only the first reveal binds details; later reveals just show the
        // containers.
        fragment.isActivityReady = true
        fragment.binding.clDetails.show()
    }
}
