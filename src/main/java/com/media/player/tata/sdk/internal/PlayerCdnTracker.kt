/*
 * Adds playback analytics to the player core: time to first frame, buffering stalls, watch time
 * and failures, sent only for VideoDetail feeds. onPlayerStateUpdate opens and closes buffering
 * spans and play spans, and the seek callbacks record whether a stall followed a seek.
 * stopPlayback and onPlaybackError close any open spans and zero the timers. resetState must run
 * before the first-frame, loading and error callbacks, because they use the lateinit firstFrame.
 * All timings use elapsedRealtime, and a start field of 0 means no span is open.
 */
package com.media.player.tata.sdk.internal

import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.view.Surface
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.media.player.tata.sdk.internal.BasePlayer2.AdsHost

internal abstract class PlayerCdnTracker(context: Context, host: AdsHost, feed: ContentRef?) : PlayerWrapper.PlayerCore(context, host) {

    /**
     * Watch time summed over closed play spans. playStartMs is the start of the current span, or 0
     * when none is open.
     */
    private var playTimeMs: Long = 0L
    private var playStartMs: Long = 0L

    private lateinit var firstFrame: FirstFrameTracker
    private var loadStartMs: Long = 0L

    /**
     * Cached once positive, because updatePositionAndDuration only re-reads the duration while it
     * is 0 or negative. A value of -1 marks it unknown.
     */
    private var durationMs: Long = 0
    private var positionMs: Long = 0

    protected var feed: ContentRef? = feed
    /**
     * Comes from isAdsEnabled. When true, updateBufferingTime skips its watch-time bookkeeping.
     */
    private var live: Boolean = host.isAdsEnabled()
    protected var sessionId = host.adTag

    private var wasSeeking = false
    private var seeking = false
    // Buffer start time in ms.
    private var bufferStartMs: Long = 0L
    // Don't report stream stop if last watch time was less than N ms.
    private var stallTimeoutMs = 2000L

    private inner class FirstFrameTracker {
        private var reported = false

        fun markReported() {
            reported = true
        }

        fun reportFirstFrame(eventTime: AnalyticsListener.EventTime) {
            if (reported) {
                return
            }
            reported = true
            // First-frame values are gathered here but not reported anywhere.
            val latency = eventTime.realtimeMs - loadStartMs

            val startTime = System.currentTimeMillis()
            val codec = if (source != null) {
                source!!.codec + " " + source!!.profile
            } else ""
        }
    }

    override fun attachHost(host: AdsHost) {
        super.attachHost(host)
        live = host.isAdsEnabled()
        sessionId = host.adTag
    }

    override fun resetState() {
        firstFrame = FirstFrameTracker()
        // Starting point for time to first frame. onFirstFrame clears it, so the enter event is
        // sent once per load.
        loadStartMs = SystemClock.elapsedRealtime()
        durationMs = 0
    }

    fun reportStreamEnd(playTime: Long) {
        // Only play times of at least stallTimeoutMs are reported. For example, 1500 ms is dropped
        // and 2000 ms is sent.
        if (playTime >= stallTimeoutMs) {
            updatePositionAndDuration()
            if (feed is VideoDetail) {
                val trackEvent = TrackEvent("onlineStreamEnd", EventSink.DEFAULT)
                trackEvent.params["playTime"] = playTime
                trackEvent.params["videoID"] = (feed as VideoDetail).videoId
                trackEvent.params["videoType"] = (feed as VideoDetail).videoType
                Tracker.track(trackEvent)
            }
        }
    }

    override fun onPlayerStateUpdate(playWhenReady: Boolean, playbackState: Int) {
        if (Player.STATE_IDLE == playbackState || Player.STATE_ENDED == playbackState) {
            seeking = false
        }

        // Only the first buffering state opens a span, so repeated buffering updates keep the
        // original start. The seeking flag is captured at that moment so the report tells whether
        // a seek caused the stall.
        if (Player.STATE_BUFFERING == playbackState) {
            if (bufferStartMs == 0L) {
                bufferStartMs = SystemClock.elapsedRealtime()
                wasSeeking = seeking
            }
        } else if (bufferStartMs != 0L) {
            updatePositionAndDuration()
            val bufferDurationMs = SystemClock.elapsedRealtime() - bufferStartMs
            reportBuffering(durationMs, positionMs, bufferDurationMs, wasSeeking, false)
            bufferStartMs = 0L
        }

        // A play span opens when playWhenReady turns on and closes when it turns off or playback
        // ends, adding the elapsed time to playTimeMs. An ended state while still playWhenReady
        // reaches only the third branch, because the first needs playStartMs at 0.
        if (playWhenReady && playStartMs == 0L) {
            playStartMs = SystemClock.elapsedRealtime()
        } else if (!playWhenReady && playStartMs != 0L) {
            playTimeMs += SystemClock.elapsedRealtime() - playStartMs
            playStartMs = 0
        } else if (playStartMs != 0L && playbackState == Player.STATE_ENDED) {
            playTimeMs += SystemClock.elapsedRealtime() - playStartMs
            playStartMs = 0
        }

        if (playbackState == Player.STATE_ENDED) {
            updateBufferingTime()
        }
    }

    private fun reportBuffering(duration: Long, position: Long, bufferDurationMs: Long, isSeek: Boolean, isRelease: Boolean) {
        Log.i("playerCore", "onTrackBuffering: $bufferDurationMs : seek $isSeek : release $isRelease")
        if (feed is VideoDetail) {
            PlayerAnalytics.sendPlayerBuffering(feed as VideoDetail, duration, position, bufferDurationMs, sessionId, isSeek)
        }
    }

