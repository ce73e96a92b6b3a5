package util

import android.content.Context

/** The application id the device-integrity agent is set up with. */
object ApplicationIdProvider {
    @JvmStatic
    fun getApplicationId(context: Context): String = context.packageName
}
