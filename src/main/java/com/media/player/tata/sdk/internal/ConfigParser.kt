package com.media.player.tata.sdk.internal

import android.app.Application
import android.net.Uri
import org.json.JSONObject

/**
 * Parses the ad config and looks its entries up by path.
 */
interface ConfigParser : UriMediaResolver {
    fun getConfig(path: Uri): JsonConvertible? = resolveSource(path)

    fun parse(context: Application, jsonObject: JSONObject): Boolean = initialize(context, jsonObject)
}
