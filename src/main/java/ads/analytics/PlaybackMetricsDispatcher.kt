/*
 * Declares the reporting operations a concrete dispatcher must provide, and routes keyed player
 * metrics to private handlers through dispatchEvent. Subclasses call dispatchEvent with a key and
 * its values. The framerate, dropped-frames, playback-state, bitrate, seek-start and play-head
 * keys each ask the tracker to send a view-quality event. The resolution, buffer-length, seek-end
 * and CDN keys reach handlers that do nothing.
 */
package ads.analytics

import analytics.core.AdDeliveryMode
import analytics.core.AdPlacement
import analytics.core.PlaybackState
import app.analytics.PlaybackEventTracker

abstract class PlaybackMetricsDispatcher {
    abstract fun startSessionIfIdle(eventInfo: Map<String, Any>?, extras: Map<String, Any>?)
    abstract fun onAdEvent(adPlayer: AdPlacement, adType: AdDeliveryMode)
    abstract fun trackEvent(eventName: String, eventInfo: Map<String, Any?>, extras: Map<String, Any?>?)
    abstract fun putExtra(key: String, value: Any)
    abstract fun reportVideoAttempt(eventInfo: Map<String, Any>, extras: Map<String, Any>?)
    abstract fun reportPlaybackFailed(errorCode: String, eventInfo: Map<String, Any>?, errorMessage: String, exTrace: String, extras: Map<String, Any>?)
    abstract fun reportPlay(eventInfo: Map<String, Any>, extras: Map<String, Any>?, errorCode: String?, errorMessage: String?)
    abstract fun reportSessionEnd(eventInfo: Map<String, Any>, extras: Map<String, Any>?, errorCode: String?, errorMessage: String?)
    abstract fun reportSessionStart(eventInfo: Map<String, Any?>, extras: Map<String, Any>?, errorCode: String?, errorMessage: String?)
    abstract fun setContentInfo(contentInfo: Map<String, Any>)

    /**
     * The framerate value is not used; only whether the tracker is non-null changes what happens.
     */
    private fun onRenderedFramerate(framerate: Int, playbackEventTracker: PlaybackEventTracker?) {
        playbackEventTracker?.apply {
            sendViewQuality()
        }
    }

    private fun onDroppedFrames(droppedFrames: Int, playbackEventTracker: PlaybackEventTracker?) {
        playbackEventTracker?.apply { sendViewQuality() }
    }


    private fun onResolution(width: Int, height: Int) {
    }

    private fun onBufferLength(bufferLength: Int, playbackEventTracker: PlaybackEventTracker?) {
    }

    private fun onPlaybackState(
        playbackState: PlaybackState?, playbackEventTracker: PlaybackEventTracker?
    ) {
        playbackEventTracker?.apply {
            sendViewQuality()
        }
    }

    private fun onBitrate(bitrate: Int, playbackEventTracker: PlaybackEventTracker?) {
        playbackEventTracker?.apply {
            sendViewQuality()
        }

    }

    private fun onSeekStarted(seekPosition: Int, playbackEventTracker: PlaybackEventTracker?) {
        playbackEventTracker?.apply {
            sendViewQuality()
        }
    }

    private fun onSeekEnded() {
    }

    private fun onPlayHeadTime(playHeadTime: Long, playbackEventTracker: PlaybackEventTracker?) {
        playbackEventTracker?.apply {
            sendViewQuality()
        }
    }

    private fun onCdnIp(cdnIp: String, cdnHost: String) {
    }


    /**
     * A null tracker turns every branch into a no-op, but the casts on the values still run first.
     */
    protected fun dispatchEvent(
        tracker: PlaybackEventTracker?, key: String, vararg value: Any
    ) {
        // Values are cast by position, so each key's values must arrive in order and with the
        // right type. "RESOLUTION" needs two Ints and "CDN_IP" two Strings. "PLAY_HEAD_TIME" needs
        // a Long, so passing the Int 5 there throws ClassCastException. Too few values throw
        // IndexOutOfBoundsException, and any key not listed is silently ignored.
        when (key) {
            "RENDERED_FRAMERATE" -> onRenderedFramerate(value[0] as Int, tracker)
            "DROPPED_FRAMES_COUNT" -> onDroppedFrames(value[0] as Int, tracker)
            "RESOLUTION" -> onResolution(value[0] as Int, value[1] as Int)

            "BUFFER_LENGTH" -> onBufferLength(value[0] as Int, tracker)

            "PLAYBACK_STATE" -> onPlaybackState(value[0] as PlaybackState, tracker)

            "BITRATE" -> onBitrate(value[0] as Int, tracker)

            "SEEK_STARTED" -> onSeekStarted(value[0] as Int, tracker)

            "SEEK_ENDED" -> onSeekEnded()

            "PLAY_HEAD_TIME" -> onPlayHeadTime(value[0] as Long, tracker)

            "CDN_IP" -> onCdnIp(value[0] as String, value[1] as String)

            else -> {}

        }
    }

}
