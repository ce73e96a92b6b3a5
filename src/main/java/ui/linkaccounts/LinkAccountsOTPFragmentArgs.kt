/*
 * Navigation argument holder carrying a required rmn string. fromBundle reads that string from a
 * Bundle and throws IllegalArgumentException if the key is missing or its value is null.
 */
package ui.linkaccounts

import android.os.Bundle
import androidx.navigation.NavArgs

data class LinkAccountsOTPFragmentArgs(val rmn: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LinkAccountsOTPFragmentArgs {
            // Sets the class loader before reading, so the bundle unparcels its values with this
            // app's loader.
            bundle.classLoader = LinkAccountsOTPFragmentArgs::class.java.classLoader
            val __mobileNumber: String?
            if (bundle.containsKey("rmn")) {
                __mobileNumber = bundle.getString("rmn")
                // A present key with a null value is rejected just like a missing key.
                if (__mobileNumber == null) {
                    throw IllegalArgumentException("Argument \"rmn\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rmn\" is missing and does not have an android:defaultValue")
            }
            return LinkAccountsOTPFragmentArgs(__mobileNumber)
        }
    }
}
