/*
 * Captures List<EventHeartbeatLocal> so that Gson knows the element type despite erasure.
 */
package com.telnoro.analytics_sdk.data.roomDB.database.converters

import app.analytics16.EventHeartbeatLocal
import com.google.gson.reflect.TypeToken

class EventHeartbeatFromEventType: TypeToken<List<EventHeartbeatLocal>>() {
}
