package app.metrics

data class HeartbeatLiveMetrics(
    val id: Int,
    val videoSessionId: String,
    val bufferHealth: Int?,
    val networkActivityLocal: NetworkActivityLocal?
)
