/*
 * Captures HashMap<String, Any> so that Gson keeps the map's generic types.
 */
package com.telnoro.analytics_sdk.data.roomDB.database.converters

import com.google.gson.reflect.TypeToken

class CustomTagsToTypeToken:TypeToken<HashMap<String, Any>>()
