package app.analytics16

import app.analytics.model.AnalyticsEvent

data class EventLocal(
        val event: String?,
        private val errorCode: String?,
        private val errorMessage: String?,
        private val exceptionTrace: String?,
        private val ftl: String?,
        private val timeZone: String?,
        private val videoEndCode: String?,
        private val videoSummary: String?,
        val wallClock: String?
) {

    /**
     * This converts the argument, not the receiver, copying each field one-to-one with nulls
     * passed through unchanged.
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
