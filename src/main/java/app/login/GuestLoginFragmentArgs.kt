/*
 * Rebuilds the guest login screen's three optional arguments from a Bundle. Each key is read the
 * same way. When the key is present, the declared type is checked by reflection to be Parcelable
 * or Serializable and the stored value is cast to it. When the key is absent, the value becomes
 * null. No key is required, so an empty Bundle yields an instance with all three fields null.
 */
package app.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torlalin.binge.data.database.model.SubscriptionInfoModel
import com.torlalin.binge.data.networking.models.response.GenerateOtpInfoModel
import com.torlalin.binge.data.networking.models.response.UsedMobileNumber
import java.io.Serializable

data class GuestLoginFragmentArgs(
    val selectedRmnDetails: UsedMobileNumber? = null,
    val generateOtpInfoModel: GenerateOtpInfoModel? = null,
    val subscriptionInfo: SubscriptionInfoModel? = null
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): GuestLoginFragmentArgs {
            // The class loader is set before the reads so the Bundle can create the app's
            // Parcelable classes while unparceling these values.
            bundle.classLoader = GuestLoginFragmentArgs::class.java.classLoader
            val selectedRmnDetails: UsedMobileNumber?
            if (bundle.containsKey("selectedRmnDetails")) {
                // This throws UnsupportedOperationException only if UsedMobileNumber implements
                // neither interface, whatever the Bundle holds.
                if (!Parcelable::class.java.isAssignableFrom(UsedMobileNumber::class.java) && !Serializable::class.java.isAssignableFrom(UsedMobileNumber::class.java)) {
                    throw UnsupportedOperationException(UsedMobileNumber::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key mapped to null gives null, the same as a missing key. A stored
                // value of another type throws ClassCastException at this cast.
                selectedRmnDetails = bundle.get("selectedRmnDetails") as UsedMobileNumber?
            } else {
                selectedRmnDetails = null
            }

            val generateOtpInfoModel: GenerateOtpInfoModel?
            if (bundle.containsKey("generateOtpInfoModel")) {
                if (!Parcelable::class.java.isAssignableFrom(GenerateOtpInfoModel::class.java) && !Serializable::class.java.isAssignableFrom(GenerateOtpInfoModel::class.java)) {
                    throw UnsupportedOperationException(GenerateOtpInfoModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                generateOtpInfoModel = bundle.get("generateOtpInfoModel") as GenerateOtpInfoModel?
            } else {
                generateOtpInfoModel = null
            }

            val subscriptionInfo: SubscriptionInfoModel?
            if (bundle.containsKey("subscriptionInfo")) {
                if (!Parcelable::class.java.isAssignableFrom(SubscriptionInfoModel::class.java) && !Serializable::class.java.isAssignableFrom(SubscriptionInfoModel::class.java)) {
                    throw UnsupportedOperationException(SubscriptionInfoModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                subscriptionInfo = bundle.get("subscriptionInfo") as SubscriptionInfoModel?
            } else {
                subscriptionInfo = null
            }

            // The positional order matches the constructor: selected number details, then OTP
            // info, then subscription info.
            return GuestLoginFragmentArgs(selectedRmnDetails, generateOtpInfoModel, subscriptionInfo)
        }
    }
}
