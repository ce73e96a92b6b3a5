/*
 * Converts a VideoSessionHeartbeatModelLocal to and from Gson JSON text, so a null heartbeat is
 * written as "null" and read back as null.
 */
package com.telnoro.analytics_sdk.data.roomDB.database.converters

import app.analytics.local.VideoSessionHeartbeatModelLocal
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class VideoSessionHeartbeatModelConverter {
    @Synchronized
    fun fromVideoSessionHeartbeatModel(heartbeat: VideoSessionHeartbeatModelLocal?): String {
        val gson = Gson()
        val json = gson.toJson(heartbeat, object: TypeToken<VideoSessionHeartbeatModelLocal>() {}.type)
        return json
    }

    @Synchronized
    fun toVideoSessionHeartbeatModel(heartbeat: String?): VideoSessionHeartbeatModelLocal? {
        val gson = Gson()
        // The cast adds no check, and malformed text makes Gson throw rather than return null.
        val json = gson.fromJson(heartbeat, object: TypeToken<VideoSessionHeartbeatModelLocal>() {}.type) as VideoSessionHeartbeatModelLocal?
        return json
    }
}
