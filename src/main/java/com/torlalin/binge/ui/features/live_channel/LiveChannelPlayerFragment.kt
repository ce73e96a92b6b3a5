/*
 * Plays a live channel inside a fragment and keeps the controls, error handling and analytics in
 * step with a TtnPlayer. A PlayerModel posted to the view model goes either straight to
 * preparePlayback, which runs setupViews and then initPlayer, or, when it has a DAI asset key,
 * first through ImaDaiAds, whose SetStreamUrlAction later feeds the stream URL into that same
 * path. Player callbacks then drive loaders, analytics and retries. Errors move through
 * handlePlaybackError and handlePlaybackFailure into updateErrorModel. The flags isPlayerPaused,
 * isAutoPaused and isPaused are shared by the lifecycle, scrub and dialog paths to decide when
 * playback may resume by itself, and releasePlayer tears down the player, ads monitor and DAI
 * session together.
 */
package com.torlalin.binge.ui.features.live_channel

import admonitor.AdsPlaybackListener
import admonitor.PlayerAdsMonitor
import app.ads.DaiAdsPlayerCallbacks
import app.ads.ImaDaiAds
import app.ads.PlayerAction
import app.analytics7.PlaybackErrorAnalyticsModel
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.media.MediaDrm
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.Metadata
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.extractor.metadata.emsg.EventMessage
import androidx.media3.extractor.metadata.id3.TextInformationFrame
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.TimeBar
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.response.RrmSessionInfo
import com.torlalin.binge.ui.features.player.PlayerModel
import com.torlalin.binge.ui.features.player.model.Bitrate
import com.torlalin.binge.ui.features.player.model.VideoQuality
import app.databinding.BaseContentBinding2
import app.databinding.ImageLayoutBinding
import events.Event
import app.ui.util.gone
import app.ui.util.invisible
import app.ui.util.isVisible
import app.ui.util.setVisibleAndStartAnimation
import app.ui.util.setVisibleWithLoopingAnimation
import app.ui.util.show
import analytics.events.PinchZoomListener
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer.VideoStreamPlayerCallback
import app.account2.GlideImageHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.ttn.ttnplayer.TtnPlayerListener
import app.livechannel.PlaybackState
import okhttp3.Response
import com.ttn.ttnplayer.TtnPlayer
import app.util.AppConfig
import app.util.AppUtils
import utils.AppConstants
import utils.ErrorMessages
import app.util.Logger
import app.util.PlayerAnalytics
import utils.StreamDetailHelper
import utils.showCustomToast
import kotlin.math.max
import kotlin.math.min

/**
 * Listens to TtnPlayer callbacks for playback, buffering, errors and DRM, and to
 * AdsPlaybackListener callbacks for ad breaks. The base fragment supplies the shared binding, view
 * model and playback fields used throughout.
 */
