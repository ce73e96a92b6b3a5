package com.telnoro.analytics_sdk.data.roomDB.database.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import unnamed.NetworkActivity;

/**
 * Serializes a whole list of NetworkActivity objects into a single JSON array string, with one
 * lock per converter instance.
 */
public final class NetworkActivityListConverter {


    public final synchronized String serialize(List<NetworkActivity> networkActivityList) {

        // An empty list gives the text [], and each element is written with the NetworkActivity
        // adapter.
        String jsonString = new Gson().toJson(networkActivityList, new TypeToken<List<? extends NetworkActivity>>() {
        }.getType());
        return jsonString;
    }
}
