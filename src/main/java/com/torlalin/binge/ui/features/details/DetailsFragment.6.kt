package com.torlalin.binge.ui.features.details

import android.view.View
import androidx.media3.common.util.UnstableApi
import androidx.navigation.fragment.findNavController
import app.ui.base.BingeSubscriptionFragment
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.ChaupalUrlResponse
import com.torlalin.binge.data.networking.models.response.DetailsResponse
import com.torlalin.binge.data.networking.models.response.MetaDetails
import com.torlalin.binge.data.networking.models.response.Tenure
import com.torlalin.binge.ui.features.dialog.DialogModel
import com.torlalin.binge.ui.features.home.LandingActivity
import com.torlalin.binge.ui.features.player.PlayerModel
import app.databinding.MetaDetailsBinding
import app.databinding.ProgressCardBinding
import dialogs.DialogActionListener
import dialogs.DialogListener
import listeners.ClickCallbacks
import network.Resource
import subtitles.SubtitleTrack
import tasks.CancelableTask
import app.analytics2.EventTracker
import app.util.ActionListener
import app.util.AppConfig
import app.util.AppUtils
import app.util.NavigationHelper
import app.util.PartnerPackFilter
import util.PartnerPackLoader
import analytics.events.PlayerViewModel
import viewmodel.ViewModelFactory

