/*
 * Holds a stored video session heartbeat batch and converts it into the SDK's
 * VideoSessionHeartbeatModel. Unlike the ad session package, the video session package is required
 * here.
 */
package app.analytics.local

import app.analytics.adsession.AdSessionPackage2
import app.analytics.appsession.AppSessionPackage2
import com.telnoro.analytics_sdk.data.models.events.EventHeartbeat
import com.telnoro.analytics_sdk.data.models.VideoSessionHeartbeatModel
import app.analytics16.EventHeartbeatLocal
import app.analytics.videosession.VideoSessionPackage2

data class VideoSessionHeartbeatModelLocal(
    val appSessionPackageLocal: AppSessionPackage2,
    val customTagsLocal: Map<*, *>?,
    val eventHeartbeatLocal: List<EventHeartbeatLocal>,
    val videoSessionPackageLocal: VideoSessionPackage2,
    val adSessionPackageLocal: AdSessionPackage2?
) {

    /**
     * Converts each heartbeat into a new list in the same order, so an empty list gives an empty
     * list.
     */
    private fun toHeartbeatModels(list: List<EventHeartbeatLocal>): MutableList<EventHeartbeat> {
        val arrayList = arrayListOf<EventHeartbeat>()
        list.forEach {
            arrayList.add(it.toEventHeartbeat(it))
        }
        return arrayList
    }

    /**
     * The ad package is converted only when present, and the custom tags are cast, not copied.
     */
    fun toVideoSessionHeartbeatModel() = VideoSessionHeartbeatModel(
        appSessionPackageLocal.toAppSessionPackage(appSessionPackageLocal),
        customTagsLocal as Map<String, Any>?,
        toHeartbeatModels(eventHeartbeatLocal),
        videoSessionPackageLocal.toVideoSessionPackage(videoSessionPackageLocal),
        adSessionPackageLocal?.let { it.toAdSessionPackage(it) }
    )
}
