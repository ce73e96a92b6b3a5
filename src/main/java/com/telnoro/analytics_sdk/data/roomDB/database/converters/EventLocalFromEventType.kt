/*
 * Gson type token that captures EventLocal by subclassing TypeToken.
 */
package com.telnoro.analytics_sdk.data.roomDB.database.converters

import app.analytics16.EventLocal
import com.google.gson.reflect.TypeToken

class EventLocalFromEventType: TypeToken<EventLocal>() {
}
