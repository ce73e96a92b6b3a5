/*
 * Converts between Android Intents and React Native bridge maps in both directions. intentToMap
 * writes the event name, action, data string and an optional nested extras map, and mapToIntent
 * reads the action, data and extras back, treating every extra as a string.
 */
package app.auth.events

import android.content.Intent
import android.net.Uri
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap

object IntentMapper {
    fun intentToMap(intent: Intent, eventName: String?): WritableMap = Arguments.createMap().apply {
        putString("eventName", eventName)
        putString("action", intent.action)
        putString("data", intent.dataString)
        intent.extras?.let { bundle ->
            val extras = Arguments.createMap()
            for (key in bundle.keySet()) {
                // Only String, Int and Boolean extras are copied, and values of any other type are
                // skipped silently.
                when (val value = bundle.get(key)) {
                    is String -> extras.putString(key, value)
                    is Int -> extras.putInt(key, value)
                    is Boolean -> extras.putBoolean(key, value)
                }
            }
            putMap("extras", extras)
        }
    }

    fun mapToIntent(map: ReadableMap): Intent = Intent().apply {
        if (map.hasKey("action")) action = map.getString("action")
        // A null or blank data string leaves the Intent's data unset instead of parsing an empty
        // Uri.
        if (map.hasKey("data")) map.getString("data")?.takeIf { it.isNotBlank() }?.let { data = Uri.parse(it) }
        if (map.hasKey("extras")) {
            map.getMap("extras")?.let { extras ->
                val iterator = extras.keySetIterator()
                while (iterator.hasNextKey()) {
                    val key = iterator.nextKey()
                    putExtra(key, extras.getString(key))
                }
            }
        }
    }
}
