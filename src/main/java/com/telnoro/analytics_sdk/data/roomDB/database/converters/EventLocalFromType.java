package com.telnoro.analytics_sdk.data.roomDB.database.converters;

import com.google.gson.reflect.TypeToken;

import app.analytics16.EventLocal;

/**
 * Gson type token for EventLocal, constructible only inside this converters package.
 */
public final class EventLocalFromType extends TypeToken<EventLocal> {
    EventLocalFromType() {}
}
