/*
 * Holds one heartbeat's live metrics with derived string views.
 */
package app.metrics

data class HeartbeatLiveMetrics(
    val id: Int,
    val videoSessionId: String,
    val bufferHealth: Int?,
    val networkActivityLocal: NetworkActivityLocal?
) {
    val bufferHealth1: String? get() = bufferHealth?.toString()
    /**
     * Serializes networkActivityLocal to JSON with Gson, or null when absent.
     */
    val bufferHealth2: String? get() = networkActivityLocal?.let { com.google.gson.Gson().toJson(it) }
}
