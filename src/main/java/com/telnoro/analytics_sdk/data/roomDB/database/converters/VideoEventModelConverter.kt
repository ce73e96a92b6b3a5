/*
 * Maps a VideoEventModelLocal to JSON text with Gson and back; both methods lock on the converter
 * instance and create a new Gson each time.
 */
package com.telnoro.analytics_sdk.data.roomDB.database.converters

import app.analytics.local.VideoEventModelLocal
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class VideoEventModelConverter {
    @Synchronized
    fun fromVideoEventModel(videoEvents: VideoEventModelLocal?): String {
        val gson = Gson()
        val json = gson.toJson(videoEvents, object: TypeToken<VideoEventModelLocal>() {}.type)
        return json
    }

    @Synchronized
    fun toVideoEventModel(videoEvents: String?): VideoEventModelLocal? {
        // A null input, or the text "null", yields null.
        val gson = Gson()
        val json = gson.fromJson(videoEvents, object: TypeToken<VideoEventModelLocal>() {}.type) as VideoEventModelLocal?
        return  json
    }
}
