/*
 * Another Gson type token for EventLocal, with the same captured type.
 */
package com.telnoro.analytics_sdk.data.roomDB.database.converters

import app.analytics16.EventLocal
import com.google.gson.reflect.TypeToken

class EventLocalToEventType: TypeToken<EventLocal>() {

}
