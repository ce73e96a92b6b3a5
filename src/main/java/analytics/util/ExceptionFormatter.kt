/*
 * Turns a throwable into its full stack-trace text via Android's Log.
 */
package analytics.util

import android.util.Log

object ExceptionFormatter {
    fun format(error: Throwable): String = Log.getStackTraceString(error)
}
