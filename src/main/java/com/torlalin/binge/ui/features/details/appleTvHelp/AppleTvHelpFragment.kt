/*
 * Shows a help screen that asks the redemption view model for verbiage and fills a poster, a logo,
 * a title, a message, a list of step rows and an action button from it, and plays an inline video.
 * setupViews must run first, because it records the screen size and creates the redemption view
 * model and the full-screen dialog that later callbacks use. Player callbacks from trailerView
 * swap the poster and the trailer by alpha and record when playback started. They also move
 * infoLayout between playerContainer and a full-screen dialog. The close button reports the
 * seconds watched and navigates up. The action button sets a flag on the previous back-stack entry
 * before navigating up.
 */
package com.torlalin.binge.ui.features.details.appleTvHelp

import analytics.events2.EventTracker
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.apple.AppleRedemptionViewModel
import app.ui.base.BaseBindingFragment
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.ErrorModel
import app.databinding.PlayerScreenBaseBinding
import app.ui.util.gone
import app.ui.util.isVisible
import app.ui.util.show
import helpargs.AppleTvHelpFragmentArgs
import app.account2.GlideImageHelper
import com.torlalin.binge.data.networking.models.response.PackVerbiageResponse
import javax.inject.Inject
import listener.AppleInterstitialListener
import analytics.events.PlayerViewModel
import app.util.AppConfig
import app.util.AppUtils

