/*
 * Runs one embedded video playback session. It builds the player from the current playerModel,
 * reacts to the player's listener callbacks, and turns failures into a retry, a one-time
 * security-level fallback or an error view. The normal path is initializePlayer, which resets UI
 * state, reads the security level and calls setupPlayer. Callbacks such as onPlayerPlaying,
 * onPlayerPaused, onPlayerBuffering and onReleaseExoPlayer then add up play time and log analytics
 * through state held in the base class. View model results arrive through the observers registered
 * in setupObservers and usually lead to resetPlayback or onPlayerModelLoaded, both of which
 * release the old player before initializePlayer runs again.
 */
package com.torlalin.binge.ui.features.ttnplayer

import android.graphics.Typeface
import android.media.MediaDrm
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.TimeBar
import androidx.navigation.fragment.findNavController
import app.analytics8.TokenType as PlayAuthType
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.requests.HoichoiRequest
import com.torlalin.binge.data.networking.models.response.BaseResponse
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.DetailsResponse
import com.torlalin.binge.data.networking.models.response.IsFavouriteResponse
import com.torlalin.binge.data.networking.models.response.NextPreviousEpisodeResponse
import com.torlalin.binge.data.networking.models.response.PlaybackExpiryResponse
import com.torlalin.binge.data.networking.models.response.RrmSessionInfo
import com.torlalin.binge.ui.features.player.PlayerBaseFragment
import com.torlalin.binge.ui.features.player.PlayerModel
import com.torlalin.binge.ui.features.player.model.AudioLanguage
import com.torlalin.binge.ui.features.player.model.Bitrate
import com.torlalin.binge.ui.features.player.model.VideoQuality
import com.torlalin.binge.voot.model.VootRequest
import androidx.core.content.ContextCompat
import com.zennezo.databinding.FragmentDetailsBinding
import app.databinding.VideoPlayerBinding as FragmentTtnPlayerBinding
import app.databinding.CardBannerBinding as LayoutWatchlistToastBinding
import deeplink.DeepLinkDecoder
import errors.PlaybackErrorInfo
import app.common.Resource as Event
import app.util.loadImage
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Formatter
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Response
import analytics.events.PinchZoomListener
import analytics.events.PlayerViewModel
import progress.PlaybackProgressListener
import progress.PlaybackProgressTracker
import com.ttn.ttnplayer.TtnPlayerListener
import com.ttn.ttnplayer.TtnPlayer
import utils.AppConstants
import app.util.AppUtils as CommonUtils
import app.util.DeboardedPartnerCache
import utils.ErrorMessages
import app.util.Logger
import app.util.NavigationHelper as NavigationUtils
import utils.PlaybackAnalytics
import utils.StreamDetailHelper
import app.util.ToastUtils
import app.ui.util.gone
import app.ui.util.invisible
import app.ui.util.isVisible
import app.ui.util.setVisibleAndStartAnimation
import app.ui.util.setVisibleWithLoopingAnimation
import app.ui.util.show

/**
 * Implements both TtnPlayerListener and PlaybackProgressListener, so the player and the progress
 * tracker both call back into this fragment. Tagged control views route clicks through
 * onControlClick, and a main-looper handler repeats a partner heartbeat while playback runs.
 */
