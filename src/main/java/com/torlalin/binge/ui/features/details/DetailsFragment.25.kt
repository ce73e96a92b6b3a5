package com.torlalin.binge.ui.features.details

import app.ui.base.BingeSubscriptionFragment
import callbacks.ClickCallbacks
import app.databinding.MetaDetailsBinding
import interstitial.AppleInterstitialListener
import analytics.events2.PlaybackState2
import app.rail.SeriesRailAdapter
import tracking.EventTracker
import app.binge.userflow.SubscriptionViewModel
import app.binge.userflow.UiState
import app.util.ActionListener
import app.util.AppConfig
import app.util.AppUtils
import util.logDebug
import util.logException
import util.logWarning
import viewmodel.DetailsRepository
import analytics.events.PlayerViewModel
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.util.UnstableApi
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialSharedAxis
import com.google.gson.Gson
import com.zennezo.SonyLIVSDKManager
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.DetailsResponse
import com.torlalin.binge.ui.features.player.PlayerModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * Also a Function0<Unit>, so the fragment itself can be passed as a no-argument callback.
 */
@UnstableApi
open class DetailsFragment : BingeSubscriptionFragment<MetaDetailsBinding, PlayerViewModel>(),
    AppleInterstitialListener, ClickCallbacks, ActionListener.AppEventListener,
    Function0<Unit> {

    protected lateinit var contentId: String
    protected lateinit var contentItem: ContentItem
    private var isPaused = false
    private var autoPlayEnabled = false
    private var isPipMode = false
    private var autoPlayPending = false
    private var retryCount3 = 0
    private var isLoading = false
    private var isPlayerReady = false

    private lateinit var playbackState: PlaybackState2

    private var contentLoaded2 = false
    private var shouldIncrementViewCount = false
    private var isSubscribed = false
    private var isSubscriptionActive = false
    private var isFullscreen = false
    private var isAutoPlayEnabled3 = false
    private var isDetached = false
    private var isAutoPlayEnabled2 = false
    private var isDelayedRedirect = false


    private var retryCount = 0

    private val defaultHeight = 0

    private var detailsResponse: DetailsResponse? = null
    private var playerController: SubscriptionViewModel? = null

    lateinit var eventTracker: EventTracker
    lateinit var detailsRepository: DetailsRepository
    private var displayManager: DisplayManager? = null

    private val logTag5 = DetailsFragment::class.java.simpleName

    fun updateWatchlistState(isWatchlisted: Boolean?) {
        // Null counts as not watchlisted.
        if (isWatchlisted == true) {
            getButtonBinding().watchlistButton.setCompoundDrawablesWithIntrinsicBounds(
                null, ContextCompat.getDrawable(requireContext(), 2131231800), null, null
            )
            getButtonBinding().watchlistButton.text = getString(2132017234)
            viewDataBinding.trailerView.setWatchlisted(true)
            return
        }
        getButtonBinding().watchlistButton.setCompoundDrawablesWithIntrinsicBounds(
            null, ContextCompat.getDrawable(requireContext(), 2131231801), null, null
        )
        getButtonBinding().watchlistButton.text = getString(2132017234)
        viewDataBinding.trailerView.setWatchlisted(false)
    }

    override fun onPlansDialogDismissed() {
        super.onPlansDialogDismissed()
        viewModel.trackAppleInterstitialEvent(source = "OTHERS")
    }

    fun isPartnerProvider(partnerName: String): Boolean {
        // Matching ignores case; a missing provider never matches, so this returns false.
        return partnerName.equals(detailsResponse?.data?.metaDetails?.provider, true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Create a MaterialSharedAxis transition with the specified direction and set its duration.
        val exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
        // onActivityCreated runs after onCreate, so this replaces the exit transition set there;
        // both use the backward Z axis and 250 ms.
        exitTransition.duration = 250

        // Set the created transition as the exit transition for the current fragment.
        setExitTransition(exitTransition)

        // Scoped to the activity, so this instance is shared with other fragments of the same
        // activity.
        playerController =
            ViewModelProvider(requireActivity(), viewModelFactory)[SubscriptionViewModel::class.java]

        playerController?.ratingErrorLiveData?.observe(requireActivity()) { resource ->
            onRatingError(resource)
        }
        playerController?.getFreeTrialLiveData()?.observe(viewLifecycleOwner) { resource ->
            handleDetailsState(resource)
        }

        playerController?.getSwitchLiveData()?.observe(viewLifecycleOwner) { resource ->
            handleError(resource)
        }
        // Binding expressions follow the view lifecycle, not the fragment lifecycle.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // defaultHeight is always 0, so only request code 0 with RESULT_OK collapses the trailer.
        if (requestCode == defaultHeight && resultCode == Activity.RESULT_OK) {
            collapseTrailer()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Passing this as owner removes the callback when the fragment is destroyed; while the
        // fragment is started it takes every back press from the activity.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isBackButtonShown()) {
                    when (getDetailsState(this@DetailsFragment)) {
                        is UiState.Idle -> {
                            if (isSubscribedFor(this@DetailsFragment)) {
                                enterFullscreen2()
                            } else {
                                exitFullscreen()
                            }
                        }
                        is UiState.Loading -> {
                            enterFullscreen2()
                        }

                        else -> exitFullscreen()
                    }
                } else {
                    (handleExitPlayer(this@DetailsFragment))
                    // Navigation is posted so it runs after handleExitPlayer, on a later
                    // main-thread pass. By then the fragment may be detached, hence the isAdded
                    // check; with no view nothing is posted.
                    view?.post {
                        try {
                            if (isAdded) {
                                findNavController().navigateUp()
                                if (!preferenceHelper().isContentRetained()) {
                                    preferenceHelper().setRetainedContentId("")
                                }
                            }
                        } catch (e: Exception) {
                            logException(logTag5, e.localizedMessage, e)
                        }
                    }
                    return
                }
            }
        })
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        activity?.let {
            // Only tablets not already fullscreen react. Landscape enters fullscreen; either
            // orientation re-lays out the buttons and the episode rail. The safe cast skips other
            // adapters or a null one.
            if (AppUtils.isTablet(it) && !isFullscreen) {
                if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    enterFullscreen2()
                }
                updateButtonLayout()
                (viewDataBinding.episodesList.adapter as? SeriesRailAdapter)?.onOrientationChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores what onSaveInstanceState stored; a missing key leaves the lateinit field unset.
        savedInstanceState?.let {
            if (it.containsKey("id")) {
                contentId = it.getString("id", "")
            }
            if (it.containsKey("contentItem")) {
                val newItem = Gson().fromJson(it.getString("contentItem", null), ContentItem::class.java)
                contentItem = newItem
            }
        }
        playerController?.postSelectedItem(ActionListener.AppEvent.PORTRAIT)
        // Phones are locked to portrait, while tablets may rotate and are handled in
        // onConfigurationChanged.
        context?.let {
            if (!AppUtils.isTablet(it)) {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        // Create a MaterialSharedAxis transition with the specified direction and set its duration.
        val enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        enterTransition.duration = 250

        // Set the created transition as the enter transition for the current fragment.
        setEnterTransition(enterTransition)

        // Create a MaterialSharedAxis transition with the specified direction and set its duration.
        val returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
        returnTransition.duration = 250

        // Set the created transition as the return transition for the current fragment.
        setReturnTransition(returnTransition)
        // Set the created transition as the reenter transition for the current fragment.
        setReenterTransition(returnTransition)
        // Set the created transition as the exit transition for the current fragment.
        setExitTransition(returnTransition)


    }

    protected fun isExternalDisplayConnected(): Boolean {
        logDebug("PlayerBaseFragment", "inside isExternalDisplayAvailable, mDisplayManager!!.displays.size: " + displayManager?.displays?.size)
        // More than one display means another display besides the built-in one; a null manager or
        // display list gives false.
        return (displayManager != null && displayManager?.displays != null) && (displayManager?.displays?.size ?: 0) > 1
    }

    override fun onDestroy() {
        try {
            // This scope belongs to no lifecycle, so the stop runs after the fragment is gone;
            // withTimeout cancels it after 5000 ms. Its failures happen on another thread and
            // never reach the catch below.
            CoroutineScope(Dispatchers.Default).launch {
                withTimeout(5000) {
                    stopPlaybackAfterDelay(this@DetailsFragment)
                }
            }

            // Falls back to position 0 when the trailer has no player.
            if (isSubscribed) {

                saveWatchedDuration(
                    (viewDataBinding.trailerView.mPlayer?.currentPosition ?: 0L).toString()
                )
            }
            saveWatchProgress()
        } catch (ex: Exception) {
            logWarning(logTag5, "Exception caught: $ex")
            // Coroutine cancellation is rethrown, but any other failure is only logged so the view
            // count, clearSessionState and super.onDestroy below still run.
            if (ex is CancellationException)
                throw ex
        }

        // Counts once per destroy, and only if both this screen's flag and the preference allow
        // it.
        if (shouldIncrementViewCount && preferenceHelper().isViewCountEnabled()) {
            preferenceHelper().setViewCount(preferenceHelper().getViewCount() + 1)
        }

        clearSessionState()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // playbackState is lateinit; if the view goes before it is set, the access throws and only
        // a debug line is logged.
        try {
            viewModel.setPlayerReleased(true)

            // Trailer states keep their progress; other states save it unless playback is retained
            when (playbackState) {

                // Trailer states save nothing here. Every other state saves progress unless the
                // playback-retained preference is on.
                PlaybackState2.RESUME_TRAILER, PlaybackState2.PAUSE_TRAILER, PlaybackState2.REPLAY_TRAILER -> {
                }
                else -> {
                    if (!preferenceHelper().isPlaybackRetained())
                        saveWatchProgress()
                }
            }

        } catch (e: UninitializedPropertyAccessException) {

            logDebug(
                logTag5, e.message
            )
        }
        cancelToast()
    }


    override fun onPause() {
        super.onPause()
        isPaused = true

        setPlayerPlaying(false)
        pausePlayback()
        // Clears FLAG_SECURE on pause, so the secure-window block does not outlast this screen's
        // foreground time.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            if (AppUtils.isTablet(it)) {
                updateButtonLayout()
            }
        }
        isSubscriptionActive = getAnalyticsHelper().isActive()
        viewDataBinding.r()
        getButtonBinding().primaryActionButton.isClickable = true
        isPaused = false
        // Playback resumes by itself only in picture-in-picture mode; otherwise it stays paused
        // from onPause.
        if (isPipMode)
            setPlayerPlaying(true)
        // On return from a partner app, any Sony LIV content is stopped. isSubscriptionActive is
        // cleared whenever the partner played through a deep link: either a partner deep link URL,
        // or Hotstar with an app deeplink.
        if (viewModel.isPartnerPlaybackLaunched()) {
            activity?.let {
                if (AppUtils.isTablet(it)) {
                    if (it.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        enterFullscreen2()
                    } else {
                        refresh()
                    }
                }
            }
            setControlsVisible(true)
            AppConfig.getDaltaLinPartnerName().also {
                if (it.equals(detailsResponse?.data?.metaDetails?.provider, true)) {
                    SonyLIVSDKManager.getInstance().stopContent()
                    isSubscriptionActive = false
                }
            }
            if (detailsResponse?.data?.metaDetails?.partnerDeepLinkUrl.isNullOrEmpty()) {
                if (isPartnerProvider(AppConfig.getHotstarPartnerName())) {
                    if (!detailsResponse?.data?.metaDetails?.hotstarAppDeeplink.isNullOrEmpty()) {
                        isSubscriptionActive = false
                    }
                }
            } else {
                isSubscriptionActive = false
            }
        }

        if (isDelayedRedirect) {
            // The redirect waits 500 ms on the main looper.
            Handler(Looper.getMainLooper()).postDelayed({
                redirectAfterDelay(this@DetailsFragment)
            }, 500L)
        }

        // Subscription update handler
        findNavController().currentBackStackEntry
            ?.savedStateHandle?.getLiveData<Boolean?>("updateSubscription")
            ?.observe(viewLifecycleOwner) { subscribed ->
                handleSubscriptionUpdate(subscribed)
            }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        // Without these checks, saving state before the fields are set would throw
        // UninitializedPropertyAccessException.
        if (this::contentId.isInitialized) {
            outState.putString("id", contentId)
        }
        if (this::contentItem.isInitialized) {
            // Stored as Gson JSON under "contentItem" and parsed back in onCreate; the keys in
            // both places must match.
            outState.putString("contentItem", Gson().toJson(contentItem))
        }
        super.onSaveInstanceState(outState)

    }

    override fun onStop() {
        super.onStop()
        viewModel.setPlayerReleased(true)
    }


    protected fun isPlayerInitialized(): Boolean {
        return isAutoPlayEnabled3
    }

    protected fun setPlayerInitialized(value: Boolean) {
        isAutoPlayEnabled3 = value
    }


    protected fun playContent(contentId: String, contentType: String, playerModel: PlayerModel?) {

        // WEB_SHORTS with a non-empty playback URL starts at once, with the type matched ignoring
        // case. Every other case, including WEB_SHORTS with no URL, fetches playback details
        // first.
        if ("WEB_SHORTS".equals(contentType, true) && !playerModel?.playbackUrl.isNullOrEmpty()) {
            playerModel?.let {
                startPlayback(it)
            }
        } else {
            viewModel.fetchPlaybackDetails(contentId, contentType)
        }
    }

    fun setPlayerFullscreen(value: Boolean) {
        autoPlayEnabled = value
    }

    protected fun isVideoPlaying() = isSubscribed
}
