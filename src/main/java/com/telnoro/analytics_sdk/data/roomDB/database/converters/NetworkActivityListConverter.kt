/*
 * Serializes a list of NetworkActivityLocal entries to one JSON array string and parses it back;
 * the TypeToken keeps the element type, so items return as NetworkActivityLocal rather than as
 * generic maps.
 */
package com.telnoro.analytics_sdk.data.roomDB.database.converters

import app.metrics.NetworkActivityLocal
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@Suppress("unused")
class NetworkActivityListConverter {
    @Synchronized
    fun fromNetworkActivityList(networkActivity: List<NetworkActivityLocal>?): String {
        val gson = Gson()
        val json = gson.toJson(networkActivity, object: TypeToken<List<NetworkActivityLocal>>() {}.type)
        return  json
    }

    @Synchronized
    fun toNetworkActivityList(networkActivity: String): List<NetworkActivityLocal>? {
        val gson = Gson()
        val json = gson.fromJson(networkActivity, object: TypeToken<List<NetworkActivityLocal>>() {}.type) as List<NetworkActivityLocal>?
        return  json
    }
}
