/*
 * Holds one video session's playback metrics as a flat JSON record, with each property read from
 * or written to a short "vs-" key through Gson's SerializedName instead of its Kotlin name. Every
 * property is nullable, so a record can carry any subset of values. Because the payload uses the
 * key strings and not the property names, renaming a property leaves the JSON unchanged, while
 * editing a key string changes it.
 */
package com.telnoro.analytics_sdk.data.models.vsp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class and its members, which Gson
 * reaches by reflection. As a data class, it also gets value-based equals, hashCode, toString and
 * copy over all of its properties.
 */
@Keep
data class VideoSessionPackage (

    @SerializedName("vs-cbr") val currentBitrate: Long?,
    @SerializedName("vs-cdn") val CDN: String?,
    @SerializedName("vs-cf") val contentFormat : String?,
    @SerializedName("vs-cid") val contentId : Long?,
    @SerializedName("vs-codec") val codec: String?,
    @SerializedName("vs-cs") val connectionSpeed : String?,
    @SerializedName("vs-contSpeed") val contentSpeed: String?,
    @SerializedName("vs-ct") val connectTime : String?,
    @SerializedName("vs-dp") val deliveryProtocol : String?,
    @SerializedName("vs-drm") val DRM : String?,
    @SerializedName("vs-et") val eventType : String?,
    @SerializedName("vs-nt") val networkType: String?,
    @SerializedName("vs-pn") val playerName: String?,
    @SerializedName("vs-pos") val videoPosition: Int?,
    @SerializedName("vs-pr") val playingRate: String?,
    @SerializedName("vs-pv") val playerVersion: String?,
    @SerializedName("vs-sce") val sessionClassifierExperimentId: String?,
    @SerializedName("vs-ttfb") val timeToFirstByte: String?,
    @SerializedName("vs-vlen") val videoLength: Int?,
    @SerializedName("vs-vr") val videoResolution: String?,
    @SerializedName("vs-vsi") val videoSessionId: String?,
    @SerializedName("vs-vsm") val videoStreamingMode: String?,
    @SerializedName("vs-vt") val videoType: String?,
    @SerializedName("vs-wat") val WAT: Long?,
    @SerializedName("vs-al") val videoAudioLanguage : String?,
    @SerializedName("vs-sl") val videoSubtitleLanguage : String?,
    @SerializedName("vs-sh") val streamingHost: String?,
    @SerializedName("vs-cp") val contentPrefetch: String?,
    @SerializedName("vs-bng") val binge: String?,
    @SerializedName("vs-eplus") val eighteenPlus: String?,
    @SerializedName("vs-sst") val videoSSTEpoch: Long?,
    @SerializedName("vs-seq") val heartbeatSequence: Int?
)
