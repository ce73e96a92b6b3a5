/*
 * Stores one heartbeat row whose fields are nullable strings or untyped lists, and turns it into
 * an EventHeartbeatLocal. The override taking a HeartbeatEventRow only casts that row back to this
 * class. The overload taking a HeartbeatEventsEntity builds the event from the row passed in, not
 * from this instance.
 */
package app.analytics.local

import app.analytics16.EventHeartbeatLocal
import app.metrics.NetworkActivityLocal

data class HeartbeatEventsEntity(
    val id: Int,
    val videoSessionId: String?,
    val adSessionId: String?,
    val bufferHealth: List<*>?,
    val droppedFrame: String?,
    val duration: String?,
    val videoHeartbeatEvent: String?,
    val endPosition: String?,
    val fromBitrate: String?,
    val liveLatency: String?,
    val networkActivityLocal: List<*>?,
    val networkChange: String?,
    val startPosition: String?,
    val toBitrate: String?,
    val timeZone: String?,
    val viewPortSize: String?,
    val videoResolution: String?,
    val wallClock: String?,
    val fromSubtitleLanguage: String?,
    val toSubtitleLanguage: String?,
    val fromAudioLanguage: String?,
    val toAudioLanguage: String?,
    val openedAdLink: String?
) : HeartbeatEventRow {
    override fun toEventEntity(event: HeartbeatEventRow): HeartbeatEventsEntity = event as HeartbeatEventsEntity

    fun toEventEntity(event: HeartbeatEventsEntity): EventHeartbeatLocal {
        // bufferHealth drops null elements, and networkActivityLocal keeps only
        // NetworkActivityLocal elements, so [a, null] becomes [a]; a null list stays null. The
        // arguments are positional, so their order must match the EventHeartbeatLocal constructor.
        return EventHeartbeatLocal(
            event.bufferHealth?.filterNotNull(),
            event.droppedFrame,
            event.duration,
            event.videoHeartbeatEvent,
            event.endPosition,
            event.fromBitrate,
            event.liveLatency,
            event.networkActivityLocal?.filterIsInstance<NetworkActivityLocal>(), event.networkChange,
            event.startPosition,
            event.toBitrate, event.timeZone,
            event.viewPortSize,
            event.videoResolution,
            event.wallClock,
            event.fromSubtitleLanguage, event.toSubtitleLanguage, event.fromAudioLanguage, event.toAudioLanguage, event.openedAdLink
        )
    }
}
