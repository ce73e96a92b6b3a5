/*
 * Captures the nullable List<String?> type so Gson can parse JSON arrays.
 */
package com.torlalin.binge.data.database

import com.google.gson.reflect.TypeToken

internal class RestoreListType : TypeToken<List<String?>?>()
