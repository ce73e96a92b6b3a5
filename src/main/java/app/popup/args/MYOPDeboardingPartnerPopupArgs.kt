/*
 * Turns a Bundle into MYOPDeboardingPartnerPopupArgs by reading the optional dialogModel argument.
 */
package app.popup.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torlalin.binge.data.networking.models.response.PackVerbiageResponse
import java.io.Serializable

data class MYOPDeboardingPartnerPopupArgs(
    val dialogModel: PackVerbiageResponse? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MYOPDeboardingPartnerPopupArgs {
            // Setting the class loader first lets the Bundle unmarshal a parcelled
            // PackVerbiageResponse with the app's classes.
            bundle.classLoader = MYOPDeboardingPartnerPopupArgs::class.java.classLoader
            return MYOPDeboardingPartnerPopupArgs(
                if (bundle.containsKey("dialogModel")) {
                    // This tests the PackVerbiageResponse class itself. For a given build it
                    // either always passes or always throws UnsupportedOperationException.
                    if (Parcelable::class.java.isAssignableFrom(PackVerbiageResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(PackVerbiageResponse::class.java)
                    ) {
                        // A stored value of another type fails this cast with ClassCastException,
                        // and a stored null yields null.
                        bundle.get("dialogModel") as PackVerbiageResponse?
                    } else {
                        throw UnsupportedOperationException(
                            PackVerbiageResponse::class.java.name +
                                    " must implement Parcelable or Serializable or must" +
                                    " be an Enum."
                        )
                    }
                } else {
                    // When there is no dialogModel key the result is null, matching the
                    // constructor default.
                    null
                }
            )
        }
    }
}
