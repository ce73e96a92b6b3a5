/*
 * Reads the isPrimeCancellation navigation flag from a Bundle, and the flag is false when the key
 * is absent.
 */
package app.popup.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class CancellationConfirmationBottomSheetArgs(
    val isPrimeCancellation: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CancellationConfirmationBottomSheetArgs {
            bundle.classLoader =
                CancellationConfirmationBottomSheetArgs::class.java.classLoader
            return CancellationConfirmationBottomSheetArgs(
                if (bundle.containsKey("isPrimeCancellation")) {
                    // If the key is present but holds a non-boolean value, getBoolean also reads
                    // it as false.
                    bundle.getBoolean("isPrimeCancellation")
                } else {
                    false
                },
            )
        }
    }
}
