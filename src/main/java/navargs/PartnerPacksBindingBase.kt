package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the my-plan screen: the pack "amount" when the caller passes it. */
data class PartnerPacksBindingBase(val amount: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = PartnerPacksBindingBase(bundle.getString("amount"))
    }
}
