/*
 * Serializes a list of buffer health integers into one JSON array string; this class has no method
 * that reads such a string back.
 */
package com.telnoro.analytics_sdk.data.roomDB.database.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * An implemented converter for buffer health values
 * */
public final class BufferHealthConverter {

    public final synchronized String serialize(List<Integer> bufferHealth) {

        // The wildcard list type matches BufferHealthToType. For example, the list 3, 5, 8 becomes
        // the text [3,5,8].
        String jsonString = new Gson().toJson(bufferHealth, new TypeToken<List<? extends Integer>>() {}.getType());
        return jsonString;
    }
}
