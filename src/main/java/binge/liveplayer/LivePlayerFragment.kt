/*
 * Runs one live-channel card's inline player and its move to a full-screen view. Channel details
 * arrive through setDetailsResponse, updateCardUi draws the poster and metadata, and
 * prepareContentPlayback picks a route by play-auth type: a partner hand-off, an ad-inserted
 * stream, a nonce-macro URL or a direct URL, ending in navigateToPlayer. initiatePlayback either
 * asks ImaDaiAds for a stream, whose SetStreamUrlAction reaches setStreamUrlAndPlay, or goes
 * straight to initializePlayerHelper, which wires the controls and calls setUpPlayer to build the
 * TtnPlayer once. Playback callbacks update the UI, watch-time counters and analytics, and errors
 * spend a retry budget before a dialog. Flags such as isPausePressed, isNavToPlayCalled and
 * updateContentItemCalled gate re-entry, and releasePlayer resets most of them together with the
 * controller and the channel details.
 */
package binge.liveplayer

import app.ads2.AdTagMacros
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.media.AudioManager
import android.media.MediaDrm
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.Metadata
import androidx.media3.common.Player
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.extractor.metadata.emsg.EventMessage
import androidx.media3.extractor.metadata.id3.TextInformationFrame
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.google.ads.interactivemedia.pal.ConsentSettings
import com.google.ads.interactivemedia.pal.NonceLoader
import com.google.ads.interactivemedia.pal.NonceManager
import com.google.ads.interactivemedia.pal.NonceRequest
import com.torlalin.binge.R
import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.Epid
import com.torlalin.binge.data.networking.models.response.LiveChannelDetailsResponse
import com.torlalin.binge.data.networking.models.response.LiveChannelPlaybackUrlsResponse
import com.torlalin.binge.data.networking.models.response.RrmSessionInfo
import com.torlalin.binge.ui.features.player.PlayerModel
import com.torlalin.binge.ui.features.player.model.Bitrate
import com.torlalin.binge.ui.features.player.model.VideoQuality
import com.ttn.ttnplayer.ui.TtnPlayerView
import app.ads.DaiAdsPlayerCallbacks
import app.ads.ImaDaiAds
import app.ads.PlayerAction
import app.databinding.LiveCardPlayerBinding
import app.livechannel.PlaybackMode
import app.analytics7.PlaybackErrorAnalyticsModel
import analytics.events.PinchZoomListener
import app.util.loadImage
import app.util.loadImage as loadLogo
import app.analytics8.TokenType
import com.ttn.ttnplayer.TtnPlayer
import com.ttn.ttnplayer.TtnPlayerListener
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer.VideoStreamPlayerCallback
import admonitor.AdsPlaybackListener
import admonitor.PlayerAdsMonitor
import app.ui.util.gone
import app.ui.util.invisible
import app.ui.util.show
import app.util.AppConfig
import utils.AppConstants
import app.util.AppUtils
import utils.ErrorMessages
import app.util.PartnerPackLoader
import app.util.PercentFormatter
import util.PlaybackSessionTracker
import util.ProviderConfigStore
import app.util.ToastUtils
import app.util.logDebug
import app.util.logError
import app.util.logException
import app.util.logInfo
import app.util.logVerbose
import app.util.logWarning
import java.util.Locale
import java.util.UUID

/**
 * Most playback state (controller, model, session, counters, flags such as playbackStarting or
 * inFullScreen) lives behind BasePlayerFragment getters and setters. The fields below hold only
 * what this card needs for itself. Player events arrive through the TtnPlayerListener overrides,
 * and ad monitoring reports back through AdsPlaybackListener.
 */
class LivePlayerFragment : BasePlayerFragment(), TtnPlayerListener, AdsPlaybackListener {

    private var rrmSessionInfo: RrmSessionInfo? = null
    /**
     * Set true by onPlayerPaused and onPlayerEnded, and cleared by onPlayerPlaying after it sends
     * the resume event. The options dialogs only pause the player and set pausedForOptions while
     * this is false, so an already paused player is not resumed later by resumePlayback.
     */
    private var isPlayerPaused: Boolean = false
    /**
     * Set by the pause button and cleared by the play and go-live buttons in both views. It
     * chooses which of the play/pause icons setPlayPauseForPlayerView shows, and whether
     * handleGoLive offers the go-live action.
     */
    private var isPausePressed: Boolean = false
    /**
     * Set by a go-live tap. The next onPlayerPlaying clears it together with isPausePressed, so
     * reaching the live edge also resets the paused-by-user state.
     */
    private var isLandscapeLive: Boolean = false
    /**
     * Built for each ExoPlayer instance in setUpPlayer. It is started in onPlayerPlaying, stopped
     * on pause, and stopped and dropped in releasePlayer.
     */
    private var playerObserver: PlayerAdsMonitor? = null
    /**
     * When true, resumePlayback reloads the stream and re-applies mute before playing.
     */
    private var shouldResumeOnFocus: Boolean = false
    /**
     * Widevine level cached by fetchSecurityLevel and null until the first fetch. It goes to the
     * player builder, and onTracksChanged uses it to limit qualities when the model enforces the
     * L1/L3 rule.
     */
    private var securityLevel: String? = null
    /**
     * When true, onBufferEnd pauses the player again as soon as buffering ends. Play taps,
     * resumePlayback and initializePlayerHelper clear it.
     */
    private var isPausedState: Boolean = false
    private lateinit var playerBinding: LiveCardPlayerBinding
    private lateinit var playerView: TtnPlayerView
    /**
     * The full-screen view that last received the video surface. viewVisibleBeginAutoPlay uses it
     * as the source view when it switches the surface back to a new inline view.
     */
    private var landscapePlayerView: TtnPlayerView? = null
    /**
     * Host callbacks for navigation, data fetches and analytics. Every use is null-safe, so before
     * setListener those actions are skipped silently.
     */
    private var playerListener: PlayerListener? = null
    /**
     * Kept so that setUpPlayer can remove the previous LivePlayerStateListener before adding a new
     * one. Repeated setups, such as entering full screen, would otherwise register duplicate
     * listeners on the same player.
     */
    private var stateListener: Player.Listener? = null
    /**
     * Written by prepareContentPlayback and read by updatePlaybackUrlAndNavigateToPlayer.
     * prepareContentPlayback must therefore run before playback URLs are applied, or the URL route
     * falls to its final else branch.
     */
    private var playAuthType: String? = null
    /**
     * Set by updateContentItem and showPosterAndMeta. setDetailsResponse sets it only while it is
     * still uninitialized. trackLiveAnalytics and the authorization check read it.
     */
    private lateinit var channelId: String
    /**
     * Keeps viewVisibleBeginAutoPlay from asking for channel details twice for the same card.
     * updateContentItem sets it; releasePlayer and setListener clear it.
     */
    private var updateContentItemCalled: Boolean = false
    /**
     * Keeps viewVisibleBeginAutoPlay from starting playback again from an already built model.
     * navigateToPlayer sets it, while releasePlayer, changeToLandscapeMode and setListener clear
     * it.
     */
    private var isNavToPlayCalled: Boolean = false
    /**
     * Records that showPosterAndMeta drew the card. updateContentItem clears it, and updateCardUi
     * falls back to the first meta entry while it is still false.
     */
    private var isCardUpdated: Boolean = false
    private val TAG: String = LivePlayerFragment::class.java.simpleName
    private var touchPoint = Point(0, 0)
    /**
     * -1 means no rail position has been given yet; isChannelIndexInvalid reports that case.
     */
    private var channelIndex: Int = -1
    /**
     * Last connectivity state seen by networkCallback; it starts true. Each handler checks the old
     * value before storing the new one.
     */
    private var networkAvailable: Boolean = true

    /**
     * onAvailable retries only if the base class allows resuming and a player was started. onLost
     * acts only on the change from available to lost, so a second loss in a row does not toast
     * again.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            logDebug(TAG, "inside onAvailable ${isPlayerStarted()} , ${isNetworkAvailable()}")
            if (canResumePlayback() && isPlayerStarted()) {
                retryPlayback()
            }
            setNetworkAvailable(true)
        }

        override fun onLost(network: Network) {
            logDebug(TAG, "inside onLost ${isPlayerStarted()} , ${isNetworkAvailable()}")
            if (isPlayerStarted() && isNetworkAvailable()) {
                handleConnectionLost()
                setConnectionLost(true)
            }
            setNetworkAvailable(false)
        }
    }

    /**
     * Lets the ad-insertion wrapper poll the content player's position, duration and volume. Each
     * value is null while no controller exists.
     */
    private val playbackStateSource: DaiAdsPlayerCallbacks = object : DaiAdsPlayerCallbacks {
        override fun getCurrentPosition(): Long? = getPlayerController()?.getCurrentPosition()

        override fun getDuration(): Long? = getPlayerController()?.getDuration()

        override fun getVolume(): Float? = getPlayerController()?.getExoPlayer()?.volume
    }

    /**
     * The live card shows no forward or rewind buttons. This runs from the progress, loading,
     * playing and paused callbacks, so they are hidden again each time those fire.
     */
    private fun hideSeekButtons() {
        playerView.findViewById<ImageView>(R.id.exo_ffwd_with_amount)?.gone()
        playerView.findViewById<ImageView>(R.id.exo_rew_with_amount)?.gone()
    }

    /**
     * With a DAI asset key the player is not built here: setupDaiAds requests a stream, and
     * playback starts later when onDaiCallback receives SetStreamUrlAction. Without a key the
     * model plays directly through prepareAndStartPlayer.
     */
    private fun initiatePlayback(model: PlayerModel) {
        Log.d(TAG, "initiatePlayback ")
        if (!model.daiAssetKey.isNullOrEmpty()) {
            val daiAssetKey = model.daiAssetKey
            if (daiAssetKey != null) {
                setupDaiAds(daiAssetKey)
                Log.d(TAG, "setObserver: assetKey= $daiAssetKey")
            } else {
                logError(TAG, "daiAssetKey is null")
            }
        } else {
            Log.d(TAG, "setObserver: noAsssetKey")
            showPosterIf(false)
            prepareAndStartPlayer(model)
        }
        // Inline only: the view is detached from any current parent before it is added, because an
        // Android View can have only one parent and addView throws if it already has one.
        if (!isInFullScreen()) {
            (playerView.parent as? ViewGroup)?.removeView(playerView)
            playerBinding.playerContainer.addView(playerView)
            playerBinding.playerContainer.show()
        }
    }

    /**
     * Seeds the option lists only once. Audio languages come from the model, and the subtitle list
     * holds only "None". For the contentIdPartner provider the dialog gets no track selector or
     * selections. The player is paused with pausedForOptions set, so resumePlayback can restart it
     * after the dialog.
     */
    private fun openAudioOptions() {
        if (getPlayerController() != null) {
            if (getAudioOptions().list == null) {
                val list = ArrayList<String>()
                list.addAll(getPlayerModel()?.audioLanguages ?: ArrayList())
                getAudioOptions().list = list
            }
            if (getSubtitleOptions().list == null) {
                val list = ArrayList<String>()
                list.add("None")
                getSubtitleOptions().list = list
            }
            if (AppConstants.contentIdPartner.equals(getPlayerModel()?.provider, ignoreCase = true)) {
                showAudioSubtitleDialog(null, null, getAudioOptions(), getSubtitleOptions(), true)
            } else {
                showAudioSubtitleDialog(
                    getTrackSelector(), getTrackSelections(), getAudioOptions(), getSubtitleOptions(), true
                )
            }
            if (!isPlayerPaused) {
                setPausedForOptions(true)
                Log.d(TAG, " openAudioOption - Player pause called")
                getPlayerController()?.pause()
            }
        }
    }

