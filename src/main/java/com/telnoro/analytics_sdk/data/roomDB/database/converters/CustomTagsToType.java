package com.telnoro.analytics_sdk.data.roomDB.database.converters;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Gson type token for a HashMap from String keys to values of any type.
 */
public final class CustomTagsToType extends TypeToken<HashMap<String,Object>> {
    CustomTagsToType() {}
}
