/*
 * Reads navigation arguments from a Bundle into an immutable value.
 */
package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of PrimeActivationFragment, as the actions into it put them. */
data class ConcurrencyErrors(
    val url: String,
    val isFromActivity: Boolean = true,
    val reopenDialog: Boolean = false
) : NavArgs {
    companion object {
        /**
         * The Bundle keys differ from the property names: "killOnCompletion" fills isFromActivity
         * and "reopenPrimeDialog" fills reopenDialog. A missing url becomes an empty string.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConcurrencyErrors = ConcurrencyErrors(
            bundle.getString("url") ?: "",
            bundle.getBoolean("killOnCompletion", true),
            bundle.getBoolean("reopenPrimeDialog", false)
        )
    }
}