    /**
     * Opens the quality dialog only when at least one bitrate exists; a missing VideoQuality
     * counts as an empty list. It pauses first, in the same way as the audio options.
     */
    private fun openVideoOptions() {
        if (getPlayerController() != null) {
            val quality = getVideoQuality() ?: VideoQuality()
            val bitrateList: List<Bitrate>? = quality.bitrateArrayList
            if (bitrateList != null && bitrateList.size > 0) {
                if (!isPlayerPaused) {
                    setPausedForOptions(true)
                    Log.d(TAG, "openVideoOption - Player pause called")
                    getPlayerController()?.pause()
                }
                showVideoQualityDialog(quality)
            }
        }
    }

    // Shown when playback has ended: either hand over to the next item or offer a replay.
    private fun showReplayState() {
        // If an error dialog is already up, the replay or next-item state is not shown over it.
        if (isErrorShown()) return

        // Stops the session tracker only once per session; setUpPlayer sets the flag again when
        // playback restarts.
        if (isSessionActive()) {
            setSessionActive(false)
            PlaybackSessionTracker.stop()
        }
        setPlaybackCompleted(true)
        // With auto-play-next the view is hidden and the host moves on. Otherwise the replay
        // button appears, and playbackStarting is set so the next onPlayerPlaying counts as a
        // fresh start.
        if (isAutoPlayNext()) {
            playerView.gone()
            playerListener?.onPlaybackCompleted()
        } else {
            playerView.findViewById<View>(R.id.exo_replay).show()
            setPlaybackStarting(true)
        }
        playerView.findViewById<View>(R.id.exo_controls_view).gone()
        releasePlayer()
    }

    /**
     * Stores the model and calls initializePlayerHelper, which builds the player through
     * setUpPlayer. A null model only logs. Only whether a license URL is present is logged, not
     * the URL itself.
     */
    private fun prepareAndStartPlayer(model: PlayerModel?) {
        Log.d(TAG, "prepareAndStartPlayer: ")
        if (model != null) {
            setPlayerModel(model)
            initializePlayerHelper(null)
            playerView.show()
            logInfo(TAG, "Playback Url: ${model.playbackUrl}")
            logInfo(TAG, "License Url: " + if (model.LA_URL.isNullOrEmpty()) "none" else "set")
            return
        }
        logError(TAG, "player model is null")
    }

    /**
     * Keeps the IMA stream-player callback; the metadata listener in setStreamUrlAndPlay forwards
     * in-stream user text to it.
     */
    private fun onPlaybackDone(session: VideoStreamPlayerCallback?) {
        setStreamSession(session)
    }

    /**
     * Example with no configured limit, which gives 2. Errors at retryCount 0 and 1 retry and
     * raise the count to 1 and then 2. At 2, the reset call gets true, releases the player and
     * returns true, so no dialog appears. When offline, or once the count is above the limit, the
     * reset call gets false, re-runs prepareContentPlayback, returns false, and the error dialog
     * is still shown.
     */
    private fun retryOrShowError(errorCode: Int, errorMessage: String, exception: Exception) {
        val playbackRetryCount = getUserSession()?.getConfigResponse()?.data?.config?.playbackRetryCount ?: 2
        val retryCount = playerListener?.getRetryCount2() ?: 0
        Log.d(TAG, "retryOrShowError: playbackRetryCount= $playbackRetryCount, retryCount= $retryCount")
        if (retryCount < playbackRetryCount && getConnectivityCheck().invoke()) {
            playerListener?.setRetryCount2(retryCount + 1)
            retryPlayback()
            return
        } else if (shouldResetPlaybackUrlsAndPlayContent(retryCount == playbackRetryCount)) {
            return
        }

        // The analytics code is the HTTP response code taken from the unwrapped exception, or the
        // default code; errorCode only chooses the text shown to the user.
        val requestParams = PlaybackErrorAnalyticsModel(
            getErrorCode(exception).toString(),
            exception.localizedMessage,
            errorMessage,
            getConnectivityCheck().invoke()
        )
        showPoster()
        hideProgressBar()
        Log.e(TAG, "retryOrShowError: $errorCode")
        showErrorDialog(AppConfig.getErrorTitle(), getErrorMessage(errorCode), false, requestParams)
    }

    /**
     * Playback starts only for a logged-in user whose subscriptions include the channel. Every
     * other case leaves the poster showing.
     */
    private fun checkAndMoveToContent() {
        Log.d(TAG, "checkAndMoveToContentPlayback: contentAuth= ${isContentAuthorized()}")
        val session = getUserSession()
        if (session != null && session.isLoggedIn()) {
            if (isContentAuthorized()) {
                hideProgressBar()
                prepareContentPlayback()
                return
            }
            showPosterIf(true)
            return
        }
        showPosterIf(true)
    }

    /**
     * Runs on the UI runner. Every tagged control goes through onControlClicked, which dispatches
     * on the view's String tag.
     */
    private fun bindClickListener(v: View?) {
        getUiRunner().invoke(Runnable {
            v?.setOnClickListener { view -> onControlClicked(view) }
        })
    }

    /**
     * Called when a new host listener is set, so that the card's next visibility event can start
     * playback again.
     */
    private fun resetPlaybackFlags() {
        updateContentItemCalled = false
        setPlayerStarted(false)
        isNavToPlayCalled = false
    }

    /**
     * Defaults to the inline view; changeToLandscapeMode passes the full-screen view instead.
     */
    private fun setUpPlayerView(bundle: Bundle?, view: TtnPlayerView = playerView) {
        getUiRunner().invoke(Runnable { setUpPlayer(view, bundle) })
    }

    /**
     * Tags are compared ignoring case. Views without a String tag, or with an unknown tag, do
     * nothing.
     */
    private fun onControlClicked(view: View) {
        val tag = view.tag
        if (tag is String) {
            when {
                tag.equals(getForwardTag(), ignoreCase = true) -> {
                    val player = getPlayerController()
                    if (player != null) {
                        // Forward is capped at the duration. Example: position 50000, step 10000,
                        // duration 55000 seeks to 55000.
                        val target = (getPlayerController()?.getCurrentPosition() ?: 0L) + getSeekIncrementMs()
                        player.seekTo(0, minOf(target, getPlayerController()?.getDuration() ?: 0L))
                    }
                }

                tag.equals(getRewindTag(), ignoreCase = true) -> {
                    val player = getPlayerController()
                    if (player != null) {
                        // Rewind stops at 0. Example: position 5000 with step 10000 seeks to 0.
                        player.seekTo(
                            0,
                            maxOf(0L, (getPlayerController()?.getCurrentPosition() ?: 0L) - getSeekIncrementMs())
                        )
                    }
                }

                // The track selector is taken from the controller the first time, so that the
                // dialog can list tracks.
                tag.equals(getAudioSubtitleTag(), ignoreCase = true) -> {
                    if (getTrackSelector() == null) {
                        setTrackSelector(getPlayerController()?.getTrackSelector())
                    }
                    openAudioOptions()
                }

                tag.equals(getVideoQualityTag(), ignoreCase = true) -> {
                    openVideoOptions()
                }

                // The controller was released when playback ended, so setUpPlayerView builds a new
                // one. The resume time is reset to 0 first, so that the builder's setResumeAt
                // starts from the beginning.
                tag.equals(getReplayTag(), ignoreCase = true) -> {
                    playerView.findViewById<ImageView>(R.id.exo_rew_with_amount)?.gone()
                    playerView.findViewById<ImageView>(R.id.exo_ffwd_with_amount)?.show()
                    playerView.findViewById<View>(R.id.exo_replay).gone()
                    playerView.findViewById<ConstraintLayout>(R.id.exo_controls_view)?.show()
                    getPlayerModel()?.resumeTime = 0L
                    setUpPlayerView(null)
                }

                // Full screen is opened by the host, which is expected to hand a landscape view
                // back through changeToLandscapeMode.
                tag.equals(getFullScreenTag(), ignoreCase = true) -> {
                    Log.d(TAG, "setClickListener: FULLSCREEN CLICKED")
                    trackFullScreenClicked(
                        getPlayerModel(),
                        getContentItem(),
                        toKbps(getVideoBitrate(getPlayerController()?.getExoPlayer()))
                    )
                    playerListener?.openLivePlayer(this, getSourceScreen())
                }

                // Toggles playback from the controller's state. isPausedState is cleared, so
                // onBufferEnd will not pause again.
                tag.equals(getPlayTag(), ignoreCase = true) -> {
                    isPausedState = false
                    logDebug(TAG, "inside PLAY_TAG : ${getPlayerController()?.isPlaying()}")
                    if (getPlayerController()?.isPlaying() == true) {
                        Log.d(TAG, " inside PLAY_TAG  - Player pause called")
                        getPlayerController()?.pause()
                    } else {
                        getPlayerController()?.play()
                    }
                }

                // Restores the inline layout before the host handles back.
                tag.equals(getBackTag(), ignoreCase = true) -> {
                    Log.d(TAG, "setClickListener: BACK PRESSED")
                    changeToPortraitMode()
                    playerListener?.onBackPressed()
                }
            }
        }
    }

    /**
     * Marks a new session and keeps the screen on. The player is built only when no controller
     * exists, so a new build needs releasePlayer first to clear it. Later calls, such as from full
     * screen, only re-attach monitors, track preferences, volume and scaling.
     */
    private fun setUpPlayer(playerView: TtnPlayerView, bundle: Bundle?) {
        setPlaybackStarting(true)
        setPlaybackCompleted(false)
        setSessionActive(true)
        AppUtils.keepScreenOn(getPlayerContext())
        if (getPlayerController() == null) {
            // The playback and license URLs are asserted non-null, so the model must be complete
            // before this runs. The mini time bar is used only inline, and the resume position
            // defaults to -1 when the model has none.
            val builder = TtnPlayer.Builder(
                getPlayerContext(), playerView, getPlayerModel()?.cookies,
                AppConstants.cookiePartner.equals(getPlayerModel()?.provider, ignoreCase = true),
                false,
                getPlayerModel()?.isDigitalFeed == true,
                getPlayerModel()?.cookieMap
            ).setPreview(false).setAutoPlay(true)
                .setDrmLicenseUrl(getPlayerModel()!!.drmLicenseUrl)
                .setControllerShowTimeoutMs(getControllerTimeoutMs())
                .setTimeBar(if (!isInFullScreen()) playerBinding.miniProgressPlayer else null)
                .setPlayerState(bundle)
                .setSecureSurface(true)
                .setPlaybackUrlList(mutableListOf(getPlayerModel()!!.playbackUrl!!))
                .setSubtitleUrl(getPlayerModel()?.subtitleUrls)
                .setControllerVisibilityListener(this)
                .setRepeat(false)
                .setUseController(true)
                .setResumeAt(getPlayerModel()?.resumeTime ?: -1L)
                .setEnforceL1L3(getPlayerModel()?.enforceL1L3 ?: false)
                .setSecurityLevel(securityLevel)
                .setDeviceUniqueIdentifier(getPlayerModel()?.kid, getPlayerModel()?.token, getPlayerModel()?.drmProxyUrl)
                .setOneStopTvPlayerLive()
                .setTrackVideoFormats(getPlayerModel().let { it != null && !it.isDigitalFeed })
                .setDebugMode(false)
            setPlayerController(builder.build())
            onPreparePlayer(false)
        }

        // Attaches ad monitoring and session tracking to the ExoPlayer, then replaces the state
        // listener so that only one instance stays registered.
        getPlayerController()?.getExoPlayer()?.let { player ->
            playerObserver = PlayerAdsMonitor(player, this)
            PlaybackSessionTracker.attach(
                player,
                getPlayerModel(),
                getPlayerController()!!.getBandwidthMeter(),
                getUserSession()?.getSubscriberId() ?: ""
            )
            stateListener?.let { player.removeListener(it) }
            stateListener = LivePlayerStateListener(this).also { player.addListener(it) }
        }

        getPlayerController()?.setHandleWakeLock(true)

        setTrackSelector(getPlayerController()?.getTrackSelector())

        // Renderer index 2 is enabled, with the preferred text language, only when a subtitle
        // preference exists; otherwise it is disabled and the subtitle state is "off". An audio
        // preference is applied only when one is set.
        getPlayerController()?.getTrackSelector()?.buildUponParameters()?.let { parametersBuilder ->
            setSubtitleLanguage(getPreferredSubtitleLanguage() ?: "")
            if (getPreferredSubtitleLanguage() != null) {
                setSubtitleState("on")
                parametersBuilder.setPreferredTextLanguage(getPreferredSubtitleLanguage())
                parametersBuilder.setRendererDisabled(2, false)
            } else {
                setSubtitleState("off")
                parametersBuilder.setRendererDisabled(2, true)
            }
            if (getPreferredAudioLanguage() != null) {
                parametersBuilder.setPreferredAudioLanguage(getPreferredAudioLanguage())
            }
            getPlayerController()?.getTrackSelector()?.setParameters(parametersBuilder.build())
        }

        // The saved volume level is the device music-stream ratio, which updateMuteState then
        // applies or replaces with 0 when sound is off.
        setVolumeLevel(getDeviceVolume(getPlayerContext()))
        updateMuteState(playerView)
        setPlayPauseForPlayerView(playerView, false)

        // Full screen passes scaling mode 2 here, while changeToPortraitMode passes 1.
        if (isInFullScreen()) {
            getPlayerController()?.setVideoScalingMode(2)
        }

        getPlayerController()?.getExoPlayer()?.let { player ->
            playerObserver = PlayerAdsMonitor(player, this)
        }

        // Preview playback needs its surface refreshed after setup.
        if (isPreview()) {
            getPlayerController()?.refreshSurface()
        }
        PlaybackSessionTracker.start()
    }

