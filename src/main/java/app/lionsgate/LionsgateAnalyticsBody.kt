package app.lionsgate

/**
 * Subtitle analytics event sent to the partner. Field names are the JSON names.
 */
data class LionsgateAnalyticsBody(
    val content_id: String,
    val content_created_date: String,
    val language: String,
    val genre: String,
    val content_complete_percent: String,
    val play_position: Long,
    val title: String,
    val total_duration: Long,
    val subtitle: String,
    val subtitle_lang: String,
    val partner_unique_id: String,
    val content_type: String,
    val series: String
)
