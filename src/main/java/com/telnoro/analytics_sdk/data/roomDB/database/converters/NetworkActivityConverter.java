package com.telnoro.analytics_sdk.data.roomDB.database.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import unnamed.NetworkActivity;

/**
 * Serializes one NetworkActivity to a JSON string, creating a new Gson on each synchronized call.
 */
public final class NetworkActivityConverter {

    public final synchronized String serialize(NetworkActivity networkActivity) {

        // Serialization uses the declared NetworkActivity type, so Gson writes only the fields
        // that type declares.
        String jsonString = new Gson().toJson(networkActivity, new TypeToken<NetworkActivity>() {}.getType());
        return jsonString;
    }

}
