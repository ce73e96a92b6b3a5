/*
 * Carries one analytics event with its app session package and custom tags, plus optional ad and
 * video session packages under the "adsp" and "vsp" keys.
 */
package com.telnoro.analytics_sdk.data.models

import app.analytics.model.AnalyticsEvent
import androidx.annotation.Keep
import com.telnoro.analytics_sdk.data.models.adsp.AdSessionPackage
import com.telnoro.analytics_sdk.data.models.asp.AppSessionPackage
import com.telnoro.analytics_sdk.data.models.vsp.VideoSessionPackage
import com.google.gson.annotations.SerializedName

/**
 * Only the app session package and the event are non-null, so an event without ad or video context
 * still fits this model.
 */
@Keep
data class VideoEventModel(
    @SerializedName("asp") val appSessionPackage: AppSessionPackage,
    @SerializedName("custom_tags") val customTags: Map<String, Any>?,
    @SerializedName("event") val event: AnalyticsEvent,
    @SerializedName("adsp") val adSessionPackage: AdSessionPackage?,
    @SerializedName("vsp") val videoSessionPackage: VideoSessionPackage?
)
