package onboarding

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the change-password screen: the contact whose password is changed.
 */
data class ContactProvider(val contactId: String?) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ContactProvider(bundle.getString("contactId"))
    }
}
