/*
 * Pairs one analytics event with its app session package and optional custom tags in a single
 * payload whose JSON keys are set by Gson annotations.
 */
package com.telnoro.analytics_sdk.data.models

import app.analytics.model.AnalyticsEvent
import androidx.annotation.Keep
import com.telnoro.analytics_sdk.data.models.asp.AppSessionPackage
import com.google.gson.annotations.SerializedName

@Keep
data class AppSessionModel(
    @SerializedName("asp") val appSessionPackage: AppSessionPackage,
    @SerializedName("custom_tags") val customTags: Map<String,Any>?,
    @SerializedName("event") val event: AnalyticsEvent
)
