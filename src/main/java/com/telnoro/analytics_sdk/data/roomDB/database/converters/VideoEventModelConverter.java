/*
 * Converts VideoEventModel objects to JSON strings and back. Each call builds a new Gson, and both
 * methods lock the converter instance.
 */
package com.telnoro.analytics_sdk.data.roomDB.database.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import unnamed.VideoEventModel;

/**
 * An implemented converter for video event models
 * */
public final class VideoEventModelConverter {

    public final synchronized String serialize(VideoEventModel videoEventModel) {

        String jsonString = new Gson().toJson(videoEventModel, new TypeToken<VideoEventModel>() {}.getType());
        return jsonString;
    }


    public final synchronized VideoEventModel deserialize(String videoEventModelLocal) {


        // No check runs on the input before parsing, unlike in AppSessionModelConverter. An empty
        // string returns null.
        VideoEventModel appSessionModel = new Gson().fromJson(videoEventModelLocal, new TypeToken<VideoEventModel>() {}.getType());
        return  appSessionModel;
    }
}
