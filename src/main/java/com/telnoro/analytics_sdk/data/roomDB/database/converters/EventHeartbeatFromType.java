package com.telnoro.analytics_sdk.data.roomDB.database.converters;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type token for a list whose elements are plain Object values.
 */
public final class EventHeartbeatFromType extends TypeToken<List<Object>> {
    EventHeartbeatFromType() {}
}
