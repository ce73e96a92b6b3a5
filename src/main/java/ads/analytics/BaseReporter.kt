/*
 * Abstract contract for reporting playback analytics: video and ad heartbeats, ad plays, ad errors
 * with code, cause and detail, named ad heartbeat events, and updates to the current ad's details.
 */
package ads.analytics

abstract class BaseReporter {
    abstract fun sendVideoHeartbeat(eventInfo: Map<String, Any>, extras: Map<String, Any?>?)
    abstract fun sendAdHeartbeat(eventInfo: Map<String, Any?>?, extras: Map<String, Any?>?)
    abstract fun sendAdError(errorMessage: String, errorCode: String, eventInfo: Map<String, Any?>?, extras: Map<String, Any?>?, errCause: String?, errDetail: String?)
    abstract fun reportAdHeartbeatEvent(eventName: String, eventInfo: Map<String, Any?>, extras: Map<String, Any>?)
    abstract fun reportAdPlay(eventInfo: Map<String, Any?>?, extras: Map<String, Any?>?)
    abstract fun updateAdInfo(adInfo: Map<String, Any?>)
}
