/*
 * Holds a stored video event with its app session package and its optional ad and video session
 * packages, and converts it into the SDK's VideoEventModel.
 */
package app.analytics.local

import app.analytics.adsession.AdSessionPackage2
import app.analytics.appsession.AppSessionPackage2
import com.telnoro.analytics_sdk.data.models.VideoEventModel
import app.analytics16.EventLocal
import app.analytics.videosession.VideoSessionPackage2

data class VideoEventModelLocal(
    val appSessionPackageLocal: AppSessionPackage2,
    val customTagsLocal: Map<*, *>?,
    val eventLocal: EventLocal,
    val adSessionPackageLocal: AdSessionPackage2?,
    val videoSessionPackageLocal: VideoSessionPackage2?
) {

    /**
     * Null ad or video packages stay null through let. Present ones are converted by passing the
     * package to its own converter.
     */
    fun toVideoEventModel(): VideoEventModel = VideoEventModel(
        appSessionPackageLocal.toAppSessionPackage(appSessionPackageLocal),
        customTagsLocal as Map<String, Any>?,
        eventLocal.toEventDetails(eventLocal),
        adSessionPackageLocal?.let { it.toAdSessionPackage(it) },
        videoSessionPackageLocal?.let { it.toVideoSessionPackage(it) }
    )
}
