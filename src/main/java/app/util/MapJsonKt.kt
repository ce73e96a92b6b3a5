package app.util

import com.google.gson.internal.LinkedTreeMap
import org.json.JSONObject

/**
 * Converts the LinkedTreeMap into a JSONObject, or null if the conversion fails.
 */
fun LinkedTreeMap<*, *>.toJsonObject(): JSONObject? {
    return try {
        JSONObject(this) // Use JSONObject(Map) directly
    } catch (e: Exception) {
        // The exception is dropped, so callers get only null and never the cause.
        null
    }
}
