/*
 * Stateless device queries: the screen-layout size bits and pixel size, the Android ID, a display
 * name built from the build manufacturer and model, random identifiers, the locale's three-letter
 * country code, and whether the active network runs over Wi-Fi or cellular. Each call reads the
 * system again, and nothing is cached between calls.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import java.util.Locale
import java.util.UUID

object DeviceInfo {
    /** The screen size class of the device (Configuration.SCREENLAYOUT_SIZE_*). */
    /** Top padding of the home lists in landscape, where no header margin is kept. */
    fun getLandscapeTopPadding(): Int = 0

    /**
     * Masking keeps only the size bits, so the result compares directly with the
     * SCREENLAYOUT_SIZE_* constants.
     */
    fun getScreenSizeCode(): Int =
        android.content.res.Resources.getSystem().configuration.screenLayout and android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK

    /**
     * Uppercases the first letter at the start and after each whitespace. Non-letters leave the
     * flag set, so "4g phone" becomes "4G Phone".
     */
    private fun capitalizeWords(str: String): String {
        if (TextUtils.isEmpty(str)) return str
        var capitalizeNext = true
        val phrase = StringBuilder()
        for (c in str.toCharArray()) {
            if (capitalizeNext && c.isLetter()) {
                phrase.append(c.uppercaseChar())
                capitalizeNext = false
                continue
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true
            }
            phrase.append(c)
        }
        return phrase.toString()
    }

    fun getAndroidId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The containment test is case-sensitive. When the model already includes the
        // manufacturer, only the model is shown; otherwise the capitalized manufacturer is put in
        // front of the raw model.
        return if (model.contains(manufacturer)) capitalizeWords(model)
        else "${capitalizeWords(manufacturer)} $model"
    }

    /**
     * Returns the Height and Width of current screen.
     *
     * @param activity the caller activity
     * @return a pair of Int, Namely screenHeight and screenWidth
     */
    fun getScreenSize(activity: Activity): Pair<Int, Int> {
        val metrics = DisplayMetrics()
        // If the window manager is null, the metrics keep their zero defaults and the result is
        // (0, 0).
        activity.windowManager?.defaultDisplay?.getMetrics(metrics)
        val screenHeight = metrics.heightPixels
        val screenWidth = metrics.widthPixels
        return Pair(screenHeight, screenWidth)
    }

    fun generateUuid(): String {
        return UUID.randomUUID().toString()
    }

    fun getCountryCode(): String {
        return Locale.getDefault().isO3Country
    }

    fun Context.getPackageNameWithoutSuffix(): String =
        packageName.replace(".production", "")


    /**
     * The range is inclusive at both ends.
     */
    fun randomFourDigitCode() = (1000..9999).random()

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                ?: return false

        val capabilities = connectivityManager.getNetworkCapabilities(
            connectivityManager.activeNetwork
        ) ?: return false

        // Only Wi-Fi and cellular count. A network reachable solely over another transport, such
        // as Ethernet, reports false.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            else -> false
        }
    }


}
