/*
 * Reads one ad config entry from JSON and serves its values through PlayerState getters. The
 * getters return fields whose names differ from theirs: getVideoWidth gives the VAST timeout,
 * getVideoHeight the media load timeout, getBufferPercent the max bitrate and getPosition the
 * preload duration.
 */
package com.media.player.tata.sdk.internal

import org.json.JSONObject

class JsonAdConfig(config: JSONObject) : PlayerState {

    val name: String = config.optString("name", "default")
    /**
     * baseUrl is the only required key; getString throws JSONException if it is missing, while the
     * other keys fall back to defaults.
     */
    private val baseUrl: String = config.getString("baseUrl")
    private val needParameter: Boolean = config.optBoolean("needParameter")
    /**
     * Enabled only when "enable" reads as the text "1"; "true" or a missing key gives false.
     */
    private val enabled: Boolean = "1" == config.optString("enable")
    private val vastTimeoutMs: Int = config.optInt("vastTimeoutInMs", -1)
    private val mediaLoadTimeoutMs: Int = config.optInt("mediaLoadTimeoutInMs", -1)
    private val maxBitrate: Int = config.optInt("maxBitrate", -1)
    private val cmsId: String? = config.optString("cmsId", null)
    private val preloadDuration: Long = config.optLong("preloadDuration", -1L)

    override fun getVideoWidth(): Int {
        return vastTimeoutMs
    }

    override fun getSourceUrl(): String {
        return baseUrl
    }

    override fun isMuted(): Boolean {
        return needParameter
    }

    override fun isFullscreen(): Boolean {
        return enabled
    }

    override fun getBufferPercent(): Int {
        return maxBitrate
    }

    override fun getPosition(): Long {
        return preloadDuration
    }

    override fun getVideoHeight(): Int {
        return mediaLoadTimeoutMs
    }
}
