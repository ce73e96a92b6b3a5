package app.ads2

/**
 * One tracking-pixel hit for a partner page view.
 */
data class TrackingPixelRequest(
    val partner: String,
    val deviceId: String,
    val partnerId: String,
    val pageName: String,
    val contentId: String,
    val contentTitle: String,
    val genre: String,
    val platform: String,
)
