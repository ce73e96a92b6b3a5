/*
 * Turns a navigation argument Bundle into a typed rail id and title, and fails fast when either is
 * absent. Callers go through fromBundle, which reuses one shared parser.
 */
package app.feature.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class AppSeeAllFragmentArgs(
    val railId: Int,
    val title: String
): NavArgs {


    class BundleParser {
        fun parse(bundle: Bundle): AppSeeAllFragmentArgs {
            bundle.classLoader = AppSeeAllFragmentArgs::class.java.classLoader
            val railId: Int
            // railId is required: with no railId key the parse throws instead of falling back to
            // 0.
            if (bundle.containsKey("railId")) {
                railId = bundle.getInt("railId")
            } else {
                throw IllegalArgumentException("Required argument \"railId\" is missing and does not have an android:defaultValue")
            }
            val title: String
            if (bundle.containsKey("title")) {
                // A title key mapped to null also throws, so a parsed instance never holds a null
                // title.
                val tt = bundle.getString("title")
                    ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                title = tt
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return AppSeeAllFragmentArgs(
                railId,
                title,
            )
        }
    }

    companion object {
        private val parser = BundleParser()

        @JvmStatic
        fun fromBundle(bundle: Bundle): AppSeeAllFragmentArgs = parser.parse(bundle)
    }
}
