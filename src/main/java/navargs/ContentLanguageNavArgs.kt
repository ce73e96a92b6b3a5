package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the content-language screen. The splash screen passes "fromSplashScreen" (the
 * launch-time language step), the settings screen passes the screen "title"; a missing key takes
 * its default.
 */
data class ContentLanguageNavArgs(
    val isAppLaunch: Boolean = false,
    val title: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContentLanguageNavArgs {
            bundle.classLoader = ContentLanguageNavArgs::class.java.classLoader
            val isAppLaunch = if (bundle.containsKey("fromSplashScreen")) bundle.getBoolean("fromSplashScreen") else false
            val title = if (bundle.containsKey("title")) bundle.getString("title") else null
            return ContentLanguageNavArgs(isAppLaunch, title)
        }
    }
}
