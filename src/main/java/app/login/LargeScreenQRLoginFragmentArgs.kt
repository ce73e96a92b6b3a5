/*
 * Rebuilds the large-screen QR login arguments from a Bundle; their single QR code details value
 * is required. fromBundle checks the declared type by reflection and casts the stored value. It
 * rejects both a missing key and a null value with IllegalArgumentException, so a returned
 * instance always holds a non-null value.
 */
package app.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torlalin.binge.data.networking.models.response.QRCodeLoginDetailsResponse
import java.io.Serializable

data class LargeScreenQRLoginFragmentArgs(
    val qrCodeLoginDetails: QRCodeLoginDetailsResponse
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LargeScreenQRLoginFragmentArgs {
            bundle.classLoader = LargeScreenQRLoginFragmentArgs::class.java.classLoader
            val qrCodeLoginDetails: QRCodeLoginDetailsResponse?
            if (bundle.containsKey("qrCodeLoginDetails")) {
                if (!Parcelable::class.java.isAssignableFrom(QRCodeLoginDetailsResponse::class.java) && !Serializable::class.java.isAssignableFrom(
                        QRCodeLoginDetailsResponse::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        QRCodeLoginDetailsResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                qrCodeLoginDetails = bundle.get("qrCodeLoginDetails") as QRCodeLoginDetailsResponse?
                if (qrCodeLoginDetails == null) {
                    throw IllegalArgumentException(
                        "Argument \"qrCodeLoginDetails\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                // This message differs from the null case above, so logs show whether the key was
                // absent or held null.
                throw IllegalArgumentException("Required argument \"qrCodeLoginDetails\" is missing and does not have an android:defaultValue")
            }

            return LargeScreenQRLoginFragmentArgs(qrCodeLoginDetails)
        }
    }
}
