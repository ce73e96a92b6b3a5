package app.analytics

import analytics.core.EventObjectMapper
import analytics.model.AdInfo
import analytics.model.PlayerSession
import analytics.packages.AdSessionPackage2
import analytics.packages.VideoSessionPackage2
import analytics.sync.EventSyncManager
import kotlinx.coroutines.CoroutineScope

class PlaybackEventTracker {

    /**
     * Sends the session's buffer-health and network-activity data as two separate signals, so
     * either one can go out without the other.
     */
    private class BufferHealthReporter(private val sessionId: String, private val tracker: PlaybackEventTracker) {
        // Sends the session's buffer-health and network-activity entries, each only when present.
        suspend fun invoke(scope:CoroutineScope) {

            // The pair's first element feeds the buffer-health event and its second the
            // network-activity event; each event name is also the only key in its payload map.
            val _networkAndPlayHealth = EventSyncManager.getVideoSessionPair(sessionId)

            val healthEventName = "buffer-health"
            if (_networkAndPlayHealth.first.isNotEmpty()) {
                val bufferHealthEvent: Map<String, Any> = mapOf(
                    healthEventName to _networkAndPlayHealth.first
                )
                tracker.sendSignal(healthEventName, bufferHealthEvent, sessionId)
            }

            val networkActivityEventName = "network-activity"
            if (_networkAndPlayHealth.second.isNotEmpty()) {
                val networkActivityEvent: Map<String, Any> =
                    mapOf(networkActivityEventName to _networkAndPlayHealth.second)
                tracker.sendSignal(
                    networkActivityEventName,
                    networkActivityEvent,
                    sessionId
                )
            }
        }

    }

    /**
     * Builds an ad-session package and stores it on adInfo before returning it, so anyone holding
     * that adInfo sees the latest package.
     */
    private class StreamEventBuilder(private val session: PlayerSession, private val adInfo: AdInfo,
                                     private val tracker: PlaybackEventTracker,
                                     private val map: MutableMap<String, Any>, private val videoId: String, private val sequenceNumber:Int) {

        suspend fun invoke(scope:CoroutineScope):AdSessionPackage2 {
            val sessionId = session.getSessionId()
            val adId = adInfo.adId
            val adInfoVar = tracker.getAdInfo()
            // Tracker ad info is used as content tags when it has entries; when it is null or
            // empty, the event's own map is used instead, so contentTags is never null.
            val contentTags = if (adInfoVar.isNullOrEmpty()) map else tracker.getAdInfo() ?: mapOf()
            val customTags = tracker.getController().getPlayerConfig().getCustomTags()
            // With no recorded start time, the package is stamped with the wall-clock time of
            // building.
            val startTime = adInfo.startTimeMs

            val eventPayload = EventObjectMapper.createAdSessionPackage(
                eventTags = map,
                contentTags = contentTags,
                customTags = customTags,
                videoId = videoId,
                sessionId = sessionId,
                adId = adId,
                timeStamp = startTime ?: System.currentTimeMillis(),
                sequenceNumber = sequenceNumber
            )
            adInfo.adSessionPackage = eventPayload

            return eventPayload
        }

    }

    /**
     * Video-session counterpart of StreamEventBuilder; the built package is stored on the session
     * instead of on ad info.
     */
    private class HeartbeatEventBuilder(
        private val session: PlayerSession, private val tracker: PlaybackEventTracker,
        private val map: MutableMap<String, Any>,
        private val videoId: String, private val sequenceNumber:Int
    ) {
        suspend fun invoke(scope:CoroutineScope):VideoSessionPackage2 {

            val sessionId = session.getSessionId()
                val contentInfo = tracker.getContentInfo()
            // Content info is used when it has entries, otherwise the event map. The trailing
            // fallback to map also covers a null from the second getContentInfo call.
            val eventTags =
                if (contentInfo.isNullOrEmpty()) map else tracker.getContentInfo()
                    ?: map
            val customTags = tracker.getConfig().getCustomTags()

            val startTime = session.startTimeMs

            // The event map is always passed as eventTags, whichever source was chosen for
            // contentTags.
            val eventPayload = EventObjectMapper.createVideoSessionPackage(
                eventTags = map, contentTags = eventTags, customTags = customTags,
                videoId = videoId, sessionId = sessionId, timeStamp = startTime ?: System.currentTimeMillis(),
                sequenceNumber = sequenceNumber
            )
            session.setVideoSessionPackage(eventPayload)

            return eventPayload
        }

    }
}
