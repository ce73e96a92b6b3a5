package com.torlalin.binge.data.database

import androidx.room.TypeConverter
import com.google.gson.Gson

class DBTypeConverter {
    /**
     * Converts a list of strings to a JSON representation.
     *
     * @param listOfString The list of strings to be converted.
     * @return A JSON representation of the input list.
     */
    @TypeConverter
    fun listToJson(listOfString: List<String>): String {
        // An empty list becomes "[]". A fresh Gson instance is created on every call.
        return Gson().toJson(listOfString)
    }
}
