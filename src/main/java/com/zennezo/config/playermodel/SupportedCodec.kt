/*
 * Gson model listing supported video and audio codec names from JSON; either list stays null when
 * its key is absent.
 */
package com.zennezo.config.playermodel

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class SupportedCodec {

    @SerializedName("video_codec")
    @Expose
    var videoCodec: List<String>? = null

    @SerializedName("audio_codec")
    @Expose
    var audioCodec: List<String>? = null

}
