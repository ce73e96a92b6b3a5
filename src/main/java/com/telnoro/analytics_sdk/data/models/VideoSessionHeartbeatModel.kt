/*
 * Bundles a list of heartbeat events with the app and video session packages, an optional ad
 * session package and custom tags into one Gson-mapped payload.
 */
package com.telnoro.analytics_sdk.data.models

import androidx.annotation.Keep
import com.telnoro.analytics_sdk.data.models.adsp.AdSessionPackage
import com.telnoro.analytics_sdk.data.models.asp.AppSessionPackage
import com.telnoro.analytics_sdk.data.models.events.EventHeartbeat
import com.telnoro.analytics_sdk.data.models.vsp.VideoSessionPackage
import com.google.gson.annotations.SerializedName

/**
 * Unlike the single-event models, "event" holds a list and so maps to a JSON array, and the video
 * session package is required.
 */
@Keep
data class VideoSessionHeartbeatModel(
    @SerializedName("asp") val appSessionPackage: AppSessionPackage ,
    @SerializedName("custom_tags") val customTags: Map<String, Any> ?,
    @SerializedName("event") val eventHeartbeat: List<EventHeartbeat>,
    @SerializedName("vsp") val videoSessionPackage: VideoSessionPackage,
    @SerializedName("adsp") val adSessionPackage: AdSessionPackage?

)
