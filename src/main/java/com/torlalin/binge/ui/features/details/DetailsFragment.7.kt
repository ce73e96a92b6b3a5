package com.torlalin.binge.ui.features.details

import android.hardware.display.DisplayManager
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.media3.common.util.UnstableApi
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import apple.AppleInterstitialListener
import app.ui.base.BingeSubscriptionFragment
import callbacks.ClickCallbacks
import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.DetailsResponse
import com.torlalin.binge.data.networking.models.response.MetaDetails
import com.torlalin.binge.data.networking.models.response.PiPageVerbiageDetailsResponse
import com.torlalin.binge.data.networking.models.response.PreviouslyUsedMobileNumbersResponse
import com.torlalin.binge.ui.features.home.sub.HomeLandingDirections
import com.torlalin.binge.ui.features.player.PlayerModel
import databinding.DetailsBinding
import events.Resource
import extensions.show
import analytics.events2.PlaybackState
import resources.ColorLoader
import session.SessionManager
import app.util.ActionListener
import app.util.AppConfig
import app.util.AppUtils
import util.navigate
import analytics.events.PlayerViewModel
import viewmodel.ViewModelFactory

/**
 * The class also implements () -> Unit, so an instance can be passed wherever a no-argument
 * callback is expected.
 */
@UnstableApi
open class DetailsFragment :
    BingeSubscriptionFragment<DetailsBinding, PlayerViewModel>(),
    AppleInterstitialListener,
    ClickCallbacks,
    ActionListener.AppEventListener,
    () -> Unit {

    private var playerModel: PlayerModel? = null


    private var pageVerbiageData: PiPageVerbiageDetailsResponse.Data? = null
    private var detailsResponse: DetailsResponse? = null
    private var isSubscribed: Boolean = false
    protected lateinit var contentItem: ContentItem
    private var metaDetails: MetaDetails? = null
    private var isRatingPending = false

    private var isTablet = false

    private var isWatchlistUpdated = false

    private var guestMode: Boolean = false

    private var isPlayerReady = false

    private var isFullScreen: Boolean = false

    private var currentIndex = 0

    private var isLoading = false

    private var displayManager: DisplayManager? = null

    private var playbackState: PlaybackState? = null

    private var contentId: String? = null

    private var contentType: String? = null

    private var trailerFinished = false

    private var resumePositionSeconds = 0

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var sessionManager: SessionManager

    private fun adjustTrailerLayout() {

        val layoutParams = binding.trailerView.layoutParams as ConstraintLayout.LayoutParams

        // dimensionRatio only applies when that side is MATCH_CONSTRAINT. A fixed height would
        // ignore the 16:9.
        layoutParams.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        layoutParams.dimensionRatio = "16:9"

        // The params are reassigned so the view lays itself out again with the new values.
        binding.trailerView.layoutParams = layoutParams

        val posterLayoutParams = binding.posterImage.layoutParams as ConstraintLayout.LayoutParams

        posterLayoutParams.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        posterLayoutParams.dimensionRatio = "16:9"
        binding.posterImage.layoutParams = posterLayoutParams

        val container =
            binding.trailerContainer.layoutParams as ConstraintLayout.LayoutParams

        container.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        container.dimensionRatio = "16:9"
        binding.trailerContainer.layoutParams = container


        // Ensure poster is fully visible
        binding.posterImage.alpha = 1f
        binding.imgBack.show()
        getButtonBinding().watchlistBtn.show()


        // The spinner shows only while a trailer is still expected to play.
        if (binding.trailerView.isVisible && !trailerFinished) {

            binding.miniProgress.show()
        }

        // Subscribers release the trailer player here.
        if (isSubscribed) {
            binding.trailerView.release()
        }
        refreshScrollingContent()

    }

    private fun playAfterRattingCheck(
        detailsResponse: ContentItem? = null,
        contentAnalyticsModel: ContentAnalyticsModel? = null,
        ratingChecked: Boolean = false,
        skipRating: Boolean = false
    ) {
        // The position is saved before any branch, so it is recorded even when playback leaves
        // this screen.
        if (isSubscribed) {
            saveWatchedDuration((binding.trailerView.mPlayer?.currentPosition ?: 0L).toString())
        }

        // CMS trailers play in place and never navigate.
        if (isTrailerFromCms() == true) {
            preparePlayback()
            return
        }
        if (detailsResponse != null) {
            // The pop-up target depends on whether the item belongs to the configured provider.
            // The pop is inclusive, so that destination is removed too.
            val idOut = if (AppConfig.getProviderName().equals(detailsResponse.provider, ignoreCase = true)) {
                2131362582
            } else {
                2131364201
            }
            // Reading a lateinit property before it is assigned throws, so the check guards the
            // copy of the browse context.
            if (this::contentItem.isInitialized) {
                detailsResponse.browsePageName = contentItem.browsePageName
                detailsResponse.option = contentItem.option
            }

            val action =
                HomeLandingDirections.newContentItemAction(
                    detailsResponse,
                    contentAnalyticsModel = contentAnalyticsModel,
                    ratingChecked = ratingChecked,
                    skipRating = skipRating
                )

            navigate(
                findNavController(),
                action,
                NavOptions.Builder().setPopUpTo(idOut, true).build()
            )
        } else {
            // Handle regular content playback
            startPlayback2()
        }
    }

    private fun updatePlayButton(removeResume: Boolean = false) {
        // && binds tighter than ||, so this is either a vodId match or a SERIES item whose
        // contentId is BRAND with a favourite vodId present. If metaDetails and the favourite data
        // are both null, the vodIds compare equal and this branch is taken.
        if (metaDetails?.vodId == viewModel.getFavouriteData()?.vodId
            || contentType.equals(
                "SERIES", ignoreCase = true
            ) && contentId.equals("BRAND", ignoreCase = true) && viewModel.getFavouriteData()?.vodId != null
        ) {
            // Resume position comes from the favourite data, not from contentItem.
            resumePositionSeconds = viewModel.getFavouriteData()?.secondsWatched ?: 0

            val playbackText = if (removeResume) {
                // Clearing secondsWatched makes later checks treat the item as unstarted.
                contentItem.secondsWatched = 0

                getButtonBinding().playButton.icon =
                    ColorLoader.getDrawable(requireContext(), 2131231886)

                StringBuilder(getString(2132018428))
            } else {
                getButtonBinding().playButton.icon =
                    ColorLoader.getDrawable(requireContext(), 2131231885)

                val defaultText = getPlayButtonText()
                if (resumePositionSeconds > 0) {
                    StringBuilder(getString(2132018435))
                } else {
                    StringBuilder(defaultText)
                }
            }

            if (contentType.equals("BRAND", ignoreCase = true)
                || contentType.equals("SERIES", ignoreCase = true)
                || contentType.equals("TV_SHOWS", ignoreCase = true)
            ) {
                // A season or episode of 0 adds no suffix. For season 2 and episode 5 the text
                // gains " S2 E5". In guest mode both suffixes appear only once logged in.
                if (viewModel.getFavouriteData()?.season == 0) {
                } else {
                    if (guestMode) {
                        if (viewModel.isLoggedIn()) {
                            playbackText.append(" S${viewModel.getFavouriteData()?.season}")
                        }
                    } else {
                        playbackText.append(" S${viewModel.getFavouriteData()?.season}")
                    }
                }

                if (viewModel.getFavouriteData()?.episodeId == 0) {
                } else {
                    if (guestMode) {
                        if (viewModel.isLoggedIn()) {
                            playbackText.append(" E${viewModel.getFavouriteData()?.episodeId}")
                        }
                    } else {
                        playbackText.append(" E${viewModel.getFavouriteData()?.episodeId}")
                    }
                }
            }

            getButtonBinding().playButton.text = playbackText

            // Every favourite match ends as STATE_RESUME, even when replay text was shown.
            playbackState = PlaybackState.STATE_RESUME

            return
        }

        var seconds = contentItem.secondsWatched
        val duration: Int = contentItem.durationInSeconds
        // Computed from the unclamped seconds, before the clamp below.
        val isWatchedCompletely = AppUtils.isWatchedCompletely(duration, seconds)

        val defaultText = getPlayButtonText()
        val playbackText = if (seconds > 0) {
            StringBuilder(getString(2132018435))
        } else {
            StringBuilder(defaultText)
        }

        // Clamp so a stored position past the end still counts as in range: 130 seconds watched of
        // 120 becomes 120, which gives STATE_RESUME.
        if (seconds > duration) {
            seconds = duration
        }

        // A negative value matches neither branch and leaves playbackState as it was.
        if (seconds == 0) {
            playbackState = PlaybackState.STATE_PLAY
        } else if (seconds in 1..duration) {
            playbackState = PlaybackState.STATE_RESUME
        }

        if (seconds in 1..duration) {
            // Fully watched content is reset to zero and offered as replay. The early return skips
            // updateWatchState.
            if (isWatchedCompletely) {
                contentItem.secondsWatched = 0
                getButtonBinding().playButton.icon = ColorLoader.getDrawable(
                    requireContext(), 2131231886
                )
                getButtonBinding().playButton.text = getString(2132018428)
                playbackState = PlaybackState.STATE_REPLAY
                return
            } else {
                if (contentItem.season != "0") {
                    if (guestMode) {
                        if (viewModel.isLoggedIn()) {
                            playbackText.append(" S${contentItem.season}")
                        }
                    } else {
                        playbackText.append(" S${contentItem.season}")
                    }
                }

                // Both the season and the episode suffix depend on season being other than "0".
                if (contentItem.season != "0") {
                    if (guestMode) {
                        if (viewModel.isLoggedIn()) {
                            playbackText.append(" E${contentItem.episodeId}")
                        }
                    } else {
                        playbackText.append(" E${contentItem.episodeId}")
                    }
                }

                getButtonBinding().playButton.icon = ColorLoader.getDrawable(
                    requireContext(), 2131231885
                )
                getButtonBinding().playButton.text = playbackText
                return
            }

        } else {
            // Nothing watched yet. Series suffixes here come from the details response metadata
            // instead of contentItem.
            if (contentType == "TV_SHOWS" ||
                contentType.equals(
                    "SERIES",
                    ignoreCase = true
                ) && contentId.equals("BRAND", ignoreCase = true)
            ) {
                if (contentItem.season != "0") {
                    if (guestMode) {
                        if (viewModel.isLoggedIn()) {
                            playbackText.append(" S${detailsResponse?.data?.metaDetails?.season}")
                        }
                    } else {
                        playbackText.append(" S${detailsResponse?.data?.metaDetails?.season}")
                    }
                }
                if (contentItem.season != "0") {
                    if (guestMode) {
                        if (viewModel.isLoggedIn()) {
                            playbackText.append(" E${detailsResponse?.data?.metaDetails?.episodeId}")
                        }
                    } else {
                        playbackText.append(" E${detailsResponse?.data?.metaDetails?.episodeId}")
                    }
                }

                getButtonBinding().playButton.icon = ColorLoader.getDrawable(
                    requireContext(), 2131231885
                )
                getButtonBinding().playButton.text = playbackText

            } else {

                getButtonBinding().playButton.icon = ColorLoader.getDrawable(
                    requireContext(), 2131231885
                )

                // For a partner provider this branch never assigns the button text.
                if (isPartnerProvider(AppConfig.getPartnerName())) {
                    if (pageVerbiageData?.piPageVerbiages?.header == null) {
                        getAppleViewModel().getVerbiage("apple-play-cta")?.others?.message
                    }
                } else {
                    getButtonBinding().playButton.text = getPlayButtonText()
                }
            }
        }
        // Reached only on paths that did not return early.
        updateWatchState()
    }

    companion object {
        private fun onDetailsLoaded(fragment: DetailsFragment) {
            // A null context means the fragment is detached, and nothing happens.
            fragment.context?.let {
                // Without current content an error is shown and the item stays unassigned.
                if (fragment.getAnalyticsHelper().currentContent == null) {
                    fragment.showError(
                        ErrorModel(
                            error = "The operation couldn’t be completed."
                        )
                    )
                    return@let
                }
                val newItem = fragment.getAnalyticsHelper().currentContent!!
                fragment.contentItem = newItem
                fragment.updateDetailsViews()

                // The isLoading check prevents a second load while one is running.
                if (!fragment.isLoading) fragment.loadDetails(true)
            }
        }

        private fun handleSheetState(
            fragment: DetailsFragment, resource: Resource<*>
        ) {
            (resource.data as PreviouslyUsedMobileNumbersResponse?)?.let { data ->
                navigate(
                    fragment.findNavController(),
                    DetailsFragmentDirections.openLogin(
                        fragment.viewModel.getMobileNumber(),
                        false,
                        false,
                        false,
                        data.data?.mobileNUmberList?.toTypedArray(),
                        fragment.viewModel.getLoginSource()
                    )
                )
            }
        }

        private fun handleNavigationEvent(
            fragment: DetailsFragment, resource: Resource<*>
        ) {
            (resource.data as ErrorModel?)?.let {
                // Runs only when the resource carries an ErrorModel, and opens login without a
                // number list.
                navigate(
                    fragment.findNavController(),
                    DetailsFragmentDirections.openLogin(
                        fragment.viewModel.getMobileNumber(),
                        false,
                        false,
                        false,
                        null
                    )
                )
            }
        }

        private fun onBackClick(fragment: DetailsFragment, itemView: View) {
            fragment.activity?.onBackPressed()
        }

        fun setRatingRedirectionPending(fragment: DetailsFragment, value: Boolean) {
            fragment.isRatingPending = value
        }

        fun setWatchlistUpdated(fragment: DetailsFragment, value: Boolean) {
            fragment.isWatchlistUpdated = value
        }

        fun observeResourceEvent(fragment: DetailsFragment, resource: Resource<*>) =
            handleResourceEvent(fragment, resource)

        fun observeStringEvent(fragment: DetailsFragment, response: String) = handleStringEvent(fragment, response)
    }

}
