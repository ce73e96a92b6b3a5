/*
 * Reads the dialog's navigation arguments back from a bundle: fromBundle returns a wrapper whose
 * dialogModel is the stored PopupResponse, or null when the key is absent.
 */
package confetti.dialog

import android.os.Bundle
import android.os.Parcelable
import com.torlalin.binge.data.networking.models.response.PopupResponse
import androidx.navigation.NavArgs
import java.io.Serializable

data class CancellationRevokeDialogArgs(
    val dialogModel: PopupResponse?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CancellationRevokeDialogArgs {
            // Setting the class loader first lets the bundle unpack the app's PopupResponse class
            // when the value is read.
            bundle.classLoader = CancellationRevokeDialogArgs::class.java.classLoader
            val dialogModel: PopupResponse? = if (bundle.containsKey("dialogModel")) {
                // A type that implements neither Parcelable nor Serializable throws here, before
                // any cast is tried.
                if (!Parcelable::class.java.isAssignableFrom(PopupResponse::class.java) &&
                    !Serializable::class.java.isAssignableFrom(PopupResponse::class.java)
                ) {
                    throw UnsupportedOperationException(
                        PopupResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.get("dialogModel") as PopupResponse?
            } else {
                null
            }
            return CancellationRevokeDialogArgs(dialogModel)
        }
    }
}
