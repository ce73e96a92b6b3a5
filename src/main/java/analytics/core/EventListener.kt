/*
 * Receives named analytics events with their info, either asynchronously or directly.
 */
package analytics.core

interface EventListener {
    fun onEventAsync(eventName: String, eventInfo: Map<String, Any?>, additionalInfo: Map<String, Any?>?)
    fun onEvent(eventName: String, eventInfo: Map<String, Any?>, additionalInfo: Map<String, Any?>?)
}
