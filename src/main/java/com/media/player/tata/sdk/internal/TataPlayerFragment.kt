/*
 * Hosts a video player screen. onViewCreated builds the player, wires it to the player view,
 * control view, gesture controller, landscape panels and pause overlay, then routes their
 * callbacks back into those components. Playback starts through showRatingOrResume, which asks for
 * age confirmation on "A"-rated content and otherwise plays and seeks to the saved watch position;
 * if the view exists before the fragment is resumed, that start waits for onResume. Drag gestures
 * (onSeekStart, onSeek, onSeekEnd) and double taps or buttons (seekForward, seekBackward) all end
 * in player.seekTo. getAdInfo builds a pre-roll request from the video detail and a roll config,
 * and one orientation field feeds the landscape checks, the gesture controller and the control
 * layout.
 */
package com.media.player.tata.sdk.internal

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar

import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.m.x.player.tata.sdk.MxSDK
import com.m.x.player.tata.sdk.PlayerResources
import com.m.x.player.tata.sdk.playback.MxTataPlayerActivity
import com.m.x.player.tata.sdk.view.PlayerGestureListener
import com.m.x.player.tata.sdk.view.TataPlayerControlView
import com.m.x.player.tata.sdk.view.TataPlayerView

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Implements the player, control, gesture and overlay callback interfaces so the components built
 * in onViewCreated, which receive this fragment as their listener, report back here.
 */
