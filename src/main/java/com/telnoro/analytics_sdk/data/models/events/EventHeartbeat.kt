package com.telnoro.analytics_sdk.data.models.events

import androidx.annotation.Keep

import com.telnoro.analytics_sdk.data.models.misc.NetworkActivity
import com.google.gson.annotations.SerializedName

/**
 * Event Heartbeat ASP event request model class
 */
@Keep
data class EventHeartbeat(

    @SerializedName("bh")
    val bufferHealth: List<Int>?,

    @SerializedName("df")
    val droppedFrame: String?,

    @SerializedName("dur")
    val duration: String?,

    @SerializedName("e")
    val videoHeartbeatEvent: String?,

    @SerializedName("ep")
    val endPosition: String?,

    @SerializedName("fb")
    val fromBitrate: String?,

    @SerializedName("ll")
    val liveLatency: String?,

    @SerializedName("na")
    val networkActivity: List<NetworkActivity>?,

    @SerializedName("nc")
    val networkChange: String?,

    @SerializedName("sp")
    val startPosition: String?,

    @SerializedName("tb")
    val toBitrate: String?,

    @SerializedName("tz")
    val timeZone: String?,

    @SerializedName("vps")
    val viewPortSize: String?,

    @SerializedName("vr")
    val videoResolution: String?,

    @SerializedName("wc")
    val wallClock: String?,

    @SerializedName("fl")
    val fromLanguage: String?,

    @SerializedName("tl")
    val toLanguage: String?,

    @SerializedName("url")
    val openedAdLink: String?,
)