@UnstableApi
open class DetailsFragment : BingeSubscriptionFragment<MetaDetailsBinding, PlayerViewModel>(),
    ClickCallbacks, DialogListener, ActionListener.AppEventListener, () -> Unit {
    private val requestCode: Int
    private var contentType: String? = null

    lateinit var analyticsTracker2: EventTracker
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var progressCardBinding: ProgressCardBinding

    private var isLoading = false
    private var lastToken: String? = null
    private var adaptivePlaybackUrl: String? = null
    private var dashWidewineLicenseUrl: String? = null
    private var detailsResponse: DetailsResponse? = null
    private var contentSubscribed = false
    private var isSubscriptionActive = false
    private var isAutoPlayEnabled = false
    private var retryCount = 0
    private var metaDetails: MetaDetails? = null
    lateinit var playbackDisposable: CancelableTask
    private var contentLoaded2 = false
    private var isDataLoaded = false
    private var autoPlayEnabled2 = false
    private var isSubscribed: Boolean = false
    private var autoPlayPending: Boolean = false
    private var forceResume: Boolean = false

    private var isPartnerPlayback: Boolean = false

    private var trailerUrl: String? = null

    private var playerModel: PlayerModel? = null

    /**
     * Pausing stops both the trailer view and the player, cancels any pending playback task and
     * refreshes the trailer CTA state.
     */
    private fun pausePlayback() {
        if (isSubscribed) {
            binding.trailerView.setPlaying(false)
        }
        // playbackDisposable is lateinit and is only assigned once playback is scheduled, so
        // reading it earlier would throw.
        if (::playbackDisposable.isInitialized) {
            playbackDisposable.dispose()
        }
        setPlayerPlaying(false)
        binding.trailerView.setTrailerActive(false)
        updateTrailerCta("pauseTrailerInvoked")
    }

    private fun handleNudgeClick() {
        val loader = PartnerPackLoader
        val packs = loader.getPelteRel()
        // With the FDO upgrade check on and modification not allowed, the user only gets an info
        // dialog; every button just closes it and no purchase screen opens.
        if (packs?.upgradeFDOCheck == true) {
            val fdoModificationAllowed =
                loader.getPelteRel()?.planCTADetails?.modificationOption?.fdoModificationAllowed == true
            if (!fdoModificationAllowed) {
                val messages = resolvePackMessages(loader.getPelteRel())
                val model = DialogModel(
                    false,
                    R.drawable.ic_info,
                    messages.first,
                    getString(R.string.ok_got_it),
                    "",
                    messages.second
                )
                showDialog(model, object : DialogActionListener {
                    override fun onPrimaryAction() { dismissDialog() }
                    override fun onSecondaryAction() { dismissDialog() }
                    override fun onDismiss() { dismissDialog() }
                })
                return
            }
        }

        val pelteRel = loader.getPelteRel()
        val isRenewNudge = pelteRel?.planCTADetails?.renewPlanOption == true

        // On the renew path the get-plan option wins first, then a migrated pack, then the current
        // tenure, then the product-id fallback.
        if (isRenewNudge) {
            val packs2 = loader.getPelteRel()
            val isGetPlanNudge = packs2?.planCTADetails?.getPlanOption == true
            if (isGetPlanNudge) {
                // Logged-out users go to the subscription flow with the partner id, which is empty
                // while details are not loaded; logged-in users get the nudge screen.
                if (!sessionPrefs().isLoggedIn()) {
                    val providerId = detailsResponse?.data?.metaDetails?.partnerId ?: ""
                    val intent = AppUtils.createSubscriptionIntent(
                        context = activity,
                        entryPoint = "Nudges",
                        ctaclicked = true,
                        providerId = providerId
                    )
                    startActivity(intent)
                } else {
                    openNudgeScreen(
                        context = activity,
                        entryPoint = "Nudges",
                        fetchDetailsData = true
                    )
                }
                return
            }

            // A migrated pack shows its verbiage instead of a renew screen; confirming also posts
            // success to recommendationHelper.
            if (packs2 != null && packs2.migrated) {
                val model = DialogModel(
                    false,
                    null,
                    packs2.migratedVerbiage,
                    getString(R.string.wow),
                    null
                )
                showDialog(model, object : DialogActionListener {
                    override fun onPrimaryAction() {
                        recommendationHelper?.postSuccess()
                        dismissDialog()
                    }
                    override fun onSecondaryAction() {}
                    override fun onDismiss() { dismissDialog() }
                })
                return
            }

            // Without pack data the renew path does nothing.
            if (packs2 != null) {
                val tenures = packs2.tenure
                if (tenures != null) {
                    // Only the first tenure flagged as current is used; a null flag counts as not
                    // current.
                    val selectedTenure: Tenure? = tenures.firstOrNull { it.currentTenure == true }
                    if (selectedTenure != null) {
                        val intent = AppUtils.createPackIntent(
                            context = activity,
                            productId = packs2.productId,
                            planId = selectedTenure.tenureId,
                            amount = selectedTenure.offeredPriceValue,
                            isMigratedPack = packs2.migrated,
                            migratedVerbiage = packs2.migratedVerbiage,
                            metaDetails = null,
                            entryPoint = "Nudges"
                        )
                        intent.putExtra("isRenew", true)
                        startActivity(intent)
                        return
                    }
                }
                // Without a current tenure the product id also serves as the plan id
                val intent = AppUtils.createPackIntent(
                    context = activity,
                    productId = packs2.productId,
                    planId = packs2.productId,
                    amount = packs2.amountValue,
                    isMigratedPack = packs2.migrated,
                    migratedVerbiage = packs2.migratedVerbiage,
                    metaDetails = null,
                    entryPoint = "Nudges"
                )
                intent.putExtra("isRenew", true)
                startActivity(intent)
            }

        } else {

            // Same logged-in split as the get-plan branch above.
            if (!sessionPrefs().isLoggedIn()) {
                val providerId = detailsResponse?.data?.metaDetails?.partnerId ?: ""
                val intent = AppUtils.createSubscriptionIntent(
                    context = activity,
                    entryPoint = "Nudges",
                    ctaclicked = true,
                    providerId = providerId
                )
                startActivity(intent)

            } else {

                openNudgeScreen(
                    context = activity,
                    entryPoint = "Nudges",
                    fetchDetailsData = true
                )
            }
        }
    }

    companion object {

        // Uses the Widevine stream and subtitles unless the content comes from the direct-playback provider
        private fun DetailsFragment.handlePlaybackResponse(resource: Resource<ChaupalUrlResponse>) {
            // A response without data is ignored and playback does not start.
            val response = resource.data ?: return
            val data = response.data ?: return

            val providerName = AppConfig.getDirectPlaybackProvider()
            val provider = detailsResponse?.data?.metaDetails?.provider
            // The match ignores case; a null provider against a non-null configured name takes the
            // Widevine path.
            if (!providerName.equals(provider, ignoreCase = true)) {
                // playUrls must be non-null here or this throws. The first Widevine entry wins; if
                // none matches, the url and licence from an earlier response stay in place.
                for (url in data.playUrls!!) {
                    if ("widevine".equals(url.drmType, ignoreCase = true)) {
                        adaptivePlaybackUrl = url.url
                        dashWidewineLicenseUrl = url.licenceUrl
                        break
                    }
                }

                // Subtitles are rebuilt on every response, so content without subtitles hands the
                // player an empty list.
                val subtitlesList = arrayListOf<SubtitleTrack>()
                data.subtitles?.forEach { subtitle ->
                    val track = SubtitleTrack()
                    track.language = subtitle.language
                    track.url = subtitle.url
                    subtitlesList.add(track)
                }
                playerModel?.setPlaybackSubtitleUrl(subtitlesList)

                // Only movies write the stream back into detail; a missing url or licence is
                // stored as an empty string.
                if (contentType == "MOVIES") {
                    detailsResponse?.data?.detail?.setDashWidewinePlayUrl(adaptivePlaybackUrl ?: "")
                    detailsResponse?.data?.detail?.setDashWidewineLicenseUrl(dashWidewineLicenseUrl ?: "")
                }

                // The licence is pushed only when one is known, so an earlier value on the player
                // is not cleared.
                dashWidewineLicenseUrl?.let { licenseUrl -> playerModel?.setDrmLicenseUrl(licenseUrl) }

            } else {
                // Direct-playback content uses the plain playUrl and sets no licence or subtitles.
                adaptivePlaybackUrl = data.playUrl
            }

            playerModel?.setPlaybackUrl(adaptivePlaybackUrl)
            // Playback starts only when a player model exists.
            playerModel?.let { startPlayback(it) }
        }

        private fun DetailsFragment.handleTrailerResponse(chaupalUrlResponse: Resource<ChaupalUrlResponse>) {
            val response = chaupalUrlResponse.data ?: return
            val data = response.data ?: return

            // Same non-null playUrls rule; the first Widevine entry becomes the trailer.
            for (url in data.playUrls!!) {
                if (!"widevine".equals(url.drmType, ignoreCase = true)) {
                    continue
                }
                detailsResponse?.data?.detail?.setDashWidewineTrailerUrl(url.url)
                trailerUrl = url.url
                break
            }

            // Plays whatever trailer url detail holds, so a response without a Widevine entry
            // replays the earlier one; throws when details or detail are missing.
            playTrailer(detailsResponse?.data!!.detail!!.getDashWidewineTrailerUrl(), null)
        }

        fun DetailsFragment.handleExitPlayer() {
            exitPlayer()
        }

        fun setSubscriptionActive(fragment: DetailsFragment, active: Boolean) {
            fragment.isSubscriptionActive = active
        }

        private fun sendSeeAllEpisodesAnalytics(
            fragment: DetailsFragment,
            view: View
        ) {
            val tracker = fragment.analyticsTracker2
            val meta = fragment.detailsResponse?.data?.metaDetails
            val contentName = meta?.vodTitle.orEmpty()
            val assetType = meta?.contentType.orEmpty()
            val genre = meta?.genre?.joinToString(",").orEmpty()
            val activity = fragment.activity as? LandingActivity
            val tabName = activity?.getSelectedTabTitle() ?: "Content-Detail"
            val justIn = fragment.detailsArgs.contentAnalyticsModel?.railTitle.orEmpty()
            val railPosition = fragment.contentItem.railPosition
            val audioType = fragment.getPageName()
            val railName = fragment.contentItem.railCategory
            val originalLanguage = meta?.audio?.joinToString(",").orEmpty()
            val genreForAnalytics = meta?.genre?.getOrNull(0)
            val providerValue = meta?.provider ?: fragment.contentItem.provider.toString()
            // Reported as "YES" only when autoplay is enabled on this fragment.
            val isAutoplay = if (fragment.isAutoPlayEnabled) "YES" else "NO"
            val categoryType = fragment.contentItem.categoryType.orEmpty()
            val contentEntryPoint = fragment.contentItem.contentPosition.orEmpty()
            val materialClass = meta?.rating.orEmpty()
            val seriesTitle = meta?.parentTitle
                ?: fragment.playerModel.let { model -> if (model != null) model.parentTitle else "" }
            // "NO" only for PREMIUM partner subscriptions in any case; anything else, including
            // null, reports "YES".
            val isLive = if (meta?.partnerSubscriptionType.equals("PREMIUM", ignoreCase = true)) "NO" else "YES"
            val relaseDate = fragment.metaDetails?.releaseYear.orEmpty()
            val cpid = fragment.sessionPrefs().getCpId().orEmpty()
            val actors = fragment.metaDetails?.actor?.joinToString(",").orEmpty()
            val pelteRel = PartnerPackLoader.getPelteRel()
            // Without partner packs both mark and product fall back to "FREEMIUM".
            val mark = pelteRel?.amountValue ?: "FREEMIUM"
            // An empty source is reported as "Deeplink".
            val source = fragment.contentItem.source.takeIf { it.isNotEmpty() } ?: "Deeplink"
            val product = PartnerPackLoader.getPelteRel()?.productName ?: "FREEMIUM"
            // "YES" only when autoPlayEnabled2 and isSubscribed are both set.
            val isAuthToken = if (fragment.autoPlayEnabled2 && fragment.isSubscribed) "YES" else "NO"
            val isLiveContent = if (PartnerPackFilter.isLiveOrAvailable(fragment.contentItem.contentType, meta?.isLiveContent)) "YES" else "NO"
            val contentTypeAnalytics = fragment.contentItem.contentTypeAnalytics
            val primaryAudio = meta?.audio?.getOrNull(0).orEmpty()

            // The event is sent even when the navigation below does not happen.
            tracker.trackSeeAllEpisodes(
                tabName,
                justIn,
                railPosition,
                assetType,
                audioType,
                railName,
                originalLanguage,
                primaryAudio,
                genre,
                genreForAnalytics,
                providerValue,
                isAutoplay,
                categoryType,
                contentEntryPoint,
                materialClass,
                seriesTitle,
                contentName,
                isLive,
                relaseDate,
                cpid,
                actors,
                source,
                mark,
                product,
                isAuthToken,
                isLiveContent,
                contentTypeAnalytics
            )

            // Navigation needs both loaded details and a token; otherwise the click only logs
            // analytics.
            val details = fragment.detailsResponse
            if (details != null) {
                // Browse page and option are copied onto the shared response object before it is
                // handed to the next screen.
                details.browsePageName = fragment.contentItem.browsePageName
                details.option = fragment.contentItem.option
                val token = fragment.lastToken
                if (token != null) {
                    NavigationHelper.navigateSafely(
                        fragment.findNavController(),
                        DetailsNavigation.navigator.seeAllEpisodes(
                            details,
                            fragment.binding.tabLayout.selectedTabPosition,
                            token,
                            fragment.contentSubscribed,
                            fragment.detailsArgs.contentAnalyticsModel
                        )
                    )
                }
            }
        }

        private fun DetailsFragment.handleAnalyticsToggle(show: Boolean, enabled: Boolean): Unit {
            viewModel.setAnalyticsEnabled(enabled)
            return Unit
        }
    }
}
