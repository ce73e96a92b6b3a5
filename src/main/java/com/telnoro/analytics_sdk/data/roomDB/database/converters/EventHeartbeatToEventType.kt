/*
 * Also captures List<EventHeartbeatLocal>, which keeps the element type for Gson.
 */
package com.telnoro.analytics_sdk.data.roomDB.database.converters

import app.analytics16.EventHeartbeatLocal
import com.google.gson.reflect.TypeToken

class EventHeartbeatToEventType: TypeToken<List<EventHeartbeatLocal>>() {
}
