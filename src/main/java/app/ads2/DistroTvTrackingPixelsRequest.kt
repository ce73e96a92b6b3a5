/*
 * Holds one tracking-pixel event: the caller supplies the event, device, session, content and
 * device-category fields. The random number is drawn anew for each instance built without one.
 */
package app.ads2

import app.util.DeviceInfo

data class DistroTvTrackingPixelsRequest(
    val randomNumber: Int = DeviceInfo.randomFourDigitCode(),
    val eventName: String,
    val deviceId: String,
    val daiSessionId: String,
    val daiAssetKeyOrPlaybackUrl: String,
    val appName: String = if ("production".equals("production", ignoreCase = true)) {"examplestream"} else {"Example Stream App"},
    val contentProviderId: String,
    val showId: String,
    val episodeId: String,
    val errorMessage: String? = null,
    val partnerName: String = "examplestream",
    val deviceCategory: String,
)
