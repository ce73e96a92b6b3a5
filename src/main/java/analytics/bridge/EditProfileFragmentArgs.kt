/*
 * Holds the two navigation arguments for an edit-profile screen and rebuilds them from a Bundle.
 * fromBundle requires profileModel, checks that Data is Parcelable or Serializable before reading
 * it, rejects null values, and uses an empty journeySource when that key is absent.
 */
package analytics.bridge

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torlalin.binge.data.networking.models.response.SubscriberProfileListModel.Data
import java.io.Serializable

data class EditProfileFragmentArgs(
    val profileModel: Data,
    val journeySource: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditProfileFragmentArgs {
            // Sets the class loader so the stored Data object can be unparceled with this app's
            // classes.
            bundle.setClassLoader(EditProfileFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("profileModel")) {
                throw IllegalArgumentException("Required argument \"profileModel\" is missing and does not have an android:defaultValue")
            } else {
                // The type check runs before the read, so fromBundle throws whenever Data is
                // neither Parcelable nor Serializable, even if the key exists.
                if (!Parcelable::class.java.isAssignableFrom(Data::class.java) && !Serializable::class.java.isAssignableFrom(
                        Data::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Data::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    val profileModel = bundle.get("profileModel") as Data?
                    if (profileModel == null) {
                        throw IllegalArgumentException("Argument \"profileModel\" is marked as non-null but was passed a null value.")
                    } else {
                        // An absent journeySource key is not an error; only a present key that
                        // holds null is rejected.
                        var journeySource: String?
                        if (bundle.containsKey("journeySource")) {
                            journeySource = bundle.getString("journeySource")
                            if (journeySource == null) {
                                throw IllegalArgumentException("Argument \"journeySource\" is marked as non-null but was passed a null value.")
                            }
                        } else {
                            journeySource = ""
                        }

                        return EditProfileFragmentArgs(profileModel, journeySource)
                    }
                }
            }

        }
    }
}
