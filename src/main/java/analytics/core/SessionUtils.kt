/*
 * Helpers for URI file extensions and for merging two optional attribute maps.
 */
package analytics.core

import android.net.Uri

internal fun fileExtension(uri: Uri): String {
    return  try {
        // A last segment without a dot comes back whole, and a null segment gives "NA".
        val extension =  uri.lastPathSegment?.substringAfterLast(".")
        return  extension ?: "NA"
    }catch (e: Exception){
        "NA"
    }
}

/**
 * Entries from map2 win on duplicate keys, and the result is null only when both inputs are null.
 */
internal fun mergeMaps(map1: Map<String, Any?>?, map2: Map<String, Any?>?): Map<String, Any?>? {
    if (map1 == null && map2 == null) {
        return null
    }

    val mergedMap = mutableMapOf<String, Any?>()

    map1?.let { mergedMap.putAll(it) }
    map2?.let { mergedMap.putAll(it) }

    return mergedMap
}