    /**
     * Reports the rail position and shows the poster before handing playback to a partner. Digital
     * feeds need both a partner name and a channel id, or the method stops after logging. Other
     * channels send the content item's provider (empty if none) with the on-air content type.
     */
    private fun launchPartnerPlayback() {
        val channelMeta = getChannelDetails()?.data?.channelMeta
        val id = channelMeta?.id
        playerListener?.setRailPosition(channelIndex)
        showPoster()
        if (channelMeta?.digitalFeed == true) {
            val digitalPartner = channelMeta.digitalPartner
            if (digitalPartner == null || id == null) {
                logError(TAG, " partnerName or channelId is null ")
                return
            }
            playerListener?.playOnPartner(digitalPartner, id, null, true)
        } else {
            val contentType = channelMeta?.contentType
            val listener = playerListener
            if (listener != null) {
                val item: ContentItem? = getContentItem()
                listener.playOnPartner(item?.provider ?: "", id, contentType, false)
            }
        }
    }

    /**
     * Builds a PAL nonce request sized to the full display, with a new random session id each
     * call, then loads it asynchronously. Success continues in onNonceLoaded; failure only logs,
     * so no playback starts.
     */
    private fun requestNonce(nonceLoader: NonceLoader, descriptionUrl: String) {
        val request = NonceRequest.builder()
            .descriptionURL(descriptionUrl)
            .playerType("com.example.livetv")
            .playerVersion("4.2.22")
            .sessionId(UUID.randomUUID().toString())
            .videoPlayerHeight(Resources.getSystem().displayMetrics.heightPixels)
            .videoPlayerWidth(Resources.getSystem().displayMetrics.widthPixels)
            .willAdAutoPlay(true)
            .willAdPlayMuted(true)
            .build()
        nonceLoader.loadNonceManager(request)
            .addOnSuccessListener { manager -> onNonceLoaded(descriptionUrl, manager) }
            .addOnFailureListener { error -> logError(TAG, "Nonce generation failed: ${error.message}") }
    }

    /**
     * The stored manager is later told when playback starts and ends. The nonce fills the URL
     * macros, and the result becomes the model's playback URL before navigation. Without a context
     * nothing plays.
     */
    private fun onNonceLoaded(descriptionUrl: String, manager: NonceManager) {
        setNonceManager(manager)
        val nonce = manager.nonce
        logVerbose(TAG, "Generated nonce: $nonce")
        val context: Context? = getPlayerContext()
        if (context != null) {
            val url = AdTagMacros.applyMacros(descriptionUrl, context, nonce)
            getPlayerModel()?.playbackUrl = url
            navigateToPlayer(getPlayerModel())
        } else {
            logError(TAG, "Nonce generation failed: context is null ")
        }
    }

    /**
     * The poster URL is built for the image view's current width and height. The powered-by text
     * and logo appear only when a provider image URL exists. Audio languages are joined, so
     * ["Hindi", "English"] shows "Hindi, English"; an empty list hides the row.
     */
    private fun showPosterAndMeta(meta: LiveChannelDetailsResponse.Meta) {
        val boxCoverImage = meta.boxCoverImage
        if (boxCoverImage != null) {
            val imgUrl = AppUtils.buildImageUrlForSize(
                playerListener?.getImageCdnUrl() ?: "",
                playerBinding.posterImage.width,
                playerBinding.posterImage.height,
                boxCoverImage
            )
            playerBinding.posterImage.show()
            logWarning(TAG, "updateUI finalImgUrl= $imgUrl")
            playerBinding.posterImage.loadImage(imgUrl)
        } else {
            playerBinding.posterImage.gone()
        }

        getChannelDetails()?.data?.channelMeta?.let { channelMeta ->
            channelId = channelMeta.id ?: ""
            playerBinding.tvPoweredBy.text = channelMeta.poweredBy
            val providerImageUrl = channelMeta.providerImageUrl
            if (providerImageUrl != null) {
                playerBinding.tvPoweredBy.show()
                playerBinding.ivPoweredBy.show()
                playerBinding.ivPoweredBy.loadLogo(providerImageUrl)
            } else {
                playerBinding.ivPoweredBy.gone()
                playerBinding.tvPoweredBy.gone()
            }
        }

        val audioText = meta.audio.takeIf { item -> item.isNotEmpty() }?.joinToString(separator = ", ")
        if (!audioText.isNullOrEmpty()) {
            playerBinding.tvAudio.text = audioText
            playerBinding.tvAudio.show()
            playerBinding.ivSound.show()
        } else {
            playerBinding.tvAudio.gone()
            playerBinding.ivSound.gone()
        }
        isCardUpdated = true
    }

    /**
     * The action label comes from the content item, or from the go_live string when the item has
     * none. The label is sent as empty text while go-live is not offered.
     */
    private fun handleGoLive(showGoLive: Boolean) {
        Log.d(TAG, "handleGoLive: showGoLive= $showGoLive")
        getUiRunner().invoke(Runnable {
            val playerAction = if (!TextUtils.isEmpty(getContentItem().playerAction)) {
                getContentItem().playerAction
            } else {
                val context: Context? = getPlayerContext()
                context?.getString(R.string.go_live)
            }
            if (playerAction != null) {
                getPlayerController()?.updatePlayPauseAction(showGoLive, if (!showGoLive) "" else playerAction)
            }
        })
    }