@UnstableApi
class LiveChannelPlayerFragment : BasePlayerFragment<BaseContentBinding2>(),
    TtnPlayerListener, AdsPlaybackListener {

    companion object {

    }

    /**
     * Refreshed from viewModel.detail each time setupViews runs for a new stream.
     */
    private var sessionInfo: RrmSessionInfo? = null
    /**
     * Set when the player reports a pause or goes idle, and cleared in onPlayerPlaying after
     * resume analytics are sent. The lifecycle, scrub and dialog paths pause playback and mark it
     * as an auto-pause only when this is false, so a pause the user chose is never turned into an
     * auto-pause that resumes later.
     */
    private var isPlayerPaused = false
    /**
     * Monitors the current ExoPlayer for ads and reports to this fragment. Each time it is
     * rebuilt, the old monitor is released first. It is set to null in releasePlayer and in
     * onResume before being made again.
     */
    private var playerAdsMonitor: PlayerAdsMonitor? = null
    /**
     * A snapshot, taken in onResume, of whether the loading dialog was showing. onDialogDismissed
     * reloads the player only when this snapshot is true.
     */
    private var isDialogShowing = false
    /**
     * The Widevine level, detected once per fragment instance. It is passed to the player builder
     * and, in onTracksChanged, combined with the model's enforceL1L3 flag.
     */
    private var widevineSecurityLevel: String? = null
    /**
     * True from onPause until onResume, a dialog dismissal or a play tap. onBufferEnd uses it to
     * pause a stream that finishes buffering while the fragment is paused.
     */
    private var isPaused = false

    private val logTag = LiveChannelPlayerFragment::class.java.name

    /**
     * Lets the DAI ads layer read the position, duration and volume of whichever player is
     * current. Each getter returns null when no player exists, for example after releasePlayer.
     */
    private val daiPlayerProvider: DaiAdsPlayerCallbacks = object : DaiAdsPlayerCallbacks {
        override fun getCurrentPosition(): Long? = player?.getCurrentPosition()
        override fun getDuration(): Long? = player?.getDuration()
        override fun getVolume(): Float? = player?.getExoPlayer()?.volume
    }


    override fun getLayoutId(): Int =
        R.layout.fragment_live_channel_player

    override fun initViews() {
        // The channel page hands over the model to play as "playerData".
        arguments?.getParcelable<PlayerModel>("playerData")?.let {
            // The model is wrapped in a Resource and posted to playerModelLiveData, so playback is
            // started by the observer in observeViewModel, not here.
            viewModel.playerModelLiveData.value = app.common.Resource(it)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Only content that has not been handled yet starts playback. A null result, meaning
        // already handled, leaves the current stream untouched.
        viewModel.playerModelLiveData.observe(viewLifecycleOwner) { event ->
            val model = event.getContentIfNotHandled()
            if (model != null) {
                // The old player, ads monitor and DAI session are released before the new model is
                // stored and before anything for it is built.
                releasePlayer()
                playerModel = model
                // The work runs in the view lifecycle scope, so the 500 ms delays below are
                // cancelled if the view is destroyed before playback is prepared.
                viewLifecycleOwner.lifecycleScope.launch {
                    // A non-empty DAI asset key sends playback through an IMA stream request. In
                    // that case the playback URL comes later from SetStreamUrlAction, not from the
                    // model.
                    if (!model.daiAssetKey.isNullOrEmpty()) {
                        val daiAssetKey = model.daiAssetKey
                        if (daiAssetKey == null) {
                            showErrorDialog(ErrorModel())
                        } else {
                            loadDaiStream(daiAssetKey)
                            // The DAI stream is flagged active half a second after the request is
                            // sent. That flag does not wait for the stream URL to arrive.
                            delay(500L)
                            setDaiStreamActive(true)
                        }
                    } else {
                        // Without DAI, showPlayerLoader(false) is followed by a 500 ms pause
                        // before preparation. This is the same sequence loadDaiStream uses when
                        // its stream URL arrives.
                        showPlayerLoader(false)
                        delay(500L)
                        preparePlayback(model)
                    }
                }
            }
        }
        // Each result on this stream is an Event<Boolean> holding a watchlist outcome, which
        // updateWatchlistView applies.
        viewModel.playbackUrls.observe(viewLifecycleOwner) {
            updateWatchlistView(it)
        }
        viewModel.forceLogoutLiveData.observe(viewLifecycleOwner) {
            forceLogout(it)
        }
        viewModel.loadingLiveData2.observe(viewLifecycleOwner) {
            // The loading flag maps straight onto the visibility of the rl_progress view through
            // setProgressVisible.
            setProgressVisible(it!!)
        }

    }

    /**
     * Logs the user out on every emission, whatever the forced value is.
     */
    private fun forceLogout(forced: Boolean?) {
        Logger.info("pubnub", "action forceLogout inside TTN")
        logoutUser()
    }


    /**
     * Applies each watchlist result once. True shows the added message with the check icon and
     * false shows the removed message with the watchlist icon. The same message and icon go to the
     * in-player txt_watchlist label and to a custom toast.
     */
    private fun updateWatchlistView(event: Event<Boolean>) {
        event.getContentIfNotHandled()?.let {
            hideWatchlistLoading()
            val watchlistBinding = DataBindingUtil.inflate<ImageLayoutBinding>(
                LayoutInflater.from(context), R.layout.toast_watchlist, null, false
            )
            binding.playerView.findViewById<TextView>(R.id.txt_watchlist)?.text =
                getString(R.string.watch_list)

            val msg: String
            val imgResourceId: Int
            if (it) {
                msg = getString(R.string.added_to_watch_list)
                watchlistBinding.image.setVisibleAndStartAnimation(true)
                watchlistBinding.title.text = getString(R.string.added_to_watch_list)
                imgResourceId = R.drawable.check_icon
                binding.playerView.findViewById<TextView>(R.id.txt_watchlist)
                    ?.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.check_icon
                        ), null, null, null
                    )
            } else {
                msg = getString(R.string.report_error_removed)
                watchlistBinding.title.text = getString(R.string.report_error_removed)
                imgResourceId = R.drawable.watchlist
                binding.playerView.findViewById<TextView>(R.id.txt_watchlist)
                    ?.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.watchlist
                        ), null, null, null
                    )
            }
            // The toast is built from msg and imgResourceId and is skipped when the fragment has
            // no context.
            context?.showCustomToast(msg, imgResourceId)
        }
    }


    /**
     * Resets the per-stream state and rebuilds the player UI for the current playerModel.
     * preparePlayback calls it for every stream. playerModel must already be set, because
     * initPlayer asserts that its DRM license URL and playback URL are non-null.
     */
    fun setupViews(savedInstanceState: Bundle?) {
        // Loading stays true until the first onPlayerPlaying. That callback uses it to send start
        // analytics once per stream.
        isLoadingState = true
        isPlaybackEnded = false
        hasNetworkError = false
        isPlayerInitialized = true
        isPaused = false

        networkErrorView = binding.networkError
        errorView = binding.errorView
        binding.includeLayout2.rootLayout.gone()
        viewModel.countDownTimer?.cancel()
        binding.playerView.show()
        releaseAllViews()
        resetPlaybackState()
        sessionInfo = viewModel.detail.sessionInfo
        // Outside TV orientation the compact layout applies. The title and a disabled mini
        // progress bar are shown, the fit button is hidden and includeLayout2 is collapsed.
        if (!isTvOrientation) {
            binding.playerView.findViewById<View>(R.id.img_fit)?.gone()
            binding.playerView.findViewById<View>(R.id.txt_title)?.show()
            controlsBinding.miniProgressPlayer.show()
            controlsBinding.miniProgressPlayer.isEnabled = false
            binding.includeLayout2.setExpanded(false)
        }
        // The mini bar starts at position 0. updateLiveProgress fills it on the first progress
        // tick.
        controlsBinding.miniProgressPlayer.setPosition(0L)
        binding.playerView.setControllerShowTimeoutMs(controllerTimeout.toInt())
        binding.playerView.findViewById<View>(R.id.ll_btn_audio).gone()
        binding.playerView.findViewById<View>(R.id.llSecondary).gone()
        // The preview image is requested at the full screen width and height and stays visible
        // until onPlayerPlaying hides it.
        playerModel?.image?.let {
            val imageUrl = AppUtils.getImageUrl(
                viewModel.detail.imageBase,
                AppUtils.getScreenSize(requireContext()).x,
                AppUtils.getScreenSize(requireContext()).y,
                it
            )
            GlideImageHelper.loadImageWithSizeCheck(
                binding.playerView.findViewById<View>(R.id.videoPreviewImage) as ImageView,
                imageUrl
            )
        }
        // The security level must be known before initPlayer, which hands it to the player
        // builder.
        detectWidevineSecurityLevel()
        initPlayer(savedInstanceState)
        // Captions use white text on a transparent background and window, with a black outline, in
        // the app font. Embedded styles are switched off below so that this style and the fixed 16
        // sp size always apply.
        val typeface = Typeface.createFromAsset(
            requireActivity().assets, requireActivity().getString(R.string.font_proximanova)
        )
        val style = CaptionStyleCompat(
            Color.WHITE,
            Color.TRANSPARENT,
            Color.TRANSPARENT,
            CaptionStyleCompat.EDGE_TYPE_OUTLINE,
            Color.BLACK,
            typeface
        )

        binding.playerView.findViewById<TextView>(R.id.txt_title)?.isSelected = true
        binding.playerView.findViewById<TextView>(R.id.txt_title)
            ?.let { it.text = playerModel?.title }
        binding.playerView.subtitleView?.setStyle(style)
        binding.playerView.subtitleView?.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        binding.playerView.subtitleView?.setApplyEmbeddedStyles(false)
        // Each control's tag selects its branch in attachTagClickListener. el_btn_audio carries
        // the replay tag, and btn_mute carries the playPause tag, which exits full screen.
        binding.playerView.findViewById<View>(R.id.el_btn_audio)?.tag = replayTag
        attachTagClickListener(binding.playerView.findViewById<View>(R.id.el_btn_audio))
        binding.playerView.findViewById<View>(R.id.btn_video_fwd_rew)?.tag = forwardTag
        attachTagClickListener(binding.playerView.findViewById<View>(R.id.btn_video_fwd_rew))
        binding.playerView.findViewById<View>(R.id.btn_video_rew)?.tag = rewindTag
        attachTagClickListener(binding.playerView.findViewById<View>(R.id.btn_video_rew))
        // The play/pause button is tagged here, but it gets its listener only in onPlayerPaused
        // and onPlayerPlaying. onPlayerBuffering removes the listener, so taps do nothing while
        // buffering.
        controlsBinding.btnVideoPlayPause.tag = playTag
        binding.playerView.findViewById<View>(R.id.btn_setting).tag = bitrateTag
        attachTagClickListener(binding.playerView.findViewById<View>(R.id.btn_setting))
        binding.playerView.findViewById<View>(R.id.btn_audio).tag = audioTag
        attachTagClickListener(binding.playerView.findViewById<View>(R.id.btn_audio))
        binding.playerView.findViewById<View>(R.id.btn_mute).tag = playPauseTag
        attachTagClickListener(binding.playerView.findViewById<View>(R.id.btn_mute))
        // The checkbox logic is inverted: checked means sound on, so setMuted receives the negated
        // value.
        binding.playerView.findViewById<CheckBox>(R.id.btn_mute_)
            ?.setOnCheckedChangeListener { _, isChecked ->
                setMuted(!isChecked)
            }

        // A pinch-out with a scale factor above 1 switches to zoom mode. Any other factor,
        // including exactly 1, returns to RESIZE_MODE_FIT.
        val scaleGestureDetector = context?.let {
            ScaleGestureDetector(it, PinchZoomListener { scaleFactor ->
                if (scaleFactor > 1f) {
                    setZoomMode()
                } else {
                    setOriginalMode()
                }
            })
        }
        // Pinch zoom is only handled for multi-touch outside portrait orientation
        binding.playerView.setOnTouchListener { _, event ->
            event.pointerCount != 1 &&
                resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT &&
                scaleGestureDetector?.onTouchEvent(event) == true
        }
        // Toggles the resize mode. From FIT it goes to FILL, and from FILL or any other mode it
        // goes back to FIT.
        binding.playerView.findViewById<ImageView>(R.id.img_fit).setOnClickListener {
            when (binding.playerView.resizeMode) {
                AspectRatioFrameLayout.RESIZE_MODE_FIT -> setFitMode()
                AspectRatioFrameLayout.RESIZE_MODE_FILL -> setOriginalMode()
                else -> setOriginalMode()
            }
        }
    }

    /**
     * Builds and starts a TtnPlayer for playerModel, then applies the saved subtitle, audio and
     * mute preferences. It is called from setupViews and from the replay tag. A non-null bundle
     * restores saved player state.
     */
    private fun initPlayer(bundle: Bundle?) {
        isLoadingState = true
        isPlaybackEnded = false
        isPlayerActive = true
        // The stream is built as live with autoplay off, and play and setPlayWhenReady below start
        // it. The cookie-partner flag compares the provider with AppConstants.cookiePartner
        // ignoring case. When the model has no resume time, -1 is passed.
        player = TtnPlayer.Builder(
            requireContext(),
            binding.playerView,
            playerModel?.cookies,
            AppConstants.cookiePartner.equals(playerModel?.provider, true),
            false,
            playerModel?.isDigitalFeed() == true,
            playerModel?.cookieMap)
            .setLowLatency(false)
            .setAllowAds(true)
            .setDrmLicenseUrl(playerModel!!.drmLicenseUrl)
            .setControllerShowTimeoutMs(controllerTimeout)
            .setTimeBar(controlsBinding.miniProgressPlayer).setPlayerState(bundle)
            .setLiveContent(true)
            .setPlaybackUrlList(arrayListOf(playerModel!!.playbackUrl!!))
            .setSubtitleUrl(playerModel?.subtitleUrls)
            .setControllerVisibilityListener(this)
            .setMuted(false)
            .setPreload(true)
            .setResumeAt(playerModel?.resumeTime ?: -1L)
            .setEnforceL1L3(playerModel?.enforceL1L3 ?: false)
            .setSecurityLevel(widevineSecurityLevel)
            .setDeviceUniqueIdentifier(playerModel?.kid, playerModel?.token, playerModel?.drmProxyUrl)
            .useDrmProxy()
            .setTrackVideoFormats(playerModel?.isDigitalFeed() == false)
            .setAutoPlay(false)
            .build()


        // Controls start hidden. setControlsVisible always hides them, whatever its argument.
        setControlsVisible(false)
        // The ads monitor and analytics attach only when the wrapper exposes an ExoPlayer. The
        // monitor made here is replaced by a fresh one further down.
        player?.getExoPlayer()?.let {
            playerAdsMonitor = PlayerAdsMonitor(it, this)
            PlayerAnalytics.attach(it, playerModel, player!!.getCurrentPosition(), mainViewModel.analyticsSource)
        }


        player?.play()
        player?.setPlayWhenReady(true)
        // Kept for the later subtitle, audio, bitrate and track dialogs.
        trackSelector = player?.getTrackSelector()

        val currentParams = player?.getTrackSelector()?.buildUponParameters()


        // With a preferred subtitle language, renderer index 2 is enabled with that language and
        // subtitles are marked on. Without one, renderer 2 is disabled. A preferred audio language
        // is applied only when present, and everything is committed in one setParameters call.
        currentParams?.let { parametersBuilder ->

            subtitleLanguageName = preferredSubtitleLanguage ?: ""
            if (preferredSubtitleLanguage != null) {
                subtitleStatus = "on"
                parametersBuilder.setPreferredTextLanguage(preferredSubtitleLanguage)
                parametersBuilder.setRendererDisabled(2, false)
            } else {
                subtitleStatus = "off"
                parametersBuilder.setRendererDisabled(2, true)
            }

            if (preferredAudioLanguage != null) {
                parametersBuilder.setPreferredAudioLanguage(preferredAudioLanguage)
            }
            player?.getTrackSelector()?.setParameters(parametersBuilder.build())
        }

        // The mute state carries over across player rebuilds by zeroing the new player's volume.
        if (!isAudioEnabled) {
            player?.getExoPlayer()?.volume = 0f
        }

        // TV orientation uses scaling mode 2, the same mode used by exitFullScreen and
        // enterTvFullScreen.
        if (isTvOrientation) {
            player?.setVideoScalingMode(2)
        }
        // The monitor created earlier is released and replaced, so only this second monitor stays
        // referenced for this ExoPlayer.
        player?.getExoPlayer()?.let {
            playerAdsMonitor?.release()
            playerAdsMonitor = PlayerAdsMonitor(it, this)
        }

        // startPlayback is requested only when the player already reports playing.
        if (isPlayerPlaying()) {
            player?.startPlayback()
        }
        PlayerAnalytics.flush()
    }

    /**
     * Turns a playback exception into an error code and detail text, then passes them to
     * handlePlaybackFailure for a retry or an error display. Any message containing "timeout"
     * bypasses this and closes the player screen instead.
     */
    private fun handlePlaybackError(e: Exception) {
        if (e.message?.contains("timeout") == true) {
            releasePlayer()
            releasePlayerAndFinish()
            return
        }

        // The defaults are the base playbackErrorCode and the exception's own message, or the
        // generic string when the exception has none.
        var errorCode = playbackErrorCode
        var details = e.localizedMessage ?: getString(R.string.something_went_wrong)
        var error: Exception = e

        // Only the source, renderer and unexpected types unwrap their cause. For example, a source
        // failure whose cause says X gives details "SOURCE EXCEPTION: X" and a code derived from
        // that cause. Other types keep the default code.
        if (e is ExoPlaybackException) {
            when (e.type) {
                ExoPlaybackException.TYPE_SOURCE -> {
                    errorCode = getErrorCodeFor(e.sourceException)
                    details = "SOURCE EXCEPTION: " + e.sourceException.message
                    error = e.sourceException
                }

                ExoPlaybackException.TYPE_RENDERER -> {
                    errorCode = getErrorCodeFor(e.rendererException)
                    details = "RENDERER EXCEPTION: " + e.rendererException.message
                    error = e.rendererException
                }

                ExoPlaybackException.TYPE_UNEXPECTED -> {
                    errorCode = getErrorCodeFor(e.unexpectedException)
                    details = "UNEXPECTED EXCEPTION: " + e.unexpectedException.message
                    error = e.unexpectedException
                }

                else -> {
                    details = e.localizedMessage ?: getString(R.string.something_went_wrong)
                }
            }
        }

        handlePlaybackFailure(errorCode, details, error)
    }

    /**
     * Creates the IMA DAI session, bound to binding.container and daiPlayerProvider, and requests
     * the stream for the asset key. The ads layer then drives the player through PlayerAction
     * callbacks for seek, control enabling, play, pause, stream URL and errors.
     */
    private fun loadDaiStream(url: String) {
        daiAds = context?.let {
            ImaDaiAds(it, binding.container, daiPlayerProvider) { action ->
                when (action) {
                    is PlayerAction.SetCallbackAction -> {
                        // The callback stored here later receives user text from the stream
                        // metadata in onStreamUrlReceived.
                        onPlayerModelLoadedForDai(action.listener)
                    }

                    is PlayerAction.SeekAction -> player?.seekToPosition(action.positionMs)
                    is PlayerAction.EnableControls -> player?.setControlsEnabled(action.enabled, true)
                    is PlayerAction.PlayAction -> player?.play()
                    is PlayerAction.PauseAction -> player?.pause()
                    is PlayerAction.SetStreamUrlAction -> {
                        // The stream URL follows the same loader, 500 ms delay and preparePlayback
                        // sequence as non-DAI playback, inside the view lifecycle scope.
                        viewLifecycleOwner.lifecycleScope.launch {
                            showPlayerLoader(false)
                            delay(500L)
                            onStreamUrlReceived(action.url)
                        }
                    }

                    is PlayerAction.ErrorAction -> {
                        showErrorDialog(ErrorModel())
                    }
                }
            }
        }

        // daiAds is null here only when the fragment had no context, in which case no stream is
        // requested.
        if (daiAds == null) {
            showErrorDialog(ErrorModel())
            return
        }
        daiAds?.requestStream(url)
    }

    private fun onPlayerModelLoadedForDai(listener: VideoStreamPlayerCallback) {
        videoStreamPlayerCallback = listener
    }

    /**
     * Plays the DAI stream URL through the normal preparePlayback path, then forwards timed
     * metadata to the IMA callback. ID3 TXXX frames pass their value, and emsg event messages pass
     * their payload decoded as UTF-8. Other entries are ignored.
     */
    private fun onStreamUrlReceived(url: String) {
        playerModel?.playbackUrl = url
        preparePlayback(playerModel)
        // When preparation built no player, no metadata listener is added and an error dialog is
        // shown instead.
        player?.getExoPlayer()?.let {
            it.addListener(object : Player.Listener {
                override fun onMetadata(metadata: Metadata) {
                    for (i in 0 until metadata.length()) {
                        val entry = metadata.get(i)
                        if (entry is TextInformationFrame) {
                            if ("TXXX" == entry.id) {
                                Logger.verbose("ImaDai", "Received user text: " + entry.value)
                                videoStreamPlayerCallback?.onUserTextReceived(entry.value)
                            }
                        } else if (entry is EventMessage) {
                            val text = String(entry.messageData, Charsets.UTF_8)
                            Logger.verbose("ImaDai", "Received user text: $text")
                            videoStreamPlayerCallback?.onUserTextReceived(text)
                        }
                    }
                }
            })
            return
        }
        showErrorDialog(ErrorModel())
    }

    /**
     * RESIZE_MODE_FIT with the ic_fit_screen icon. This is the mode that exitFullScreen, pinch-in
     * and the fit toggle return to.
     */
    fun setOriginalMode() {
        binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        binding.playerView.findViewById<ImageView>(R.id.img_fit)
            .setImageResource(R.drawable.ic_fit_screen)
    }

    /**
     * Stretches the video with RESIZE_MODE_FILL and shows the fullscreen icon. enterFullScreen
     * calls this.
     */
    fun setFitMode() {
        binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        binding.playerView.findViewById<ImageView>(R.id.img_fit)
            .setImageResource(R.drawable.ic_fullscreen)

    }

    /**
     * Reached by a pinch-out. Crops the video with RESIZE_MODE_ZOOM.
     */
    fun setZoomMode() {
        binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        binding.playerView.findViewById<ImageView>(R.id.img_fit)
            .setImageResource(R.drawable.ic_fullscreen)
    }


    /**
     * Muting saves the current volume into savedVolume and sets the volume to 0; unmuting restores
     * savedVolume. Muting with no player saves 0, so the next unmute also restores 0.
     */
    fun setMuted(isMuted: Boolean) {
        if (!isMuted) {
            isAudioEnabled = true
            player?.getExoPlayer()?.volume = savedVolume
        } else {
            isAudioEnabled = false
            savedVolume = player?.getExoPlayer()?.volume ?: 0F
            player?.getExoPlayer()?.volume = 0F
        }
    }


    /**
     * The last step of error handling: it reports analytics, then shows the error state and a
     * non-retryable dialog. It returns early when the error view is already visible or there is no
     * message. For the no-entitlement message it closes the player instead of showing anything.
     */
    private fun updateErrorModel(
        errorCode: String,
        errorMessage: String?,
        isSubscriptionRequired: Boolean,
        playbackErrorAnalyticsModel: PlaybackErrorAnalyticsModel
    ) {
        Logger.debug(logTag, "inside updateErrorModel")

        if (errorView.root.isVisible) return

        if (errorMessage.isNullOrEmpty()) return

        if (errorMessage.equals(getString(R.string.errorMsgNoEntitlement), true)) {
            releasePlayerAndFinish()
            return
        }

        val currentPlayerModel = playerModel
        if (currentPlayerModel != null) {
            // Analytics get the message that ErrorMessages maps to the safe error code, falling
            // back to the raw message. Subscription errors always use the subscription-required
            // string.
            val finalErrorMessage = if (!isSubscriptionRequired) {
                ErrorMessages.forCode(playbackErrorAnalyticsModel.safeErrorCode)
                    ?: errorMessage
            } else {
                getString(R.string.subscription_required)
            }
            updateAnalyticsForError(currentPlayerModel, finalErrorMessage, contentItem)
            sendContentAnalytics(
                currentPlayerModel,
                playbackErrorAnalyticsModel.customErrorMessage,
                playbackErrorAnalyticsModel.displayErrorMessage,
                "PI_PAGE",
                "PLAYER"
            )
        }

        // The loader is hidden before the error state and dialog are shown.
        viewModel.hideLoading()
        showErrorState(playbackErrorAnalyticsModel.displayErrorMessage)
        // A code that is not numeric, such as the empty string passed for subscription errors,
        // becomes -1 in the dialog.
        showErrorDialog(
            ErrorModel(
                code = errorCode.toIntOrNull() ?: -1,
                message = errorMessage
            ).apply { isRetryable = false }
        )
    }

    /**
     * Retries through the player until the configured count is used up, then builds analytics and
     * shows the error. The limit comes from remote config and defaults to 2. onPlayerPlaying calls
     * viewModel.clearRetry once a stream plays.
     */
    private fun handlePlaybackFailure(errorCode: Int, details: String, error: Exception) {
        val playbackRetryCount =
            mainViewModel.getConfigResponse()?.data?.config?.playbackRetryCount ?: 2
        val retryCount = viewModel.retryCount
        // Retry playback while attempts remain and the network is reachable
        if (retryCount < playbackRetryCount && isNetworkConnected()) {
            val nextRetry = retryCount + 1
            viewModel.retryCount = nextRetry
            // While a retry remains, the player prepares its stream again. With the default limit
            // of 2, the first two failures retry and the third reaches updateErrorModel.
            player?.let {
                // When no player exists, the count still goes up, and the code falls through to
                // show the error immediately.
                it.retry()
                return
            }
        }
        // Analytics use the code of the unwrapped error, while the dialog uses errorCode and its
        // mapped message, so the two can differ.
        val playbackErrorAnalyticsModel = PlaybackErrorAnalyticsModel(
            getErrorCodeFor(error).toString(),
            error.localizedMessage,
            details,
            isNetworkConnected()
        )
        // If getErrorMessageForCode gives null or an empty string, updateErrorModel returns
        // without showing anything.
        updateErrorModel(
            errorCode.toString(),
            getErrorMessageForCode(errorCode),
            false,
            playbackErrorAnalyticsModel
        )
    }

    /**
     * On the first progress tick after each release, the live bar is set full, with duration and
     * position both 1000, and the buffered position is copied. The player's pause action is also
     * updated from the content item. releasePlayer sets isFirstProgress back to true.
     */
    private fun updateLiveProgress(position: Long, bufferedPosition: Long) {
        if (isFirstProgress) {
            isFirstProgress = false
            controlsBinding.miniProgressPlayer.setDuration(1000L)
            controlsBinding.miniProgressPlayer.setPosition(1000L)
            controlsBinding.miniProgressPlayer.setBufferedPosition(bufferedPosition)
            contentItem.playerAction?.let {
                player?.updatePlayPauseAction(false, it)
            }
        }
    }

    /**
     * Records the wall-clock start of an ad break in adStartTime.
     */
    override fun onAdBreakStarted() {
        adStartTime = System.currentTimeMillis()
    }

    override fun onAdBreakEnded() {}

    /**
     * Full screen uses FILL resize and scaling mode 1. The mini bar shows only while this fragment
     * is active. The title and mute button appear, while the fit button and both bottom control
     * groups are hidden.
     */
    override fun enterFullScreen() {
        super.enterFullScreen()
        setFitMode()
        player?.setVideoScalingMode(1)
        if (isActiveFragment) {
            controlsBinding.miniProgressPlayer.show()
        }
        binding.includeLayout2.setExpanded(false)
        binding.playerView.findViewById<View>(R.id.img_fit)?.gone()
        binding.playerView.findViewById<View>(R.id.txt_title)?.show()
        binding.playerView.findViewById<View>(R.id.btn_mute)?.show()
        binding.playerView.findViewById<ConstraintLayout>(R.id.cl_bottom_controls)?.gone()
        binding.playerView.findViewById<LinearLayout>(R.id.ll_live_controls)?.gone()
        loadingDialog?.cancel()
    }

    /**
     * Unlike enterFullScreen, this keeps the current resize mode, uses scaling mode 2 and expands
     * includeLayout2.
     */
    override fun enterTvFullScreen() {
        super.enterTvFullScreen()
        player?.setVideoScalingMode(2)
        if (isActiveFragment) {
            controlsBinding.miniProgressPlayer.show()
        }
        binding.includeLayout2.setExpanded(true)
        binding.playerView.findViewById<View>(R.id.img_fit)?.gone()
        binding.playerView.findViewById<View>(R.id.txt_title)?.show()
        binding.playerView.findViewById<View>(R.id.btn_mute)?.show()
        binding.playerView.findViewById<ConstraintLayout>(R.id.cl_bottom_controls)?.gone()
        binding.playerView.findViewById<LinearLayout>(R.id.ll_live_controls)?.gone()
        loadingDialog?.cancel()
    }

    /**
     * Restores the inline layout: FIT resize, scaling mode 2, the fit button and bottom controls
     * back, and the mute button and mini bar hidden. It also asks the player to start playback
     * again.
     */
    override fun exitFullScreen() {
        super.exitFullScreen()
        setOriginalMode()
        player?.setVideoScalingMode(2)
        controlsBinding.miniProgressPlayer.gone()
        binding.playerView.findViewById<View>(R.id.img_fit)?.show()
        binding.playerView.findViewById<View>(R.id.txt_title)?.show()
        binding.playerView.findViewById<View>(R.id.btn_mute)?.gone()
        player?.startPlayback()
        binding.playerView.findViewById<ConstraintLayout>(R.id.cl_bottom_controls)?.show()
        binding.playerView.findViewById<LinearLayout>(R.id.ll_live_controls)?.show()
        binding.includeLayout2.setExpanded(true)
    }

    override fun setControlsVisible(visible: Boolean) {
        player?.hideControls()
    }

    /**
     * Can run repeatedly: each field is nulled after release, so a second call finds nothing left
     * to release. It also clears FLAG_SECURE, the ad markers and the DAI callback, and sets
     * isFirstProgress back for the next stream.
     */
    override fun releasePlayer() {
        Logger.info("PlayerBaseFragment", "inside releasePlayer")
        playerAdsMonitor?.release()
        playerAdsMonitor = null
        player?.release()
        player = null
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        adMarkers.clear()
        daiAds?.release()
        daiAds = null
        videoStreamPlayerCallback = null
        isFirstProgress = true
    }

    /**
     * A null error is ignored.
     */
    override fun onPlayerError(e: ExoPlaybackException?) {
        e?.let {
            handlePlaybackError(it)
        }
    }

    /**
     * Idle is handled as the end of playback. The player is released and showPlaybackUi offers
     * up-next or replay. isPlayerPaused stays set, so the next onPlayerPlaying sends resume
     * analytics.
     */
    override fun onPlayerIdle(currentWindowIndex: Int) {
        isPlayerPaused = true
        viewModel.hideLoading()
        releasePlayer()
        binding.playerView.findViewById<RelativeLayout>(R.id.rl_progress)?.show()
        showPlaybackUi()
    }

    /**
     * Unlike onPlayerIdle, this variant only hides the loading state and keeps the player.
     */
    override fun onPlayerStateIdle(currentWindowIndex: Int) {
        Logger.info(logTag, "onPlayerStateIdle currentWindowIndex : $currentWindowIndex")
        viewModel.hideLoading()
        binding.playerView.findViewById<RelativeLayout>(R.id.rl_progress)?.show()
    }

    /**
     * Buffering removes the play/pause listener and adds the time since the last play start to
     * watchDuration. lastPosition holds a wall-clock time, so a start at 1000 and buffering at
     * 31000 adds 30000 ms.
     */
    override fun onPlayerBuffering(currentWindowIndex: Int) {
        Logger.info(logTag, "onPlayerBuffering currentWindowIndex : $currentWindowIndex")
        viewModel.showLoading2()
        controlsBinding.btnVideoPlayPause.setOnClickListener(null)
        binding.playerView.findViewById<RelativeLayout>(R.id.rl_progress)?.invisible()
        if (lastPosition != 0L) {
            watchDuration += (System.currentTimeMillis() - lastPosition)
            lastPosition = 0L
        }
    }

    /**
     * If buffering ends while the loading dialog is showing or the fragment is paused, playback is
     * paused again. It counts as an auto-pause only when the user had not paused, so onResume or
     * onDialogDismissed can later resume it.
     */
    override fun onBufferEnd() {
        Logger.info(logTag, "onBufferEnd isPlayerPaused:$isPlayerPaused, isPausedState:$isPaused")
        if (loadingDialog?.isShowing == true || isPaused) {
            if (!isPlayerPaused) {
                isAutoPaused = true
            }
            player?.pause()
        }
        binding.playerView.findViewById<RelativeLayout>(R.id.rl_progress)?.show()
    }

    /**
     * Reading bufferedPosition is wrapped in a catch, so a failure leaves it at 0 and progress
     * handling continues.
     */
    override fun onProgressChanged(position: Long, contentPosition: Long, contentDuration: Long) {
        var bufferedPosition = 0L
        try {
            player?.getExoPlayer()?.let {
                bufferedPosition = it.bufferedPosition
            }
        } catch (e: Exception) {
        }
        updateLiveProgress(position, bufferedPosition)
        hideOverlayIcons()
        updateSeekBar(contentDuration, contentPosition)
    }

    /**
     * The work is posted to the main thread through the activity. Nothing runs when the fragment
     * is detached.
     */
    override fun onPlaybackResumed() {
        activity?.runOnUiThread { resumeAfterPause() }
    }


    /**
     * Re-enables the play/pause tap and sets the view model to offer resume. After one second it
     * updates the player's pause action text, using the blackout string when the content has no
     * playerAction.
     */
    override fun onPlayerPaused(currentWindowIndex: Int) {
        Logger.info(logTag, "onPlayerPaused currentWindowIndex : $currentWindowIndex")
        attachTagClickListener(controlsBinding.btnVideoPlayPause)
        viewModel.setPlaybackState(PlaybackState.STATE_RESUME)
        lifecycleScope.launch {
            delay(1000L)
            val msg = if (!TextUtils.isEmpty(contentItem.playerAction)) {
                contentItem.playerAction
            } else {
                context?.getString(R.string.STR_CONTENT_BLACKOUT)
            }

            msg?.let { player?.updatePlayPauseAction(true, it) }
        }

        viewModel.hideLoading()
        // A pause reported while the stream is still loading is overridden with play(). Otherwise
        // pause analytics are sent through sendPlayEvent.
        if (isLoadingState) {
            player?.play()
        } else {
            sendPlayEvent()
        }
        // Closes the current play span into watchDuration, the same way buffering does.
        if (lastPosition != 0L) {
            watchDuration += (System.currentTimeMillis() - lastPosition)
            lastPosition = 0L
        }
        hideOverlayIcons()
        isPlayerPaused = true
        // The ads monitor is released on pause. onResume builds a new one only on its auto-resume
        // path.
        playerAdsMonitor?.release()
    }

    /**
     * On the first play of a stream, this clears the loading state, sends start analytics and the
     * formatted start date, and tells the nonce manager. Later plays after a pause send resume
     * analytics instead. Every play hides the network error and the preview and restarts ad
     * monitoring.
     */
    override fun onPlayerPlaying(currentWindowIndex: Int) {
        Logger.info(logTag, "onPlayerPlaying currentWindowIndex : $currentWindowIndex")
        viewModel.clearRetry()
        viewModel.hideLoading()

        if (networkErrorView.root.isVisible) {
            hideNetworkError()
        }

        binding.playerView.findViewById<View>(R.id.videoPreviewImage)?.gone()


        attachTagClickListener(controlsBinding.btnVideoPlayPause)
        viewModel.setPlaybackState(PlaybackState.STATE_PAUSE)

        if (isLoadingState) {
            isLoadingState = false
            // The time since startTime in whole seconds. For example, 95000 ms gives timeWatched
            // "95" and minutesWatched "1". startTime is then reset to now.
            secondsWatched = (System.currentTimeMillis() - startTime) / 1000
            playbackStartDate = AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss'Z'")
            startTime = System.currentTimeMillis()
            val timeWatched = secondsWatched.toString()
            val minutesWatched = (secondsWatched / 60).toString()
            sendPlayingAnalytics(
                timeWatched,
                minutesWatched, playerModel, contentItem,
                getBitrateIndex(getVideoBitrate(player?.getExoPlayer())),
                StreamDetailHelper.streamDetail(
                    player?.getCurrentPosition(),
                    player?.getDuration()
                )
            )

            sendPlaybackStartEvent()
            nonceManager?.sendPlaybackStart()
        }
        // Ad monitoring starts on every play, matching its release in onPlayerPaused.
        playerAdsMonitor?.start()

        binding.playerView.findViewById<View>(R.id.more_contents_layout).show()
        binding.playerView.findViewById<View>(R.id.el_btn_audio).gone()

        if (isPlayerPaused) {
            sendResumeAnalytics(
                playerModel!!,
                contentItem,
                StreamDetailHelper.streamDetail(
                    player?.getCurrentPosition(),
                    player?.getDuration()
                )
            )
            isPlayerPaused = false
        }
        hideOverlayIcons()
        // Marks the wall-clock start of this play span for the watchDuration sums.
        lastPosition = System.currentTimeMillis()
    }



    override fun onPlaybackCompleted() {
        activity?.runOnUiThread { onPlaybackEndedOnUi() }
    }

    /**
     * Completion is final when the player reports ended or is already gone. A null player gives
     * null != false, which also finishes.
     */
    private fun onPlaybackEndedOnUi() {
        if (player?.isPlayerEnded() != false) {
            releasePlayerAndFinish()
        }
    }

    /**
     * Closes the analytics session once, adds the last play span to watchDuration, and sends end
     * analytics only when more than one second was played. Playback stats are sent in every case.
     */
    override fun onPlayerEnded() {
        if (isPlayerActive) {
            isPlayerActive = false
            PlayerAnalytics.endSession()
        }
        nonceManager?.sendPlaybackEnd()
        val videoBitrate: Int = player?.getExoPlayer()?.videoFormat?.bitrate ?: 0
        val bitrateQuality = getBitrateIndex(videoBitrate)
        playbackEndDate = AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss'Z'")
        if (lastPosition != 0L) watchDuration += (System.currentTimeMillis() - lastPosition)
        totalWatchDuration = watchDuration

        if (getPlayedDuration() > 1000L) {
            sendEndAnalytics(playerModel, contentItem, bitrateQuality)
            sendEndEventAnalytics(
                playerModel,
                contentItem,
                StreamDetailHelper.streamDetail(
                    player?.getCurrentPosition(),
                    player?.getDuration()
                )
            )
        }
        sendPlaybackStats()
    }

    /**
     * Runs once per stream, guarded by isPlaybackEnded, which setupViews resets. With up-next
     * content it hides the player and starts the countdown. Otherwise it shows the preview and the
     * replay control and retags play/pause for replay. Both branches end by releasing the player.
     */
    private fun showPlaybackUi() {
        if (isPlaybackEnded) {
            return
        }
        if (isPlayerActive) {
            isPlayerActive = false
            PlayerAnalytics.endSession()
        }
        isPlaybackEnded = true
        if (hasUpNextContent) {
            binding.playerView.gone()
            binding.includeLayout2.rootLayout.show()
            viewModel.setPlaybackState(PlaybackState.STATE_PLAY)
            viewModel.countDownTimer?.start()
        } else {
            binding.playerView.findViewById<View>(R.id.videoPreviewImage)?.show()
            binding.playerView.findViewById<View>(R.id.el_btn_audio).show()
            controlsBinding.btnVideoPlayPause.tag = replayTag
            viewModel.setPlaybackState(PlaybackState.STATE_PLAY)
            isLoadingState = true
        }
        binding.playerView.findViewById<View>(R.id.more_contents_layout).gone()
        releasePlayer()
    }

    /**
     * The model is stored before setupViews because initPlayer reads playerModel. A null model
     * shows an error dialog instead.
     */
    private fun preparePlayback(model: PlayerModel?) {
        if (model != null) {
            playerModel = model
            setupViews(null)
            controlsBinding.playerFrame.show()
            Logger.debug(logTag, "Playback Url: ${model.playbackUrl}")
            Logger.debug(logTag, "License Url: ${model.getLA_URL()}")
            return
        }
        showErrorDialog(ErrorModel())
    }

    /**
     * Despite its name, this sends pause analytics. It is called from onPlayerPaused when the
     * stream has finished loading.
     */
    private fun sendPlayEvent() {
        sendPauseAnalytics(
            playerModel!!,
            contentItem,
            StreamDetailHelper.streamDetail(
                player?.getCurrentPosition(),
                player?.getDuration()
            )
        )
    }

    /**
     * Always consumes the back press after stopping activity tracking. Both arguments are ignored.
     */
    override fun onBackPressed(pressed: Boolean, isPlayerActive: Boolean): Boolean {
        stopActivityTracking()
        return true
    }


    /**
     * In TV orientation the back icon hides together with the controls. In every other case it is
     * shown.
     */
    override fun onPlayerUiControlVisibilityChange(visibility: Int) {
        Logger.debug(logTag, "onPlayerUiControlVisibilityChange : $visibility")
        if (visibility == View.GONE && isTvOrientation) {
            controlsBinding.imgBack.gone()
            return
        }
        controlsBinding.imgBack.show()
    }

    override fun onFullScreenTap() {
        Logger.debug(logTag, "onFullScreenBtnTap")
    }

    override fun onDrmSessionAcquired() {
        Logger.debug(logTag, "onDrmSessionAcquired")
    }

    private fun hideOverlayIcons() {
        binding.playerView.findViewById<ImageView>(R.id.btn_video_fwd_rew)?.gone()
        binding.playerView.findViewById<ImageView>(R.id.btn_video_rew)?.gone()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releasePlayer()
    }

    /**
     * Resumes only playback that this fragment paused by itself. It returns early when the user is
     * on details, the error view is visible, the loading dialog was showing, playback ended, or
     * the pause was the user's. On resume it builds a new ads monitor and reapplies mute.
     * Exceptions are logged.
     */
    override fun onResume() {
        super.onResume()

        isDialogShowing = loadingDialog?.isShowing ?: false

        if (!isActiveFragment) return
        try {
            isPaused = false
            if (isUserOnDetails) {
                showDefaultState()
                return
            }

            if (errorView.root.visibility == View.VISIBLE) return
            if (isDialogShowing || isPlaybackEnded || !isAutoPaused) {
                return
            }

            isAutoPaused = false
            player?.play()
            playerAdsMonitor?.release()
            playerAdsMonitor = null
            player?.getExoPlayer()?.let {
                playerAdsMonitor = PlayerAdsMonitor(it, this)
            }

            if (!isAudioEnabled) {
                player?.getExoPlayer()?.volume = 0f
            }
        } catch (e: Exception) {
            Logger.info(logTag, e.message)
        }


    }

    /**
     * isPaused is set before super.onPause. A playing stream is paused and marked as auto-paused
     * so onResume restarts it, while a stream the user paused stays paused.
     */
    override fun onPause() {
        isPaused = true
        super.onPause()
        Logger.info(logTag,
            "inside onPause isPlayerPaused:$isPlayerPaused, isPlayerEnded:$isPlaybackEnded, isAutoPaused:$isAutoPaused")

        if (!isPlayerPaused) {
            isAutoPaused = true
            player?.pause()
        }
    }

    /**
     * The player writes its state into outState before the base class saves its own.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        Logger.debug(logTag, "onSaveInstanceState")
        player?.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Scrubbing pauses a playing stream as an auto-pause. onScrubStop resumes it and seeks.
     */
    override fun onScrubStart(timeBar: TimeBar, position: Long) {
        if (!isPlayerPaused) {
            isAutoPaused = true
            player?.pause()
        }
    }

    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
        Logger.info("onScrubStop", "isPlayerPaused:$isPlayerPaused, isAutoPaused:$isAutoPaused")
        if (isAutoPaused) {
            isAutoPaused = false
            player?.play()
        }
        // The seek targets the current window, or window 0 when there is no player.
        player?.seekTo(player?.getCurrentWindowIndex() ?: 0, position)
    }

    /**
     * Shows the controller when it is hidden and returns false in every case.
     */
    override fun onPlayerTap(): Boolean {
        if (player?.isControllerVisible() == false) {
            player?.showController(true)
        }
        return false
    }

    /**
     * Rebuilds the track list for rendererIndex rather than the rendererType argument. Without
     * mapped track info, an empty TrackGroupArray is used. The final flag is true only for content
     * with enforced L1/L3 on an L3 device.
     */
    override fun onTracksChanged(rendererType: Int, trackIndex: Int, isSelected: Boolean) {
        if (trackSelector == null) {
            trackSelector = player?.getTrackSelector()
        }
        val trackGroups =
            trackSelector?.currentMappedTrackInfo?.getTrackGroups(rendererIndex) ?: TrackGroupArray()
        updateTrackGroups(
            trackGroups,
            trackSelections,
            playerModel?.enforceL1L3 == true && "L3".equals(widevineSecurityLevel, true)
        )
    }

    override fun onPauseBtnTap(): Boolean {
        Logger.debug(logTag, "onPauseBtnTap")
        return false
    }

    /**
     * Any response other than 200 is an error. Code 130401 shows the subscription-required message
     * without retrying, while other codes go through handlePlaybackError with the HTTP message.
     */
    override fun onPlayerResponse(response: Response) {
        Logger.info("TTNPlayerFragment", "inside onPlayerResponse $response")
        if (response.code != 200) {
            if (response.code == 130401) {
                val message = getString(R.string.subscription_required)
                updateErrorModel(
                    "",
                    message,
                    true,
                    PlaybackErrorAnalyticsModel(
                        response.code.toString(),
                        response.message,
                        message,
                        isNetworkConnected()
                    )
                )
                return
            }
            handlePlaybackError(Exception(response.message))
        }
    }

    /**
     * If the loading dialog was showing at the last onResume, the player reloads and mute is
     * reapplied. A pending auto-pause is then resumed.
     */
    override fun onDialogDismissed() {
        isPaused = false
        if (isDialogShowing) {
            player?.reload()
            if (!isAudioEnabled) {
                player?.getExoPlayer()?.volume = 0f
            }
        }
        if (isAutoPaused) {
            isAutoPaused = false
            player?.play()
        }
    }

    /**
     * Logs the error and its code, then handles it on the main thread while the fragment is
     * attached.
     */
    override fun onDrmSessionManagerError(error: Exception) {
        Logger.info(logTag,
            "onDrmSessionManagerError.message : ${error.message}, erroCode ${getErrorCodeFor(error)}")

        activity?.runOnUiThread { onDrmErrorOnUi(error) }
    }

    /**
     * For rental contracts, any DRM failure is treated as a subscription problem, and the player
     * is released before the error is shown. Other contracts go through the normal retry handling.
     */
    private fun onDrmErrorOnUi(error: Exception) {
        if ("RENTAL".equals(playerModel?.contractName, true)) {
            val message = getString(R.string.subscription_required)
            val playbackErrorAnalyticsModel = PlaybackErrorAnalyticsModel(
                getErrorCodeFor(error).toString(),
                error.localizedMessage,
                message,
                isNetworkConnected()
            )

            releasePlayer()
            updateErrorModel("", message, true, playbackErrorAnalyticsModel)
            return
        }
        handlePlaybackError(error)
    }

    override fun onLoadingStatusChanged(
        isLoading: Boolean,
        bufferedPosition: Long,
        bufferedPercentage: Int
    ) {
        Logger.debug(logTag,
            "onLoadingStatusChanged, isLoading: $isLoading   Buffered Position: $bufferedPosition   Buffered Percentage: $bufferedPercentage")
        hideOverlayIcons()
    }

    /**
     * Shows rl_progress while loading and sets it to GONE otherwise.
     */
    private fun setProgressVisible(isLoading: Boolean) {
        binding.playerView.findViewById<View>(R.id.rl_progress)?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Stores the choice and updates the selector the same way initPlayer does: a language enables
     * renderer 2 with that preference, and null disables it. Nothing changes when there is no
     * track selector.
     */
    override fun changeSubtitle(language: String?) {
        Logger.info("changeSubtitle",
            "preferredSubtitleLanguage : ${preferredSubtitleLanguage}, language : $language")

        val parametersBuilder = trackSelector?.buildUponParameters()
        if (parametersBuilder != null) {
            Logger.info("changeSubtitle", "isndie parametersBuilder")
            subtitleLanguage = language

            if (language != null) {
                subtitleStatus = "on"
                subtitleLanguageName = language
                Logger.info("changeSubtitle", "isndie setPreferredTextLanguage")
                parametersBuilder.setPreferredTextLanguage(language)
                parametersBuilder.setRendererDisabled(2, false)
            } else {
                subtitleStatus = "off"
                subtitleLanguageName = ""
                Logger.info("changeSubtitle", "isndie not setPreferredTextLanguage")
                parametersBuilder.setRendererDisabled(2, true)
            }
            trackSelector?.setParameters(parametersBuilder)
        }
    }

    /**
     * Only a format that carries a language changes the preferred audio language. Any other input
     * is ignored.
     */
    override fun changeAudioLanguage(language: Format?) {

        if (language?.language != null) {
            val parametersBuilder = trackSelector?.buildUponParameters()
            parametersBuilder?.let {
                audioLanguage = language.language
                parametersBuilder.setPreferredAudioLanguage(language.language!!)
                trackSelector?.setParameters(parametersBuilder)
            }
        }
    }

    /**
     * Applies a chosen bitrate as a selection override on rendererIndex. "Auto", in any case,
     * clears the override for that renderer. Nothing happens without mapped track info.
     */
    override fun changeBitrate(bitrate: Bitrate) {
        player?.getTrackSelector()?.currentMappedTrackInfo?.let { mappedTrackInfo ->
            val rendererIndex: Int = rendererIndex
            val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
            val trackSelectionParameters = player?.getTrackSelector()?.buildUponParameters()

            var trackSelectionOverride: DefaultTrackSelector.SelectionOverride? = null

            if (!bitrate.getName().equals("Auto", ignoreCase = true)) {
                // Scans every group for a handled track whose index equals the bitrate's track
                // index, and the last match wins. For example, track index 2 handled in both group
                // 0 and group 1 gives the override (1, 2).
                for (groupIndex in 0 until trackGroups.length) {
                    val trackGroup = trackGroups[groupIndex]
                    for (trackIndex in 0 until trackGroup.length) {
                        val format: Format = trackGroup.getFormat(trackIndex)
                        if (mappedTrackInfo.getTrackSupport(rendererIndex,
                                groupIndex,
                                trackIndex) == C.FORMAT_HANDLED && trackIndex == bitrate.getTrackIndex()) {
                            trackSelectionOverride =
                                DefaultTrackSelector.SelectionOverride(groupIndex, bitrate.getTrackIndex())
                        }
                    }
                }
            }
            if (trackSelectionParameters != null) {
                if (trackSelectionOverride != null) {
                    // The selector is first reset to default parameters. The builder taken
                    // earlier, which still holds the previous settings plus this override, is
                    // applied at the end.
                    trackSelectionParameters.clearSelectionOverrides(rendererIndex)
                        .setRendererDisabled(rendererIndex, false)
                    context?.let {
                        player?.getTrackSelector()
                            ?.setParameters(DefaultTrackSelector.ParametersBuilder(it).build())
                    }
                    trackSelectionParameters.setSelectionOverride(rendererIndex,
                        trackGroups,
                        trackSelectionOverride)
                } else {
                    trackSelectionParameters.clearSelectionOverrides(rendererIndex)
                }

                // These keep artwork and the last frame on screen across a player reset while the
                // tracks switch.
                binding.playerView.setUseArtwork(true)
                binding.playerView.setKeepContentOnPlayerReset(true)

                // Apply the new parameters
                player?.getTrackSelector()?.setParameters(trackSelectionParameters)
            }
        }
    }

    /**
     * A new media item resets the play/pause button's tag to play.
     */
    override fun onMediaItemTransition(currentWindowIndex: Int, newWindowPosition: Long, autoPlay: Boolean) {
        controlsBinding.btnVideoPlayPause.tag = playTag
        Logger.debug(logTag, "window: $currentWindowIndex  position: $newWindowPosition autoPlay: $autoPlay")
    }

    /**
     * The first time, fills the audio list from the model and the subtitle list with just "None",
     * then opens the track dialog. Content-id partner streams get a null selector and null
     * selections. A playing stream is then paused as an auto-pause.
     */
    private fun showAudioTrackOptions() {
        if (player != null) {
            if (audioLanguages.list == null) {
                val list = ArrayList<String>()
                val adList = playerModel?.audioLanguages ?: ArrayList()
                list.addAll(adList)
                audioLanguages.list = list
            }

            if (subtitleLanguages.list == null) {
                val subtitleList = ArrayList<String>()
                subtitleList.add("None")
                subtitleLanguages.list = subtitleList
            }
            if (AppConstants.contentIdPartner.equals(playerModel?.provider, true)) {
                showTrackDialog(null, null, audioLanguages, subtitleLanguages, true)
            } else {
                showTrackDialog(trackSelector,
                    trackSelections,
                    audioLanguages,
                    subtitleLanguages,
                    true)
            }
            if (!isPlayerPaused) {
                isAutoPaused = true
                player?.pause()
            }
        }
    }

    /**
     * Opens the bitrate dialog only when the video quality lists bitrates. An empty or missing
     * list does nothing and does not pause.
     */
    private fun showBitrateOptions() {
        if (player != null) {
            val quality = videoQuality ?: VideoQuality()
            val bitrateArrayList: List<Bitrate>? = quality.bitrateArrayList
            if (bitrateArrayList != null && bitrateArrayList.size > 0) {
                if (!isPlayerPaused) {
                    isAutoPaused = true
                    player?.pause()
                }
                this.showBitrateDialog(quality)
            }
        }
    }


    /**
     * Hides the network error and asks the player to restore playback.
     */
    private fun resumeAfterPause() {
        hideNetworkError()
        player?.restorePlayback()
    }

    /**
     * Reads the Widevine securityLevel property, closing MediaDrm in finally. Any exception falls
     * back to "L3", and once set the value is kept for later calls.
     */
    private fun detectWidevineSecurityLevel() {
        if (widevineSecurityLevel == null) {
            // Devices below API 28 are treated as L3
            try {
                widevineSecurityLevel = if (Build.VERSION.SDK_INT >= 28) {
                    val mediaDrm = MediaDrm(C.WIDEVINE_UUID)
                    try {
                        mediaDrm.getPropertyString("securityLevel")
                    } finally {
                        mediaDrm.close()
                    }
                } else {
                    "L3"
                }
            } catch (e: Exception) {
                widevineSecurityLevel = "L3"
            }
        }
    }

    /**
     * One listener per view reads the view's current tag at tap time. Retagging a view, as
     * showPlaybackUi does for replay, changes its action without rebinding the listener.
     */
    private fun attachTagClickListener(view: View?) {
        view?.setOnClickListener { v ->
            val tagObj = v.tag
            if (tagObj is String) {
                when {
                    tagObj.equals(forwardTag, true) -> {
                        // Forward skips by skipMs, capped at the duration. For example, position
                        // 55000 with skipMs 10000 and duration 60000 seeks to 60000. A missing
                        // player counts as 0 for both values.
                        player?.seekTo(
                            0,
                            min(
                                (player?.getCurrentPosition() ?: 0L) + skipMs,
                                player?.getDuration() ?: 0L
                            )
                        )
                    }

                    tagObj.equals(rewindTag, true) -> {
                        // Rewind never goes below 0. For example, position 4000 with skipMs 10000
                        // seeks to 0.
                        player?.seekTo(
                            0,
                            max(0L, (player?.getCurrentPosition() ?: 0L) - skipMs)
                        )
                    }

                    tagObj.equals(audioTag, true) -> {

                        if (trackSelector == null) {
                            trackSelector = player?.getTrackSelector()
                        }

                        showAudioTrackOptions()
                    }

                    tagObj.equals(bitrateTag, true) -> {
                        showBitrateOptions()
                    }

                    // Replay restores the in-progress controls and clears resumeTime, so
                    // initPlayer builds the new player with resume position 0.
                    tagObj.equals(replayTag, true) -> {
                        binding.playerView.findViewById<ImageView>(R.id.btn_video_rew)?.gone()
                        binding.playerView.findViewById<ImageView>(R.id.btn_video_fwd_rew)?.show()
                        binding.playerView.findViewById<View>(R.id.el_btn_audio).gone()
                        binding.playerView.findViewById<ConstraintLayout>(R.id.more_contents_layout)
                            ?.show()
                        playerModel?.resumeTime = 0L
                        initPlayer(null)
                    }

                    // btn_mute carries this tag, so tapping it exits full screen instead of
                    // changing playback.
                    tagObj.equals(playPauseTag, true) -> {
                        exitFullScreen()
                    }

                    // Toggles playback based on the player's current state and clears isPaused, so
                    // onBufferEnd will not pause it again.
                    tagObj.equals(playTag, true) -> {
                        isPaused = false
                        Logger.info(logTag, "inside PLAY_TAG : " + player?.isPlaying())
                        if (player?.isPlaying() == true) {
                            player?.pause()
                        } else {
                            player?.play()
                        }
                    }
                }
            }
        }
    }

}
