/*
 * Converts one NetworkActivityLocal to Gson JSON text and back; each call uses a new Gson and
 * holds the converter's own lock.
 */
package com.telnoro.analytics_sdk.data.roomDB.database.converters

import app.metrics.NetworkActivityLocal
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@Suppress("unused")
class NetworkActivityConverter {
    @Synchronized
    fun fromNetworkActivity(networkActivity: NetworkActivityLocal?): String {
        val gson = Gson()
        val json = gson.toJson(networkActivity, object: TypeToken<NetworkActivityLocal>() {}.type)
        return  json
    }

    @Synchronized
    fun toNetworkActivity(networkActivity: String?): NetworkActivityLocal? {
        val gson = Gson()
        // Unlike the list converter, this method accepts a null string, for which Gson returns
        // null.
        val json = gson.fromJson(networkActivity, object: TypeToken<NetworkActivityLocal>() {}.type) as NetworkActivityLocal?
        return  json
    }
}
