package app.util

/**
 * Only null and the empty string count; whitespace-only strings do not.
 */
fun isNullOrEmpty(s: String?): Boolean = s.nullIfEmpty() == null

fun String.replaceAll(vararg replacements: Pair<String, String>): String {
    var result = this
    // If a replacement throws, the text replaced so far is returned, not the original.
    return try {
        for ((old, new) in replacements) {
            result = result.replace(old, new)
        }
        result
    } catch (e: Exception) {
        logException("StringExtensions", e.message, e)
        result
    }
}

fun String.split(splitChar: String): List<String> {
    return this.split(splitChar, ignoreCase = false)
}

fun String?.nullIfEmpty(): String? = takeIf { this?.isNotEmpty() == true }
