/*
 * Navigation argument holder for a required subID string, rebuilt from a Bundle by fromBundle.
 */
package ui.linkaccounts

import android.os.Bundle
import androidx.navigation.NavArgs

data class LinkAccountsSuccessfulFragmentArgs(val subID: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LinkAccountsSuccessfulFragmentArgs {
            // The class loader is set first so that later reads unparcel values with this app's
            // loader.
            bundle.classLoader = LinkAccountsSuccessfulFragmentArgs::class.java.classLoader
            val __subID: String?
            if (bundle.containsKey("subID")) {
                __subID = bundle.getString("subID")
                if (__subID == null) {
                    throw IllegalArgumentException("Argument \"subID\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subID\" is missing and does not have an android:defaultValue")
            }
            return LinkAccountsSuccessfulFragmentArgs(__subID)
        }
    }
}
