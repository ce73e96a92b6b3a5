package app.analytics.local

import adsession.AdSessionPackage2
import appsession.AppSessionPackage2
import com.telnoro.analytics_sdk.data.models.EventHeartbeat
import com.telnoro.analytics_sdk.data.models.VideoSessionHeartbeatModel
import app.analytics16.EventHeartbeatLocal
import videosession.VideoSessionPackage2

data class VideoSessionHeartbeatModelLocal(
    val appSessionPackageLocal: AppSessionPackage2,
    val customTagsLocal: Map<*, *>?,
    val eventHeartbeatLocal: List<EventHeartbeatLocal>,
    val videoSessionPackageLocal: VideoSessionPackage2,
    val adSessionPackageLocal: AdSessionPackage2?
) {

    /**
     * Converts heartbeats one by one and keeps their order. Returns a new list, which is empty for
     * empty input.
     */
    private fun toHeartbeatModels(list: List<EventHeartbeatLocal>): MutableList<EventHeartbeat> {
        val arrayList = arrayListOf<EventHeartbeat>()
        list.forEach {
            arrayList.add(it.toEventHeartbeat(it))
        }
        return arrayList
    }

    /**
     * Here the video session package is required and always converted. Only the ad package may be
     * null.
     */
    fun toVideoSessionHeartbeatModel() = VideoSessionHeartbeatModel(
        appSessionPackageLocal.toAppSessionPackage(appSessionPackageLocal),
        customTagsLocal,
        toHeartbeatModels(eventHeartbeatLocal),
        videoSessionPackageLocal.toVideoSessionPackage(videoSessionPackageLocal),
        adSessionPackageLocal?.let { it.toAdSessionPackage(it) }
    )
}
