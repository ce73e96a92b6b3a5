/*
 * Carries the optional videoId navigation argument. fromBundle yields null when the bundle has no
 * videoId key.
 */
package helpargs

import android.os.Bundle
import androidx.navigation.NavArgs

data class AppleTvHelpFragmentArgs(val videoId: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppleTvHelpFragmentArgs = AppleTvHelpFragmentArgs(bundle.getString("videoId"))
    }
}
