/*
 * Turns an AppSessionModelLocal into Gson JSON text and back, building a fresh Gson on each call;
 * a null model becomes the text "null", which reads back as null.
 */
package com.telnoro.analytics_sdk.data.roomDB.database.converters

import app.analytics.local.AppSessionModelLocal
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AppSessionModelConverter {
    @Synchronized
    fun fromAppSessionModel(appSessionModels: AppSessionModelLocal?): String {
        val gson = Gson()
        val json = gson.toJson(appSessionModels, object: TypeToken<AppSessionModelLocal>() {}.type)
        return json
    }

    @Synchronized
    fun toAppSessionModel(appSessionModelLocal: String): AppSessionModelLocal? {
        val gson = Gson()
        // The cast adds no check, and malformed JSON makes Gson throw rather than return null.
        val json = gson.fromJson(appSessionModelLocal, object: TypeToken<AppSessionModelLocal>() {}.type) as AppSessionModelLocal?
        return json
    }
}