    // Reads the device's Widevine security level; older devices and failures fall back to L3.
    private fun fetchSecurityLevel() {
        // The value is read only once per fragment; it is kept for later player builds and for the
        // L3 check in onTracksChanged.
        if (securityLevel == null) {
            try {
                securityLevel =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // The MediaDrm instance is closed in finally, so the DRM session is freed
                        // even when the property read throws.
                        MediaDrm(C.WIDEVINE_UUID).let { drm ->
                            try {
                                drm.getPropertyString("securityLevel")
                            } finally {
                                drm.close()
                            }
                        }
                    } else {
                        "L3"
                    }
            } catch (e: Exception) {
                securityLevel = "L3"
            }
        }
    }

    /**
     * Any error whose message contains "timeout" releases the player and stops there, with no
     * retry and no dialog.
     */
    private fun handlePlayerError(error: Exception) {
        val message = error.message
        Log.d(TAG, "handlePlayerError: $message")
        if (message != null && message.contains("timeout")) {
            releasePlayer()
            logError(TAG, " network timeout occurred")
            return
        }

        var errorType = getDefaultErrorCode()
        var errorMessageString: String = error.localizedMessage
            ?: getPlayerContext().getString(R.string.generic_error_string)
        hideMiniProgressBar()
        var exception: Exception = error

        // Player errors are unwrapped to their inner source, renderer or unexpected exception, so
        // that getErrorCode can read an HTTP response code. Remote errors keep the default code.
        if (error is ExoPlaybackException) {
            when (error.type) {
                ExoPlaybackException.TYPE_SOURCE -> {
                    errorType = getErrorCode(error.sourceException)
                    errorMessageString = "SOURCE EXCEPTION: " + error.sourceException.message
                    exception = error.sourceException
                }

                ExoPlaybackException.TYPE_RENDERER -> {
                    errorType = getErrorCode(error.rendererException)
                    errorMessageString = "RENDERER EXCEPTION: " + error.rendererException.message
                    exception = error.rendererException
                }

                ExoPlaybackException.TYPE_UNEXPECTED -> {
                    errorType = getErrorCode(error.unexpectedException)
                    errorMessageString = "UNEXPECTED EXCEPTION: " + error.unexpectedException.message
                    exception = error.unexpectedException
                }

                ExoPlaybackException.TYPE_REMOTE -> {
                    errorMessageString = "REMOTE EXCEPTION: " + error.message
                }

                else -> {
                    errorMessageString = error.localizedMessage
                        ?: getPlayerContext().getString(R.string.generic_error_string)
                }
            }
        }
        retryOrShowError(errorType, errorMessageString, exception)
    }

    /**
     * Sets the stream URL received from the ad wrapper and builds the player. It then adds a
     * metadata listener that passes ID3 TXXX text frames and emsg payloads, decoded as UTF-8, to
     * the IMA stream callback so ads can be timed.
     */
    private fun setStreamUrlAndPlay(newStreamUrl: String) {
        Log.d(TAG, "setStreamUrlAndPlay: url= $newStreamUrl ")
        getPlayerModel()?.playbackUrl = newStreamUrl

        prepareAndStartPlayer(getPlayerModel())

        val player = getPlayerController()?.getExoPlayer()
        if (player != null) {
            // The listener is added on each call and is not removed here.
            player.addListener(object : Player.Listener {
                override fun onMetadata(metadata: Metadata) {
                    val count: Int = metadata.length()
                    for (i in 0 until count) {
                        val entry: Metadata.Entry = metadata.get(i)
                        if (entry is TextInformationFrame) {
                            if ("TXXX" == entry.id) {
                                logVerbose("ImaDai", "Received user text: ${entry.value}")
                                getVideoStreamPlayerCallback()?.onUserTextReceived(entry.value)
                            }
                        } else if (entry is EventMessage) {
                            val messageString = String(entry.messageData, Charsets.UTF_8)
                            logVerbose("ImaDai", "Received user text: $messageString")
                            getVideoStreamPlayerCallback()?.onUserTextReceived(messageString)
                        }
                    }
                }
            })
            return
        }
        logError(TAG, "player is null")
    }

    private fun hideMiniProgressBar() {
        // The binding is lateinit, so each UI helper checks it before use and does nothing when
        // the binding is not set yet.
        if (::playerBinding.isInitialized) {
            playerBinding.miniProgressPlayer.gone()
        }
    }

    /**
     * Swaps the poster for the video and shows the mini progress bar.
     */
    private fun showPlayerView() {
        hideProgressBar()
        if (::playerBinding.isInitialized) {
            playerBinding.posterImage.gone()
            playerBinding.miniProgressPlayer.show()
        }
        if (::playerView.isInitialized) {
            playerView.show()
        }
    }

    /**
     * Shows the poster only when true; false leaves the current view as it is.
     */
    private fun showPosterIf(isPlayerError: Boolean, isLive: Boolean = true) {
        if (isPlayerError) {
            showPoster()
        }
    }

    private fun hideProgressBar() {
        if (::playerBinding.isInitialized) {
            playerBinding.playerProgress.gone()
        }
    }

    /**
     * The wrapper is created only with a context, and its callbacks go to onDaiCallback.
     * requestStream runs asynchronously, and the stream URL comes back as SetStreamUrlAction.
     */
    private fun setupDaiAds(daiAssetKey: String) {
        val context: Context? = getPlayerContext()
        var daiAdsWrapper: ImaDaiAds? = null
        if (context != null) {
            daiAdsWrapper = ImaDaiAds(
                context,
                playerBinding.adUiContainer,
                playbackStateSource
            ) { callback -> onDaiCallback(callback) }
        }
        setDaiAdsWrapper(daiAdsWrapper)
        if (getDaiAdsWrapper() == null) {
            logError(TAG, "DaiAdsWrapper is null")
            return
        }
        getDaiAdsWrapper()?.requestStream(daiAssetKey)
    }

    /**
     * Hides the video and the mini progress bar behind the poster image.
     */
    private fun showPoster() {
        if (::playerBinding.isInitialized) {
            playerBinding.posterImage.show()
            playerBinding.miniProgressPlayer.gone()
        }
        if (::playerView.isInitialized) {
            playerView.gone()
        }
    }

    /**
     * Turns ad-wrapper requests into controller calls. During ads, seeks and control enabling are
     * driven by the wrapper.
     */
    private fun onDaiCallback(daiAdsWrapperCallback: PlayerAction) {
        Log.d(TAG, "initializeDaiSDKAndPlayContent: daiAdsWrapperCallback= $daiAdsWrapperCallback")
        when (daiAdsWrapperCallback) {
            is PlayerAction.SetCallbackAction -> {
                onPlaybackDone(daiAdsWrapperCallback.listener)
            }

            is PlayerAction.SeekAction -> {
                getPlayerController()?.seekToPosition(daiAdsWrapperCallback.positionMs)
            }

            is PlayerAction.EnableControls -> {
                getPlayerController()?.setControlsEnabled(daiAdsWrapperCallback.enabled, true)
            }

            is PlayerAction.PlayAction -> {
                getPlayerController()?.play()
            }

            is PlayerAction.PauseAction -> {
                Log.d(TAG, " DaiAdsWrapperCallbackType - Player pause called")
                getPlayerController()?.pause()
            }

            is PlayerAction.SetStreamUrlAction -> {
                // Player setup touches views, so the stream URL is applied on the UI runner.
                getUiRunner().invoke(Runnable {
                    showPosterIf(false)
                    setStreamUrlAndPlay(daiAdsWrapperCallback.url)
                })
            }

            is PlayerAction.ErrorAction -> {
                logError(TAG, "DaiAdsWrapperCallbackType.Error")
            }
        }
    }

    /**
     * Sends one live-play event built from the on-air meta, channel meta and content item. Missing
     * values fall back: an empty source becomes "Deeplink", a missing pack becomes "FREEMIUM", and
     * the rail name is sent only for a BROWSE_BY_CHANNEL section. It reads channelId, so
     * updateContentItem or setDetailsResponse must set it first.
     */
    private fun trackLiveAnalytics() {
        val meta = getCurrentMeta()
        val channel = getChannelMeta()
        val eventTracker = getEventTracker()
        if (eventTracker != null) {
            val channelName = channel?.channelName ?: ""
            val contentType = meta?.contentType ?: ""
            val genre = meta?.genre
            val audio = meta?.audio
            val origin = getContentItem().origin.uppercase()
            val section = getContentAnalyticsModel()?.effectiveRailTitle ?: ""
            val source = getContentItem().source.takeIf { it.isNotEmpty() } ?: "Deeplink"
            val provider = meta?.provider.toString()
            val channelTitle = channel?.channelName ?: ""
            val sourceScreen = getSourceScreen()
            val railPosition = getContentItem().railPosition
            val railTypeAnalytics = getContentItem().railTypeAnalytics
            val railSectionType = getContentItem().railSectionType
            val audioLanguage = meta?.audio?.getOrNull(0)
            val primaryGenre = meta?.genre?.getOrNull(0)
            val contentAuthorized = if (isContentAuthorized()) "YES" else "NO"
            val itemContentType = getContentItem().contentType
            val contentPosition = getContentItem().contentPosition
            val rating = meta?.rating ?: ""
            val subscriptionType = getUserSession()?.getSubscriptionType() ?: ""
            val actors = getCurrentMeta()?.actor
            val amountValue = PartnerPackLoader.getPelteRel()?.amountValue ?: "FREEMIUM"
            val productName = PartnerPackLoader.getPelteRel()?.productName ?: "FREEMIUM"
            val isLiveContent = if (getContentItem().contentType.equals("LIVE", ignoreCase = true)) "YES" else "NO"
            val contentTypeAnalytics = getContentItem().contentTypeAnalytics
            val searchKeyword = getContentItem().searchKeyword
            val suggestorForMixpanel = getContentItem().suggestorForMixpanel
            val preview = isPreview()
            val taUseCase = getContentItem().taUseCase
            val sourceContentId = channelId
            val railName = if (getContentAnalyticsModel()?.railSectionSource
                    ?.equals("BROWSE_BY_CHANNEL", ignoreCase = true) == true
            ) getContentItem().railName else null

            eventTracker.trackLiveContentPlay(
                channelName,
                contentType,
                genre,
                audio,
                origin,
                section,
                source,
                provider,
                channelTitle,
                true,
                sourceScreen,
                railPosition,
                railTypeAnalytics,
                railSectionType,
                audioLanguage,
                primaryGenre,
                contentAuthorized,
                itemContentType,
                contentPosition,
                rating,
                "",
                subscriptionType,
                actors,
                amountValue,
                productName,
                "YES",
                isLiveContent,
                contentTypeAnalytics,
                searchKeyword,
                suggestorForMixpanel,
                tabPosition = "",
                isBingeTrial = preview,
                sourceModule = taUseCase,
                sourceContentId = sourceContentId,
                sourceRailName = railName,
                sourcePageType = getContentItem().browsePageName,
                sourcePositionIndex = getContentItem().option,
                isPipMode = false
            )
        }
    }

    /**
     * Nothing is shown for an empty code or the SSL error code. DRM errors use the generic
     * missed-something text. Other errors use the ErrorMessages text for the analytics code when
     * one exists, and the raw code otherwise. A player model is required.
     */
    private fun showErrorDialog(
        errorTitle: String,
        errorCode: String?,
        drmError: Boolean,
        errorModel: PlaybackErrorAnalyticsModel
    ) {
        var message = errorCode
        if (!message.isNullOrEmpty() &&
            !message.equals(getPlayerContext().getString(R.string.ttnSSLErrorCode), ignoreCase = true)
        ) {
            val model = getPlayerModel()
            if (model != null) {
                if (!drmError) {
                    val customMessage = ErrorMessages.forCode(errorModel.safeErrorCode)
                    if (customMessage != null) {
                        message = customMessage
                    }
                } else {
                    message = getPlayerContext().getString(R.string.error_uh_oh_missed_something)
                }
                showPlaybackError(model, message, getContentItem())
            }
        }
    }

    /**
     * Runs once after each release, while shouldInitProgress is true: the mini bar is set to 1000
     * of 1000, so it shows full for live content, and the play/pause action label is set.
     */
    private fun updateProgress(progress: Long, bufferedPosition: Long) {
        if (shouldInitProgress()) {
            setShouldInitProgress(false)
            playerBinding.miniProgressPlayer.setDuration(1000L)
            playerBinding.miniProgressPlayer.setPosition(1000L)
            playerBinding.miniProgressPlayer.setBufferedPosition(bufferedPosition)
            val playerAction = getContentItem().playerAction
            if (playerAction != null) {
                getPlayerController()?.updatePlayPauseAction(false, playerAction)
            }
        }
    }

    /**
     * Records when a seek began.
     */
    override fun onSeekStarted() {
        setSeekStartTime(System.currentTimeMillis())
    }

    override fun onSeekProcessed() {
    }

    /**
     * Runs only when the player has not started, or when the user has just left full screen.
     * Authorization is recomputed from the subscribed channel ids first.
     */
    fun viewVisibleBeginAutoPlay(contentItem: ContentItem, contentAnalyticsModel: ContentAnalyticsModel) {
        if (!isPlayerStarted() || PlayerSessionState.isExitedFullScreen()) {
            val contentAuth = getUserSession()?.getSubscribedChannelIds()?.contains(contentItem.id) == true
            setContentAuthorized(contentAuth)

            Log.d(
                TAG, "viewVisibleBeginAutoPlay: isChannelDetailsNull " +
                        "${getChannelDetails() == null} contentAuth= ${isContentAuthorized()} " +
                        "isPlayerStarted= ${isPlayerStarted()} " +
                        "updateContentItemCalled= $updateContentItemCalled " +
                        "isNavToPlayCalled= $isNavToPlayCalled"
            )

            // Not started and details present: an existing model plays directly. Otherwise details
            // re-applied while authorized flow through setDetailsResponse and updateCardUi toward
            // checkAndMoveToContent.
            if (!isPlayerStarted() && getChannelDetails() != null) {
                if (getPlayerModel() != null && !isNavToPlayCalled) {
                    trackContentViewed(
                        getPlayerModel(),
                        contentItem,
                        toKbps(getVideoBitrate(getPlayerController()?.getExoPlayer()))
                    )
                    navigateToPlayer(getPlayerModel())
                    return
                }
                val response = getChannelDetails()
                if (response != null && isContentAuthorized()) {
                    setDetailsResponse(response)
                    trackContentViewed(
                        getPlayerModel(),
                        contentItem,
                        toKbps(getVideoBitrate(getPlayerController()?.getExoPlayer()))
                    )
                    return
                }
            } else {
                // Back from full screen: a fresh inline view takes the surface from the landscape
                // view and is re-inserted with a secure surface. initializePlayerHelper then
                // rewires controls, and the flag is cleared so this branch runs once.
                if (isPlayerStarted() && PlayerSessionState.isExitedFullScreen() && getPlayerModel() != null) {
                    trackContentViewed(
                        getPlayerModel(),
                        contentItem,
                        toKbps(getVideoBitrate(getPlayerController()?.getExoPlayer()))
                    )

                    val newPlayerView = createPlayerView()
                    attachPlayerView(newPlayerView)

                    getPlayerController()?.getExoPlayer()?.let { oldPlayer ->
                        PlayerView.switchTargetView(oldPlayer, landscapePlayerView, newPlayerView)
                        (playerView.parent as? ViewGroup)?.removeView(playerView)
                        playerBinding.playerContainer.addView(playerView)
                        playerBinding.playerContainer.show()
                        (playerView.videoSurfaceView as SurfaceView).setSecure(true)
                    }

                    showPoster()
                    initializePlayerHelper(null)
                    PlayerSessionState.setExitedFullScreen(false)
                    return
                }
                // First time this card becomes visible: the content item is stored and channel
                // details are requested.
                if (!updateContentItemCalled) {
                    trackContentViewed(
                        getPlayerModel(),
                        contentItem,
                        toKbps(getVideoBitrate(getPlayerController()?.getExoPlayer()))
                    )
                    updateContentItem(contentItem, contentAnalyticsModel)
                }
            }
        }
    }

    /**
     * Each resize mode also updates the resize button icon.
     */
    override fun setFillMode(mPlayerView: TtnPlayerView) {
        mPlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        mPlayerView.findViewById<ImageView>(R.id.exo_img_resize).setImageResource(R.drawable.fill_ic)
    }

    /**
     * Prepares the controller. The force flag is not used here.
     */
    override fun onPreparePlayer(force: Boolean) {
        getPlayerController()?.prepare()
    }

    override fun setZoomMode(mPlayerView: TtnPlayerView) {
        mPlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        mPlayerView.findViewById<ImageView>(R.id.exo_img_resize).setImageResource(R.drawable.fill_ic)
    }

    /**
     * Lets the host see whether setListener has been called yet.
     */
    fun isListenerNull(): Boolean = playerListener == null

    override fun setFitMode(mPlayerView: TtnPlayerView) {
        mPlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        mPlayerView.findViewById<ImageView>(R.id.exo_img_resize).setImageResource(R.drawable.fit_ic)
    }

    protected fun isNetworkAvailable(): Boolean = networkAvailable

    /**
     * Lets the host tell whether setBinding has run, since binding and view are lateinit.
     */
    fun isBindingMissing(): Boolean = !::playerBinding.isInitialized

    fun isChannelIndexInvalid(): Boolean = channelIndex < 0

    override fun getNetworkCallback(): ConnectivityManager.NetworkCallback {
        return networkCallback
    }

    /**
     * Acts only when no controller exists or it is buffering; a playing player keeps running from
     * its buffer without a toast.
     */
    override fun handleConnectionLost() {
        getUiRunner().invoke(Runnable {
            val player = getPlayerController()
            if (player != null && !player.isBuffering()) {
                return@Runnable
            }
            logDebug("networkCallback", "lostConnection called")
            ToastUtils.showToast(getPlayerContext(), getPlayerContext().getString(R.string.check_network_msg))
            showPoster()
        })
    }

    /**
     * Buffering can end while an options dialog is open or after a pause request. The player is
     * paused again in that case, and pausedForOptions is set if not already paused, so
     * resumePlayback can restart it.
     */
    override fun onBufferEnd() {
        hideProgressBar()
        logDebug(
            TAG,
            "onBufferEnd isPlayerPaused:$isPlayerPaused, isPausedState:$isPausedState, " +
                    "playWhenReady= ${getPlayerController()?.getExoPlayer()?.playWhenReady}"
        )

        val dialog = getActiveDialog()
        if (dialog != null && dialog.isShowing || isPausedState) {
            if (!isPlayerPaused) {
                setPausedForOptions(true)
            }
            getPlayerController()?.pause()
            Log.d(TAG, " onBufferEnd - Player pause called")
        }

        playerView.findViewById<RelativeLayout>(R.id.loaderLayout)?.show()
    }

    /**
     * Marks navigation before the restriction check, so a restricted channel is not retried on the
     * next visibility event. Either a playback URL or a DAI asset key is enough; initiatePlayback
     * chooses which is used.
     */
    fun navigateToPlayer(model: PlayerModel?) {
        hideProgressBar()
        isNavToPlayCalled = true
        isInFullScreen()
        Log.d(TAG, "navigateToPlayer: inFullScreen = ${isInFullScreen()} isNavToPlayCalled= $isNavToPlayCalled")
        if (isPlaybackRestricted()) {
            ToastUtils.showToast(getPlayerContext(), getPlayerContext().getString(R.string.playback_not_allowed))
            return
        }
        Log.d(TAG, "navigateToPlayer: url= ${model?.playbackUrl} daiKey= ${model?.daiAssetKey}")
        if (model != null) {
            if (!model.playbackUrl.isNullOrEmpty()) {
                setPlayerModel(model)
                initiatePlayback(model)
                return
            }
            if (!model.daiAssetKey.isNullOrEmpty()) {
                setPlayerModel(model)
                initiatePlayback(model)
                return
            }
        }
        Log.d(TAG, "navigateToPlayer: Unable to play Content")
    }

    /**
     * A pause during startup is undone by playing again. Later pauses send the paused event. Watch
     * time grows by the time since the last resume: resumed at 10000 and paused at 25000 adds
     * 15000 ms, and the timestamp is zeroed so it is not counted twice.
     */
    override fun onPlayerPaused(currentWindowIndex: Int) {
        logDebug(TAG, "onPlayerPaused currentWindowIndex : $currentWindowIndex")
        Log.d(TAG, "onPlayerPaused 1 : isPausePressed = $isPausePressed")
        handleGoLive(isPausePressed)
        if (isPlaybackStarting()) {
            getPlayerController()?.play()
        } else {
            val model = getPlayerModel()
            if (model != null) {
                trackPlaybackPaused(
                    model, getContentItem(),
                    PercentFormatter.formatPercentage(
                        getPlayerController()?.getCurrentPosition(),
                        getPlayerController()?.getDuration()
                    )
                )
            }
        }

        if (getResumeTimestamp() != 0L) {
            setPlayDuration(getPlayDuration() + (System.currentTimeMillis() - getResumeTimestamp()))
            setResumeTimestamp(0L)
        }
        hideSeekButtons()
        isPlayerPaused = true
        playerObserver?.stop()
    }

    /**
     * A checked mute box means sound on, so callers pass !isChecked. Unmuting restores the saved
     * level. Muting first saves the current device volume and then sets the player to 0.
     */
    override fun onPlayerMuteStateChanged(isMuted: Boolean) {
        Log.d(TAG, "onPlayerMuteStateChanged: isMuted= $isMuted")
        getUiRunner().invoke(Runnable {
            if (!isMuted) {
                setSoundEnabled(true)
                getPlayerController()?.getExoPlayer()?.volume = getVolumeLevel()
            } else {
                setSoundEnabled(false)
                setVolumeLevel(getDeviceVolume(getPlayerContext()))
                getPlayerController()?.getExoPlayer()?.volume = 0f
            }
        })
    }

    /**
     * true releases the player and ends the error flow; false restarts the content route through
     * prepareContentPlayback and lets the caller go on to the error dialog.
     */
    override fun shouldResetPlaybackUrlsAndPlayContent(release: Boolean, refreshUrls: Boolean): Boolean {
        Log.d(TAG, "shouldResetPlaybackUrlsAndPlayContent: releasePlayer= $release ")
        if (release) {
            releasePlayer()
            return true
        }
        prepareContentPlayback()
        return false
    }

    override fun onFullScreenBtnTap() {
        logInfo(TAG, "onFullScreenBtnTap")
        playerListener?.openLivePlayer(this, getSourceScreen())
    }

    /**
     * Inflates a new TtnPlayerView without attaching it and empties the card's player frame. The
     * caller attaches the view and places it into a container.
     */
    fun createPlayerView(): TtnPlayerView {
        val inflater = LayoutInflater.from(playerBinding.cardView.context)
        val parent: FrameLayout = playerBinding.cardView.findViewById(R.id.container_player)
        val playerView = inflater.inflate(R.layout.ttn_player_view_layout, parent, false) as TtnPlayerView
        parent.removeAllViews()
        return playerView
    }

    /**
     * Runs on the UI runner. Only a pause made for an options dialog is undone here, not one the
     * user made.
     */
    override fun resumePlayback() {
        getUiRunner().invoke(Runnable {
            isPausedState = false
            if (shouldResumeOnFocus) {
                getPlayerController()?.reload()
                if (!isSoundEnabled()) {
                    getPlayerController()?.getExoPlayer()?.volume = 0f
                }
            }
            if (isPausedForOptions()) {
                setPausedForOptions(false)
                getPlayerController()?.play()
            }
        })
    }

    /**
     * Marks full screen and moves the video surface from the inline view to the landscape view. It
     * then re-runs setUpPlayer, which reuses the existing controller, and wires the landscape
     * controls. playerStarted follows the player's real isPlaying value.
     */
    fun changeToLandscapeMode(landscapePlayerview: TtnPlayerView) {
        setInFullScreen(true)
        isNavToPlayCalled = false
        setFitMode(landscapePlayerview)

        val player = playerView.player
        if (player != null) {
            PlayerView.switchTargetView(player, playerView, landscapePlayerview)
        }
        (landscapePlayerview.videoSurfaceView as SurfaceView).setSecure(true)

        landscapePlayerView = landscapePlayerview

        getPlayerController()?.refreshSurface()
        getPlayerController()?.onEnterFullScreen()

        // The pinch detector switches to zoom when the scale factor is above 1 and back to fit
        // otherwise.
        val scaleGestureDetector = ScaleGestureDetector(getPlayerContext(), PinchZoomListener { scale ->
            if (scale > 1f) {
                setZoomMode(landscapePlayerview)
            } else {
                setFitMode(landscapePlayerview)
            }
        })

        fetchSecurityLevel()
        setUpPlayerView(null, landscapePlayerview)

        setPlayerStarted(getPlayerController()?.getExoPlayer()?.isPlaying ?: false)

        landscapePlayerview.findViewById<View>(R.id.exo_controls_view).show()
        landscapePlayerview.findViewById<View>(R.id.exo_replay).gone()
        landscapePlayerview.findViewById<View>(R.id.exo_img_resize)?.show()
        landscapePlayerview.findViewById<TextView>(R.id.exo_title)?.apply {
            show()
            isSelected = true
            text = getPlayerModel()?.title
        }
        landscapePlayerview.findViewById<View>(R.id.exo_img_fullscreen)?.gone()
        landscapePlayerview.findViewById<View>(R.id.exo_img_back)?.show()
        landscapePlayerview.findViewById<ConstraintLayout>(R.id.midBar_Container)?.show()
        landscapePlayerview.findViewById<LinearLayout>(R.id.linear_live_tuner)?.show()

        landscapePlayerview.setControllerShowTimeoutMs(getControllerTimeoutMs().toInt())
        landscapePlayerview.setUseController(true)
        landscapePlayerview.showController()

        landscapePlayerview.findViewById<View>(R.id.exo_rew_with_amount).gone()
        landscapePlayerview.findViewById<View>(R.id.exo_ffwd_with_amount).gone()
        landscapePlayerview.findViewById<View>(R.id.scrubber).gone()

        landscapePlayerview.findViewById<View>(R.id.exo_img_properties).tag = getVideoQualityTag()
        bindClickListener(landscapePlayerview.findViewById(R.id.exo_img_properties))

        landscapePlayerview.findViewById<View>(R.id.exo_img_caption).tag = getAudioSubtitleTag()
        bindClickListener(landscapePlayerview.findViewById(R.id.exo_img_caption))

        landscapePlayerview.findViewById<View>(R.id.tv_go_live).show()
        handleGoLive(isPausePressed)

        // Go-live seeks to the live edge; isLandscapeLive makes the next onPlayerPlaying clear the
        // paused-by-user state.
        landscapePlayerview.findViewById<TextView>(R.id.tv_go_live).setOnClickListener {
            isPausePressed = false
            isLandscapeLive = true
            Log.d(TAG, "changeToLandscapeMode live clicked and isPausePressed = $isPausePressed")
            getPlayerController()?.seekToLiveEdge()
        }

        landscapePlayerview.findViewById<View>(R.id.volume_buttonlayout_rr).gone()

        // The resize button toggles between fit and fill; any other mode returns to fit.
        landscapePlayerview.findViewById<ImageView>(R.id.exo_img_resize).setOnClickListener {
            when (landscapePlayerview.resizeMode) {
                AspectRatioFrameLayout.RESIZE_MODE_FIT -> setFillMode(landscapePlayerview)
                AspectRatioFrameLayout.RESIZE_MODE_FILL -> setFitMode(landscapePlayerview)
                else -> setFitMode(landscapePlayerview)
            }
        }

        // Same mute mapping as the inline view: checked means sound on.
        landscapePlayerview.findViewById<CheckBox>(R.id.exo_video_mute_checkbox)
            ?.setOnCheckedChangeListener { _, isChecked -> onPlayerMuteStateChanged(!isChecked) }

        landscapePlayerview.findViewById<ImageView>(R.id.exo_img_rr_play)?.setOnClickListener {
            isPausePressed = false
            Log.d(TAG, "changeToLandscapeMode play clicked and isPausePressed = $isPausePressed")
            setPlayPauseForPlayerView(landscapePlayerview)
        }

        landscapePlayerview.findViewById<ImageView>(R.id.exo_img_rr_pause)?.setOnClickListener {
            isPausePressed = true
            Log.d(TAG, "changeToLandscapeMode pause clicked and isPausePressed = $isPausePressed")
            setPlayPauseForPlayerView(landscapePlayerview)
        }

        landscapePlayerview.findViewById<ImageView>(R.id.exo_img_back).tag = getBackTag()
        bindClickListener(landscapePlayerview.findViewById(R.id.exo_img_back))

        // Pinch zoom is only handled for multi-touch outside portrait orientation.
        landscapePlayerview.setOnTouchListener { _, event ->
            event.pointerCount != 1 &&
                    getPlayerContext().resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT &&
                    scaleGestureDetector.onTouchEvent(event)
        }

        Log.d(
            TAG,
            "fullScreenPlayer:changeToLandscapeMode  playWhenReady= ${getPlayerController()?.getExoPlayer()?.playWhenReady}"
        )

        // The inline mini bar is hidden and disabled while in full screen.
        playerBinding.miniProgressPlayer.gone()
        playerBinding.miniProgressPlayer.isEnabled = false
        playerBinding.miniProgressPlayer.setPosition(0L)
    }

    override fun onDrmSessionManagerError(error: Exception) {
        logDebug(
            TAG,
            "onDrmSessionManagerError.message : " + error.message + ", erroCode " + getErrorCode(error)
        )
    }

    /**
     * Builds the model from the channel data, then takes the auth type from the provider config,
     * keyed by the on-air provider in lowercase, or from detail.playbackType when there is no
     * entry. Example: on-air provider "Foo" looks up "foo"; with no entry the detail's playback
     * type is used.
     */
    protected fun prepareContentPlayback() {
        Log.d(TAG, "prepareContentPlayback: ")
        val data = getChannelDetails()?.data
        if (data != null) {
            setPlayerModel(playerListener?.buildPlayerModel(data, getContentItem()))
            val detail = data.detail
            val onAirMeta = getChannelDetails()?.data?.meta?.firstOrNull {
                PlaybackMode.ON_AIR.value.equals(it.epgState, ignoreCase = true)
            }
            val provider = onAirMeta?.provider
            val providers = ProviderConfigStore.getAvailableProviders()
            val authType = providers[provider?.lowercase(Locale.ROOT)]?.authType?.android?.playAuthType
                ?: detail?.playbackType
            playAuthType = authType

            // The live-default type hands off to a partner instead of playing in the card.
            if (authType.equals(TokenType.TATAPLAY_LIVE_DEFAULT.value, ignoreCase = true)) {
                launchPartnerPlayback()
                return
            }
            // IMA DAI plays directly, since the model carries the asset key.
            if (playAuthType.equals(TokenType.IMA_DAI.value, ignoreCase = true)) {
                navigateToPlayer(getPlayerModel())
                return
            }
            // Deep-link content plays in a partner app outside this card, so only the poster is
            // shown.
            if (playAuthType.equals(TokenType.DEEPLINK.value, ignoreCase = true)) {
                ProviderConfigStore.getAvailableProviders()
                    .getOrDefault(provider?.lowercase(Locale.ROOT), null)
                    ?.authType?.android?.partnerAppPackageId
                logWarning(TAG, "Play on third party partner")
                hideProgressBar()
                showPoster()
                return
            }
            // CUSTOM plays through a partner only for the provider named in the literal; any other
            // CUSTOM provider, an upgrade-required type or an unknown type leaves the poster.
            if (playAuthType.equals(TokenType.CUSTOM.value, ignoreCase = true)) {
                if (provider?.lowercase(Locale.ROOT) == "DistroTV".lowercase(Locale.ROOT)) {
                    launchPartnerPlayback()
                    return
                }
                showPoster()
                hideProgressBar()
                logError(TAG, "App Upgrade required 1")
                return
            }
            if (playAuthType.equals(TokenType.APP_UPGRADE_REQUIRED.value, ignoreCase = true)) {
                showPoster()
                hideProgressBar()
                logError(TAG, "App Upgrade required 2")
                return
            }
            showPoster()
            hideProgressBar()
            logError(TAG, "App Upgrade required 3")
            return
        }
        showPoster()
        hideProgressBar()
        logError(TAG, " liveChannelDetails.value?.peekContent()?.data is null ")
    }

    /**
     * Stores the chosen language and makes it the preferred audio language on the selector.
     */
    override fun onAudioTrackChanged(format: Format?) {
        if (format?.language != null) {
            val parametersBuilder = getTrackSelector()?.buildUponParameters()
            if (parametersBuilder != null) {
                setSelectedAudioLanguage(format.language)
                parametersBuilder.setPreferredAudioLanguage(format.language!!)
                getTrackSelector()?.setParameters(parametersBuilder)
            }
        }
    }

    /**
     * A null name turns subtitles off (renderer 2 disabled, empty language); any other name
     * becomes the preferred text language with the renderer enabled.
     */
    override fun changeSubtitle(textName: String?) {
        logDebug(
            "changeSubtitle",
            "preferredSubtitleLanguage : " + getPreferredSubtitleLanguage() + ", language : " + textName
        )
        val parametersBuilder = getTrackSelector()?.buildUponParameters()
        if (parametersBuilder != null) {
            logDebug("changeSubtitle", "isndie parametersBuilder")
            setSelectedSubtitleLanguage(textName)
            if (textName != null) {
                setSubtitleState("on")
                setSubtitleLanguage(textName)
                logDebug("changeSubtitle", "isndie setPreferredTextLanguage")
                parametersBuilder.setPreferredTextLanguage(textName)
                parametersBuilder.setRendererDisabled(2, false)
            } else {
                setSubtitleState("off")
                setSubtitleLanguage("")
                logDebug("changeSubtitle", "isndie not setPreferredTextLanguage")
                parametersBuilder.setRendererDisabled(2, true)
            }
            getTrackSelector()?.setParameters(parametersBuilder)
        }
    }

    /**
     * Resets the card to the poster. Monitors and ads are stopped before the controller goes away.
     * The flags are cleared so the next visibility event can start over. Channel details are
     * dropped, so playback needs new details.
     */
    override fun releasePlayer() {
        Log.d(TAG, "releasePlayer: ")
        logDebug(TAG, "inside releasePlayer")
        showPoster()
        hideProgressBar()
        playerObserver?.stop()
        playerObserver = null
        getPlayerController()?.release()
        setPlayerStarted(false)
        getDaiAdsWrapper()?.release()
        setDaiAdsWrapper(null)
        setStreamSession(null)
        setShouldInitProgress(true)
        updateContentItemCalled = false
        isNavToPlayCalled = false
        setChannelDetails(null)
        setPlayerController(null)
    }

    /**
     * "Auto" clears any override. Otherwise the override chooses the handled format at the
     * bitrate's track index, and when several groups match the last one wins. The builder was
     * taken before the selector reset, so its earlier settings plus the override are applied last.
     */
    override fun changeBitrate(bitrate: Bitrate) {
        val mappedTrackInfo = getPlayerController()?.getTrackSelector()?.currentMappedTrackInfo
        if (mappedTrackInfo != null) {
            val rendererIndex = getVideoRendererIndex()
            val rendererTrackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)

            val parametersBuilder = getPlayerController()?.getTrackSelector()?.buildUponParameters()

            var override: DefaultTrackSelector.SelectionOverride? = null
            if (!bitrate.name.equals("Auto", ignoreCase = true)) {
                for (i in 0 until rendererTrackGroups.length) {
                    val trackGroup = rendererTrackGroups.get(i)
                    for (j in 0 until trackGroup.length) {
                        val format: Format = trackGroup.getFormat(j)
                        if (mappedTrackInfo.getTrackSupport(rendererIndex, i, j) == C.FORMAT_HANDLED &&
                            j == bitrate.trackIndex
                        ) {
                            override = DefaultTrackSelector.SelectionOverride(i, bitrate.trackIndex)
                        }
                    }
                }
            }
            if (parametersBuilder != null) {
                if (override != null) {
                    parametersBuilder.clearSelectionOverrides(rendererIndex)
                        .setRendererDisabled(rendererIndex, false)
                    val context: Context? = getPlayerContext()
                    if (context != null) {
                        getPlayerController()?.getTrackSelector()?.setParameters(
                            DefaultTrackSelector.ParametersBuilder(context).build()
                        )
                    }
                    parametersBuilder.setSelectionOverride(rendererIndex, rendererTrackGroups, override)
                } else {
                    parametersBuilder.clearSelectionOverrides(rendererIndex)
                }

                playerView.setUseArtwork(true)
                playerView.setKeepContentOnPlayerReset(true)
                getPlayerController()?.getTrackSelector()?.setParameters(parametersBuilder)
            }
        }
    }

    /**
     * The full-screen player is kept, and only the card falls back to the poster.
     */
    fun releasePlayerIfNotFullScreen() {
        if (!isInFullScreen()) {
            releasePlayer()
            playerListener?.onPlayerReleased()
            return
        }
        showPoster()
    }

    /**
     * Runs on the UI runner and asks the controller to retry the current stream.
     */
    override fun retryPlayback() {
        getUiRunner().invoke(Runnable {
            getPlayerController()?.retry()
        })
    }

    /**
     * Null errors are ignored.
     */
    override fun onPlayerError(e: ExoPlaybackException?) {
        if (e != null) {
            handlePlayerError(e)
        }
    }

    /**
     * playerStarted is set before the check, so the mini bar is always shown. The
     * exited-full-screen flag tells viewVisibleBeginAutoPlay to move the surface back into a new
     * inline view. Any open options dialog is cancelled.
     */
    fun changeToPortraitMode() {
        setInFullScreen(false)
        setPlayerStarted(true)
        setFillMode(playerView)
        getPlayerController()?.setVideoScalingMode(1)
        if (isPlayerStarted()) {
            playerBinding.miniProgressPlayer.show()
        }
        playerView.findViewById<View>(R.id.exo_img_resize)?.gone()
        playerView.findViewById<View>(R.id.exo_title)?.show()
        playerView.findViewById<View>(R.id.exo_img_fullscreen)?.show()
        playerView.findViewById<ConstraintLayout>(R.id.midBar_Container)?.gone()
        playerView.findViewById<LinearLayout>(R.id.linear_live_tuner)?.gone()
        playerView.findViewById<View>(R.id.exo_img_back)?.gone()
        getActiveDialog()?.cancel()
        PlayerSessionState.setExitedFullScreen(true)
        getPlayerController()?.onExitFullScreen()
    }

    /**
     * Must run before any method that touches playerBinding or playerView, since both are
     * lateinit. It also creates and attaches the first inline view.
     */
    fun setBinding(binding: LiveCardPlayerBinding) {
        playerBinding = binding
        attachPlayerView(createPlayerView())
    }

    /**
     * Binds the view to the current ExoPlayer, if one exists, and tells the controller about the
     * view.
     */
    fun attachPlayerView(mPlayerView: TtnPlayerView) {
        this.playerView = mPlayerView
        playerView.player = getPlayerController()?.getExoPlayer()
        getPlayerController()?.setPlayerView(playerView)
    }

    /**
     * channelId is taken from the details only while still unset, so an id from updateContentItem
     * wins. Authorization means the subscribed channel ids contain that id.
     */
    fun setDetailsResponse(liveChannelDetailsResponse: LiveChannelDetailsResponse) {
        setChannelDetails(liveChannelDetailsResponse)
        setUserSession(playerListener?.getSessionStore())
        if (!::channelId.isInitialized &&
            !getChannelDetails()?.data?.channelMeta?.id.isNullOrEmpty()
        ) {
            channelId = getChannelDetails()?.data?.channelMeta?.id.toString()
        }
        val contentAuth = getUserSession()?.getSubscribedChannelIds()?.contains(channelId) == true
        setContentAuthorized(contentAuth)
        Log.d(TAG, "setDetailsResponse: contentAuth= ${isContentAuthorized()}")
        updateCardUi()
    }

    /**
     * Ends the session and closes watch time, adding any time still running since the last resume.
     * Stop and watch-ended events are sent only above 1000 ms: 800 ms of watching sends none. The
     * counters are reset afterward.
     */
    override fun onPlaybackStopped() {
        if (isSessionActive()) {
            setSessionActive(false)
            PlaybackSessionTracker.stop()
        }
        getNonceManager()?.sendPlaybackEnd()

        toKbps(getPlayerController()?.getExoPlayer()?.videoFormat?.bitrate ?: 0)
        setPlayEndDate(AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss'Z'"))
        if (getResumeTimestamp() != 0L) {
            setPlayDuration(getPlayDuration() + (System.currentTimeMillis() - getResumeTimestamp()))
        }
        setTotalWatchTime(getPlayDuration())
        if (getTotalWatchTime() > 1000L) {
            trackPlaybackStopped(
                getPlayerModel(), getContentItem(),
                PercentFormatter.formatPercentage(
                    getPlayerController()?.getCurrentPosition(),
                    getPlayerController()?.getDuration()
                )
            )
            trackWatchEnded(
                getPlayerModel(), getContentItem(),
                PercentFormatter.formatPercentage(
                    getPlayerController()?.getCurrentPosition(),
                    getPlayerController()?.getDuration()
                )
            )
        }
        resetPlaybackStats()
    }

    /**
     * A new host starts with fresh playback flags.
     */
    fun setListener(listener: PlayerListener) {
        logWarning(TAG, "listener set")
        playerListener = listener
        resetPlaybackFlags()
    }

    protected fun setNetworkAvailable(value: Boolean) {
        // Only networkCallback calls this.
        networkAvailable = value
    }

    override fun onDrmSessionAcquired() {
        logInfo(TAG, "onDrmSessionAcquired")
    }

    /**
     * Shows pause while playing and play while paused, and drives the controller to match
     * isPausePressed.
     */
    fun setPlayPauseForPlayerView(playerView: TtnPlayerView, updateState: Boolean = true) {
        Log.d(TAG, "setPlayPauseForPlayerView isPausePressed = $isPausePressed, ")
        if (!isPausePressed) {
            playerView.findViewById<ImageView>(R.id.exo_img_rr_play).visibility = View.GONE
            playerView.findViewById<ImageView>(R.id.exo_img_rr_pause).visibility = View.VISIBLE
            getPlayerController()?.play()
        } else {
            playerView.findViewById<ImageView>(R.id.exo_img_rr_play).visibility = View.VISIBLE
            playerView.findViewById<ImageView>(R.id.exo_img_rr_pause).visibility = View.GONE
            getPlayerController()?.pause()
        }
    }

    /**
     * A failed buffered-position read falls back to 0.
     */
    override fun onProgressUpdate(position: Long, contentPosition: Long, contentBufferedPosition: Long) {
        var bufferedPosition = 0L
        try {
            val player = getPlayerController()?.getExoPlayer()
            if (player != null) {
                bufferedPosition = player.bufferedPosition
            }
        } catch (e: Exception) {
        }
        updateProgress(position, bufferedPosition)
        hideSeekButtons()
    }

    /**
     * Runs for every play event. The first one after setup records startup delay as elapsed
     * milliseconds divided by 1000, sends start events and notifies the nonce manager. A play
     * after a pause sends a resumed event. Each call stamps the resume time for the watch-time
     * totals.
     */
    override fun onPlayerPlaying(currentWindowIndex: Int) {
        logDebug(TAG, "onPlayerPlaying currentWindowIndex : $currentWindowIndex")
        Log.d(TAG, "onPlayerPlaying 1: isPausePressed = $isPausePressed")
        playerListener?.onPlaybackStarted()

        if (!isInFullScreen()) {
            playerBinding.miniProgressPlayer.setDuration(1000L)
            playerBinding.miniProgressPlayer.setPosition(1000L)
            showPlayerView()
        }

        if (isPlaybackStarting()) {
            setPlaybackStarting(false)
            setStartupDelay((System.currentTimeMillis() - getLoadStartTime()) / 1000)
            setPlayStartDate(AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss'Z'"))
            setPlayStartTimestamp(System.currentTimeMillis())
            getNonceManager()?.sendPlaybackStart()

            trackPlaybackStarted(
                getStartupDelay().toString(),
                (getStartupDelay() / 60).toString(),
                getPlayerModel(), getContentItem(),
                toKbps(getVideoBitrate(getPlayerController()?.getExoPlayer())),
                PercentFormatter.formatPercentage(
                    getPlayerController()?.getCurrentPosition(),
                    getPlayerController()?.getDuration()
                )
            )

            trackWatchStarted(
                getPlayerModel(),
                getContentItem(),
                toKbps(getVideoBitrate(getPlayerController()?.getExoPlayer()))
            )
        }

        playerObserver?.start()

        playerView.findViewById<View>(R.id.exo_controls_view).show()
        playerView.findViewById<View>(R.id.exo_replay).gone()

        if (isPlayerPaused) {
            val model = getPlayerModel()
            if (model != null) {
                trackPlaybackResumed(
                    model, getContentItem(),
                    PercentFormatter.formatPercentage(
                        getPlayerController()?.getCurrentPosition(),
                        getPlayerController()?.getDuration()
                    )
                )
            }
            isPlayerPaused = false
        }

        if (isLandscapeLive) {
            isLandscapeLive = false
            isPausePressed = false
        }
        hideSeekButtons()
        setResumeTimestamp(System.currentTimeMillis())
    }

    /**
     * Ends the session: poster, release, then the replay or next-item state.
     */
    override fun onPlayerEnded(currentWindowIndex: Int) {
        isPlayerPaused = true
        hideProgressBar()
        showPoster()
        releasePlayer()
        playerView.findViewById<RelativeLayout>(R.id.loaderLayout)?.show()
        showReplayState()
    }

    /**
     * The DASH URL is preferred over the plain play URL. The host decrypts the pair: the first
     * value becomes the playback URL, and the second, when present, becomes both license fields.
     * Digital feeds play directly; others go through the auth-type route. A response without data
     * shows the player view.
     */
    fun setPlaybackUrls(playbackUrlsResponse: LiveChannelPlaybackUrlsResponse) {
        Log.d(TAG, "setPlaybackUrls: ")
        playbackUrlsResponse.data?.let { data ->
            getPlayerModel()?.let { liveChannelPlayerData ->
                Log.d(TAG, "setObserver: playBackUrls")
                val channelMeta = getChannelDetails()?.data?.channelMeta
                val urls = playerListener?.decryptUrls(
                    if (!data.dashUrl.isNullOrEmpty()) data.dashUrl else data.playUrl,
                    data.ldashUrl
                )
                showPoster()
                val playUrl = urls?.first
                if (urls != null && playUrl != null) {
                    liveChannelPlayerData.playbackUrl = playUrl
                    urls.second?.let { liveChannelPlayerData.drmLicenseUrl = it }
                    urls.second?.let { liveChannelPlayerData.LA_URL = it }
                    if (channelMeta?.digitalFeed == true) {
                        navigateToPlayer(liveChannelPlayerData)
                    } else {
                        updatePlaybackUrlAndNavigateToPlayer(channelMeta, liveChannelPlayerData)
                    }
                } else {
                    logError(TAG, "$TAG setObserver")
                }
            }
        }
        if (playbackUrlsResponse.data == null) {
            showPlayerView()
        }
    }

    /**
     * Returns the HTTP status of an InvalidResponseCodeException, such as 403. Any other type
     * fails the cast and gives the default code.
     */
    protected fun getErrorCode(exception: Exception): Int {
        return try {
            logDebug("TTNPlayerFragment", "inside getErrorCode exception: $exception")
            (exception as HttpDataSource.InvalidResponseCodeException).responseCode
        } catch (e: Exception) {
            getDefaultErrorCode()
        }
    }

    override fun onWindowChanged(currentWindowIndex: Int, defaultPositionMs: Long, autoPlay: Boolean) {
        logInfo(
            TAG,
            "window: " + currentWindowIndex + "  position: " + defaultPositionMs + " autoPlay: " + autoPlay
        )
    }

    fun getCurrentPlayer(): TtnPlayer? {
        return getPlayerController()
    }

    /**
     * Music-stream volume as a fraction of its maximum: 5 of 15 gives 0.333.
     */
    fun getDeviceVolume(context: Context): Float {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() /
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    }

    /**
     * Also reports the position to the host at once, if one is set.
     */
    fun setChannelIndex(index: Int) {
        channelIndex = index
        playerListener?.setRailPosition(index)
    }

    /**
     * The checkbox shows sound on as checked; sound off forces volume 0.
     */
    fun updateMuteState(playerView: TtnPlayerView) {
        if (!isSoundEnabled()) {
            getPlayerController()?.getExoPlayer()?.volume = 0f
            playerView.findViewById<CheckBox>(R.id.exo_video_mute_checkbox).isChecked = false
            return
        }
        getPlayerController()?.getExoPlayer()?.volume = getVolumeLevel()
        playerView.findViewById<CheckBox>(R.id.exo_video_mute_checkbox).isChecked = true
    }

    /**
     * Hides the progress bar and shows the loader layout.
     */
    override fun onPlayerStateIdle(currentWindowIndex: Int) {
        logDebug(TAG, "onPlayerStateIdle currentWindowIndex : $currentWindowIndex")
        hideProgressBar()
        playerView.findViewById<RelativeLayout>(R.id.loaderLayout)?.show()
    }

    override fun onDisplayAdded(displayId: Int) {
        logWarning(TAG, "onDisplayAdded")
    }

    override fun onDisplayChanged(displayId: Int) {
        logWarning(TAG, "onDisplayChanged")
    }

    override fun onDisplayRemoved(displayId: Int) {
        logWarning(TAG, "onDisplayRemoved")
    }

    /**
     * Shows the controller if hidden; returning false leaves the click to the view's own handling.
     */
    override fun onPlayerClicked(): Boolean {
        val player = getPlayerController()
        if (player != null && !player.isControllerVisible()) {
            getPlayerController()?.showController(true)
        }
        return false
    }

    /**
     * Appends the token to the license URL: "x?a=1" becomes "x?a=1&ls_session=T". drmLicenseUrl
     * gets the same value, and then playback starts.
     */
    fun setContentToken(token: String) {
        showPoster()
        val model = getPlayerModel()
        if (model != null) {
            model.LA_URL = "${getPlayerModel()?.LA_URL}&ls_session=$token"
        }
        val licenseModel = getPlayerModel()
        if (licenseModel != null) {
            licenseModel.drmLicenseUrl = getPlayerModel()?.LA_URL ?: ""
        }
        Log.d(TAG, "setObserver: getContentToken")
        val playModel = getPlayerModel()
        if (playModel != null) {
            navigateToPlayer(playModel)
        }
    }

    /**
     * Rebuilds the video quality list. With no mapped info an empty TrackGroupArray is used. The
     * last argument flags an L1/L3-enforcing model on an L3 device.
     */
    override fun onTracksChanged(rendererIndex: Int, trackCount: Int, isSelected: Boolean) {
        if (getTrackSelector() == null) {
            setTrackSelector(getPlayerController()?.getTrackSelector())
        }
        val trackGroups = getTrackSelector()?.currentMappedTrackInfo?.getTrackGroups(getVideoRendererIndex())
            ?: TrackGroupArray()
        val trackSelections = getTrackSelections()
        val model = getPlayerModel()
        updateVideoQualities(
            trackGroups,
            trackSelections,
            model != null && model.enforceL1L3 && "L3".equals(securityLevel, ignoreCase = true)
        )
    }

    /**
     * Returning false does not consume the tap.
     */
    override fun onPauseBtnTap(): Boolean {
        logInfo(TAG, "onPauseBtnTap")
        return false
    }

    /**
     * Uses the ON_AIR meta entry. Pending analytics are sent once per content item. The card is
     * then drawn, and playback starts for a logged-in user when the player has not started yet.
     */
    fun updateCardUi() {
        getChannelDetails()?.data?.meta?.firstOrNull {
            PlaybackMode.ON_AIR.value.equals(it.epgState, ignoreCase = true)
        }?.let { liveChannelModel ->
            if (isAnalyticsPending()) {
                setAnalyticsPending(false)
                trackLiveAnalytics()
            }
            Log.d(TAG, "updateCardUi: liveChannelDetails ")
            showPosterAndMeta(liveChannelModel)

            val session = playerListener?.getSessionStore()
            if (session != null && session.isLoggedIn() && !isPlayerStarted()) {
                checkAndMoveToContent()
            } else if (isPlayerStarted()) {
                showPlayerView()
                hideProgressBar()
            }
        } ?: run {
            hideProgressBar()
            logError(TAG, "live-channel-details meta is null")
        }

        // With no on-air entry the card was not drawn, so the first meta entry is drawn as a
        // fallback.
        if (!isCardUpdated) {
            hideProgressBar()
            Log.d(TAG, "updateCardUi: EPG NON AIR, FALLBACK")
            val meta = getChannelDetails()?.data?.meta
            if (meta != null && meta.isNotEmpty()) {
                showPoster()
                getChannelDetails()?.data?.meta?.get(0)?.let { showPosterAndMeta(it) }
                return
            }
            logError(TAG, "live-channel-details meta is null")
        }
    }

    /**
     * Coming back from full screen, playbackStarting is not set again, so startup analytics are
     * not sent twice. The inline layout shows title, fullscreen, go-live and a disabled mini bar;
     * full screen shows resize instead. Then the player is set up and every control is tagged or
     * wired.
     */
    override fun initializePlayerHelper(bundle: Bundle?) {
        if (!PlayerSessionState.isExitedFullScreen()) {
            setPlaybackStarting(true)
        }
        setPlaybackCompleted(false)
        setStalled(false)
        setPlayerStarted(true)
        isPausedState = false
        playerListener?.onPlaybackPrepared()
        playerView.show()
        rrmSessionInfo = getUserSession()?.getRrmSessionInfo()

        if (!isInFullScreen()) {
            playerView.findViewById<View>(R.id.exo_img_resize)?.gone()
            playerView.findViewById<View>(R.id.exo_title)?.show()
            playerBinding.miniProgressPlayer.show()
            playerBinding.miniProgressPlayer.isEnabled = false
            playerView.apply {
                findViewById<View>(R.id.exo_controls_view).show()
                findViewById<TextView>(R.id.exo_title)?.apply {
                    show()
                    isSelected = true
                    text = getPlayerModel()?.title
                }
                findViewById<View>(R.id.exo_img_fullscreen)?.show()
                setControllerShowTimeoutMs(getControllerTimeoutMs().toInt())
                setUseController(true)
                showController()
                findViewById<View>(R.id.exo_rew_with_amount).gone()
                findViewById<View>(R.id.exo_ffwd_with_amount).gone()
                findViewById<View>(R.id.scrubber).gone()
                findViewById<View>(R.id.tv_go_live).show()
            }
        } else {
            playerView.findViewById<View>(R.id.exo_img_resize)?.show()
            playerView.findViewById<View>(R.id.exo_title)?.show()
            playerBinding.miniProgressPlayer.gone()
            playerBinding.miniProgressPlayer.isEnabled = false
        }

        playerBinding.miniProgressPlayer.setPosition(0L)

        playerView.setControllerShowTimeoutMs(getControllerTimeoutMs().toInt())
        playerView.findViewById<View>(R.id.exo_img_rotation).gone()
        playerView.findViewById<View>(R.id.exo_img_options).gone()

        fetchSecurityLevel()
        setUpPlayerView(bundle)

        playerView.findViewById<TextView>(R.id.exo_title)?.isSelected = true
        playerView.findViewById<TextView>(R.id.exo_title)?.text = getPlayerModel()?.title

        playerView.findViewById<View>(R.id.exo_replay)?.tag = getReplayTag()
        bindClickListener(playerView.findViewById(R.id.exo_replay))

        playerView.findViewById<View>(R.id.exo_ffwd_with_amount)?.tag = getForwardTag()
        bindClickListener(playerView.findViewById(R.id.exo_ffwd_with_amount))

        playerView.findViewById<View>(R.id.exo_rew_with_amount)?.tag = getRewindTag()
        bindClickListener(playerView.findViewById(R.id.exo_rew_with_amount))

        playerView.findViewById<View>(R.id.exo_img_properties).tag = getVideoQualityTag()
        bindClickListener(playerView.findViewById(R.id.exo_img_properties))

        playerView.findViewById<View>(R.id.exo_img_caption).tag = getAudioSubtitleTag()
        bindClickListener(playerView.findViewById(R.id.exo_img_caption))

        playerView.findViewById<View>(R.id.exo_img_fullscreen).tag = getFullScreenTag()
        bindClickListener(playerView.findViewById(R.id.exo_img_fullscreen))

        playerView.findViewById<ImageView>(R.id.exo_img_rr_play)?.setOnClickListener {
            isPausePressed = false
            Log.d(TAG, "initializePlayerHelper play clicked and isPausePressed = $isPausePressed")
            setPlayPauseForPlayerView(playerView)
        }

        playerView.findViewById<ImageView>(R.id.exo_img_rr_pause)?.setOnClickListener {
            isPausePressed = true
            Log.d(TAG, "initializePlayerHelper pause clicked and isPausePressed = $isPausePressed")
            setPlayPauseForPlayerView(playerView)
        }

        playerView.findViewById<TextView>(R.id.tv_go_live)?.setOnClickListener {
            isPausePressed = false
            isLandscapeLive = true
            Log.d(TAG, "changeToLandscapeMode live clicked and isPausePressed = $isPausePressed")
            getPlayerController()?.seekToLiveEdge()
        }

        playerView.findViewById<CheckBox>(R.id.exo_video_mute_checkbox)
            ?.setOnCheckedChangeListener { _, isChecked -> onPlayerMuteStateChanged(!isChecked) }

        playerView.findViewById<ImageView>(R.id.exo_img_back).tag = getBackTag()
        bindClickListener(playerView.findViewById(R.id.exo_img_back))

        val context: Context? = getPlayerContext()
        // Without a context no detector is made, and touches pass through.
        val scaleGestureDetector: ScaleGestureDetector? = if (context != null) {
            ScaleGestureDetector(context, PinchZoomListener { scale ->
                if (scale > 1f) {
                    setZoomMode(playerView)
                } else {
                    setFitMode(playerView)
                }
            })
        } else {
            null
        }

        // Pinch zoom is only handled for multi-touch outside portrait orientation.
        playerView.setOnTouchListener { _, event ->
            event.pointerCount != 1 &&
                    getPlayerContext().resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT &&
                    scaleGestureDetector != null && scaleGestureDetector.onTouchEvent(event)
        }

        playerView.findViewById<ImageView>(R.id.exo_img_resize).setOnClickListener {
            when (playerView.resizeMode) {
                AspectRatioFrameLayout.RESIZE_MODE_FIT -> setFillMode(playerView)
                AspectRatioFrameLayout.RESIZE_MODE_FILL -> setFitMode(playerView)
                else -> setFitMode(playerView)
            }
        }
    }

    /**
     * Switches the card to a new item: any running player is released, analytics are marked
     * pending for updateCardUi, and details are requested. hasActivePack stays null when the user
     * is logged out, and is false when no packs are loaded.
     */
    fun updateContentItem(item: ContentItem, contentAnalyticsModelLocal: ContentAnalyticsModel) {
        updateContentItemCalled = true
        isCardUpdated = false
        if (isPlayerStarted()) {
            releasePlayer()
        }

        setAnalyticsPending(true)

        setContentItem(item)
        channelId = item.id
        setContentId(channelId)

        setContentAnalyticsModel(contentAnalyticsModelLocal)

        logWarning(TAG, "channelId= $channelId isListenerNull= ${playerListener == null}")

        playerListener?.setRailPosition(channelIndex)

        val listener = playerListener
        if (listener != null) {
            val id = channelId
            val provider = getContentItem().provider ?: ""
            var hasActivePack: Boolean? = null
            val session = getUserSession()
            if (session != null && session.isLoggedIn()) {
                val packs = PartnerPackLoader.getPelteRel()
                hasActivePack = if (packs != null) packs.hasActivePack else false
            }
            listener.fetchChannelDetails(id, false, provider, hasActivePack)
        }
    }

    override fun onLoadingStatusChanged(isLoading: Boolean, bufferedPosition: Long, bufferedPercentage: Int) {
        logInfo(
            TAG,
            "onLoadingStatusChanged, isLoading: $isLoading   Buffered Position: $bufferedPosition   Buffered Percentage: $bufferedPercentage"
        )
        hideSeekButtons()
    }

    /**
     * Expects prepareContentPlayback to have set playAuthType. Any exception hides progress and is
     * logged.
     */
    protected fun updatePlaybackUrlAndNavigateToPlayer(
        channelMeta: LiveChannelDetailsResponse.ChannelMeta?,
        playerModel: PlayerModel
    ) {
        Log.d(TAG, "updatePlaybackUrlAndNavigateToPlayer: ")
        try {
            val detail = getChannelDetails()?.data?.detail
            val authType = playAuthType?.lowercase(Locale.ROOT) ?: ""

            // Uses the first EPID entry with a non-blank bid or epid; if none has one, all entries
            // are sent. The host is asked for a control token with the on-air id and content type.
            if (authType == TokenType.TATAPLAY_LIVE_DEFAULT.value.lowercase(Locale.ROOT)) {
                var epids: List<Epid>? = detail?.offerId?.epids
                if (epids != null) {
                    // Use the first entry that carries a billing or EPID value.
                    for (epid in epids) {
                        if (!epid.bid.isBlank() || !epid.epid.isBlank()) {
                            epids = listOf(epid)
                            break
                        }
                    }

                    val id = getChannelDetails()?.data?.meta?.firstOrNull {
                        PlaybackMode.ON_AIR.value.equals(it.epgState, ignoreCase = true)
                    }?.id ?: ""

                    val contentType = getChannelDetails()?.data?.meta?.firstOrNull {
                        PlaybackMode.ON_AIR.value.equals(it.epgState, ignoreCase = true)
                    }?.contentType ?: ""

                    val listener = playerListener
                    if (listener != null) {
                        listener.generateControlToken(epids, id, contentType, true, channelMeta?.channelName ?: "")
                        return
                    }
                }
                logError(TAG, TokenType.TATAPLAY_LIVE_DEFAULT.value)
                return
            }

            // CUSTOM applies only to the provider named in the literal. A URL with the marker
            // first needs a PAL nonce; other URLs get their macros filled with a null nonce before
            // playing.
            if (authType == TokenType.CUSTOM.value.lowercase(Locale.ROOT)) {
                if (playerModel.provider?.lowercase(Locale.ROOT) == "DistroTV".lowercase(Locale.ROOT)) {
                    val playBackUrl = playerModel.playbackUrl
                    if (playBackUrl != null) {
                        if (playBackUrl.contains("__PALN__", ignoreCase = true)) {
                            val context = getPlayerContext()
                            showPosterIf(true, false)
                            val consentSettings = ConsentSettings.builder().allowStorage(false).build()
                            requestNonce(NonceLoader(context, consentSettings), playBackUrl)
                            return
                        }
                        val context: Context? = getPlayerContext()
                        if (context != null) {
                            playerModel.playbackUrl = AdTagMacros.applyMacros(playBackUrl, context, null)
                            navigateToPlayer(playerModel)
                            return
                        }
                        hideProgressBar()
                        logError(TAG, TokenType.CUSTOM.value + " error")
                        return
                    }
                    hideProgressBar()
                    logError(TAG, TokenType.CUSTOM.value + " error")
                    return
                }
                hideProgressBar()
                logError(TAG, "provider not distro else case")
                return
            }
            hideProgressBar()
            logError(TAG, "main else case")
        } catch (e: Exception) {
            hideProgressBar()
            logException(TAG, e.message, e)
        }
    }

    /**
     * The poster covers the video while buffering, and the time since the last resume is added to
     * watch time, then zeroed until the next play.
     */
    override fun onPlayerBuffering(currentWindowIndex: Int) {
        logDebug(TAG, "onPlayerBuffering currentWindowIndex : $currentWindowIndex")
        showPoster()
        playerView.findViewById<RelativeLayout>(R.id.loaderLayout)?.invisible()
        if (getResumeTimestamp() != 0L) {
            setPlayDuration(getPlayDuration() + (System.currentTimeMillis() - getResumeTimestamp()))
            setResumeTimestamp(0L)
        }
    }
}
