/*
 * Reads the optional dialogModel navigation argument out of a Bundle into a NavArgs data class.
 */
package app.offer.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torlalin.binge.data.networking.models.response.PackVerbiageResponse
import java.io.Serializable

data class BingeOfferFragmentArgs(
    val dialogModel: PackVerbiageResponse? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BingeOfferFragmentArgs {
            // The class loader is set before any read so that a parcelled value can be
            // unmarshalled with this app's classes.
            bundle.classLoader = BingeOfferFragmentArgs::class.java.classLoader
            return BingeOfferFragmentArgs(
                if (bundle.containsKey("dialogModel")) {
                    // The check is on the declared PackVerbiageResponse class, not on the stored
                    // value, so it throws only if that class is neither Parcelable nor
                    // Serializable.
                    if (Parcelable::class.java.isAssignableFrom(PackVerbiageResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(PackVerbiageResponse::class.java)
                    ) {
                        bundle.get("dialogModel") as PackVerbiageResponse?
                    } else {
                        throw UnsupportedOperationException(
                            PackVerbiageResponse::class.java.name +
                                    " must implement Parcelable or Serializable or must" +
                                    " be an Enum."
                        )
                    }
                } else {
                    // A missing key leaves dialogModel null, which is the same as the constructor
                    // default.
                    null
                }
            )
        }
    }
}
