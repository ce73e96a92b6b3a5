/*
 * Converts VideoSessionHeartbeatModel objects to JSON strings and back. Each call builds a new
 * Gson instance, and the two synchronized methods share the converter's lock.
 */
package com.telnoro.analytics_sdk.data.roomDB.database.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import unnamed.VideoSessionHeartbeatModel;

/**
 * An implemented converter for video session heartbeat models
 * */
public final class VideoSessionHeartbeatModelConverter {

    public final synchronized String serialize(VideoSessionHeartbeatModel videoSessionHeartbeatModel) {

        // Passing the declared type serializes only the fields of VideoSessionHeartbeatModel, and
        // a null model gives the text null.
        String jsonString = new Gson().toJson(videoSessionHeartbeatModel, new TypeToken<VideoSessionHeartbeatModel>() {}.getType());
        return jsonString;
    }


    public final synchronized VideoSessionHeartbeatModel deserialize(String videoSessionHeartbeatModelLocal) {


        // The input is parsed without any check first. An empty string returns null, and malformed
        // JSON makes Gson throw a JsonSyntaxException.
        VideoSessionHeartbeatModel videoSessionHeartbeatModel = new Gson().fromJson(videoSessionHeartbeatModelLocal, new TypeToken<VideoSessionHeartbeatModel>() {}.getType());
        return videoSessionHeartbeatModel;
    }
}
