/*
 * Converts a locally held heartbeat record into the SDK's EventHeartbeat model. toEventHeartbeat
 * copies the string fields across one for one and narrows bufferHealth to integers. It turns each
 * NetworkActivityLocal into a NetworkActivity through mapNetworkActivities, which calls
 * toNetworkActivity per element. The record's fields are private, so eventType and the conversion
 * are the only ways to read them from outside.
 */
package app.analytics16

import app.metrics.NetworkActivityLocal
import com.telnoro.analytics_sdk.data.models.events.EventHeartbeat
import com.telnoro.analytics_sdk.data.models.misc.NetworkActivity

/**
 * Every field is nullable. bufferHealth is typed List<Any>, so the conversion keeps only entries
 * that are numbers and truncates them with toInt: [2.7, "x", 5L] becomes [2, 5], and a null list
 * stays null.
 */
data class EventHeartbeatLocal(
    private val bufferHealth: List<Any>?,
    private val droppedFrame: String?,
    private val duration: String?,
    private val videoHeartbeatEvent: String?,
    private val endPosition: String?,
    private val fromBitrate: String?,
    private val liveLatency: String?,
    private val networkActivityLocal: List<NetworkActivityLocal>?,
    private val networkChange: String?,
    private val startPosition: String?,
    private val toBitrate: String?,
    private val timeZone: String?,
    private val viewPortSize: String?,
    private val videoResolution: String?,
    private val wallClock: String?,
    private val fromSubtitleLanguage: String?,
    private val toSubtitleLanguage: String?,
    private val fromAudioLanguage: String?,
    private val toAudioLanguage: String?,
    private val openedAdLink: String?
) {
    /**
     * Exposes the private videoHeartbeatEvent value under the name eventType, unchanged and
     * possibly null.
     */
    val eventType: String? get() = videoHeartbeatEvent


    /**
     * Builds a new list in the input's order, with one NetworkActivity per element.
     */
    private fun mapNetworkActivities(networkActivities: List<NetworkActivityLocal>?): List<NetworkActivity> {
        val mappedList = mutableListOf<NetworkActivity>()
        // A null input skips the loop, so the result is an empty list rather than null.
        networkActivities?.let {
            for (activity in it) {
                mappedList.add(toNetworkActivity(activity))
            }
        }
        return mappedList
    }

    /**
     * Carries over exactly two values, contentType and networkDownloadSpeed.
     */
    private fun toNetworkActivity(networkActivityLocal: NetworkActivityLocal): NetworkActivity {
        return NetworkActivity(
            contentType = networkActivityLocal.contentType,
            networkDownloadSpeed = networkActivityLocal.networkDownloadSpeed
        )
    }

    // Convert EventHeartbeatLocal to EventHeartbeat
    fun toEventHeartbeat(eventHeartbeatLocal: EventHeartbeatLocal): EventHeartbeat {
        // This converts the argument, not the receiver; the subtitle languages are sent as
        // fromLanguage/toLanguage, and the list field goes through mapNetworkActivities, so it is
        // never null.
        return EventHeartbeat(
            bufferHealth = eventHeartbeatLocal.bufferHealth?.mapNotNull { (it as? Number)?.toInt() },
            droppedFrame = eventHeartbeatLocal.droppedFrame,
            duration = eventHeartbeatLocal.duration,
            videoHeartbeatEvent = eventHeartbeatLocal.videoHeartbeatEvent,
            endPosition = eventHeartbeatLocal.endPosition,
            fromBitrate = eventHeartbeatLocal.fromBitrate,
            liveLatency = eventHeartbeatLocal.liveLatency,
            networkActivity = mapNetworkActivities(eventHeartbeatLocal.networkActivityLocal),
            networkChange = eventHeartbeatLocal.networkChange,
            startPosition = eventHeartbeatLocal.startPosition,
            toBitrate = eventHeartbeatLocal.toBitrate,
            timeZone = eventHeartbeatLocal.timeZone,
            viewPortSize = eventHeartbeatLocal.viewPortSize,
            videoResolution = eventHeartbeatLocal.videoResolution,
            wallClock = eventHeartbeatLocal.wallClock,
            fromLanguage = eventHeartbeatLocal.fromSubtitleLanguage,
            toLanguage = eventHeartbeatLocal.toSubtitleLanguage,
            openedAdLink = eventHeartbeatLocal.openedAdLink
        )
    }
}
