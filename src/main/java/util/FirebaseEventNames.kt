package util

import android.os.Bundle

/**
 * Firebase Analytics names take at most 40 letters, digits and '_', starting with a letter: '-',
 * spaces and other characters become '_', and the rest is cut.
 */
fun sanitizeEventName(eventName: String): String {
    val name = eventName.trim().replace(Regex("[^A-Za-z0-9_]"), "_")
    val named = if (name.firstOrNull()?.isLetter() == true) name else "E_$name"
    return named.take(40)
}

/**
 * A copy of this bundle whose keys follow [sanitizeEventName] and whose text values are cut to
 * Firebase's 100 characters. Null stays null.
 */
fun Bundle?.toFirebaseBundle(): Bundle? {
    if (this == null) return null
    val bundle = Bundle()
    for (key in keySet()) {
        val name = sanitizeEventName(key)
        when (val value = get(key)) {
            is String -> bundle.putString(name, value.take(100))
            is Int -> bundle.putInt(name, value)
            is Long -> bundle.putLong(name, value)
            is Double -> bundle.putDouble(name, value)
            is Float -> bundle.putDouble(name, value.toDouble())
            is Boolean -> bundle.putString(name, value.toString())
            null -> Unit
            else -> bundle.putString(name, value.toString().take(100))
        }
    }
    return bundle
}
