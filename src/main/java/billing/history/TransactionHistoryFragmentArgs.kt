/*
 * Builds the navigation arguments for the transaction history screen from a Bundle; a missing
 * "aliasName" key yields an empty string, while a key present with a null value throws
 * IllegalArgumentException.
 */
package billing.history

import android.os.Bundle
import androidx.navigation.NavArgs

data class TransactionHistoryFragmentArgs(
    val aliasName: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionHistoryFragmentArgs {
            // Set before reading so the Bundle unparcels with this class's loader.
            bundle.classLoader = TransactionHistoryFragmentArgs::class.java.classLoader
            return TransactionHistoryFragmentArgs(
                aliasName = if (bundle.containsKey("aliasName")) {
                    bundle.getString("aliasName")
                        ?: throw IllegalArgumentException("Argument \"aliasName\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }
            )
        }
    }
}
