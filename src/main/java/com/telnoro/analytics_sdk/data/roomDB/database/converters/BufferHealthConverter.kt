/*
 * Stores a list of integers as JSON text and reads it back; for example, [3, 5] becomes "[3,5]".
 */
package com.telnoro.analytics_sdk.data.roomDB.database.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class BufferHealthConverter {
    @Synchronized
    fun fromBufferHealth(buffer: List<Int>?): String {
        val gson = Gson()
        val json = gson.toJson(buffer, object: TypeToken<List<Int>>() {}.type)
        return  json
    }

    @Synchronized
    fun toBufferHealth(buffer: String): List<Int>? {
        val gson = Gson()
        // The anonymous TypeToken keeps the Int element type, so the values are not read back as
        // Double.
        val json = gson.fromJson(buffer, object: TypeToken<List<Int>>() {}.type) as List<Int>?
        return  json
    }
}
