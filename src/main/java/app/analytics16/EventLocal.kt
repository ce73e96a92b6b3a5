/*
 * Maps a local event record to an AnalyticsEvent. Every constructor field defaults to null, and
 * toEventDetails reads from its argument, not from the receiver.
 */
package app.analytics16

import app.analytics.model.AnalyticsEvent

data class EventLocal(
        val event: String? = null,
        private val errorCode: String? = null,
        private val errorMessage: String? = null,
        private val exceptionTrace: String? = null,
        private val ftl: String? = null,
        private val timeZone: String? = null,
        private val videoEndCode: String? = null,
        private val videoSummary: String? = null,
        val wallClock: String? = null,
        val eventName: String? = null,
        val videoSessionID: String? = null,
        val videoPauseID: String? = null,
        val connectionSpeed: String? = null,
        val mediaTimeZone: String? = null,
        val videoPlayHeadTime: String? = null,
        val videoSubHeadingName: String? = null,
        val videoHeadingName: String? = null,
        val timeStamp: String? = null
) {

    /**
     * Copies only the nine fields from event through wallClock, passing nulls through as they are.
     * The public fields from eventName to timeStamp do not appear in the returned AnalyticsEvent.
     */
    fun toEventDetails(eventLocal: EventLocal): AnalyticsEvent {
        return AnalyticsEvent(
                event = eventLocal.event,
                errorCode = eventLocal.errorCode,
                errorMessage = eventLocal.errorMessage,
                exceptionTrace = eventLocal.exceptionTrace,
                ftl = eventLocal.ftl,
                timeZone = eventLocal.timeZone,
                videoEndCode = eventLocal.videoEndCode,
                videoSummary = eventLocal.videoSummary,
                wallClock = eventLocal.wallClock
        )
    }
}