class AppleTvHelpFragment :
    BaseBindingFragment<PlayerScreenBaseBinding, PlayerViewModel>(), AppleInterstitialListener {

    // ---------------- Injected Dependencies ---------------- //
    @Inject
    lateinit var detailAnalytics: EventTracker


    /**
     * Only videoId is read here; it is sent as the video name in the close event, and a null
     * videoId means no event is sent.
     */
    private val navArgs: AppleTvHelpFragmentArgs by navArgs()
    /**
     * enterFullScreen sets this to true and exitFullScreen sets it to false; onPlaybackPaused
     * reads it to leave full screen.
     */
    private var isFullScreen = false
    /**
     * This is created in setupViews, so a full-screen toggle that arrives earlier would throw;
     * onDestroyView checks isInitialized before dismissing it.
     */
    private lateinit var fullScreenDialog: Dialog
    /**
     * Screen pixels recorded in setupViews; they size the poster URL and set the poster height in
     * full-screen layout.
     */
    private var screenWidth = 0
    private var screenHeight = 0

    /**
     * This is set when playback ends while the trailer still reports playing; after that, an
     * offline start no longer calls showMessage.
     */
    private var isPlaybackBlocked = false

    private var isPaused: Boolean = false

    /**
     * This is created in setupViews, so observeViewModel depends on setupViews having run first.
     */
    lateinit var appleViewModel: AppleRedemptionViewModel

    /**
     * Zero means playback never started, and sendVideoWatchedEvent then reports 0 seconds instead
     * of subtracting from zero.
     */
    private var startTimeMillis: Long = 0

    override fun getViewModelClass(): Class<PlayerViewModel> = PlayerViewModel::class.java

    override fun getViewModelStoreOwner(): ViewModelStoreOwner = this

    fun getScreenName(): String = "Trailer"

    override fun getLayoutId(): Int = R.layout.fragment_apple_tv_help

    fun isFullScreenSupported(): Boolean = true

    override fun setupViews() {
        val screenSize = AppUtils.getScreenSize(requireContext())
        screenWidth = screenSize.x
        screenHeight = screenSize.y

        // The view model is scoped to this fragment and built with the same factory the base class
        // provides.
        appleViewModel = ViewModelProvider(this, viewModelFactory)[AppleRedemptionViewModel::class.java]

        createFullScreenDialog()

        binding.apply {
            // Any result that is not a PackVerbiageResponse becomes null here and goes to the
            // "Empty Node" error branch.
            appleViewModel.fetchEntitlement { result ->
                val response = result as? PackVerbiageResponse
                // These layouts are shown before the data is checked, so they become visible on
                // the error path as well.
                contentLayout?.show()
                controlsLayout?.show()

                val data = response?.data
                val verbiage = data?.appleSubscriptionVerbiage
                val verbiageNodes = verbiage?.appleInterstitialScreenVerbiages
                // All three levels must be present; if any is missing, loading is turned off and
                // an error is shown instead of content.
                if (data != null && verbiage != null && verbiageNodes != null) {
                    // A missing thumbnail path is passed as an empty string; the URL is sized to
                    // the full screen dimensions.
                    GlideImageHelper.loadImageFit(
                        posterImage,
                        AppUtils.buildImageUrlForSize(
                            getViewModel().getSharedPrefs().getImageBaseUrl(),
                            screenWidth,
                            screenHeight,
                            verbiageNodes.others.videoThumbnailImage ?: ""
                        )
                    )

                    // The logo is requested at width 52; if the built URL is empty, leftIcon is
                    // hidden instead of loaded.
                    val logoUrl = AppUtils.buildImageUrlForWidth(
                        getViewModel().getSharedPrefs().getImageBaseUrl(),
                        verbiageNodes.others.popUpAppleLogo ?: "",
                        52
                    )
                    if (logoUrl.isEmpty()) {
                        leftIcon.gone()
                    } else {
                        GlideImageHelper.loadTransparentImage(
                            img = leftIcon,
                            url = logoUrl
                        )
                    }



                    // Old rows are removed before adding new ones, so a repeated fetch does not
                    // stack up duplicate rows.
                    if (!verbiageNodes.others.steps.isNullOrEmpty()) {
                        buttonRow.removeAllViews()
                        if (verbiageNodes.others.steps?.size != null) {
                            // Runs from 0 to size-1, so with 3 steps i takes the values 0, 1 and
                            // 2; the check above guarantees at least one step.
                            for (i in 0..(verbiageNodes.others.steps?.size?.minus(1) ?: 0)) {
                                val buttonView =
                                    View.inflate(buttonRow.context, R.layout.button_local_language, null)
                                val buttonText: TextView = buttonView.findViewById(R.id.title)
                                val languageText: TextView = buttonView.findViewById(R.id.subtitle)
                                buttonText.text = verbiageNodes.others.steps?.get(i)?.header
                                languageText.text = verbiageNodes.others.steps?.get(i)?.subHeader

                                buttonText.setOnClickListener {

                                }
                                languageText.setOnClickListener {

                                }

                                buttonRow.addView(buttonView)
                            }
                        }
                    }else{
                        buttonRow.gone()
                    }



                    // The title and subtitle each keep their view only when there is text to show;
                    // otherwise the view is hidden.
                    if (!verbiageNodes.header.isNullOrEmpty()) {
                        titleText.text = verbiageNodes.header
                    }else{
                        titleText.gone()
                    }

                    if (!verbiageNodes.others.message.isNullOrEmpty()) {
                        subtitleText.text = verbiageNodes.others.message
                    }else{
                        subtitleText.gone()
                    }


                    titleText.setOnClickListener {

                    }

                    subtitleText.setOnClickListener {

                    }


                    actionButton.text = verbiageNodes.others.popUpCTA

                    // Without a video URL, playback is never started and the player container is
                    // hidden.
                    if (!verbiageNodes.others.videoUrl.isNullOrEmpty())
                        playVideo(verbiageNodes.others.videoUrl)
                    else
                        playerContainer.gone()

                } else {
                    appleViewModel.postLoading(false)
                    showError(ErrorModel(title = "Empty Node"))
                }
            }

            // The event is sent before leaving, while startTimeMillis still holds the playback
            // start.
            closeButton.setOnClickListener {
                sendVideoWatchedEvent()
                dismiss()
                findNavController().navigateUp()
            }

            // The flag is set on the previous entry's SavedStateHandle so the screen below can
            // read it after navigateUp.
            actionButton.setOnClickListener {
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "apple-activate-journey-from-apple-help",
                    true
                )
                findNavController().navigateUp()
            }

            scrollView?.setOnClickListener {

            }

            // Any touch on the content layout closes the screen; returning true consumes the
            // touch.
            contentLayout?.setOnTouchListener { _, _ ->
                dismiss()
                findNavController().navigateUp()
                true
            }
        }
    }

    /**
     * Forwards the redemption view model's loading state to the fragment's own view model.
     */
    override fun observeViewModel() {
        appleViewModel.loadingEvent.observe(viewLifecycleOwner) {
            getViewModel().postLoading(it)
        }
    }

    private fun sendVideoWatchedEvent() {
        val videoName = navArgs.videoId ?: return

        // The duration is whole seconds, truncated by integer division; for example, a start at
        // 10000 ms and a close at 25500 ms sends "15".
        detailAnalytics.trackHelpClose(
            videoName,
            "Apple Activation Video",
            "Yes",
            (if (startTimeMillis == 0L) 0L else (System.currentTimeMillis() - startTimeMillis) / 1000).toString()
        )
    }

    /**
     * Records the watch start and hides the poster behind a fully opaque trailer.
     */
    override fun onPlaybackStarted() {
        startTimeMillis = System.currentTimeMillis()
        isPaused = false
        binding.trailerView.alpha = 1.0f
        binding.posterImage.alpha = 0.0f

        // The keep-screen-on flag added here is cleared in onDestroyView.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Mute the trailer while another dialog is showing
        if ((activity as AppCompatActivity).supportFragmentManager.findFragmentByTag("DialogTag") != null ||
            (activity as AppCompatActivity).supportFragmentManager.findFragmentByTag("LogoutDialogTag") != null
        ) {
            // Audio is only turned off here; nothing in this method turns it back on.
            binding.trailerView.setAudioEnabled(false)
        }
    }

    /**
     * A paused trailer is dimmed to 0.725 and the poster is shown over it; pausing also leaves
     * full screen.
     */
    override fun onPlaybackPaused() {
        isPaused = true
        binding.trailerView.alpha = 0.725f
        binding.posterImage.alpha = 1.0f
        if (isFullScreen) {
            resetOrientation()
        }
    }

    override fun onPlaybackStopped() {
        // no-op
    }

    // ---------------- Listener Callbacks (unused) ---------------- //

    override fun onPlayerReleased() {

    }

    /**
     * Uses the fragment's theme when a context exists, and falls back to the base dialog
     * otherwise.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        context?.let { return Dialog(it, theme) }
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * When offline, a message is shown unless playback was blocked; when online, the trailer view
     * is reset and set to autoplay. Exceptions are swallowed, so a failed start leaves the screen
     * unchanged.
     */
    private fun startTrailerIfAllowed() {
        try {
            if (!AppUtils.isNetworkAvailable(requireContext())) {
                if (!isPlaybackBlocked) {
                    showMessage("", false)
                }
            } else {
                AppUtils.keepScreenOn(context)
                resetTrailerView()
                binding.trailerView.alpha = 1.0f
                binding.trailerView.setAutoPlay(true)
            }
        } catch (_: Exception) {}
    }

    private fun resetTrailerView() {
        binding.trailerView.apply {
            reset()
            show()
        }
        binding.posterImage.alpha = 0f
    }

    /**
     * The player is released and prepared again before starting the URL with this fragment as its
     * listener; startTrailerIfAllowed then checks the network before autoplay.
     */
    private fun playVideo(url: String?) {
        binding.trailerView.apply {
            release()
            prepare("", null)

            startPlayback(url, this@AppleTvHelpFragment, null, null, null, null)
        }

        startTrailerIfAllowed()
        binding.rightIcon.gone()
    }

    override fun onPlaybackEnded() {
        // An end reported while the player still says it is playing and visible counts as a
        // failure: the AppConfig error is shown and isPlaybackBlocked is set. In both cases the
        // trailer is hidden and the poster is shown.
        if (binding.trailerView.isPlaying() && binding.trailerView.isVisible && binding.trailerView.alpha != 0f) {

            isPlaybackBlocked = true
            val errorMessage = AppConfig.getErrorMessage()
            val errorTitle = AppConfig.getErrorTitle()
            showError(ErrorModel(title = errorTitle, message = errorMessage))
        }

        isPaused = true
        binding.trailerView.alpha = 0.0f
        binding.posterImage.alpha = 1.0f
    }

    override fun onBufferingEnded() {

    }

    override fun onSubtitlesChanged(enabled: Boolean) {

    }

    override fun onMuteChanged(isMuted: Boolean) {

    }

    override fun onSeekStarted() {

    }

    override fun onPlayClicked() {

    }

    override fun onPauseClicked() {

    }

    /**
     * Entering full screen moves the layout into the dialog and locks landscape. Leaving it gives
     * tablets user orientation and phones sensor portrait, then restores the inline layout.
     */
    override fun onFullScreenToggled(isFullScreen: Boolean) {
        if (isFullScreen) {
            enterFullScreen()
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            activity?.let {
                if (AppUtils.isTablet(it)) {
                    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
                } else {
                    it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                }
                exitFullScreen()
            }
        }
    }

    private fun createFullScreenDialog() {
        // Back inside the dialog unchecks the player's full-screen checkbox, so the player's state
        // matches the dialog closing.
        fullScreenDialog = object : Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            override fun onBackPressed() {
                binding.trailerView.getFullScreenCheckBox()?.isChecked = false
                super.onBackPressed()
            }
        }
    }

    /**
     * infoLayout must be detached first, because a view can have only one parent before
     * addContentView attaches it to the dialog.
     */
    private fun enterFullScreen() {
        (binding.infoLayout.parent as ViewGroup).removeView(binding.infoLayout)
        fullScreenDialog.addContentView(
            binding.infoLayout,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        binding.rightIcon.setImageResource(R.drawable.squere_place_holder)

        isFullScreen = true
        fullScreenDialog.show()
        applyFullScreenLayout()
    }

    /**
     * Returns infoLayout from the dialog to playerContainer, then dismisses the dialog and
     * restores the 16:9 sizing.
     */
    private fun exitFullScreen() {
        (binding.infoLayout.parent as ViewGroup).removeView(binding.infoLayout)
        binding.playerContainer?.addView(binding.infoLayout)

        isFullScreen = false
        fullScreenDialog.dismiss()
        applyInlineLayout()
    }

    /**
     * The trailer and overlay fill their parent; the poster height is set to the screen width
     * recorded in setupViews, and on tablets the poster fills its parent.
     */
    private fun applyFullScreenLayout() {
        binding.trailerView.apply {
            val lp = layoutParams as ConstraintLayout.LayoutParams
            lp.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            lp.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            if (activity?.let { AppUtils.isTablet(it) } == true) {
                lp.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                lp.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            }
            layoutParams = lp
        }

        binding.posterImage.apply {
            val lp = layoutParams as ConstraintLayout.LayoutParams
            lp.height = screenWidth
            if (activity?.let { AppUtils.isTablet(it) } == true) {
                lp.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                lp.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            }
            layoutParams = lp
        }

        binding.overlayContainer.apply {
            val lp = layoutParams as ConstraintLayout.LayoutParams
            lp.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            lp.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            if (activity?.let { AppUtils.isTablet(it) } == true) {
                lp.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                lp.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * A height of 0 with a 16:9 ratio lets ConstraintLayout derive the height from the width; for
     * example, a width of 1080 px gives a height of about 607 px.
     */
    private fun applyInlineLayout() {
        binding.trailerView.apply {
            val lp = layoutParams as ConstraintLayout.LayoutParams
            lp.height = 0
            lp.dimensionRatio = "16:9"
            layoutParams = lp
        }
        binding.posterImage.apply {
            val lp = layoutParams as ConstraintLayout.LayoutParams
            lp.height = 0
            lp.dimensionRatio = "16:9"
            layoutParams = lp
        }
        binding.overlayContainer.apply {
            val lp = layoutParams as ConstraintLayout.LayoutParams
            lp.height = 0
            lp.dimensionRatio = "16:9"
            layoutParams = lp
        }
        binding.closeButton.show()
    }

    /**
     * Applies the same orientation rule as leaving full screen in onFullScreenToggled, then calls
     * exitFullScreen.
     */
    fun resetOrientation() {
        activity?.let {
            if (AppUtils.isTablet(it)) {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
            } else {
                it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
            exitFullScreen()
        }
    }

    /**
     * The dialog is dismissed only if it was created, and the keep-screen-on flag is cleared
     * before the base class tears down the view.
     */
    override fun onDestroyView() {
        if (::fullScreenDialog.isInitialized) fullScreenDialog.dismiss()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroyView()

        // Release player
        binding.trailerView.release()
    }
}