class TataPlayerFragment : TrackingFragment(), BasePlayer2.PlayerListener, BasePlayer2.AdsHost,
    TataPlayerControlView.VisibilityListener, TataPlayerControlView.PlayerControlListener, Releasable, PlayerGestureListener.SeekListener,
    PlayerGestureListener.DoubleTapListener, PlayerGestureListener.SingleTapListener, GestureController.GestureStartListener, CenterTextOverlay.OverlayCallback, android.view.View.OnClickListener, PlaybackControl {

    private lateinit var playerView: TataPlayerView
    private lateinit var parentFrame: FrameLayout
    private lateinit var controlView: TataPlayerControlView
    private var fastForwardView: View? = null
    private var blackBackground: FrameLayout? = null
    private var loadingView: ContentLoadingProgressBar? = null
    private lateinit var retryView: View
    /**
     * Assigned only in onViewCreated; methods that touch it before then throw
     * UninitializedPropertyAccessException, and onDestroyView releases it.
     */
    private lateinit var player: TataPlayer

    /**
     * Filled in onCreate from the video detail's playInfos and handed to the player builder.
     */
    private lateinit var playList: List<MediaSourceInfo>
    private lateinit var gesturePlayerHelper: GestureController
    private var pauseAdHelper: SkipOverlayController? = null
    private lateinit var landscapeHelper: LandscapePanelController
    /**
     * Set when onViewCreated runs before the fragment is resumed; onResume clears it and starts
     * playback, so the deferred start runs once.
     */
    private var resumePending = false

    private var title: String? = null
    private var videoData: VideoDetail? = null
    private var landscapeQualityView: TextView? = null
    private var landscapeSpeedView: TextView? = null
    private var landscapeSubtitleView: TextView? = null
    private var landscapeAudioView: TextView? = null
    private var nextEpisodeView: TextView? = null
    private var pausedAdRoot: ConstraintLayout? = null
    private var closePauseAdVertical: ImageButton? = null
    private var closePauseAdHorizontal: ImageButton? = null
    /**
     * Holds either a Configuration.ORIENTATION_* value (from onViewCreated and
     * onConfigurationChanged) or an ActivityInfo.SCREEN_ORIENTATION_* value (from release2), which
     * is why isLandscape accepts both landscape constants.
     */
    private var orientation = Configuration.ORIENTATION_PORTRAIT


    /**
     * Stays true until the first video size with positive width and height arrives, so the black
     * background and loader are removed only on that first frame.
     */
    private var firstFrame = true
    private var companionAdHelper: CompanionContainerListener? = null

    private var ratingDialog: AgeRatingDialog? = null

    /**
     * When the rating text is exactly "A" and the "age_over_18" preference is not true, it shows
     * the dialog instead of playing. The dialog's listener calls this method again, which repeats
     * the check, so playback starts only once the preference reads true. Otherwise it plays and
     * seeks to watchedAt when that is above 0; with watchedAt 0, playback starts from the
     * beginning.
     */
    private fun showRatingOrResume() {
        val data = videoData
        val rating = data?.ratingText
        // A null rating, an empty rating or any value other than "A" is treated as unrestricted.
        val isAgeRestricted = !TextUtils.isEmpty(rating) && rating == "A"
        var isConfirmShowing = false
        if (isAgeRestricted && !SharedPrefsHolder.preferences.getBoolean("age_over_18", false)) {

            isConfirmShowing = true
            val listener: AgeRatingDialog.ConfirmListener  = ratingCallback
            if (ActivityUtil.isAlive(activity)) {
                val manager = fragmentManager
                if (manager != null) {
                    ratingDialog = AgeRatingDialog()
                    ratingDialog!!.setRatingListener(listener, videoData)
                    if (ratingDialog != null) {
                        val tx = manager.beginTransaction()
                        tx.add(ratingDialog!!, "PlayerRatingDialog")
                        // commitAllowingStateLoss lets the dialog be added even after the activity
                        // has saved its state, where a plain commit throws IllegalStateException.
                        tx.commitAllowingStateLoss()
                    }
                }
            }
        }
        if (!isConfirmShowing) {
            player.play()

            // videoData is non-null here for an attached fragment, because onCreate has already
            // dereferenced it.
            if (videoData!!.watchedAt > 0) {
                player.seekTo(videoData!!.watchedAt)
            }
        }
    }

    /**
     * Runs when the rating dialog confirms and re-enters showRatingOrResume only while the
     * activity is alive; requireActivity throws if the fragment is detached.
     */
    private val ratingCallback : AgeRatingDialog.ConfirmListener = AgeRatingDialog.ConfirmListener {
        if (ActivityUtil.isAlive(requireActivity())) {
            showRatingOrResume()
        }
    }

    /**
     * The lambda reads the field again after 100 ms, so it hides whichever background is current
     * at that moment.
     */
    private fun scheduleBackgroundHide() {
        val bg = blackBackground ?: return
        bg.postDelayed({ blackBackground?.setVisibility(View.GONE) }, 100L)
    }

    private fun hideLoading() {
        val v = loadingView ?: return
        v.hide()
    }

    private fun isLandscape(): Boolean {
        return orientation == Configuration.ORIENTATION_LANDSCAPE
                || orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }


    /**
     * Used with getDuration by seekForward and seekBackward to compute clamped targets.
     */
    protected fun getPosition(): Long {
        return player.position
    }

    protected fun getDuration(): Long {
        return player.duration
    }

    /**
     * positionMs and durationMs are captured at onSeekStart. seekTargetMs is recomputed by each
     * onSeek and applied once at onSeekEnd. screenWidth, in pixels, is the divisor in onSeek.
     */
    private var positionMs = 0L
    private var durationMs = 0L
    private var seekTargetMs = 0L
    private var screenWidth = 0

    override fun onAdError(event: AdErrorEvent, config: AdRequestConfig) {}

    override fun onPlay(basePlayer: BasePlayer2) {}

    override fun release() {}

    /**
     * Flips the requested orientation: landscape becomes sensor portrait, and anything else
     * becomes sensor landscape. The ActivityInfo value stays in orientation until a configuration
     * change overwrites it.
     */
    override fun release2() {
        orientation = if (isLandscape()) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
        requireActivity().requestedOrientation = orientation
        val v = pausedAdRoot ?: return
        v.visibility == View.VISIBLE
    }


    /**
     * Returns a one-element list when the companion holder exists, which needs the activity's
     * companion_container; otherwise it returns an empty list.
     */
    override fun getAdUnits(): List<CompanionContainerListener?> {
        val list = ArrayList<CompanionContainerListener?>()
        val u = companionAdHelper
        if (u != null) list.add(u)
        return list
    }

    override fun onFastForward() {
        seekForward(false)
    }

    /**
     * Casts the host activity to PlaybackCallbacks, which throws ClassCastException if the host
     * does not implement it; stop routes here too.
     */
    override fun onNext() {
        (activity as PlaybackCallbacks).stop()
    }

    override fun onPauseRequested(): Boolean {
        player.pause()
        return false
    }

    override fun onPlayingSpeedClick() {
        landscapeHelper.showSpeedPanel()
    }

    /**
     * Captures the start point of a drag seek. If the reported duration is below the position, it
     * returns right after the capture, without reading the screen width, disabling the progress
     * view or hiding the controller.
     */
    override fun onSeekStart() {
        seekTargetMs = player.position
        positionMs = seekTargetMs
        durationMs = player.duration
        if (durationMs < positionMs) return
        val display = requireContext().resources.displayMetrics
        screenWidth = display.widthPixels
        controlView.setUseProgressView(false)
        playerView.showControllerIfNeeded()
        playerView.hideController()
    }

    /**
     * Restores the normal progress view and applies the target that onSeek accumulated, so the
     * player seeks once per drag rather than on every move.
     */
    override fun onSeekEnd() {
        controlView.setUseProgressView(true)
        playerView.resetControllerState()
        player.seekTo(seekTargetMs)
    }

    override fun stop() {
        onNext()
    }

    override fun onPrevious() {
        (activity as PlaybackCallbacks).start()
    }

    /**
     * Does nothing once the activity is finishing or destroyed. Each button is gated by
     * ClickThrottle, so a burst of taps opens a panel or advances only once.
     */
    override fun onClick(v: View) {
        if (!isActivityAlive(requireActivity())) return
        val id = v.id
        if (id == PlayerResources.id.landscape_quality) {
            if (!ClickThrottle.isRapidClick()) {
                landscapeHelper.showQualityPanel()
            }
        } else if (id == PlayerResources.id.landscape_speed) {
            if (!ClickThrottle.isRapidClick()) {
                landscapeHelper.showSpeedPanel()
            }
        } else if (id == PlayerResources.id.landscape_subtitle) {
            if (!ClickThrottle.isRapidClick()) {
                landscapeHelper.showLanguagePanel()
            }
        } else if (id == PlayerResources.id.landscape_audio) {
            if (!ClickThrottle.isRapidClick()) {
                landscapeHelper.showAudioPanel()
            }
        } else if (id == PlayerResources.id.next_episode) {
            if (!ClickThrottle.isRapidClick()) {
                onNext()
            }
            return
        }
    }

    /**
     * Stores the new orientation and pushes the landscape flag to both the gesture controller and
     * the control layout so they stay in agreement.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        orientation = newConfig.orientation
        gesturePlayerHelper.setLandscape(isLandscape())
        controlView.applyOrientationLayout(isLandscape())
    }

    /**
     * Reads the "key_feed" parcelable. The non-null assertion on playInfos throws here when the
     * argument or its play list is missing, so later code can rely on videoData being set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        videoData = args?.getParcelable<VideoDetail?>("key_feed")

        // A title that is already set is kept; otherwise it is taken from the video detail.
        if (title.isNullOrEmpty()) {
            title = (videoData as ContentRef?)?.title
        }
        playList = videoData?.playInfos!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            PlayerResources.layout.fragment_player_mx_tata,
            container,
            false
        )
    }

    /**
     * Releases the player before super.onDestroyView, then closes the landscape panels and
     * detaches the companion holder.
     */
    override fun onDestroyView() {
        player.release()
        landscapeHelper.dismiss()
        companionAdHelper?.detach()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (resumePending) {
            resumePending = false
            showRatingOrResume()
        }
    }

    /**
     * Cancels the pause overlay countdown and reports the current position and duration to the
     * host, which is cast to MxTataPlayerActivity. An open rating dialog is dismissed with state
     * loss allowed, because state may already be saved by this point.
     */
    override fun onStop() {
        super.onStop()
        pauseAdHelper?.cancelCountdown()
        val activity = requireActivity() as MxTataPlayerActivity
        activity.reportPlayback(player.position, player.duration)
        val dialog = ratingDialog
        if (dialog != null && dialog.isShowing) {
            dialog.dismissAllowingStateLoss()
        }
    }


    /**
     * Order matters here: the views are looked up first, the player is built before anything that
     * receives it (player view, gesture controller, landscape panels), orientation is resolved
     * before layouts are applied, and only then does playback start or wait for onResume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        parentFrame = view.findViewById(PlayerResources.id.player_parent)
        playerView = view.findViewById(PlayerResources.id.player_view)


        blackBackground = view.findViewById(PlayerResources.id.black_background_layout)
        // The black background and loader stay up until the first real frame (onVideoSizeChanged)
        // or an error (onError).
        blackBackground?.setVisibility(View.VISIBLE)
        loadingView = view.findViewById(PlayerResources.id.loading_view)
        loadingView?.show()

        retryView = view.findViewById(PlayerResources.id.retry_button)
        // Undoes onError: playback restarts, the retry button hides, and the play/pause control
        // that onError hid is reset.
        retryView.setOnClickListener {
            player.play()
            retryView.setVisibility(View.GONE)
            controlView.resetPlayPauseState()
        }
        pausedAdRoot = view.findViewById<ConstraintLayout?>(PlayerResources.id.paused_ad_root_layout)

        val container = view.findViewById<ViewGroup?>(PlayerResources.id.paused_ad_content)
        closePauseAdVertical = view.findViewById(PlayerResources.id.close_pause_ad_vertical)
        closePauseAdHorizontal = view.findViewById(PlayerResources.id.close_pause_ad_horizontal)
        closePauseAdVertical?.setOnClickListener { javaClass }

        landscapeQualityView = view.findViewById(PlayerResources.id.landscape_quality)
        landscapeQualityView?.setOnClickListener(this)

        landscapeSpeedView = view.findViewById(PlayerResources.id.landscape_speed)
        landscapeSpeedView?.setOnClickListener(this)

        landscapeSubtitleView = view.findViewById(PlayerResources.id.landscape_subtitle)
        landscapeSubtitleView?.setOnClickListener(this)

        landscapeAudioView = view.findViewById(PlayerResources.id.landscape_audio)
        landscapeAudioView?.setOnClickListener(this)

        nextEpisodeView = view.findViewById(PlayerResources.id.next_episode)
        nextEpisodeView?.setOnClickListener(this)

        closePauseAdHorizontal?.setOnClickListener { javaClass }

        controlView = playerView.controller

        fastForwardView = parentFrame.findViewById(PlayerResources.id.fast_forward_controller)
        controlView.setVisibilityListener(this)


        // The fragment serves as both options and fragment for the builder. The cast to TataPlayer
        // throws ClassCastException if the builder returns another type.
        val builderO = PlayerManager.Builder()
            .setContext(activity);
        val builder3 = builderO
            .setOptions(this);
        val builder2 = builder3
            .setFragment(this);
        val builder = builder2
            .setListeners(playList).setConfig(videoData);
        player = builder.build() as TataPlayer

        playerView.setPlayer(player)
        controlView.setPlayerControlListener(this)
        controlView.setFullscreenAnswerer(this)
        controlView.setToolbarTitle(title)
        controlView.setRatingText(videoData!!.ratingText)
        player.setRepeatMode(10)
        // Registers this fragment for player callbacks such as onError, onVideoSizeChanged and
        // onProgressUpdated.
        player.addListener(this)


        pauseAdHelper = SkipOverlayController(parentFrame, videoData!!, this)
        // PlaybackSpeeds.active is written by onLockChanged. When it is true, the controls start
        // locked and the pause overlay starts in landscape mode.
        if (PlaybackSpeeds.getActive()) {
            controlView.lock()
            pauseAdHelper?.setLandscape(true)
        } else {
            controlView.unlock()
        }




        // The fragment is passed for each listener argument after the player, so seek, tap and
        // gesture-start events come back to it.
        gesturePlayerHelper = GestureController(
            requireActivity(),
            parentFrame,
            player,
            this,
            this,
            this,
            this
        )

        CenterTextOverlay(playerView, player, this)
        playerView.setUseRetryView(true)
        playerView.setUseBufferingView(true)
        playerView.setOnGestureListener(gesturePlayerHelper.onGestureStart())


        // Treats a display that is wider than it is tall as landscape even when the configuration
        // reports portrait. For example, a 2400-wide by 1080-high display counts as landscape. The
        // variable named rotation holds the display height.
        var currentOrientation = requireActivity().resources.configuration.orientation
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            val rotation = activity!!.windowManager.defaultDisplay.height
            val width = activity!!.windowManager.defaultDisplay.width
            if (width > rotation) {
                currentOrientation = Configuration.ORIENTATION_LANDSCAPE
            }
        }
        orientation = currentOrientation



        // Applies the immersive system UI flags once at start; onVisibilityChanged reapplies them
        // later.
        setFullscreenUi(View.GONE)
        gesturePlayerHelper.setLandscape(isLandscape())
        // Must be created before any panel is opened from onClick or the control callbacks, and
        // before onDestroyView dismisses it.
        landscapeHelper = LandscapePanelController(player, parentFrame)
        controlView.applyOrientationLayout(isLandscape())

        playerView.resetControllerState()

        // On a first creation, onViewCreated runs before onResume, so the start is normally
        // deferred; it runs immediately only if the view is created while the fragment is already
        // resumed.
        if (isResumed) {
            showRatingOrResume()
        } else {
            resumePending = true
        }


        val activity = activity
        // Without a companion_container in the activity, the method ends here and
        // companionAdHelper stays null, which the ad and padding callbacks tolerate.
        val containerFrame : ViewGroup = activity?.findViewById(PlayerResources.id.companion_container) ?: return
        companionAdHelper = DefaultCompanionHolder(
            containerFrame,
            Handler(Looper.getMainLooper())
        )
    }

    override fun onFastBackward() {
        seekBackward(false)
    }

    /**
     * Returns null when there is no video detail, the user has ad-free access, the ad name is
     * empty, no roll set exists for the videoRoll URI, the named roll is missing, or the roll is
     * not fullscreen. Otherwise it returns a config built from the roll.
     */
    override fun getAdInfo(): AdRequestConfig? {
        val data = videoData

        // Falls back to an empty string without a content id; it is used both as the vid query
        // value and as the request's ad id.
        var videoId: String = data?.contentId ?: ""
        val rootUri = OttAds.videoAdsUri.buildUpon().appendPath("videoRoll").build()
        val set = AdWrapperProvider.getRollAd(rootUri)



        if (data == null || data.isAdFreeAccess) {
            return null
        }
        val adId = data.videoAdName
        if (TextUtils.isEmpty(adId)) {
            return null
        }
        val adSet = set
        if (adSet == null) {
            return null
        }
        val ad: PlayerState? = adSet.getRoll(adId)
        if (ad == null) {

            return null
        }
        if (!ad.isFullscreen()) {
            return null
        }
        var fullAdLink = ad.getSourceUrl()
        val adTitle = adId
        val adWidth = ad.getVideoWidth()
        val isMuted: Boolean = ad.isMuted()
        val adHeight = ad.getVideoHeight()
        val adPosition = ad.getPosition()
        // A roll's config reads as JsonAdConfig maps it: getVideoWidth is its VAST timeout in ms
        // and getBufferPercent its max bitrate.
        val adTimeout = ad.getVideoWidth().toLong()
        val contentDuration = data.duration
        val videoDescriptionLink: String? = data.videoAdDescriptionUrl



        // Only rolls flagged muted get their URL rewritten; any other roll uses its source URL
        // unchanged. The rewrite drops every existing vid, description_url and cust_params entry,
        // then adds vid, description_url when present, and cust_params carrying the version tag.
        if (isMuted) {

            if (!TextUtils.isEmpty(fullAdLink)) {
                // An unparseable URL yields null, and the source link is then kept as is.
                val build = fullAdLink.toHttpUrlOrNull()
                if (build != null) {
                    val newBuilder: okhttp3.HttpUrl.Builder = build.newBuilder()
                    newBuilder.removeAllQueryParameters("vid")
                    newBuilder.removeAllQueryParameters("description_url")
                    newBuilder.removeAllQueryParameters("cust_params")
                    newBuilder.addEncodedQueryParameter("vid", videoId)
                    if (!TextUtils.isEmpty(videoDescriptionLink)) {
                        newBuilder.addEncodedQueryParameter("description_url", videoDescriptionLink)
                    }
                    val mxSDK = MxSDK.app()
                    // Version tag outcomes: a null MxSDK.app() leaves plain "NA". A failed package
                    // lookup keeps "NA" but still receives a prefix, giving "GP_NA" or "NoGP_NA".
                    // A lookup returning 3.1 becomes "GP_3.1" or "NoGP_3.1".
                    var appVersion: String = "NA"
                    if (mxSDK != null) {
                        try {
                            val pInfo: PackageInfo = mxSDK.getPackageManager().getPackageInfo(mxSDK.getPackageName(), 0)
                            val version: String = pInfo.versionName
                            appVersion = version
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val baseContext = mxSDK.baseContext!!
                        val systemInstaller: String? =
                            try {
                                baseContext.getPackageManager().getInstallerPackageName(baseContext.getPackageName())
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        var installer = systemInstaller

                        // A null or empty installer becomes "unknown", which fails the installer
                        // comparison and yields the NoGP_ prefix.
                        if (installer == null || installer.equals("")) {
                            installer = "unknown"
                        }
                        // The comparison ignores case, and only an exact package-name match
                        // produces "1".
                        var isPlayStoreInstalled = if (installer.equals("com.android.vending", ignoreCase = true)) "1" else "0"

                        if (isPlayStoreInstalled.equals("1", ignoreCase = true)) {
                            appVersion = "GP_$appVersion"
                        } else {
                            appVersion = "NoGP_$appVersion"
                        }
                    }

                    val appf = appVersion
                    newBuilder.addEncodedQueryParameter("cust_params", "vrsn=$appf")

                    fullAdLink = newBuilder.build().toString()
                }
            }
        }

        // The ad name becomes the title, the content id becomes the ad id, and the content's
        // duration is passed as the buffer duration.
        val adRequestConfigBuilder: AdRequestConfig.Builder = AdRequestConfig.Builder(fullAdLink)
            .setAdTitle(adTitle)
            .setBitrate(ad.getBufferPercent())
            .setHeight(adHeight)
            .setWidth(adWidth)
            .setTimeoutMs(adTimeout)
            .setBufferDurationMs(contentDuration)
            .setAdId(videoId)
        val adRequestConfig = AdRequestConfig(adRequestConfigBuilder)
        return adRequestConfig
    }

    override fun onAudioClick() {
        landscapeHelper.showAudioPanel()
    }

    /**
     * Returns true unless a video detail exists with ad-free access; a null detail also yields
     * true.
     */
    override fun isAdPaused(): Boolean {
        val d = videoData
        return !(d?.isAdFreeAccess ?: false)
    }

    /**
     * Delegates to the activity's back handling; a detached fragment does nothing.
     */
    override fun onNavigationClick(): Boolean {
        activity?.onBackPressed()
        return false
    }

    override fun onPlayRequested(): Boolean {
        player.play()
        return false
    }

    override fun getAdContainer(): FrameLayout {
        return parentFrame
    }

    override fun getAdTag(): String {
        return "tataPlayer"
    }


    /**
     * The flags hide the status and navigation bars, and the sticky immersive flag lets them
     * reappear only briefly after an edge swipe. The method also returns when the activity is
     * finishing.
     */
    private fun setFullscreenUi(visibility: Int) {
        // Any value other than View.GONE returns without touching the system UI. When called from
        // onVisibilityChanged, the flags are therefore reapplied only when the controls hide.
        if (!isActivityAlive(activity) || visibility != View.GONE) return
        val window = requireActivity()
        if (window.isFinishing) return
        val flags = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN
            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        window.window.decorView.setSystemUiVisibility(flags)
    }


    override fun onBufferingStarted(basePlayer: BasePlayer2) {}

    override fun onAdsHostChanged(basePlayer: BasePlayer2) {}

    override fun onPositionChanged(basePlayer: BasePlayer2, startPos: Long, endPos: Long) {}

    override fun onMuteChanged(basePlayer: BasePlayer2, muted: Boolean) {
        val v = loadingView ?: return
        if (muted) {
            v.show()
        } else {
            hideLoading()
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}

    /**
     * Hides the fast-forward controller while the player is loading and shows it again once
     * loading stops.
     */
    override fun onLoadingChanged(basePlayer: BasePlayer2, loading: Boolean) {
        val v = fastForwardView ?: return
        val visibility = if (loading) View.GONE else View.VISIBLE
        v.setVisibility(visibility)
    }

    /**
     * Clears the black background after its delay, hides the loader, shows the retry button and
     * hides play/pause until retry is pressed.
     */
    override fun onError(basePlayer: BasePlayer2, error: Throwable) {
        scheduleBackgroundHide()
        hideLoading()
        retryView.setVisibility(View.VISIBLE)
        controlView.hidePlayPause()
    }

    /**
     * Advances via onNext only when the host reports isReady; otherwise a reset is ignored.
     */
    override fun onReset(basePlayer: BasePlayer2) {
        if ((requireActivity() as PlaybackCallbacks).isReady()) {
            onNext()
        }
    }

    /**
     * The offset is fraction divided by screenWidth, scaled by durationMs or, for longer content,
     * by the fixed 1201000. With screenWidth 1080 and fraction 270, a 600000 ms video moves 150000
     * ms, while a 3600000 ms video moves 300250 ms. The result is clamped to the range 0 to
     * durationMs.
     */
    override fun onSeek(fraction: Float) {

        seekTargetMs = if (durationMs < 1201000L) {
            positionMs + (durationMs * fraction / screenWidth).toLong()
        } else {
            positionMs + (1201000 * fraction / screenWidth).toLong()
        }
        if (seekTargetMs < 0L) {
            seekTargetMs = 0L
        } else if (seekTargetMs > durationMs) {
            seekTargetMs = durationMs
        }
        controlView.setPositionAndDuration(seekTargetMs, durationMs)
    }

    /**
     * Seeks back 10 s with the gesture overlay, then resets the controller state; onRightDoubleTap
     * mirrors this forward.
     */
    override fun onLeftDoubleTap(event: MotionEvent) {
        seekBackward(true)
        onGestureStart()
    }

    override fun onRightDoubleTap(event: MotionEvent) {
        seekForward(true)
        onGestureStart()
    }

    /**
     * Toggles the controller and dismisses any fast-seek overlay left from a double tap.
     */
    override fun onSingleTap(event: MotionEvent) {
        playerView.toggleController()
        gesturePlayerHelper.hideFastSeekLayouts()
    }

    /**
     * setPosition, seek and onProgress all end in player.seekTo with no clamping here.
     */
    override fun setPosition(positionMs: Long) {
        seek(positionMs)
    }

    override fun onGestureStart() {
        playerView.resetControllerState()
    }


    override fun seek(positionMs: Long) {
        player.seekTo(positionMs)
    }

    override fun onTracksChanged(
        basePlayer: BasePlayer2,
        trackGroups: TrackGroupArray,
        trackSelections: TrackSelectionArray
    ) {
        // Passes false for all three menu items every time the tracks change.
        controlView.setMenuItemsVisible(false, false, false)
    }

    override fun onProgress(positionMs: Long) {
        seek(positionMs)
    }


    /**
     * Before the pause overlay exists this is a no-op; afterwards it receives the position and
     * start time on every progress tick.
     */
    override fun onProgressUpdated(
        basePlayer: BasePlayer2,
        startMs: Long,
        positionMs: Long,
        durationMs: Long
    ) {
        val h = pauseAdHelper ?: return
        h.updateForPosition(positionMs, startMs)
    }

    /**
     * Requires a non-null activity that is neither finishing nor destroyed.
     */
    fun isActivityAlive(activity: Activity?): Boolean {
        return activity != null && !activity.isFinishing && !activity.isDestroyed
    }


    /**
     * Does nothing while the control view has the backward button disabled. The target is clamped,
     * so a position of 4000 ms gives -6000 and seeks to 0. The hide task is posted on every call
     * and clears the backward indicator after hideDelayMs.
     */
    fun seekBackward(fastBackward: Boolean) {
        if (!controlView.fastBackwardButtonEnable) return
        controlView.show()

        val duration = getDuration()
        val newPosition = getPosition() - 10000 // 10 seconds back
        val target = when {
            newPosition < 0 -> 0L
            newPosition <= duration -> newPosition
            else -> duration
        }
        seek(target)

        // The true branch is the double-tap path, which uses the gesture controller's overlay. The
        // false branch is the button path, which swaps the control view's indicators and cancels a
        // pending hide first.
        if (fastBackward) {
            gesturePlayerHelper.cancelBackwardHide()
            gesturePlayerHelper.showFastBackward()
            playerView.resetControllerState()
        } else {
            controlView.setFastBackwardVisibility(View.VISIBLE)
            controlView.setFastForwardVisibility(View.GONE)
            controlView.forwardSeeker.reset()
            playerView.removeCallbacks(rewindHideTask)
            controlView.showFastBackwardView()
        }

        playerView.postDelayed(rewindHideTask, hideDelayMs)
    }

    /**
     * Has no enabled check, unlike seekBackward. With position 95000 and duration 100000, the sum
     * 105000 clamps to 100000; because that equals the duration, no indicator is shown, but the
     * seek to the end and the hide task still run.
     */
    fun seekForward(fastForward: Boolean) {
        controlView.show()

        val currentPosition = getPosition()
        val duration = getDuration()
        var newPosition = currentPosition + 10000 // 10 seconds forward
        newPosition = when {
            newPosition < 0 -> 0L
            newPosition > duration -> duration
            else -> newPosition
        }

        if (newPosition != duration) {
            if (fastForward) {
                gesturePlayerHelper.cancelForwardHide()
                gesturePlayerHelper.showFastForward()
                playerView.resetControllerState()
            } else {
                controlView.setFastBackwardVisibility(View.GONE)
                controlView.setFastForwardVisibility(View.VISIBLE)
                controlView.backwardSeeker.reset()
                playerView.removeCallbacks(fastForwardHideTask)
                controlView.showFastForwardView()
            }
        }

        seek(newPosition)
        playerView.postDelayed(fastForwardHideTask, hideDelayMs)
    }
    /**
     * This property and the two Runnables below are initialized when the fragment is constructed,
     * so they exist before any seek posts them.
     */
    private val hideDelayMs = 1000L

    /**
     * Keeping one Runnable instance lets removeCallbacks cancel a pending hide before a new one is
     * posted.
     */
    private val fastForwardHideTask = Runnable {
        controlView.setFastForwardVisibility(View.GONE)
        if (controlView.forwardSeeker != null) {
            controlView.forwardSeeker.reset()
        }
    }

    private val rewindHideTask = Runnable {
        controlView.setFastBackwardVisibility(View.GONE)
        if (controlView.backwardSeeker != null) {
            controlView.backwardSeeker.reset()
        }
    }


    /**
     * Zero-sized reports are ignored; only the first positive size removes the startup background
     * and loader.
     */
    override fun onVideoSizeChanged(
        basePlayer: BasePlayer2,
        width: Int,
        height: Int,
        unappliedRotation: Int,
        pixelAspectRatio: Float
    ) {
        if (width > 0 && height > 0 && firstFrame) {
            firstFrame = false
            scheduleBackgroundHide()
            hideLoading()
        }
    }

    override fun onSubtitleClick() {
        landscapeHelper.showLanguagePanel()
    }

    /**
     * Applies the top and bottom paddings to the control view and, when it exists, to the
     * companion holder's layout.
     */
    fun onProgressUpdate(topPadding: Int, bottomPadding: Int) {
        controlView.setPaddings(topPadding, bottomPadding)
        val u = companionAdHelper ?: return
        u.onLayoutChanged(topPadding, bottomPadding)
    }

    /**
     * Returns early for events with no type; every other event goes to the companion holder.
     */
    override fun onAdEvent(wrapper:AdEventWrapper , config : AdRequestConfig){
        val event = wrapper.adEvent ?: return
        if (event.type == null) {
            return
        }

        companionAdHelper?.handleAdEvent(wrapper)
        if (wrapper.adEvent == null) {
            return
        }
        if (wrapper.adEvent.ad == null) {
            return
        }
        if (wrapper.adEvent.ad!!.adPodInfo == null) {
            return
        }
        if (wrapper.adEvent.type != AdEvent.AdEventType.STARTED) {
            return
        }
        var podIdx = wrapper.adEvent.ad!!.adPodInfo.podIndex
    }

    /**
     * Stores the lock state in PlaybackSpeeds, which onViewCreated reads back, so a later player
     * view starts locked or unlocked to match.
     */
    override fun onLockChanged(muted: Boolean) {
        PlaybackSpeeds.setActive(muted);
    }

    /**
     * Fixed answers to the ads host: this method reports ads disabled, and isAdAutoPlay reports
     * autoplay on.
     */
    override fun isAdsEnabled(): Boolean {
        return false
    }

    override fun isAdAutoPlay(): Boolean {
        return true
    }

    override fun onMoreClick(): Boolean {
        return false
    }

    /**
     * Runs whenever the control view's visibility changes, and refreshes the landscape buttons
     * against the current tracks. The speed label reflects the current speed. Quality, audio and
     * subtitle buttons appear only when their track offers more than one option; for example, a
     * single video option hides quality. Next episode depends on the host's isReady, and the pause
     * overlay switches to landscape mode only while the controls are visible.
     */
    override fun onVisibilityChanged(api: Int, landscape: Boolean) {
        setFullscreenUi(api)
        if (landscapeSpeedView != null) {
            landscapeSpeedView!!.setVisibility(View.VISIBLE)
            landscapeSpeedView!!.setText(PlaybackSpeeds.getLabel(player.playbackSpeed))
            landscapeSpeedView!!.setTextColor(MxSDK.app().resources.getColor(PlayerResources.color.white_mx_tata))
        }
        if (landscapeQualityView != null) {
            val showQuality = player.videoTrack != null && player.videoTrack!!.options.size > 1
            landscapeQualityView!!.setVisibility(if (showQuality) View.VISIBLE else View.GONE)
        }
        if (landscapeQualityView != null) {
            if (player.videoTrack != null) {
                landscapeQualityView!!.setText(player.videoTrack!!.selectedId)
                landscapeQualityView!!.setTextColor(MxSDK.app().resources.getColor(PlayerResources.color.white_mx_tata))
            }
        }
        if (landscapeAudioView != null) {
            val showAudio = player.audioTrack != null && player.audioTrack!!.options.size > 1
            landscapeAudioView!!.setVisibility(if (showAudio) View.VISIBLE else View.GONE)
        }
        if (landscapeSubtitleView != null) {
            val showText = player.getSubtitleTrack() != null && player.getSubtitleTrack()!!.options.size > 1
            landscapeSubtitleView!!.setVisibility(if (showText) View.VISIBLE else View.GONE)
        }
        if (nextEpisodeView != null) {
            val showNext = (requireActivity() as PlaybackCallbacks).isReady()
            nextEpisodeView!!.setVisibility(if (showNext) View.VISIBLE else View.GONE)
        }
        pauseAdHelper?.setLandscape(api == View.VISIBLE)
    }

    companion object
}
