/*
 * Maps Uri paths to ad wrappers by walking the "ad_config" JSON object. Nodes without a type act
 * as containers, and their object children extend the path. A node typed "videoRoll" becomes an
 * AdRollRegistry stored under its path, and resolveSource looks paths up in that map. On each
 * reload, an old instance that isSameAd reports as matching is kept instead of the new one.
 */
package com.media.player.tata.sdk.internal

import android.app.Application
import android.net.Uri
import android.text.TextUtils
import org.json.JSONObject
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class AdConfigLoader2 : UriMediaResolver {
    /**
     * A concurrent map lets resolveSource read without the lock that guards initialize.
     */
    private val ads = ConcurrentHashMap<Uri, JsonConvertible>()
    private var previousAds: MutableMap<Uri, JsonConvertible>? = null
    private val typeKey = "type"

    /**
     * Reloads are serialized, but resolveSource is not; the new config is parsed aside and merged
     * in, so a path that exists before and after stays resolvable throughout.
     */
    @Synchronized
    override fun initialize(context: Application, jsonInput: JSONObject): Boolean {
        // Snapshot of the current ads, used so parseAd can reuse matching instances.
        if (!ads.isEmpty()) previousAds = ConcurrentHashMap(ads)
        val fresh = ConcurrentHashMap<Uri, JsonConvertible>()

        jsonInput.optJSONObject("ad_config")?.let {
            parseAd(fresh, it, null)
        }
        // Adding first and then removing stale keys keeps a surviving path present the whole time.
        // For example, old {a/b} and new {a/b, a/c} leads to a/b being overwritten, a/c added and
        // nothing removed.
        ads.putAll(fresh)
        ads.entries.removeAll { !fresh.containsKey(it.key) }
        previousAds?.clear()
        return true
    }

    override fun resolveSource(uri: Uri): JsonConvertible? {
        return ads[uri]
    }

    private fun parseAd(map: MutableMap<Uri, JsonConvertible>, jsonObject: JSONObject?, uri: Uri?) {
        if (jsonObject == null) return

        // optString gives "" when the key is missing. The fallback call then tells the cases
        // apart: a present but empty type gives "", and an absent type gives null.
        if (TextUtils.isEmpty(jsonObject.optString(typeKey))) {
            val type = jsonObject.optString(typeKey, null)
            if (type != null) {
                SdkLog.i(
                    "Error: could not create at path: %s - %s",
                    uri,
                    jsonObject
                )
            } else {
                SdkLog.i("Error: type is not mentioned: %s - %s", uri, jsonObject)
            }
            // Nodes without a type are walked recursively, extending the path with each lower-cased key
            for (key in jsonObject.keys()) {
                if (jsonObject.opt(key) is JSONObject) {
                    val keyName = key.lowercase(Locale.ENGLISH)
                    val child = jsonObject.optJSONObject(key)
                    // Root children become single-segment paths. For example, "Player" becomes
                    // "player", and its child "Pre" becomes "player/pre".
                    val childPath = uri?.buildUpon()?.appendPath(keyName)?.build()
                        ?: Uri.parse(keyName)
                    parseAd(map, child, childPath)
                }
            }
        } else {
            val type = jsonObject.optString(typeKey)

            val ad: JsonConvertible? = when {
                // A typed node at the root has no path and is ignored, as is any type other than
                // "videoRoll".
                uri != null && "videoRoll" == type -> {
                    AdRollRegistry(uri.lastPathSegment, jsonObject)
                }
                else -> null
            }

            if (ad != null && uri != null) {
                // Reuse the previous instance when it describes the same ad
                val oldAd = previousAds?.remove(uri)
                val compareObj = if (oldAd != null && ad is AdRollRegistry && ad.isSameAd(oldAd)) oldAd else ad
                map[uri] = compareObj
                SdkLog.i("created at path: %s with type: %s - ad-wrapper:%s", uri, type, compareObj)
            }
        }
    }
}
