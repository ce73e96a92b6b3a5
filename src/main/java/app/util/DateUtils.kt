/*
 * Date helpers built on SimpleDateFormat: the current date as text, whole days between two parsed
 * dates, and a millisecond timestamp formatted with the root locale. The first two return "" or
 * "0" instead of throwing.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun currentDate(dateFormat: String): String {
    return try {
        val currentDate = Date()
        val simpleDateFormat = SimpleDateFormat(dateFormat, Locale.getDefault())
        simpleDateFormat.format(currentDate)
    } catch (e: Exception) {
        ""
    }
}

fun daysBetween(date1: String, date2: String, dateFormat: String): String {
    return try {
        val date1Days = AppUtils.parseDate(date1, dateFormat)
        val date2Days = AppUtils.parseDate(date2, dateFormat)
        var total = date1Days?.time?.minus(date2Days?.time ?: 0L) ?: 0L

        // Integer division truncates toward zero, so 47 hours gives 1 day; negative differences
        // are clamped to 0 next.
        total /= (60L * 60L * 1000L * 24L)

        if (total < 0L) total = 0

        total.toString()
    } catch (e: Exception) {
        logDebug("DateUtil", e.message)
        "0"
    }
}

fun formatDate(millis: Long?, pattern: String = "hh:mm a"): String? {
    return millis?.let {
        SimpleDateFormat(pattern, Locale.ROOT).format(Date(it))
    }
}