@UnstableApi
class TTNPlayerFragment : PlayerBaseFragment<FragmentTtnPlayerBinding>(), TtnPlayerListener,
    PlaybackProgressListener {

    /**
     * Counts security-level fallbacks. handlePlayerError switches from L1 to L3 only while this is
     * 0, and resetPlayback does not clear it, so the switch happens at most once per fragment
     * instance.
     */
    private var securityFallbackCount = 0

    /**
     * Guards the single entitlement refetch in onPlayerResponse after a rental 401. resetPlayback
     * sets it back to 0, so each rebuilt playback may retry once more.
     */
    private var rentalRetryCount = 0

    /**
     * Set by onPlayerPaused and onPlayerEnded, and cleared by onPlayerPlaying and resetPlayback.
     * The pause helpers mark an auto-pause only while this is false, so a pause the user made is
     * not undone on resume or dialog dismissal.
     */
    private var isPlayerPaused: Boolean = false

    /**
     * Follows the current ExoPlayer and reports through this fragment's PlaybackProgressListener
     * methods. It is rebuilt in setupPlayer and onResume and dropped in releasePlayer, so it never
     * outlives the player it was created for.
     */
    private var playbackMonitor: PlaybackProgressTracker? = null

    /**
     * Captured at the start of onResume. onSettingsDialogDismissed restores playback only when the
     * settings dialog was already open at that resume, and onResume skips its auto-resume in that
     * case.
     */
    private var wasDialogShowing = false

    /**
     * Security level text such as "L1" or "L3". initSecurityLevel fills it only while it is null,
     * so an "L3" forced by handlePlayerError survives every later rebuild of the player.
     */
    private var securityLevel: String? = null

    /**
     * Set in onPause and cleared on resume, initialisation, settings dismissal and the play
     * control. onBufferEnd reads it to keep playback paused when buffering completes while the
     * fragment is paused.
     */
    private var isPausedState = false

    /**
     * Reloaded from shared preferences on every initializePlayer call.
     */
    private var rrmSessionInfo: RrmSessionInfo? = null

    private val logTag = Logger.tagOf(TTNPlayerFragment::class)

    /**
     * Bound to the main looper, so the heartbeat runnable, its re-posting and every
     * removeCallbacks call all happen on the UI thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    // Partner heartbeat, re-posted every 20 seconds while playing
    private val playbackPollRunnable = object : Runnable {
        // Re-posts itself before it sends, so the chain keeps going until a path calls
        // handler.removeCallbacks (pause, error, end of playback, release). A null playerModel, or
        // a provider outside these three branches, ends the chain because nothing is re-posted.
        override fun run() {
            val model = playerModel ?: return
            when {
                AppConstants.smartUrlPartner.equals(
                    model.provider,
                    ignoreCase = true
                ) -> {
                    // The 20 passed with this event equals the re-post delay expressed in seconds.
                    handler.postDelayed(this, 20000L)
                    (getViewModel() as PlayerViewModel).sendContentAnalytics(
                        model,
                        "playback_time",
                        "playback",
                        20
                    )
                }
                AppConstants.sessionPartner
                    .equals(playerModel?.provider, ignoreCase = true) -> {
                    // Sends the playback session id, the user id and the current
                    // getWatchedDuration value on each tick.
                    handler.postDelayed(this, 20000L)
                    (getViewModel() as PlayerViewModel).sendSessionHeartbeat(
                        model,
                        getPlaybackSessionId(),
                        getPlaybackUserId(),
                        getWatchedDuration()
                    )
                }
                AppConstants.contentIdPartner
                    .equals(playerModel?.provider, ignoreCase = true) -> {
                    handler.postDelayed(this, 20000L)
                    (getViewModel() as PlayerViewModel).sendPlanetMarathiAnalytics(model, "playback")
                }
            }
        }
    }

    private val className = TTNPlayerFragment::class.java.name

    /**
     * Shows the error view at most once while it is visible. It does nothing when that view is
     * already shown or when the text to display is null or empty. The exception text becomes
     * ErrorModel.message and the message argument becomes statusCode. The enabled flag chooses
     * which text is logged and is also passed on as the model's type.
     */
    private fun showErrorModel(
        message: String,
        exception: String?,
        enabled: Boolean,
        exceptionRequest: PlaybackErrorInfo
    ) {
        Logger.info(className, "inside updateErrorModel")

        if (!getErrorBinding().root.isVisible && !exception.isNullOrEmpty()) {
            // When the text matches this string resource, ignoring case, the try-again prompt
            // replaces the error view, and logging and callback removal are skipped.
            if (exception.equals(getString(2132018177), true)) {
                tryAgainMessage()
                return
            }
            val playerModel = playerModel

            if (playerModel != null) {
                // With enabled false, the logged text is the ErrorMessages entry for the error
                // code, falling back to the display text when there is no entry. With enabled
                // true, a fixed string resource is logged instead.
                val errorMessage = if (!enabled) {
                    ErrorMessages.forCode(exceptionRequest.code) ?: exception
                } else {
                    getString(2132017438)
                }

                logPlaybackError(playerModel, errorMessage, getContentItem(), false)

                logErrorEvent(
                    playerModel,
                    exceptionRequest.message,
                    exceptionRequest.userMessage,
                    "PI_PAGE",
                    "PLAYER"
                )
            }

            (getViewModel() as PlayerViewModel).stopBufferTimer()

            showError(
                ErrorModel(
                    message = exception,
                    statusCode = message,
                    type = enabled
                )
            )

            // Removing the progress and heartbeat callbacks keeps watch-progress saves and partner
            // pings from firing behind the error view.
            getProgressHandler().removeCallbacks(getProgressRunnable())
            handler.removeCallbacks(playbackPollRunnable)
        }
    }

    /**
     * Builds and starts a new player from playerModel, which must be non-null and have a non-null
     * playbackUrl, or the !! calls throw. The builder result is stored with setMp before any mp()
     * call below, because every later step reads it back through mp().
     */
    private fun setupPlayer(playerState: Bundle?) {
        val id = playerModel?.vodId ?: playerModel?.contentId
        // The view model id prefers vodId and falls back to contentId. When both are null, no id
        // is set.
        id?.let { (getViewModel() as PlayerViewModel).setVodId(it) }

        // These flags make the next onPlayerPlaying treat itself as the first frame, and let
        // playbackEnded and onReleaseExoPlayer run their one-time work again.
        setFirstPlay(true)
        setPlayerEnded(false)
        setAnalyticsActive(true)
        // Without a context nothing is built, but the three flags above have already been reset.
        val context = context ?: return
        val builder = TtnPlayer.Builder(
            context,
            getPlayerBinding().playerView,
            playerModel?.cookies,
            AppConstants.cookiePartner.equals(playerModel?.provider, true),
            AppConstants.cookiePartner.equals(playerModel?.provider, true),
            false,
            playerModel?.cookieMap
        )
        builder.setHideOnTouch(false)
        builder.setTimeBarDraggingListener(true)
        builder.setDrmLicenseUrl(playerModel!!.drmLicenseUrl)
        builder.setControllerShowTimeoutMs(getControllerTimeoutMs())
        builder.setTimeBar(getDetailsBinding().miniProgressPlayer)
        builder.setPlayerState(playerState)
        builder.setPreventPlaybackOnResume(true)
        builder.setPlaybackUrlList(arrayListOf(playerModel!!.playbackUrl!!))
        builder.setSubtitleUrl(playerModel?.subtitleUrls)
        builder.setControllerVisibilityListener(this)
        builder.setRentalContent(false)
        builder.setLiveContent(true)
        // The view model's lastPosition wins when it is positive; retryPlayback stores it there.
        // Otherwise playerModel.resumeTime is used, or -1 when there is no model. For example,
        // lastPosition 0 and resumeTime 42000 give 42000.
        builder.setResumeAt(
            if ((getViewModel() as PlayerViewModel).lastPosition > 0L) {
                (getViewModel() as PlayerViewModel).lastPosition
            } else {
                playerModel?.resumeTime ?: -1L
            }
        )
        builder.setEnforceL1L3(playerModel?.enforceL1L3 ?: false)
        // Passes either the value read by initSecurityLevel or the "L3" forced by
        // handlePlayerError.
        builder.setSecurityLevel(securityLevel)
        builder.setDeviceUniqueIdentifier(
            playerModel?.kid,
            playerModel?.token,
            playerModel?.drmProxyUrl
        )
        if (playerModel?.isLiveContent == true) {
            builder.setOneStopTvPlayerLive()
        }
        if (playerModel?.isPollyconHeader == true) {
            builder.setPollyconHeader(true)
        }
        setMp(builder.build())
        Logger.verbose(logTag, "Playback Url: ${playerModel?.playbackUrl}")
        Logger.verbose(logTag, "License Url: ${playerModel?.drmLicenseUrl}")
        // The progress tracker and the analytics session are bound to this exact ExoPlayer
        // instance. If getExoPlayer returns null, neither is created.
        mp()?.getExoPlayer()?.let {
            playbackMonitor = PlaybackProgressTracker(it, this@TTNPlayerFragment)
            PlaybackAnalytics.initialize(
                it,
                playerModel,
                mp()!!.getPlaybackUrl(),
                getAppPreferences().getDeviceId()
            )
        }

        setControllerVisible(false)
        mp()?.play()
        setTrackSelector(mp()?.getTrackSelector())
        // With a preferred subtitle language, the label and state become "on" and renderer 2 is
        // enabled for that language. Without one, the label is empty, the state is "off" and
        // renderer 2 is disabled. A preferred audio language is added too, and everything is
        // applied in one setParameters call.
        mp()?.getTrackSelector()?.buildUponParameters()?.let { parametersBuilder ->
            setSubtitleLanguageLabel(getPreferredSubtitleLanguage() ?: "")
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
            mp()?.getTrackSelector()?.setParameters(parametersBuilder.build())
        }
        // Mute carries across rebuilds: a fragment that is muted starts each new player at volume
        // 0.
        if (!isVolumeOn()) {
            mp()?.getExoPlayer()?.volume = 0f
        }
        if (isFullScreen()) {
            mp()?.setVideoScalingMode(2)
        }
        // Installs the pinch listener on the player view. initializePlayer installs it again right
        // after this returns, and the later call replaces the earlier listener.
        setupPinchZoom()
        PlaybackAnalytics.start()
    }

    /**
     * Turns a player failure into one of three outcomes: a one-time switch to L3, a try-again
     * prompt for timeouts, or an error code and message passed on to retryOrShowError.
     */
    private fun handlePlayerError(exception: Exception) {
        Logger.debug(
            "TTNPlayerFragment",
            "inside handlePlayerError l3Support:" + securityFallbackCount + ", playerModel?.getProvider() : " +
                    playerModel?.provider + "cause: " + exception.cause?.message +
                    " securityLevel: " + securityLevel
        )
        // An exception with no cause gives an empty string, which cannot match the key check
        // below.
        val causeMessage = exception.cause?.message ?: ""
        // Keys unavailable at L1: retry once with the L3 security level
        if (AppConstants.voot.equals(playerModel?.provider, ignoreCase = true) &&
            securityFallbackCount == 0 &&
            "L1".equals(securityLevel, ignoreCase = true) &&
            causeMessage.contains("Crypto key not available")
        ) {
            Logger.debug("TTNPlayerFragment", "inside handlePlayerError: change security level")
            // The counter rises before the restart. resetPlayback leads to initializePlayer, where
            // initSecurityLevel keeps the non-null "L3", so the new builder receives it.
            securityFallbackCount++
            setVideoQuality(null)
            releasePlayer()
            securityLevel = "L3"
            resetPlayback(playerModel!!)
            return
        }

        // The check is case-sensitive and looks only at the exception's own message, not its
        // cause. This path skips the retry counter entirely.
        if (exception.message?.contains("timeout") == true) {
            releasePlayer()
            tryAgainMessage()
            return
        }

        var code = getDefaultErrorCode()
        var message = exception.localizedMessage ?: getString(2132017681)
        var error: Exception = exception

        // For an ExoPlaybackException, the code, a message prefix and the reported exception come
        // from the matching source, renderer or unexpected cause. Any other type keeps the default
        // code and its localized message.
        if (exception is ExoPlaybackException) {
            when (exception.type) {
                ExoPlaybackException.TYPE_SOURCE -> {
                    code = getErrorCode(exception.sourceException)
                    message = "SOURCE EXCEPTION: " + exception.sourceException.message
                    error = exception.sourceException
                }

                ExoPlaybackException.TYPE_RENDERER -> {
                    code = getErrorCode(exception.rendererException)
                    message = "RENDERER EXCEPTION: " + exception.rendererException.message
                    error = exception.rendererException
                }

                ExoPlaybackException.TYPE_UNEXPECTED -> {
                    code = getErrorCode(exception.unexpectedException)
                    message = "UNEXPECTED EXCEPTION: " + exception.unexpectedException.message
                    error = exception.unexpectedException
                }

                else -> {
                    message = exception.localizedMessage ?: getString(2132017681)
                }
            }
        }

        retryOrShowError(code, message, error)
    }

    /**
     * Retries while the view model's retryCount is below the configured playbackRetryCount and the
     * network is connected; the limit is 2 when the config lacks it. With that default, the first
     * two errors retry and the third reaches the error view. The counter is not reset here.
     */
    private fun retryOrShowError(
        errorCode: Int,
        userFriendlyMessage: String,
        exception: Exception
    ) {
        val deliveryErrorRetryCount =
            getAppPreferences().getConfigResponse()?.data?.config?.playbackRetryCount ?: 2
        val retryCount = (getViewModel() as PlayerViewModel).retryCount

        if (retryCount < deliveryErrorRetryCount && isNetworkConnected()) {
            (getViewModel() as PlayerViewModel).retryCount = retryCount + 1
            // If retryPlayback reports that it cannot restart for this provider, the playback is
            // rebuilt from the current model instead, with quality state cleared.
            if (!retryPlayback()) {
                setVideoQuality(null)
                releasePlayer()
                playerModel?.let { resetPlayback(it) }
            }
            return
        }

        // The error info records the code as text, the exception's localized message, the friendly
        // message and the current connectivity.
        val exceptionRequest = PlaybackErrorInfo(
            errorCode.toString(),
            exception.localizedMessage,
            userFriendlyMessage,
            isNetworkConnected()
        )

        showErrorModel(
            AppConstants.errorTitle,
            getErrorMessage(errorCode),
            false,
            exceptionRequest
        )
    }

    /**
     * Fetches the rental expiry only for a RENTAL contract whose details have showCase false and
     * isPlaybackStarted false; a null in either field skips the fetch. onPlaybackExpiryLoaded then
     * sets isPlaybackStarted to true, so later initialisations with the same details do not fetch
     * again.
     */
    private fun markRentalPlaybackStarted() {
        val isRental = "RENTAL".equals(playerModel?.contractName, ignoreCase = true)

        if (!isRental) return
        if (getDetailsResponse()?.data?.metaDetails?.showCase != false) return
        if (getDetailsResponse()?.data?.metaDetails?.isPlaybackStarted != false) return

        playerModel?.contentId?.let {
            (getViewModel() as PlayerViewModel).fetchPlaybackExpiry(it)
        }
    }

    /**
     * Runs once per playback, because it returns early while isPlayerEnded is set and only
     * initializePlayer and setupPlayer clear that flag. With a next episode, it swaps the player
     * view for the countdown and starts the view model's timer. Otherwise, it turns the main
     * control into a replay button.
     */
    private fun playbackEnded() {
        if (isPlayerEnded()) return

        // Stopping analytics here and clearing isAnalyticsActive keeps onReleaseExoPlayer from
        // stopping them a second time.
        if (isAnalyticsActive()) {
            setAnalyticsActive(false)
            PlaybackAnalytics.stop()
        }

        Logger.debug("playerEnded", "inside playerEnded isPlayerEnded:" + isPlayerEnded())
        setPlayerEnded(true)

        if (hasNextEpisode()) {
            getPlayerBinding().playerView.gone()
            getPlayerBinding().nextEpisodeCountdownContainer.rootLayout.show()
            getControlsBinding().playerControlView.setText(getString(2132018313), null)
            getControlsBinding().playerControlView.setOnClickListener(getNextEpisodeClickListener())
            (getViewModel() as PlayerViewModel).countDownTimer?.start()
        } else {
            bindControlClick(getControlsBinding().playerControlView)
            getPlayerBinding().playerView.findViewById<View>(2131363193)?.show()
            getPlayerBinding().playerView.findViewById<View>(2131363325).show()
            // The replay tag makes the next click on this control go through the replay branch of
            // onControlClick.
            getControlsBinding().playerControlView.tag = getReplayTag()
            getControlsBinding().playerControlView.setIcon(
                ContextCompat.getDrawable(requireContext(), 2131231886)
            )
            getControlsBinding().playerControlView.setText(getString(2132018428), null)
            // Re-arms first-play handling, so a replay logs a fresh start in onPlayerPlaying.
            setFirstPlay(true)
        }

        getPlayerBinding().playerView.findViewById<View>(2131364654).gone()

        getProgressHandler().removeCallbacks(getProgressRunnable())
        handler.removeCallbacks(playbackPollRunnable)

        // Gives total seconds: playerModel.totalDuration when that expression is non-null,
        // otherwise the player's duration in ms divided by 1000. A missing player gives 1 / 1000 =
        // 0, and 125000 ms gives 125. The same value is saved as both watched and total, so saved
        // progress equals the full length.
        val totalDurationInSec =
            playerModel?.totalDuration ?: ((mp()?.getDuration() ?: 1L) / 1000)

        saveWatchProgress(
            null,
            totalDurationInSec.toInt(),
            totalDurationInSec.toInt(),
            getViewModel() as PlayerViewModel
        )
    }

    private fun setProgressVisible(show: Boolean) {
        getPlayerBinding().playerProgress.setVisibleWithLoopingAnimation(show)
    }

    /**
     * Opens the quality dialog only when the bitrate list is non-empty; a missing VideoQuality
     * falls back to a default-constructed one. A playing player is paused and marked as
     * auto-paused, so onSettingsDialogDismissed can resume it.
     */
    private fun updateVideoQualityOptions() {
        if (mp() == null)
            return
        val videoQuality = getVideoQuality() ?: VideoQuality()
        val bitrates = videoQuality.bitrateArrayList
        if (bitrates != null && bitrates.size > 0) {
            if (!isPlayerPaused) {
                setAutoPaused(true)
                mp()?.pause()
            }
            showVideoQualityDialog(videoQuality)
        }
    }

    /**
     * When either language list is still null, the audio list is seeded from
     * playerModel.audioLanguages and the subtitle list with just "None". The dialog then opens,
     * and a playing player is auto-paused after it.
     */
    private fun updateAudioOptions() {
        if (mp() == null) {
            return
        }
        if (getAudioLanguages().list == null) {
            val audioLanguages = ArrayList<String>()
            audioLanguages.addAll(playerModel?.audioLanguages ?: ArrayList())
            getAudioLanguages().list = audioLanguages
        }
        if (getSubtitleLanguages().list == null) {
            val subtitles = ArrayList<String>()
            subtitles.add("None")
            getSubtitleLanguages().list = subtitles
        }

        // For the contentIdPartner provider, the dialog gets no track selector or selections, only
        // the two language lists.
        if (AppConstants.contentIdPartner.equals(playerModel?.provider, ignoreCase = true)) {
            showAudioSubtitleDialog(
                null,
                null,
                getAudioLanguages(),
                getSubtitleLanguages(),
                true
            )
        } else {
            showAudioSubtitleDialog(
                getTrackSelector(),
                getTrackSelections() ?: mp()?.getExoPlayer()?.currentTrackSelections,
                getAudioLanguages(),
                getSubtitleLanguages(),
                true
            )
        }

        if (!isPlayerPaused) {
            setAutoPaused(true)
            mp()?.pause()
        }
    }

    /**
     * The checkbox is the inverse of mute: checked means sound on, so unchecking it calls
     * setMuted(true).
     */
    private fun onMuteToggled(button: CompoundButton, isChecked: Boolean) {
        setMuted(!isChecked)
    }

    /**
     * Switches between the modes of setFitMode and setFillMode. Resize mode 0 switches to fill,
     * and any other mode, including the one set by setZoomMode, goes back to fit.
     */
    private fun onZoomClick(view: View) {
        if (getPlayerBinding().playerView.resizeMode == 0) {
            setFillMode()
            return
        }
        setFitMode()
    }

    /**
     * Shows the try-again prompt when no player is set or the player reports a playback error;
     * otherwise it returns without doing anything.
     */
    private fun onPlayerReadyCheck() {
        val player = mp()
        if (player != null && !player.hasPlaybackError()) {
            return
        }
        tryAgainMessage()
    }

    /**
     * For RENTAL contracts a DRM failure is final: the player is released and an enabled error
     * model with a fixed string is shown, with no retries. Other contracts go through
     * handlePlayerError and its retry path.
     */
    private fun onDrmError(error: Exception) {
        if ("RENTAL".equals(playerModel?.contractName, true)) {
            val assetNotFoundKey = getString(2132017438)
            val exceptionRequest = PlaybackErrorInfo(
                getErrorCode(error).toString(),
                error.localizedMessage,
                assetNotFoundKey,
                isNetworkConnected()
            )
            releasePlayer()
            showErrorModel("", assetNotFoundKey, true, exceptionRequest)
            return
        }
        handlePlayerError(error)
    }

    private fun retryAfterNetworkError() {
        hideNetworkError()
        mp()?.retry()
    }

    /**
     * The click acts on the view's String tag, so a view's behaviour changes whenever its tag is
     * reassigned. A null view is ignored.
     */
    private fun bindControlClick(view: View?) {
        view?.setOnClickListener { onControlClick(it) }
    }

    /**
     * Dispatches on the clicked view's tag, compared with the base-class tag values while ignoring
     * case. A tag that is not a String, or that matches none of them, does nothing.
     */
    private fun onControlClick(v: View) {
        val tag = v.tag
        if (tag !is String) return

        if (tag.equals(getForwardTag(), true)) {
            // A forward seek is capped at the duration. With position 50000, an increment of 10000
            // and duration 55000, the target is min(60000, 55000) = 55000.
            mp()?.seekTo(
                0,
                min(
                    (mp()?.getCurrentPosition() ?: 0L) + getSeekIncrementMs(),
                    mp()?.getDuration() ?: 0L
                )
            )
        } else if (tag.equals(getRewindTag(), true)) {
            // A rewind stops at 0. Position 4000 minus an increment of 10000 gives max(0, -6000) =
            // 0.
            mp()?.seekTo(
                0,
                max(0L, (mp()?.getCurrentPosition() ?: 0L) - getSeekIncrementMs())
            )
        } else if (tag.equals(getAudioTag(), true)) {
            // The track selector is read from mp() on demand, so the dialog has one even if
            // onTracksChanged has not run yet.
            if (getTrackSelector() == null) {
                setTrackSelector(mp()?.getTrackSelector())
            }
            updateAudioOptions()
        } else if (tag.equals(getQualityTag(), true)) {
            updateVideoQualityOptions()
        } else if (tag.equals(getReplayTag(), true)) {
            // Replay restores the in-playback controls first, so they are already in place even if
            // the subscription dialog stops the replay.
            getPlayerBinding().playerView.findViewById<ImageView>(2131364490)?.gone()
            getPlayerBinding().playerView.findViewById<ImageView>(2131364340)?.show()
            getPlayerBinding().playerView.findViewById<View>(2131363325).gone()
            getPlayerBinding().playerView.findViewById<ConstraintLayout>(2131364654)?.show()
            if (!hasPartnerSubscription(playerModel?.partnerSubType)) {
                showSubscriptionDialog()
                return
            }
            playerModel?.resumeTime = 0L
            // Looks up the provider's play auth type by its lowercase name. It falls back to NONE
            // when the provider or its config entry is missing.
            val offlinePartnerDetails = util.ProviderConfigStore.getAvailableProviders()
            val providerKey = playerModel?.provider?.lowercase(Locale.ROOT)
            val playableContent = providerKey?.let { offlinePartnerDetails[it] }
            val authType = playableContent?.authType?.android?.playAuthType
                ?: PlayAuthType.NONE.value
            // Only DRM_TOKENAPI providers zero the last-watched seconds and request a fresh
            // playback through requestPlayback. Every other auth type rebuilds the player from the
            // existing model with setupPlayer(null), starting from 0 because resumeTime was just
            // cleared.
            if (!authType.equals(PlayAuthType.DRM_TOKENAPI.value, true)) {
                setupPlayer(null)
                return
            }
            (getViewModel() as PlayerViewModel).getLastWatched()?.secondsWatched = 0
            requestPlayback()
            playerModel?.resumeTime = 0L
        } else if (tag.equals(getFullScreenTag(), true)) {
            enterFullScreen()
        } else if (tag.equals(getPlayTag(), true)) {
            // Clearing isPausedState here keeps onBufferEnd from pausing again right after this
            // tap.
            isPausedState = false
            Logger.debug(className, "inside PLAY_TAG : " + mp()?.isPlaying().toString())
            if (mp()?.isPlaying() == true) {
                mp()?.pause()
            } else {
                mp()?.play()
            }
        }
    }

    /**
     * Stores a countdown in the view model that lasts getAutoNextDuration ms and ticks once per
     * second. playbackEnded starts it, and playContentItem and initializePlayer cancel it. When it
     * finishes, the item goes to the view model's playNextEpisode, while the stored next-episode
     * click listener plays the item at once through playContentItem.
     */
    private fun startNextEpisodeTimer(contentItem: ContentItem) {
        Logger.debug("setTimer", "inside setTimer")
        (getViewModel() as PlayerViewModel).setCountDownTimerValue(object :
            CountDownTimer(getAutoNextDuration(), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 4300 ms left shows 4.
                var count = millisUntilFinished / 1000
                // the last second is shown as 1 instead of 0
                if (count == 0L) count = 1L
                Logger.debug("setTimer", "inside onTick $count secs")
                // The context checks skip label updates after the fragment detaches, but onFinish
                // still hands the item to the view model.
                if (context != null) {
                    getPlayerBinding().nextEpisodeCountdownContainer.nextEpisodeCountdownLabel.text =
                        String.format(
                            Locale.US,
                            getString(2132018487),
                            count.toString()
                        )
                }
            }

            override fun onFinish() {
                Logger.debug("setTimer", "inside onFinish")
                if (context != null) {
                    getPlayerBinding().nextEpisodeCountdownContainer.nextEpisodeCountdownLabel.text = ""
                    getPlayerBinding().nextEpisodeCountdownContainer.autoNextLabel.text =
                        getString(2132018552)
                }
                (getViewModel() as PlayerViewModel).playNextEpisode(contentItem)
            }
        })
        setNextEpisodeClickListener { playContentItem(contentItem) }
    }

    /**
     * Switches playback to another item. It cancels the countdown, sends users without a partner
     * subscription to the subscription flow, auto-pauses, and installs a new PlayerModel built by
     * the view model. It then starts the fetch or playback for the provider. Most branches only
     * request data, and the result arrives later through an observer.
     */
    private fun playContentItem(contentItem: ContentItem) {
        Logger.debug("setTimer", "inside playEpisode isPlayerPaused" + isPlayerPaused)
        (getViewModel() as PlayerViewModel).countDownTimer?.cancel()
        if (!hasPartnerSubscription(contentItem.partnerSubscriptionType)) {
            openSubscription(contentItem)
            return
        }

        if (!isPlayerPaused) {
            setAutoPaused(true)
            mp()?.pause()
        }
        updatePlayerModel(null)
        updatePlayerModel(
            (getViewModel() as PlayerViewModel).buildPlayerModel(
                contentItem,
                playerModel?.tAShowType ?: ""
            )
        )

        // The first branch tests the provider in the details response, not the item's provider, so
        // it takes priority over every item-based branch below.
        when {
            AppConstants.entitlementPartner
                .equals(getDetailsResponse()?.data?.metaDetails?.provider, ignoreCase = true) -> {
                val epids = contentItem.playerDetails?.offerIds?.epids

                // Needs both offer epids and a logged-in user. Otherwise only a toast appears, yet
                // updateCurrentContent and refreshPlayerState still run at the end.
                if (epids != null) {
                    if (isUserLoggedIn()) {
                        (getViewModel() as PlayerViewModel).fetchEntitlements(
                            epids,
                            contentItem.id,
                            getContentType(),
                            true
                        )
                    } else {
                        ToastUtils.showToast(context, getString(2132017681))
                    }
                } else {
                    ToastUtils.showToast(context, "No Entitlements found")
                }
            }

            AppConstants.cookiePartner
                .equals(contentItem.provider, ignoreCase = true) -> {
                (getViewModel() as PlayerViewModel).fetchCookiePartnerPlayback(
                    contentItem.providerContentId,
                    getContentType(),
                    false
                )
            }

            AppConstants.smartUrlPartner
                .equals(contentItem.provider, ignoreCase = true) -> {
                val playableUrl = DeepLinkDecoder.decode(contentItem.partnerDeepLinkUrl)
                (getViewModel() as PlayerViewModel).fetchSmartUrlPlayback(
                    playableUrl,
                    false
                )
            }

            AppConstants.voot
                .equals(contentItem.provider, ignoreCase = true) -> {
                // Underscores are removed from the provider for the request, so "a_b_c" becomes
                // "abc". The stream format is always "DASH".
                val provider = contentItem.provider?.replace("_", "")
                (getViewModel() as PlayerViewModel).fetchVootPlayback(
                    VootRequest(
                        contentItem.providerContentId,
                        playerModel?.contentType ?: "",
                        provider.toString(),
                        (getViewModel() as PlayerViewModel).getSharedPrefs().getUserId(),
                        "DASH"
                    ),
                    false
                )
            }

            AppConstants.vootSecondary
                .equals(contentItem.provider, ignoreCase = true) -> {
                val provider = contentItem.provider?.replace("_", "")
                (getViewModel() as PlayerViewModel).fetchVootSecondaryPlayback(
                    VootRequest(
                        contentItem.providerContentId,
                        playerModel?.contentType ?: "",
                        provider.toString(),
                        (getViewModel() as PlayerViewModel).getSharedPrefs().getUserId(),
                        "DASH"
                    ),
                    false
                )
            }

            AppConstants.hoichoi
                .equals(contentItem.provider, ignoreCase = true) -> {
                // A stored license URL lets playback start directly; without one, a token is
                // fetched first. An empty play URL falls back to resetPlayback with the newly
                // built model.
                val laUrl = (getViewModel() as PlayerViewModel).getLicenseUrl(contentItem.id)
                playerModel?.playbackUrl = contentItem.playerDetails?.playUrl
                playerModel?.playbackSubtitleUrl = contentItem.subtitlePlayUrl

                if (!playerModel?.playbackUrl.isNullOrEmpty()) {
                    if (!laUrl.isNullOrEmpty()) {
                        playWithLicense(playerModel?.playbackUrl, laUrl)
                    } else {
                        val request = HoichoiRequest("hoichoi")
                        (getViewModel() as PlayerViewModel).fetchHoichoiToken(request, contentItem.id)
                    }
                } else {
                    resetPlayback(playerModel!!)
                }
            }

            AppConstants.contentIdPartner
                .equals(contentItem.provider, ignoreCase = true) -> {
                (getViewModel() as PlayerViewModel).fetchPartnerContent(
                    playerModel?.providerContentId ?: "",
                    playerModel?.contentType ?: ""
                )
            }

            AppConstants.sessionPartner
                .equals(contentItem.provider, ignoreCase = true) -> {
                (getViewModel() as PlayerViewModel).fetchSessionPlayback(playerModel?.playbackUrl)
            }

            else -> {
                // Default path: records the offer epids, marks two-step playback, prefers
                // dashWidewinePlayUrl over playUrl, and uses "TV_SHOWS" when the model has no
                // content type.
                playerModel?.epids = contentItem.playerDetails?.offerIds?.epids
                playerModel?.let {
                    setPlayerTwoSteps(true)
                    startPlayback(
                        contentItem.provider.toString(),
                        contentItem.playerDetails?.dashWidewinePlayUrl
                            ?: contentItem.playerDetails?.playUrl,
                        it,
                        contentItem.partnerDeepLinkUrl,
                        contentItem.liveContent,
                        it.contentType ?: "TV_SHOWS"
                    )
                }
            }
        }
        // Runs after every branch, including those that only showed a toast or opened no playback.
        updateCurrentContent(contentItem)
        refreshPlayerState(false, true)
    }

    private fun onContentItemLoaded(event: Event<ContentItem>) {
        // The event is consumed once, so a re-delivered LiveData value does not start the same
        // item twice.
        event.getContentIfNotHandled()?.let { playContentItem(it) }
    }

    /**
     * Marks the rental as started, which keeps markRentalPlaybackStarted from fetching again. The
     * old expiry, or an empty string, is kept when the response has none.
     */
    private fun onPlaybackExpiryLoaded(event: Event<PlaybackExpiryResponse>) {
        Logger.debug("getPlaybackExpiry", "value : $event")
        event.getContentIfNotHandled()?.let { response ->
            getDetailsResponse()?.data?.metaDetails?.isPlaybackStarted = true

            getDetailsResponse()?.data?.metaDetails?.purchaseExpiry =
                response.data?.purchaseExpiry
                    ?: getDetailsResponse()?.data?.metaDetails?.purchaseExpiry.orEmpty()

            updateRentalInfo()
        }
    }

    private fun onLastWatchLoaded(event: Event<IsFavouriteResponse>) {
        Logger.debug("fetchLastWatch", "inside getLastWatchResponse")
        val model = playerModel
        // For non-trailer content whose details belong to redirectPartner, it navigates to the
        // content player destination. It returns before consuming the event, so the event stays
        // unhandled.
        if (model != null && !model.isContentAsTrailer &&
            AppConstants.redirectPartner
                .equals(getDetailsResponse()?.data?.metaDetails?.provider, ignoreCase = true)
        ) {
            val navController = findNavController()
            val contentItem = getNavArgs().getContentItem()
            contentItem?.provider = getDetailsResponse()?.data?.metaDetails?.provider.orEmpty()

            NavigationUtils.safeNavigate(
                navController,
                ContentPlayerDestinations.createDestination(
                    contentItem,
                    navigateTo = getNavArgs().getNavigateTo()
                )
            )
            return
        }
        event.getContentIfNotHandled()?.let { response ->
            val shouldUpdate =
                !response.apiCallForMetaOnly ||
                        (response.apiCallForMetaOnly &&
                                (getViewModel() as PlayerViewModel).isMetaRefreshPending())

            if (shouldUpdate) {
                refreshMetaDetails()
                (getViewModel() as PlayerViewModel).setMetaRefreshPending(false)
            }

            setFavourite(response.data?.favourite)

            getDetailsBinding().ivPoster.show()

            response.data?.let { updateWatchlistLabel(it.favourite) }
        }
    }

    /**
     * Reflects a watchlist change in the favourite state, the player's watchlist icon, the details
     * button and analytics, then shows a toast with matching text and drawable. Any previous toast
     * is cancelled first, and nothing happens once the event is handled or the context is gone.
     */
    private fun onWatchlistUpdated(event: Event<Boolean>) {
        val isWatchlisted = event.getContentIfNotHandled() ?: return
        val context = context ?: return
        cancelToast()

        val toastBinding: LayoutWatchlistToastBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            2131559024,
            null,
            false
        )
        setFavourite(isWatchlisted)

        getPlayerBinding().playerView.findViewById<TextView>(2131364237)?.text =
            getString(2132017234)

        val text: String
        val drawable: Int
        if (isWatchlisted) {
            text = getString(2132017236)
            toastBinding.image.setVisibleAndStartAnimation(true)
            toastBinding.title.text = getString(2132017236)
            drawable = 2131231800
            getPlayerBinding().playerView.findViewById<TextView>(2131364237)
                ?.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, 2131231800),
                    null,
                    null,
                    null
                )
            getDetailsBinding().watchlistButton.setWatchlisted(true)
            logWatchlistAdded()
        } else {
            text = getString(2132018423)
            toastBinding.title.text = getString(2132018423)
            drawable = 2131231801
            getPlayerBinding().playerView.findViewById<TextView>(2131364237)
                ?.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, 2131231801),
                    null,
                    null,
                    null
                )
            getDetailsBinding().watchlistButton.setWatchlisted(false)
            logWatchlistRemoved()
        }

        ToastUtils.showToast(context, text, drawable)
    }

    private fun onForceLogout(baseResponse: Boolean?) {
        Logger.debug("pubnub", "action forceLogout inside TTN")
        // The emitted value is ignored; any emission forces a logout.
        forceLogout()
    }

    private fun onPlayerModelLoaded(event: Event<PlayerModel>) {
        val model = event.getContentIfNotHandled() ?: return
        // Releasing before updatePlayerModel keeps the old player's callbacks from running against
        // the new model. initializePlayer then starts with no saved state.
        releasePlayer()
        updatePlayerModel(model)
        initializePlayer(null)
        getDetailsBinding().playerFrame.show()
    }

    /**
     * Rebuilds playback for a model from scratch. Track, audio, subtitle and quality state are
     * cleared so they are derived again from the new stream, the rental retry is re-armed and the
     * paused flag is cleared. Only then is the player released and initialised.
     */
    private fun resetPlayback(model: PlayerModel) {
        updatePlayerModel(model)
        setFirstPlay(true)
        rentalRetryCount = 0
        setTrackSelections(null)
        setTrackSelector(null)
        setAudioLanguages(AudioLanguage())
        setSubtitleLanguages(AudioLanguage())
        setVideoQuality(null)
        isPlayerPaused = false
        releasePlayer()
        initializePlayer(null)
    }

    /**
     * Reads the security level only while it is null. On API 28 and above it asks a MediaDrm for
     * its securityLevel property and closes it in finally. Older versions and any exception give
     * "L3".
     */
    private fun initSecurityLevel() {
        if (securityLevel == null) {
            securityLevel = try {
                if (Build.VERSION.SDK_INT >= 28) {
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
                "L3"
            }
        }
    }

    private fun onNextPreviousLoaded(event: Event<NextPreviousEpisodeResponse>?) {
        // A null event, an event already handled or null data does nothing.
        val details = event?.getContentIfNotHandled()?.data ?: return

        // A next episode needs both the exists flag and a non-null item. It gets the countdown
        // timer, its poster and label, and two extra click targets, the button and the countdown
        // card, both calling playContentItem.
        if (details.nextEpisodeExists && details.nextEpisode != null) {
            setNextEpisodeAvailable(true)

            getPlayerBinding().nextEpisodeCountdownContainer.autoNextLabel.text =
                context?.getString(2132018553)

            startNextEpisodeTimer(details.nextEpisode!!)

            val imageUrl = CommonUtils.buildImageUrlForSize(
                (getViewModel() as PlayerViewModel).getSharedPrefs().getImageBaseUrl(),
                CommonUtils.getScreenSize(requireContext()).x,
                CommonUtils.getScreenSize(requireContext()).y,
                details.nextEpisode!!.imageItem
            )

            getPlayerBinding().setContentItem(details.nextEpisode)

            getPlayerBinding().nextEpisodeCountdownContainer.ivPoster.loadImage(imageUrl)

            getPlayerBinding().playerView.findViewById<View>(2131364456).show()

            getPlayerBinding().playerView.findViewById<TextView>(2131364456)
                .setOnClickListener { playContentItem(details.nextEpisode!!) }

            getPlayerBinding().nextEpisodeCountdownContainer.nextEpisodeCard
                .setOnClickListener { playContentItem(details.nextEpisode!!) }
        }

        // A previous episode only shows its button, which calls playContentItem on click.
        if (details.previousEpisodeExists && details.previousEpisode != null) {
            getPlayerBinding().playerView.findViewById<View>(2131363167).show()

            getPlayerBinding().playerView.findViewById<ImageView>(2131363167)
                .setOnClickListener { playContentItem(details.previousEpisode!!) }
        }
    }

    private fun onLoadingChanged(isLoading: Boolean?) {
        // isLoading must be non-null; the !! throws on a null emission.
        setProgressVisible(isLoading!!)
    }

    private fun onDetailsLoaded(event: Event<DetailsResponse>) {
        // Acts only on an unconsumed event, and reads the title from getDetailsResponse rather
        // than from the event's payload.
        if (event.getContentIfNotHandled() != null) {
            getDetailsResponse()?.data?.metaDetails?.title?.let { title ->
                playerModel?.title = title
                getPlayerBinding().playerView.findViewById<TextView>(2131364547)?.text = title
            }
        }
    }

    /**
     * For on-demand content, the mini time bar mirrors the duration, position and buffered
     * position. For live content, or when there is no model, the bar is pinned at 1000 of 1000,
     * and a touch listener that consumes every event blocks scrubbing.
     */
    private fun onBufferViewUpdate(
        position: Long,
        bufferedPosition: Long
    ) {
        val model = playerModel
        if (model != null && !model.isLiveContent) {
            getDetailsBinding().miniProgressPlayer
                .setDuration(mp()?.getDuration() ?: 0L)
            getDetailsBinding().miniProgressPlayer.setPosition(position)
            getDetailsBinding().miniProgressPlayer
                .setBufferedPosition(bufferedPosition)
            return
        }
        getDetailsBinding().miniProgressPlayer.setDuration(1000L)
        getDetailsBinding().miniProgressPlayer.setPosition(1000L)
        getDetailsBinding().miniProgressPlayer
            .setOnTouchListener { view, event -> consumeTouch(view, event) }
    }

    private fun onPinchZoom(scaleFactor: Float) {
        // Any scale above 1.0 zooms; 1.0 or below fits. For example, 1.2 zooms and 0.9 fits.
        if (scaleFactor > 1.0f)
            setZoomMode()
        else
            setFitMode()
    }

    private fun onGestureTouch(
        scaleGestureDetector: ScaleGestureDetector?,
        view: View,
        event: MotionEvent
    ): Boolean {
        // A single finger returns false, so the view's own touch handling, such as showing the
        // controller, still runs.
        if (event.pointerCount == 1)
            return false

        // Multi-touch goes to the scale detector, and returns false when no detector could be
        // built.
        return scaleGestureDetector != null && scaleGestureDetector.onTouchEvent(event)
    }

    /**
     * Returns true for every event, which stops the view from reacting to touches.
     */
    private fun consumeTouch(view: View, event: MotionEvent): Boolean = true

    /**
     * Replaces the player view's touch listener each time it is called. Without a context, no
     * detector is built, so pinches are ignored.
     */
    fun setupPinchZoom() {
        val context = context
        val scaleGestureDetector = if (context != null) {
            ScaleGestureDetector(context, PinchZoomListener { scale -> onPinchZoom(scale) })
        } else {
            null
        }

        getPlayerBinding().playerView.setOnTouchListener { view, event ->
            onGestureTouch(scaleGestureDetector, view, event)
        }
    }

    private fun sendPlaybackAnalytics() {
        // Requires a non-null playerModel. Logs the pause with the current position and duration.
        val playerModel = playerModel!!
        val contentItem = getContentItem()
        logPlaybackPaused(
            playerModel,
            contentItem,
            StreamDetailHelper.streamDetail(mp()?.getCurrentPosition(), mp()?.getDuration())
        )
    }

    private fun schedulePlaybackPoll() {
        // Removing pending posts first keeps a single heartbeat chain when both onPlayerPlaying
        // and onResume call this. Only the three providers the runnable handles are scheduled, and
        // their first tick comes 20 seconds later.
        handler.removeCallbacks(playbackPollRunnable)
        if (AppConstants.smartUrlPartner.equals(playerModel?.provider, ignoreCase = true) ||
            AppConstants.contentIdPartner.equals(playerModel?.provider, ignoreCase = true) ||
            AppConstants.sessionPartner.equals(playerModel?.provider, ignoreCase = true)
        ) {
            handler.postDelayed(playbackPollRunnable, 20000L)
        }
    }

    private fun updateBufferState() {
        // Skips updates while the duration is 0 or unknown, and posts the label update to the UI
        // thread.
        if ((mp()?.getDuration() ?: 0L) > 0L) {
            activity?.runOnUiThread { updateTimeLabel() }
        }
    }

    /**
     * Shows the time remaining and toggles the seek buttons. remaining is duration minus position,
     * so 3723000 ms formats as "1:02:03". With no player, remaining stays 0.
     */
    private fun updateTimeLabel() {
        val currentPosition = mp()?.getCurrentPosition() ?: 0L
        var remaining = 0L
        mp()?.let { remaining = it.getDuration() - currentPosition }

        val durationTextStr = Util.getStringForTime(
            getFormatBuilder(),
            Formatter(getFormatBuilder(), Locale.getDefault()),
            remaining
        )

        // Live content hides both seek buttons whatever the time.
        if (playerModel?.isLiveContent == true) {
            getPlayerBinding().playerView.findViewById<ImageView>(2131364340)?.gone()
            getPlayerBinding().playerView.findViewById<ImageView>(2131364490)?.gone()
        } else {
            getPlayerBinding().playerView.findViewById<ImageView>(2131364340)?.show()
            // A negative remaining time formats with "-", and text longer than 8 characters is
            // also skipped; in both cases the label and the rewind button keep their last state.
            if (!durationTextStr.contains("-") && durationTextStr.length <= 8) {
                getPlayerBinding().playerView.findViewById<TextView>(2131362685)?.text =
                    durationTextStr
                // Rewind shows only past one seek increment from the start. Forward hides within
                // one increment of the end, and that check applies only to content that is neither
                // a trailer nor played as one.
                if (currentPosition > getSeekIncrementMs()) {
                    getPlayerBinding().playerView.findViewById<ImageView>(2131364490)?.show()
                } else {
                    getPlayerBinding().playerView.findViewById<ImageView>(2131364490)?.gone()
                }
                if (playerModel?.isTrailer == false && playerModel?.isContentAsTrailer == false) {
                    if (remaining > getSeekIncrementMs()) {
                        getPlayerBinding().playerView.findViewById<ImageView>(2131364340)?.show()
                    } else {
                        getPlayerBinding().playerView.findViewById<ImageView>(2131364340)?.gone()
                    }
                }
            }
        }
    }

    /**
     * Records the buffer start time for the base class before the provider checks. smartUrlPartner
     * gets a buffer event with value 1 and returns; contentIdPartner gets its own buffer event.
     */
    override fun onBufferStart() {
        Logger.debug(
            "PlaybackSlownessDebug",
            "onBufferStart:- " + playerModel?.title + " :- " + System.currentTimeMillis()
        )
        logTimestamp(System.currentTimeMillis())
        setBufferStartTime(System.currentTimeMillis())
        val model = playerModel ?: return
        if (AppConstants.smartUrlPartner.equals(playerModel?.provider, ignoreCase = true)) {
            (getViewModel() as PlayerViewModel).sendContentAnalytics(
                model,
                "buffer_time",
                "buffer",
                1
            )
            return
        }
        if (AppConstants.contentIdPartner.equals(playerModel?.provider, ignoreCase = true)) {
            (getViewModel() as PlayerViewModel).sendPlanetMarathiAnalytics(model, "buffer")
        }
    }

    fun setZoomMode() {
        // Applies resize mode 4. onPinchZoom calls this for spread gestures; the icon it sets is
        // the same one setFillMode uses.
        getPlayerBinding().playerView.resizeMode = 4
        getPlayerBinding().playerView.findViewById<ImageView>(2131363202)
            .setImageResource(2131232018)
    }

    override fun reloadContentDetails() {
        (getViewModel() as PlayerViewModel).fetchDetails(
            getCurrentContentId(),
            CommonUtils.mapContentType(getCurrentContentType()),
            true
        )
    }

    fun setFitMode() {
        // Resize mode 0 is the value onZoomClick checks to decide that fill comes next.
        getPlayerBinding().playerView.resizeMode = 0
        getPlayerBinding().playerView.findViewById<ImageView>(2131363202)
            .setImageResource(2131232017)
    }

    /**
     * Clears isPausedState, then restores playback and re-applies mute only if the dialog was open
     * at the last onResume. A player auto-paused for the dialog is started again.
     */
    override fun onSettingsDialogDismissed() {
        isPausedState = false
        if (wasDialogShowing) {
            mp()?.restorePlayback()
            if (!isVolumeOn()) {
                mp()?.getExoPlayer()?.volume = 0f
            }
        }
        if (isAutoPaused()) {
            setAutoPaused(false)
            mp()?.play()
        }
    }

    /**
     * A no-op override, so the setControllerVisible(false) call in setupPlayer has no effect in
     * this fragment.
     */
    override fun setControllerVisible(visible: Boolean) {
    }

    /**
     * A position of 0 means "use the current position". For example, 95400 ms gives 95 watched
     * seconds. Watched and total seconds are saved, with the runnable passed through to
     * saveWatchProgress. Without a player nothing is saved.
     */
    override fun syncWatchProgress(runnable: Runnable, position: Long) {
        if (mp() != null) {
            if (position == 0L) {
                setWatchedDuration((mp()?.getCurrentPosition() ?: 0L) / 1000)
            } else {
                setWatchedDuration(position / 1000)
            }
            val durationInSec = (mp()?.getDuration() ?: 0L) / 1000
            saveWatchProgress(
                runnable,
                getWatchedDuration().toInt(),
                durationInSec.toInt(),
                getViewModel() as PlayerViewModel
            )
        }
    }

    /**
     * Applies only when the format has a language and a track selector exists. The preference is
     * also stored, so setupPlayer applies it to the next player it builds.
     */
    override fun changeAudioLanguage(preferredAudioLanguage: Format?) {
        if (preferredAudioLanguage?.language != null) {
            val trackSelectorParameterBuilder = getTrackSelector()?.buildUponParameters()
            if (trackSelectorParameterBuilder != null) {
                setPreferredAudioLanguage(preferredAudioLanguage.language)
                trackSelectorParameterBuilder.setPreferredAudioLanguage(
                    preferredAudioLanguage.language
                )
                getTrackSelector()?.setParameters(trackSelectorParameterBuilder)
            }
        }
    }

    /**
     * A null language turns subtitles off: the state becomes "off", the label is cleared and
     * renderer 2 is disabled. A language enables renderer 2 and prefers that language. The
     * preference is stored so setupPlayer reapplies it after a rebuild.
     */
    override fun changeSubtitle(language: String?) {
        Logger.debug(
            "changeSubtitle",
            "preferredSubtitleLanguage : ${getPreferredSubtitleLanguage()}, language : $language"
        )

        val trackSelectorParameterBuilder = getTrackSelector()?.buildUponParameters()
        if (trackSelectorParameterBuilder != null) {
            Logger.debug("changeSubtitle", "isndie parametersBuilder")
            setPreferredSubtitleLanguage(language)
            if (language != null) {
                setSubtitleState("on")
                setSubtitleLanguageLabel(language)
                Logger.debug("changeSubtitle", "isndie setPreferredTextLanguage")
                trackSelectorParameterBuilder.setPreferredTextLanguage(language)
                trackSelectorParameterBuilder.setRendererDisabled(2, false)
            } else {
                setSubtitleState("off")
                setSubtitleLanguageLabel("")
                Logger.debug("changeSubtitle", "isndie not setPreferredTextLanguage")
                trackSelectorParameterBuilder.setRendererDisabled(2, true)
            }
            getTrackSelector()?.setParameters(trackSelectorParameterBuilder)
        }
    }

    /**
     * Pins the video renderer to one track, or returns it to adaptive choice for "Auto". It does
     * nothing without mapped track info.
     */
    override fun changeVideoQuality(bitrate: Bitrate) {
        val mappedTrackInfo = mp()?.getTrackSelector()?.currentMappedTrackInfo ?: return
        val rendererIndex = getVideoRendererIndex()
        val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
        var override: DefaultTrackSelector.SelectionOverride? = null

        val trackSelectorParameterBuilder = mp()?.getTrackSelector()?.buildUponParameters()
        // "Auto", compared ignoring case, leaves override null, so the selection overrides for the
        // video renderer are cleared below.
        if (!bitrate.name.equals("Auto", ignoreCase = true)) {
            // Scans every group for a handled track at bitrate.trackIndex; when several groups
            // have one, the last one wins. For example, trackIndex 2 handled only in group 1 gives
            // SelectionOverride(1, 2).
            for (i in 0 until trackGroups.length) {
                val group = trackGroups.get(i)
                for (j in 0 until group.length) {
                    group.getFormat(j)
                    if (mappedTrackInfo.getTrackSupport(rendererIndex, i, j) == C.FORMAT_HANDLED &&
                        j == bitrate.trackIndex
                    ) {
                        override = DefaultTrackSelector.SelectionOverride(i, bitrate.trackIndex)
                    }
                }
            }
        }
        if (trackSelectorParameterBuilder != null) {
            if (override != null) {
                trackSelectorParameterBuilder
                    .clearSelectionOverrides(rendererIndex)
                    .setRendererDisabled(rendererIndex, false)
                // The parameters are first reset to a fresh default set. The builder taken before
                // that reset is applied at the end, so the final parameters are that builder's
                // values plus the override.
                val context = context
                if (context != null) {
                    mp()?.getTrackSelector()?.setParameters(
                        DefaultTrackSelector.ParametersBuilder(context).build()
                    )
                }
                trackSelectorParameterBuilder.setSelectionOverride(
                    rendererIndex, trackGroups, override
                )
            } else {
                trackSelectorParameterBuilder.clearSelectionOverrides(rendererIndex)
            }
            // Asks the view to use artwork and to keep its content across a player reset while the
            // new parameters take effect.
            getPlayerBinding().playerView.setUseArtwork(true)
            getPlayerBinding().playerView.setKeepContentOnPlayerReset(true)
            mp()?.getTrackSelector()?.setParameters(trackSelectorParameterBuilder)
        }
    }

    /**
     * Prints to standard output using the default locale; a formatting failure is printed rather
     * than thrown.
     */
    fun logTimestamp(milliSeconds: Long) {
        try {
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
            println(formatter.format(Date(milliSeconds)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBufferEnd() {
        Logger.debug(
            className,
            "onBufferEnd isPlayerPaused:$isPlayerPaused, isPausedState:$isPausedState"
        )
        Logger.debug(
            "PlaybackSlownessDebug",
            "onBufferEnd:- " + playerModel?.title + " :- " + System.currentTimeMillis()
        )
        logTimestamp(System.currentTimeMillis())
        val dialog = getSettingsDialog()
        // This parses as (dialog showing) || isPausedState. Buffering that ends behind the
        // settings dialog or while the fragment is paused keeps the player paused, and it is
        // marked auto-paused only when the user had not paused it.
        if (dialog != null && dialog.isShowing || isPausedState) {
            if (!isPlayerPaused) {
                setAutoPaused(true)
            }
            mp()?.pause()
        }
        getPlayerBinding().playerView.findViewById<RelativeLayout>(2131363819)?.show()
    }

    /**
     * Resets per-playback flags and views, loads last-watched data, starts partner sessions, reads
     * the security level and builds the player, then styles subtitles and binds the tagged
     * controls. playerModel must be non-null, because the log line uses !!, and fetchLastWatch
     * also needs contentId and contentType.
     */
    fun initializePlayer(playerState: Bundle?) {
        setFirstPlay(true)
        setPlayerEnded(false)
        setNextEpisodeAvailable(false)
        setPlayerVisible(true)
        isPausedState = false
        setNetworkErrorView(getPlayerBinding().networkError)
        setErrorView(getPlayerBinding().errorView)
        getPlayerBinding().nextEpisodeCountdownContainer.rootLayout.gone()
        (getViewModel() as PlayerViewModel).countDownTimer?.cancel()
        getPlayerBinding().playerView.show()
        resetPlaybackStats()
        hideErrorViews()
        // Called on every initialisation; the showCase and isPlaybackStarted checks limit the
        // expiry fetch to the first start.
        markRentalPlaybackStarted()
        rrmSessionInfo = (getViewModel() as PlayerViewModel).getSharedPrefs().getRrmSessionInfo()
        // In the embedded layout, the zoom button hides and the mini progress bar and mini
        // countdown layout show.
        if (!isFullScreen()) {
            getPlayerBinding().playerView.findViewById<View>(2131363202)?.gone()
            getPlayerBinding().playerView.findViewById<View>(2131364547)?.show()
            getDetailsBinding().miniProgressPlayer.show()
            getPlayerBinding().nextEpisodeCountdownContainer.setIsMiniPlayer(true)
        }
        getDetailsBinding().miniProgressPlayer.setPosition(0L)
        getPlayerBinding().playerView.setControllerShowTimeoutMs(getControllerTimeoutMs().toInt())
        getPlayerBinding().playerView.findViewById<View>(2131364456).gone()
        getPlayerBinding().playerView.findViewById<View>(2131363167).gone()
        Logger.debug("DetailViewModel", "playerModel!!.getLA_URL() : " + playerModel!!.LA_URL)
        playerModel?.image?.let { image ->
            val imageUrl = CommonUtils.buildImageUrlForSize(
                (getViewModel() as PlayerViewModel).getSharedPrefs().getImageBaseUrl(),
                CommonUtils.getScreenSize(requireContext()).x,
                CommonUtils.getScreenSize(requireContext()).y,
                image
            )
            getPlayerBinding().playerView.findViewById<ImageView>(2131363193).loadImage(imageUrl)
        }
        val model = playerModel
        // Content played as a trailer skips last-watch. The resume time is converted from ms to
        // seconds, so 90500 gives 90.
        if (model != null && !model.isContentAsTrailer) {
            (getViewModel() as PlayerViewModel).fetchLastWatch(
                model.contentId!!,
                CommonUtils.mapContentType(model.contentType!!),
                model.resumeTime.toInt() / 1000,
                model.totalDuration.toInt()
            )
        }
        if (AppConstants.smartUrlPartner.equals(playerModel?.provider, ignoreCase = true) ||
            AppConstants.vootSecondary.equals(playerModel?.provider, ignoreCase = true) ||
            AppConstants.voot.equals(playerModel?.provider, ignoreCase = true)
        ) {
            startPartnerSession(playerModel)
        }
        // Must run before setupPlayer, because the builder reads securityLevel.
        initSecurityLevel()
        setupPlayer(playerState)
        val typeface = Typeface.createFromAsset(
            requireActivity().assets,
            requireActivity().getString(2132018066)
        )
        val captionStyle = CaptionStyleCompat(-1, 0, 0, 1, -16777216, typeface)
        getPlayerBinding().playerView.findViewById<TextView>(2131364547)?.isSelected = true
        getPlayerBinding().playerView.findViewById<TextView>(2131364547)?.text = playerModel?.title
        getPlayerBinding().playerView.subtitleView?.setStyle(captionStyle)
        getPlayerBinding().playerView.subtitleView?.setFixedTextSize(2, 16.0f)
        getPlayerBinding().playerView.subtitleView?.setApplyEmbeddedStyles(false)
        // The tags set here are what onControlClick dispatches on. The play control gets its tag
        // but no listener here; onPlayerPlaying, onPlayerPaused and playbackEnded bind it.
        getPlayerBinding().playerView.findViewById<View>(2131363325)?.tag = getReplayTag()
        bindControlClick(getPlayerBinding().playerView.findViewById<View>(2131363325))
        getPlayerBinding().playerView.findViewById<View>(2131364340)?.tag = getForwardTag()
        bindControlClick(getPlayerBinding().playerView.findViewById<View>(2131364340))
        getPlayerBinding().playerView.findViewById<View>(2131364490)?.tag = getRewindTag()
        bindControlClick(getPlayerBinding().playerView.findViewById<View>(2131364490))
        getControlsBinding().playerControlView.tag = getPlayTag()
        getPlayerBinding().playerView.findViewById<View>(2131364564).tag = getQualityTag()
        bindControlClick(getPlayerBinding().playerView.findViewById<View>(2131364564))
        getPlayerBinding().playerView.findViewById<View>(2131364563).tag = getAudioTag()
        bindControlClick(getPlayerBinding().playerView.findViewById<View>(2131364563))
        getPlayerBinding().playerView.findViewById<View>(2131362651).tag = getFullScreenTag()
        bindControlClick(getPlayerBinding().playerView.findViewById<View>(2131362651))
        getPlayerBinding().playerView.findViewById<CheckBox>(2131362698)
            ?.setOnCheckedChangeListener { button, isChecked -> onMuteToggled(button, isChecked) }
        setupPinchZoom()
        getPlayerBinding().playerView.findViewById<ImageView>(2131363202)
            .setOnClickListener { view -> onZoomClick(view) }
    }

    override fun checkPlayerReady() {
        activity?.runOnUiThread {
            onPlayerReadyCheck()
        }
    }

    /**
     * Switches the control to its paused text and stops the buffer timer. On the first play, it
     * starts playback instead of logging a pause, and it stops the heartbeat.
     */
    override fun onPlayerPaused(windowIndex: Int) {
        Logger.debug(className, "onPlayerPaused currentWindowIndex : $windowIndex")
        bindControlClick(getControlsBinding().playerControlView)
        getControlsBinding().playerControlView.setText(getString(2132018435), null)
        (getViewModel() as PlayerViewModel).stopBufferTimer()
        // After a delay of 1 second, the play/pause action uses the item's playerAction, or a
        // string resource when that is empty.
        lifecycleScope.launch {
            delay(1000L)
            val playerAction = if (!TextUtils.isEmpty(getContentItem().playerAction)) {
                getContentItem().playerAction
            } else {
                context?.getString(2132017877)
            }
            if (playerAction != null) {
                mp()?.updatePlayPauseAction(true, playerAction)
            }
        }
        if (isFirstPlay()) {
            mp()?.play()
        } else {
            sendPlaybackAnalytics()
        }
        // Adds the span since play started, so a start of 10000 and a current time of 25000 add
        // 15000. The start is reset to 0 so buffering or release does not count the same span
        // again.
        if (getPlayStartTime() != 0L) {
            setPlayDuration(getPlayDuration() + (System.currentTimeMillis() - getPlayStartTime()))
            setPlayStartTime(0L)
        }
        handler.removeCallbacks(playbackPollRunnable)
        updateBufferState()
        isPlayerPaused = true
    }

    override fun onFullScreenBtnTap() {
        Logger.info(className, "onFullScreenBtnTap")
    }

    /**
     * Muting saves the current volume (0 when there is no player) and sets the volume to 0.
     * Unmuting restores the saved volume.
     */
    fun setMuted(mute: Boolean) {
        if (!mute) {
            setVolumeOn(true)
            mp()?.getExoPlayer()?.volume = getLastVolume()
        } else {
            setVolumeOn(false)
            setLastVolume(mp()?.getExoPlayer()?.volume ?: 0f)
            mp()?.getExoPlayer()?.volume = 0f
        }
    }

    /**
     * Releases the progress tracker before the player, clears a window flag and the pending
     * events, and stops the heartbeat. With no player set, the mp() release is skipped but the
     * other steps still run.
     */
    override fun releasePlayer() {
        Logger.debug("PlayerBaseFragment", "inside releasePlayer")
        playbackMonitor?.release()
        playbackMonitor = null
        mp()?.release()
        activity?.window?.clearFlags(8192)
        getPendingEvents().clear()
        handler.removeCallbacks(playbackPollRunnable)
    }

    fun handleUserLeaveHint() {
        Logger.debug("LandingActivity", "inside onUserLeaveHint ttnplayer")
        // Reports watched seconds when the user leaves the app, but only for the two epicon
        // providers and only while a play start time is running. For example, 1500 ms reports 1
        // second; under 1 second nothing is sent.
        if (checkTTNPlayerInitialisation() && getPlayStartTime() != 0L) {
            if (!AppConstants.epicon.equals(playerModel?.provider, ignoreCase = true) &&
                !AppConstants.epiconSecondary.equals(playerModel?.provider, ignoreCase = true)
            ) {
                return
            }
            val timeInMillis = System.currentTimeMillis() - getPlayStartTime()
            if (TimeUnit.MILLISECONDS.toSeconds(timeInMillis) >= 1L) {
                playerModel?.let {
                    (getViewModel() as PlayerViewModel).reportWatchDuration(it, timeInMillis / 1000)
                }
            }
        }
    }

    override fun onDrmSessionManagerError(error: Exception) {
        Logger.debug(
            className,
            "onDrmSessionManagerError.message : ${error.message}, erroCode ${getErrorCode(error)}"
        )
        // Error handling touches views, so it runs on the UI thread.
        activity?.runOnUiThread {
            onDrmError(error)
        }
    }

    override fun onNetworkRetry() {
        // Hides the network error view and retries on the UI thread.
        activity?.runOnUiThread {
            retryAfterNetworkError()
        }
    }

    override fun onPlayerError(error: ExoPlaybackException?) {
        // A null error is ignored.
        if (error != null) {
            handlePlayerError(error)
        }
    }

    /**
     * Both states set the same label text; only the leading icon differs. Nothing happens without
     * a context.
     */
    fun updateWatchlistLabel(status: Boolean) {
        val context = context ?: return
        if (status) {
            getPlayerBinding().playerView.findViewById<TextView>(2131364237)
                ?.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, 2131231800), null, null, null
                )
            getPlayerBinding().playerView.findViewById<TextView>(2131364237)?.text =
                getString(2132017234)
        } else {
            getPlayerBinding().playerView.findViewById<TextView>(2131364237)
                ?.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, 2131231801), null, null, null
                )
            getPlayerBinding().playerView.findViewById<TextView>(2131364237)?.text =
                getString(2132017234)
        }
    }

    override fun setupObservers() {
        // Base observers are registered first. Each observer here is tied to viewLifecycleOwner,
        // so it stops with the view.
        super.setupObservers()
        (getViewModel() as PlayerViewModel).getPlayEpisodeEvent().observe(viewLifecycleOwner) {
            onContentItemLoaded(it)
        }
        (getViewModel() as PlayerViewModel).playbackExpiryLiveData().observe(viewLifecycleOwner) {
            onPlaybackExpiryLoaded(it)
        }
        (getViewModel() as PlayerViewModel).getLastWatchResponse().observe(viewLifecycleOwner) {
            onLastWatchLoaded(it)
        }
        (getViewModel() as PlayerViewModel).getWatchlistResult().observe(viewLifecycleOwner) {
            onWatchlistUpdated(it)
        }
        (getViewModel() as PlayerViewModel).getForceLogout().observe(viewLifecycleOwner) {
            onForceLogout(it)
        }
        (getViewModel() as PlayerViewModel).playerModelLiveData().observe(viewLifecycleOwner) {
            onPlayerModelLoaded(it)
        }
        (getViewModel() as PlayerViewModel).nextPreviousLiveData().observe(viewLifecycleOwner) {
            onNextPreviousLoaded(it)
        }
        (getViewModel() as PlayerViewModel).loadingLiveData().observe(viewLifecycleOwner) {
            onLoadingChanged(it)
        }
        (getViewModel() as PlayerViewModel).detailsResponseLiveData.observe(viewLifecycleOwner) {
            onDetailsLoaded(it)
        }
    }

    /**
     * Finalises analytics when the player is released. It adds any running play span, copies the
     * total play time in ms into the watched duration, and logs stop and session events only past
     * 1000 ms. For example, 65400 ms of play reports 65 seconds for the epicon providers.
     */
    override fun onReleaseExoPlayer() {
        Logger.info(className, "releaseExoPlayerCalled")
        if (isAnalyticsActive()) {
            setAnalyticsActive(false)
            PlaybackAnalytics.stop()
        }

        // Maps the bitrate of the current video format, using 0 when there is no player or format.
        val bitrateIndex = mapBitrate(mp()?.getExoPlayer()?.videoFormat?.bitrate ?: 0)

        setPlayEndDate(
            CommonUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss'Z'")
        )
        Logger.debug("Sam", bitrateIndex.toString())
        if (getPlayStartTime() != 0L) {
            setPlayDuration(getPlayDuration() + (System.currentTimeMillis() - getPlayStartTime()))
        }
        setWatchedDuration(getPlayDuration())

        Logger.info(
            className,
            "releaseExoPlayerCalled playDuration: " + getPlayDuration() +
                    " , watchedDuration: " + getWatchedDuration()
        )

        if (getWatchedDuration() > 1000L) {
            if (AppConstants.epicon.equals(playerModel?.provider, ignoreCase = true) ||
                AppConstants.epiconSecondary.equals(playerModel?.provider, ignoreCase = true)
            ) {
                playerModel?.let {
                    (getViewModel() as PlayerViewModel).reportWatchDuration(
                        it,
                        getWatchedDuration() / 1000
                    )
                }
            }
        }

        if (getWatchedDuration() > 1000L) {
            val streamDetail =
                StreamDetailHelper.streamDetail(mp()?.getCurrentPosition(), mp()?.getDuration())
            logPlaybackStopped(playerModel, getContentItem(), bitrateIndex, streamDetail)
            logWatchSession(playerModel, getContentItem(), streamDetail)
        }
        onPlaybackReleased()
    }

    override fun enterFullScreen() {
        super.enterFullScreen()
        mp()?.setVideoScalingMode(2)
        getDetailsBinding().miniProgressPlayer.gone()
        // Live content jumps to the live edge when entering full screen.
        if (playerModel?.isLiveContent == true) {
            mp()?.seekToLiveEdge()
        }
        getPlayerBinding().playerView.findViewById<View>(2131363202)?.show()
        getPlayerBinding().playerView.findViewById<View>(2131364547)?.show()
        getPlayerBinding().playerView.findViewById<View>(2131362651)?.gone()
        getPlayerBinding().playerView.findViewById<ConstraintLayout>(2131364601)?.show()
        getPlayerBinding().playerView.findViewById<LinearLayout>(2131363341)?.show()
        getPlayerBinding().nextEpisodeCountdownContainer.setIsMiniPlayer(false)
    }

    override fun onDrmSessionAcquired() {
        Logger.info(className, "onDrmSessionAcquired")
    }

    override fun exitFullScreen() {
        super.exitFullScreen()
        mp()?.setVideoScalingMode(1)
        // The mini progress bar shows again only when the player is initialised. Any open settings
        // dialog is cancelled.
        if (checkTTNPlayerInitialisation()) {
            getDetailsBinding().miniProgressPlayer.show()
        }
        getPlayerBinding().nextEpisodeCountdownContainer.setIsMiniPlayer(true)
        getPlayerBinding().playerView.findViewById<View>(2131363202)?.gone()
        getPlayerBinding().playerView.findViewById<View>(2131364547)?.show()
        getPlayerBinding().playerView.findViewById<View>(2131362651)?.show()
        getPlayerBinding().playerView.findViewById<ConstraintLayout>(2131364601)?.gone()
        getPlayerBinding().playerView.findViewById<LinearLayout>(2131363341)?.gone()
        getSettingsDialog()?.cancel()
    }

    /**
     * Updates the mini bar and time label, then checks the preview limit for content with a
     * PREMIUM subscription type or with none at all.
     */
    override fun onProgress(
        position: Long,
        duration: Long,
        bufferedPosition: Long
    ) {
        // Buffered position comes from the ExoPlayer. Any exception is swallowed and leaves it at
        // 0.
        var bufferedPositionLong = 0L
        try {
            mp()?.getExoPlayer()?.let { bufferedPositionLong = it.bufferedPosition }
        } catch (e: Exception) {
        }
        onBufferViewUpdate(position, bufferedPositionLong)
        updateBufferState()

        // A non-null subscription type without "PREMIUM" (ignoring case) skips checkPreviewLimit.
        if (getContentItem().partnerSubscriptionType != null) {
            val partnerSubscriptionType = getContentItem().partnerSubscriptionType
            if (partnerSubscriptionType == null ||
                !partnerSubscriptionType.contains("PREMIUM", true)
            ) {
                return
            }
        }

        checkPreviewLimit(position, duration)
    }

    /**
     * Restarts the heartbeat, hides overlays and turns the control into "Pause". The first frame
     * logs startup metrics, a resume after a pause logs a resume event, and the play start time is
     * set last so pause, buffering and release can add up play time.
     */
    override fun onPlayerPlaying(windowIndex: Int) {
        schedulePlaybackPoll()
        (getViewModel() as PlayerViewModel).onPlaybackStarted()
        Logger.debug(className, "onPlayerPlaying currentWindowIndex : $windowIndex")
        Logger.debug(
            "PlaybackSlownessDebug",
            "OnPlayingStart:- " + playerModel?.title + " :- " + System.currentTimeMillis()
        )
        logTimestamp(System.currentTimeMillis())
        (getViewModel() as PlayerViewModel).stopBufferTimer()
        if (getNetworkErrorBinding().root.isVisible) {
            hideNetworkError()
        }

        getPlayerBinding().playerView.findViewById<View>(2131363193)?.gone()

        bindControlClick(getControlsBinding().playerControlView)
        getControlsBinding().playerControlView.setText("Pause", null)
        getControlsBinding().playerControlView.setIcon(null)
        // The first frame schedules the progress runnable after 10 seconds, but only for content
        // that is not live and not played as a trailer. Startup time is in whole seconds, so 3400
        // ms gives 3, and its value divided by 60 is logged as 0.
        if (isFirstPlay()) {
            setFirstPlay(false)
            if (playerModel?.isLiveContent == false && playerModel?.isContentAsTrailer == false) {
                getProgressHandler().postDelayed(getProgressRunnable(), 10000L)
            }
            setStartupTime((System.currentTimeMillis() - getLoadStartTime()) / 1000)
            setPlayStartDate(
                CommonUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss'Z'")
            )
            setFirstFrameTime(System.currentTimeMillis())
            logPlaybackStarted(
                getStartupTime().toString(),
                (getStartupTime() / 60).toString(),
                playerModel,
                getContentItem(),
                mapBitrate(getVideoBitrate(mp()?.getExoPlayer())),
                StreamDetailHelper.streamDetail(mp()?.getCurrentPosition(), mp()?.getDuration())
            )
        }
        playbackMonitor?.start()
        getPlayerBinding().playerView.findViewById<View>(2131364654).show()
        getPlayerBinding().playerView.findViewById<View>(2131363325).gone()
        if (isPlayerPaused) {
            logPlaybackResumed(
                playerModel!!,
                getContentItem(),
                StreamDetailHelper.streamDetail(mp()?.getCurrentPosition(), mp()?.getDuration())
            )
            isPlayerPaused = false
        }
        updateBufferState()
        setPlayStartTime(System.currentTimeMillis())
    }

    override fun onPlayerEnded(windowIndex: Int) {
        // Marks the player as paused before release. playbackEnded then runs its once-only end
        // handling.
        isPlayerPaused = true
        (getViewModel() as PlayerViewModel).stopBufferTimer()
        releasePlayer()
        getPlayerBinding().playerView.findViewById<RelativeLayout>(2131363819)?.show()
        playbackEnded()
    }

    override fun minimizePlayer() {
        super.minimizePlayer()
        // Mini progress is shown only when the player is initialised. Any open settings dialog is
        // cancelled.
        mp()?.setVideoScalingMode(2)
        if (checkTTNPlayerInitialisation()) {
            getDetailsBinding().miniProgressPlayer.show()
        }
        getPlayerBinding().nextEpisodeCountdownContainer.setIsMiniPlayer(false)
        val view: View = getPlayerBinding().playerView
        view.findViewById<View>(2131363202)?.gone()
        view.findViewById<View>(2131364547)?.show()
        view.findViewById<View>(2131362651)?.show()
        view.findViewById<ConstraintLayout>(2131364601)?.gone()
        view.findViewById<LinearLayout>(2131363341)?.gone()
        getSettingsDialog()?.cancel()
    }

    override fun getLayoutId(): Int {
        return 2131558615
    }

    override fun onMediaItemTransition(
        windowIndex: Int,
        position: Long,
        isAutoPlay: Boolean
    ) {
        // Resets the main control to the play tag whenever the media item changes.
        getControlsBinding().playerControlView.tag = getPlayTag()
        Logger.info(className, "window: $windowIndex  position: $position autoPlay: $isAutoPlay")
    }

    override fun onPlayerUiControlVisibilityChange(visibility: Int) {
        Logger.info(className, "onPlayerUiControlVisibilityChange : $visibility")
        // A visibility value of 8 in full screen hides the back button. Every other value, or the
        // embedded layout, shows it.
        if (visibility == 8 && isFullScreen()) {
            getDetailsBinding().imgBack.gone()
            return
        }
        getDetailsBinding().imgBack.show()
    }

    override fun onPlayerStateIdle(windowIndex: Int) {
        // Stops the buffer timer and shows the overlay when the player goes idle.
        Logger.debug(className, "onPlayerStateIdle currentWindowIndex : $windowIndex")
        Logger.debug(
            "PlaybackSlownessDebug",
            "onPlayerStateIdle:- " + playerModel?.title + " :- " + System.currentTimeMillis()
        )
        logTimestamp(System.currentTimeMillis())
        (getViewModel() as PlayerViewModel).stopBufferTimer()
        getPlayerBinding().playerView.findViewById<RelativeLayout>(2131363819)?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases after super, so the player and heartbeat do not outlive the view.
        releasePlayer()
    }

    override fun onPause() {
        // Set before super, so onBufferEnd sees the paused state. A player the user had not paused
        // is auto-paused, so onResume can start it again.
        isPausedState = true
        super.onPause()
        Logger.debug(
            className,
            "inside onPause isPlayerPaused:" + isPlayerPaused + ", isPlayerEnded:" + isPlayerEnded() +
                    ", isAutoPaused:" + isAutoPaused()
        )
        if (!isPlayerPaused) {
            setAutoPaused(true)
            mp()?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // Read before the resume logic, which skips auto-resume while the dialog is open and
        // leaves it to onSettingsDialogDismissed.
        wasDialogShowing = getSettingsDialog()?.isShowing ?: false
        if (checkTTNPlayerInitialisation()) {
            try {
                schedulePlaybackPoll()
                isPausedState = false
                Logger.debug(
                    className,
                    "inside onResume isPlayerPaused:" + isPlayerPaused + ", isPlayerEnded:" +
                            isPlayerEnded() + ", isAutoPaused:" + isAutoPaused()
                )
                // Either the base class reloads the player, or an auto-paused player is restarted
                // when no error view, open dialog or ended state blocks it. Exceptions are logged,
                // not thrown.
                if (shouldReloadPlayer()) {
                    reloadPlayer()
                } else if (getErrorBinding().root.visibility != View.VISIBLE && !wasDialogShowing &&
                    !isPlayerEnded() && isAutoPaused()
                ) {
                    setAutoPaused(false)
                    mp()?.play()
                    // The progress tracker is rebuilt against the current ExoPlayer after
                    // resuming, and mute is applied again.
                    playbackMonitor?.release()
                    playbackMonitor = null
                    mp()?.getExoPlayer()?.let {
                        playbackMonitor = PlaybackProgressTracker(it, this)
                    }
                    if (!isVolumeOn()) {
                        mp()?.getExoPlayer()?.volume = 0f
                    }
                }
            } catch (e: Exception) {
                Logger.debug(logTag, e.message)
            }
        }
        val context = context
        // On tablets in the embedded layout, the full-screen button is shown again.
        if (context != null && CommonUtils.isTablet(context) && !isFullScreen()) {
            getPlayerBinding().playerView.findViewById<View>(2131362651)?.show()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Logger.info(className, "onSaveInstanceState")
        // Player state is written before super, so the bundle handed up already contains it.
        mp()?.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Pauses during scrubbing and marks it as an auto-pause, unless the user had already paused.
     */
    override fun onScrubStart(timeBar: TimeBar, position: Long) {
        if (!isPlayerPaused) {
            setAutoPaused(true)
            mp()?.pause()
        }
    }

    /**
     * Resumes only an auto-pause, seeks within the current window (0 without a player) and saves
     * progress at the scrubbed position.
     */
    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
        Logger.debug(
            "onScrubStop",
            "isPlayerPaused:" + isPlayerPaused + ", isAutoPaused:" + isAutoPaused()
        )
        if (isAutoPaused()) {
            setAutoPaused(false)
            mp()?.play()
        }
        mp()?.seekTo(mp()?.getCurrentWindowIndex() ?: 0, position)
        syncWatchProgress(getProgressRunnable(), position)
    }

    /**
     * Shows the controller when it is hidden, and always returns false.
     */
    override fun canControlTouchEvent(): Boolean {
        val player = mp()
        if (player != null && !player.isControllerVisible()) {
            mp()?.showController(true)
        }
        return false
    }

    /**
     * Rebuilds the quality list from the video renderer's groups, which are empty when there is no
     * mapped info. Enforced L3 applies only when the model enforces L1/L3 and the level is "L3".
     */
    override fun onTracksChanged(
        rendererIndex: Int,
        groupIndex: Int,
        isAdaptive: Boolean
    ) {
        if (getTrackSelector() == null) {
            setTrackSelector(mp()?.getTrackSelector())
        }
        val trackGroups = getTrackSelector()?.currentMappedTrackInfo
            ?.getTrackGroups(getVideoRendererIndex()) ?: TrackGroupArray()
        val model = playerModel
        val enforceL3 = model != null && model.enforceL1L3 && "L3".equals(securityLevel, true)
        updateVideoQualities(
            trackGroups,
            getTrackSelections(),
            enforceL3,
            playerModel?.provider
        )
    }

    override fun onPauseBtnTap(): Boolean {
        Logger.info(className, "onPauseBtnTap")
        // Always returns false.
        return false
    }

    /**
     * Handles playback responses that are not 200. Code 130401 shows an error model directly.
     * Other codes parse the body as BaseResponse and go to handlePlayerError, except for one
     * rental token refetch. When the body is null, nothing further happens.
     */
    override fun onPlayerResponse(response: Response) {
        Logger.debug("TTNPlayerFragment", "inside onPlayerResponse $response")
        if (response.code != 200) {
            if (response.code == 130401) {
                val message = getString(2132017438)
                showErrorModel(
                    "",
                    message,
                    true,
                    PlaybackErrorInfo(
                        response.code.toString(),
                        response.message,
                        message,
                        isNetworkConnected()
                    )
                )
                return
            }
            try {
                Logger.debug(
                    "TTNPlayerFragment",
                    "inside onPlayerResponse try block " + response.body
                )
                if (response.body != null) {
                    val body = response.body
                    val baseResponse = Gson().fromJson(body!!.string(), BaseResponse::class.java)
                    // Expired rental token: fetch entitlements again once
                    if (isUserLoggedIn() &&
                        "RENTAL".equals(getContentItem().contractName, true) &&
                        rentalRetryCount == 0 &&
                        response.code == 401 &&
                        baseResponse != null &&
                        baseResponse.code == 100202
                    ) {
                        rentalRetryCount++
                        playerModel?.resumeTime = mp()?.getCurrentPosition() ?: 0L
                        releasePlayer()
                        val epids = getDetailsResponse()?.data?.detail?.offerIds?.epids
                        if (epids != null) {
                            (getViewModel() as PlayerViewModel).fetchEntitlements(
                                epids,
                                getContentId(),
                                getContentType(),
                                true
                            )
                        } else {
                            handlePlayerError(Exception(response.message))
                        }
                        return
                    }
                    handlePlayerError(Exception(response.message))
                    return
                }
            } catch (e: IOException) {
                // Read and parse failures go through the normal error handling.
                Logger.debug(logTag, e.message)
                handlePlayerError(e)
            } catch (e: JsonParseException) {
                Logger.debug(logTag, e.message)
                handlePlayerError(e)
            }
        }
    }

    override fun onLoadingStatusChanged(
        isLoading: Boolean,
        bufferedPosition: Long,
        bufferedPercentage: Int
    ) {
        Logger.info(
            className,
            "onLoadingStatusChanged, isLoading: $isLoading   Buffered Position: $bufferedPosition   Buffered Percentage: $bufferedPercentage"
        )
        // Updates the time label on every loading change; the values are only logged.
        updateBufferState()
    }

    /**
     * Stores a resume position and restarts playback by provider or auth type, returning false
     * when it cannot. fromStart gives 0; otherwise a positive lastPosition is used, or else the
     * current position. setupPlayer reads that stored value through setResumeAt.
     */
    override fun retryPlayback(fromStart: Boolean): Boolean {
        val model = playerModel ?: return false
        var resumePosition = 0L
        if (!fromStart) {
            if ((getViewModel() as PlayerViewModel).lastPosition > 0L) {
                resumePosition = (getViewModel() as PlayerViewModel).lastPosition
            } else {
                mp()?.let { resumePosition = it.getCurrentPosition() }
            }
        }
        (getViewModel() as PlayerViewModel).setLastPositionValue(resumePosition)
        Logger.debug("Player == ", "Call Coming for retry mechanism player")

        // The two epicon providers skip all the checks below and restart directly at the end.
        // Other providers are tested in order, and the first match wins.
        if (!model.provider.equals(AppConstants.epicon, true) &&
            !model.provider.equals(AppConstants.epiconSecondary, true)
        ) {
            if (getPlayAuthType().equals(PlayAuthType.NONE.value, true)) {
                (getViewModel() as PlayerViewModel).setRetrying(true)
                Logger.debug("Retry call= ", "retry call PLAY FLIX")
                val provider = model.provider ?: return false
                val playbackUrl = model.playbackUrl ?: return false
                val partnerDeepLinkUrl = getDetailsResponse()?.data?.metaDetails?.partnerDeepLinkUrl
                startPlayback(
                    provider,
                    playbackUrl,
                    model,
                    partnerDeepLinkUrl,
                    model.isLiveContent,
                    model.contentType ?: "TV_SHOWS"
                )
                return true
            }
            if (model.provider.equals(AppConstants.cookiePartner, true)) {
                (getViewModel() as PlayerViewModel).setRetrying(true)
                val providerContentId = playerModel?.providerContentId
                val contentType = playerModel?.contentType
                if (providerContentId != null && contentType != null) {
                    playWithProviderContentId(providerContentId, contentType, false)
                    return true
                }
                return false
            }
            if (model.provider.equals(AppConstants.smartUrlPartner, true)) {
                (getViewModel() as PlayerViewModel).setRetrying(true)
                playSmartUrl(
                    playerModel?.smartUrl ?: "",
                    playerModel?.isTrailer ?: false,
                    false
                )
                return true
            }
            if (getPlayAuthType().equals(PlayAuthType.DRM_LICENSED_TOKEN.value, true)) {
                (getViewModel() as PlayerViewModel).setRetrying(true)
                Logger.debug("Retry call= ", "retry call DRM_LICENSED_TOKEN")
                val provider = model.provider ?: return false
                val playbackUrl = model.playbackUrl ?: return false
                val partnerDeepLinkUrl = getDetailsResponse()?.data?.metaDetails?.partnerDeepLinkUrl
                startPlayback(
                    provider,
                    playbackUrl,
                    model,
                    partnerDeepLinkUrl,
                    model.isLiveContent,
                    model.contentType ?: "TV_SHOWS"
                )
                return true
            }
            if (model.provider.equals(AppConstants.contentIdPartner, true)) {
                (getViewModel() as PlayerViewModel).setRetrying(true)
                val providerContentId = playerModel?.providerContentId
                val contentType = playerModel?.contentType
                if (providerContentId != null && contentType != null) {
                    fetchPartnerPlayback(providerContentId, contentType, playerModel)
                    return true
                }
                return false
            }
            if (getPlayAuthType().equals(PlayAuthType.DRM_TOKENAPI.value, true)) {
                (getViewModel() as PlayerViewModel).setRetrying(true)
                val provider = model.provider ?: return false
                val playbackUrl = model.playbackUrl ?: return false
                val partnerDeepLinkUrl = getDetailsResponse()?.data?.metaDetails?.partnerDeepLinkUrl
                startPlayback(
                    provider,
                    playbackUrl,
                    model,
                    partnerDeepLinkUrl,
                    model.isLiveContent,
                    model.contentType ?: "TV_SHOWS"
                )
                return true
            }
            if (getPlayAuthType().equals(PlayAuthType.DRM_ACCESS_TOKEN.value, true)) {
                (getViewModel() as PlayerViewModel).setRetrying(true)
                val provider = model.provider ?: return false
                val playbackUrl = model.playbackUrl ?: return false
                val partnerDeepLinkUrl = getDetailsResponse()?.data?.metaDetails?.partnerDeepLinkUrl
                startPlayback(
                    provider,
                    playbackUrl,
                    model,
                    partnerDeepLinkUrl,
                    model.isLiveContent,
                    model.contentType ?: "TV_SHOWS"
                )
                return true
            }
            if (getPlayAuthType().equals(PlayAuthType.JWT_TOKEN.value, true)) {
                (getViewModel() as PlayerViewModel).setRetrying(true)
                // Logged-in users with both epids and vodId get a JWT playback fetch. A logged-in
                // user missing either still returns true without fetching, and a user who is not
                // logged in returns false.
                if (isUserLoggedIn()) {
                    val epids = getDetailsResponse()?.data?.detail?.offerIds?.epids
                    val vodId = getDetailsResponse()?.data?.metaDetails?.vodId
                    if (epids != null && vodId != null) {
                        val contentType =
                            getDetailsResponse()?.data?.metaDetails?.contentType ?: getContentType()
                        val provider =
                            getDetailsResponse()?.data?.metaDetails?.provider ?: return false
                        (getViewModel() as PlayerViewModel).fetchJwtPlayback(
                            epids,
                            vodId,
                            contentType,
                            true,
                            provider
                        )
                        return true
                    }
                    return true
                }
                return false
            }
            if (model.provider.equals(AppConstants.sessionPartner, true)) {
                (getViewModel() as PlayerViewModel).setRetrying(true)
                val playbackUrl = model.playbackUrl ?: return false
                (getViewModel() as PlayerViewModel).fetchSessionPlayback(playbackUrl)
                return true
            }
            // This branch needs a providerContentId from the details; without one it falls through
            // and returns false.
            if (model.provider.equals(AppConstants.voot, true)) {
                (getViewModel() as PlayerViewModel).setRetrying(true)
                val providerContentId = getDetailsResponse()?.data?.metaDetails?.providerContentId
                if (providerContentId != null) {
                    val contentType = playerModel?.contentType ?: "TV_SHOWS"
                    requestPartnerPlayback(
                        providerContentId,
                        false,
                        contentType,
                        partnerSubType = playerModel?.partnerSubType
                    )
                    return true
                }
            }
            // False makes retryOrShowError rebuild the playback from the current model.
            return false
        }
        (getViewModel() as PlayerViewModel).setRetrying(true)
        Logger.debug("Retry call= ", "retry call Epicon  ")
        val provider = model.provider ?: return false
        val playbackUrl = model.playbackUrl ?: return false
        val partnerDeepLinkUrl = getDetailsResponse()?.data?.metaDetails?.partnerDeepLinkUrl
        startPlayback(
            provider,
            playbackUrl,
            model,
            partnerDeepLinkUrl,
            model.isLiveContent,
            model.contentType ?: "TV_SHOWS"
        )
        return true
    }

    /**
     * Starts the buffer timer, detaches the control's click listener until playing or paused binds
     * it again, hides the overlay, and adds the running play span to the play duration.
     */
    override fun onPlayerBuffering(windowIndex: Int) {
        Logger.debug(className, "onPlayerBuffering currentWindowIndex : $windowIndex")
        Logger.debug(
            "PlaybackSlownessDebug",
            "onPlayerBuffering:- " + playerModel?.title + " :- " + System.currentTimeMillis()
        )
        logTimestamp(System.currentTimeMillis())
        (getViewModel() as PlayerViewModel).startBufferTimer()
        getControlsBinding().playerControlView.setOnClickListener(null)
        getPlayerBinding().playerView.findViewById<RelativeLayout>(2131363819)?.invisible()
        if (getPlayStartTime() != 0L) {
            setPlayDuration(getPlayDuration() + (System.currentTimeMillis() - getPlayStartTime()))
            setPlayStartTime(0L)
        }
    }

    fun setFillMode() {
        // Applies resize mode 3; onZoomClick uses this to leave the fit mode.
        getPlayerBinding().playerView.resizeMode = 3
        getPlayerBinding().playerView.findViewById<ImageView>(2131363202)
            .setImageResource(2131232018)
    }
}
