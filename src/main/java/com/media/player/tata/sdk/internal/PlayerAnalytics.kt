/*
 * Builds player analytics events and hands them to Tracker. Each sender creates a TrackEvent on
 * AnalyticsChannel and fills its params map in place. Values go in through putIfPresent, so null
 * or empty strings are left out. The playingAd and seek flags are always written.
 */
package com.media.player.tata.sdk.internal

import android.text.TextUtils
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class PlayerAnalytics {

    companion object {

        fun sendPlayerEnter(
            video: VideoDetail,
            waitTime: Long,
            entryTime: Long,
            videoFormat: String?,
            type: String?,
            playingAd: Boolean
        ) {
            val event = TrackEvent("playerEnter", AnalyticsChannel)
            val params = event.getParams() as MutableMap<String, Any?>
            params.putIfPresent("videoID", video.videoId)
            params.putIfPresent("waitTime", waitTime)
            params.putIfPresent("time", entryTime)
            params.putIfPresent("videoFormat", videoFormat)
            params.putIfPresent("type", type)
            // Added directly so false is still recorded.
            params["playingAd"] = playingAd
            Tracker.track(event)
        }


        fun sendPlayerBuffering(
            video: VideoDetail,
            totalVideoLength: Long,
            bufferingPos: Long,
            waitTime: Long,
            type: String?,
            isSeek: Boolean
        ) {
            val trackEvent = TrackEvent("playerBuffering", AnalyticsChannel)
            val params = trackEvent.getParams() as MutableMap<String, Any?>
            params.putIfPresent("videoType", video.videoType)
            params.putIfPresent("videoID", video.videoId)
            params.putIfPresent("videoLength", totalVideoLength)
            params.putIfPresent("currentPos", bufferingPos)
            params.putIfPresent("loadTime", waitTime)
            // Unlike sendPlayerEnter, which takes the caller's entryTime, the time here is when
            // the event is sent.
            params.putIfPresent("time", System.currentTimeMillis())
            params.putIfPresent("type", type)
            params["seek"] = isSeek
            Tracker.track(trackEvent)
        }


        fun sendVideoPlayFail(
            message: String?,
            video: VideoDetail,
            currentPos: Long,
            baseUrl: String?,
            isAdPlaying: Boolean
        ) {
            // A null or empty message sends no event at all.
            if (TextUtils.isEmpty(message)) {
                return
            }
            val trackEvent = TrackEvent("exoVideoPlayFail", AnalyticsChannel)
            val params = trackEvent.getParams() as MutableMap<String, Any?>
            params.putIfPresent("videoType", video.videoType)
            params.putIfPresent("videoID", video.videoId)
            params.putIfPresent("currentPos", currentPos)
            params.putIfPresent("time", System.currentTimeMillis())
            params.putIfPresent("cause", message)
            params.putIfPresent("url", baseUrl)

            // An empty URL, or one toHttpUrlOrNull can't parse as http or https, gives a null
            // host, so domain is left out.
            val host = if (TextUtils.isEmpty(baseUrl)) null else baseUrl!!.toHttpUrlOrNull()?.host
            params.putIfPresent("domain", host)

            params.put("playingAd", isAdPlaying)
            Tracker.track(trackEvent)
        }

        /**
         * Only null and empty strings are skipped; numbers such as 0 and the value false are still
         * added.
         */
        private fun MutableMap<String, Any?>.putIfPresent(key: String, value: Any?) {
            if (value == null) {
                return
            }
            if (value is String && TextUtils.isEmpty(value)) {
                return
            }
            put(key, value)
        }
    }
}
