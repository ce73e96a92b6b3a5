package app.playback

/**
 * Playback analytics event sent to the partner. Field names are the JSON names.
 */
data class PlaybackAnalyticsRequest(
    val event_type: String,
    val play_position: Int,
    val user_id: String,
    val timestamp: Long,
    val stream_url: String?,
    val audiolanguagecode: String,
    val genre: String,
    val play_end_reason: String,
    val content_id: String,
    val package_id: String?,
    val device_id: String,
    val content_title: String,
    val total_duration: Long,
    val device_timestamp: Long
)