    override fun stopPlayback() {
        // A stall still open at stop is reported with isRelease true, which separates it from
        // stalls that ended normally.
        if (bufferStartMs != 0L) {
            updatePositionAndDuration()
            val bufferDurationMs = SystemClock.elapsedRealtime() - bufferStartMs
            reportBuffering(durationMs, positionMs, bufferDurationMs, wasSeeking, true)
            bufferStartMs = 0L
        }
        updateBufferingTime()
        loadStartMs = 0L
        bufferStartMs = 0L
        playTimeMs = 0L
        playStartMs = 0L
    }

    private fun updateBufferingTime() {
        // Folds the open play span into playTimeMs and restarts it from now, so no time is counted
        // twice. Once more than stallTimeoutMs has built up, the total is cleared and the position
        // refreshed.
        if (!live) {
            if (playStartMs != 0L) {
                playTimeMs += SystemClock.elapsedRealtime() - playStartMs
                playStartMs = SystemClock.elapsedRealtime()
            }
            if (playTimeMs > stallTimeoutMs) {
                playTimeMs = 0L
                updatePositionAndDuration()
            }
        }
    }

    private fun updatePositionAndDuration() {
        val player = player
        // Both fields set to -1 mean unknown. The reports carry this when there is no player, when
        // either value is negative, or when the position overshoots the duration by more than a
        // second.
        if (player == null) {
            durationMs = -1
            positionMs = durationMs
            return
        }

        if (durationMs <= 0) {
            durationMs = player.duration
        }
        positionMs = player.currentPosition

        if (durationMs < 0 || positionMs < 0) {
            positionMs = -1
            durationMs = positionMs
            return
        }

        // A small overshoot is clamped. With a duration of 60000, a position of 60500 becomes
        // 60000, while 61500 marks both unknown.
        if (positionMs > durationMs) {
            val diff = positionMs - durationMs
            if (diff > 1000L) {
                durationMs = -1
                positionMs = durationMs
                return
            }
            positionMs = durationMs
        }
    }

    override fun onBandwidthSample2(sampleIndex: Int, bytesTransferred: Long, bitrateEstimate: Long) {
        if (!decoderReady) {
            try {
                decoderReady = true
            } catch (ignored: Exception) {
            }
        }
    }

    override fun onRenderedFirstFrame(time: AnalyticsListener.EventTime, output: Any, renderTimeMs: Long) {
        // A first frame rendered during an ad marks the tracker as reported, so that frame and
        // later content frames in this load are ignored.
        if (player!!.isPlayingAd) {
            SdkLog.logger.log("drop cdn tracking for render ad first frame.")
            firstFrame.markReported()
        }
        firstFrame.reportFirstFrame(time)
        super.onRenderedFirstFrame(time, output, renderTimeMs)
    }

    private var decoderReady: Boolean = false

    override fun onFirstFrame() {
        // loadStartMs is nonzero only from resetState until the first frame, an error or a stop.
        // The enter event therefore goes out at most once per load, timed from resetState.
        if (loadStartMs != 0L) {
            val codec = if (source != null) {
                source!!.codec + " " + source!!.profile
            } else ""
            val timeToFirstFrame = SystemClock.elapsedRealtime() - loadStartMs
            val isPlayingAd = player!!.isPlayingAd
            if (feed is VideoDetail) {
                val startTime = System.currentTimeMillis()
                val videoId = sessionId
                PlayerAnalytics.sendPlayerEnter(feed as VideoDetail, timeToFirstFrame, startTime, codec, videoId, isPlayingAd)
            }
            loadStartMs = 0L
        }
    }

    override fun onPlaybackError(e: ExoPlaybackException) {
        SdkLog.logger.log("drop cdn tracking for player error.")
        seeking = false
        // Together with the zeroed timers below, this keeps the failed load from later sending an
        // enter, buffering or watch-time report.
        firstFrame.markReported()
        updatePositionAndDuration()
        val errorDataPosition = positionMs
        val errorMsg = e.message
        val url = source!!.playUrl
        val isPlayingAd = player!!.isPlayingAd
        if (feed is VideoDetail) {
            PlayerAnalytics.sendVideoPlayFail(errorMsg, feed as VideoDetail, errorDataPosition, url, isPlayingAd)
        }
        loadStartMs = 0L
        bufferStartMs = 0L
        playTimeMs = 0L
        playStartMs = 0L
    }

    override fun onSeekStarted(time: AnalyticsListener.EventTime) {
        seeking = true
    }

    override fun onSeekProcessed(time: AnalyticsListener.EventTime) {
        seeking = false
    }

    /**
     * Only refreshes the cached position and duration. Nothing is reported.
     */
    fun onPositionDiscontinuity2(newPositionMs: Long) {
        updatePositionAndDuration()
    }

    override fun onLoadingChanged(time: AnalyticsListener.EventTime, isLoading: Boolean) {
        // Events without a media period are ignored. Loading an ad period turns off first-frame
        // reporting for the rest of this load.
        val mediaPeriodId = time.mediaPeriodId ?: return
        if (mediaPeriodId.isAd) {
            SdkLog.logger.log("drop cdn tracking for ad exists.")
            firstFrame.markReported()
        }
    }
}
