/*
 * Null-tolerant string helpers, mostly exposed as JVM statics, plus Base64 encoding of a number
 * string.
 */
package app.util

object StringUtils {

    @JvmStatic
    fun isNullOrEmpty(s: String?): Boolean = nullIfEmpty(s) == null

    @JvmStatic
    fun isEmpty(s: CharSequence?): Boolean = s.isNullOrEmpty()

    @JvmStatic
    fun replaceAll(text: String, vararg replacements: Pair<String, String>): String {
        // Replacements run in order on the running result, so ("a","b") then ("b","c") turns "a"
        // into "c". On an exception, the partly replaced text is returned.
        var result = text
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

    @JvmStatic
    fun split(text: String, splitChar: String): List<String> {
        // Splits on the literal string, not a regex.
        return text.split(splitChar, ignoreCase = false)
    }

    @JvmStatic
    fun nullIfEmpty(s: String?): String? = s.takeIf { s?.isNotEmpty() == true }

    fun encodeRmn(rmn: String?): String? =
        rmn?.let { android.util.Base64.encodeToString(it.toByteArray(), android.util.Base64.NO_WRAP) }
}
