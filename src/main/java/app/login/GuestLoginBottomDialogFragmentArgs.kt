/*
 * Rebuilds the navigation arguments of the guest login bottom dialog from a Bundle. fromBundle
 * reads each key in turn: a missing boolean becomes false, and a missing optional object becomes
 * null. loginSource alone is required, so its absence or a null value throws
 * IllegalArgumentException. Object-typed keys are first checked by reflection to be Parcelable or
 * Serializable, and the parcelable array of used mobile numbers is cast element by element. The
 * finished values are passed by position to the data class constructor.
 */
package app.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torlalin.binge.data.database.model.SubscriptionInfoModel
import com.torlalin.binge.data.networking.models.response.PelteRel
import com.torlalin.binge.data.networking.models.response.QRCodeLoginDetailsResponse
import com.torlalin.binge.data.networking.models.response.Tenure
import com.torlalin.binge.data.networking.models.response.UsedMobileNumber
import java.io.Serializable
import java.util.ArrayList

/**
 * Only loginSource lacks a default, so it is the one value a caller must always supply. The array
 * property takes part in the generated equals and hashCode by reference, not by content.
 */
data class GuestLoginBottomDialogFragmentArgs(
    val loginSource: String,
    val isParentalPinSetupRequested: Boolean = false,
    val isParentalPinVerificaitionRequested: Boolean = false,
    val isLoggedIn: Boolean = false,
    val previouslyUsedMobileNumbersList: Array<UsedMobileNumber>? = null,
    val loginJourneySourceForAPI: String? = null,
    val pack: PelteRel? = null,
    val selectedTenure: Tenure? = null,
    val subscriptionInfo: SubscriptionInfoModel? = null,
    val isLoginToHome: Boolean = false,
    val source: String? = null,
    val qrCodeLoginDetails: QRCodeLoginDetailsResponse? = null
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): GuestLoginBottomDialogFragmentArgs {
            // The class loader is set before any read so that the Bundle can create the app's
            // Parcelable classes when it unparcels them. Without it, those reads may fail to find
            // the classes.
            bundle.classLoader = GuestLoginBottomDialogFragmentArgs::class.java.classLoader
            val isParentalPinSetupRequested: Boolean
            // A missing boolean key falls back to false, the same default the constructor
            // declares, so an absent key and an explicit false read the same.
            if (bundle.containsKey("isParentalPinSetupRequested")) {
                isParentalPinSetupRequested = bundle.getBoolean("isParentalPinSetupRequested")
            } else {
                isParentalPinSetupRequested = false
            }

            val isParentalPinVerificaitionRequested: Boolean
            if (bundle.containsKey("isParentalPinVerificaitionRequested")) {
                isParentalPinVerificaitionRequested = bundle.getBoolean("isParentalPinVerificaitionRequested")
            } else {
                isParentalPinVerificaitionRequested = false
            }

            val isLoggedIn: Boolean
            if (bundle.containsKey("isLoggedIn")) {
                isLoggedIn = bundle.getBoolean("isLoggedIn")
            } else {
                isLoggedIn = false
            }

            val previouslyUsedMobileNumbersList: Array<UsedMobileNumber>?
            if (bundle.containsKey("previouslyUsedMobileNumbersList")) {
                // A present key can still hold a null array, which stays null. Otherwise each
                // element is cast to UsedMobileNumber, and any element of another type throws
                // ClassCastException.
                val parcelableArray: Array<Parcelable>? = bundle.getParcelableArray("previouslyUsedMobileNumbersList")
                previouslyUsedMobileNumbersList = if (parcelableArray != null) {
                    val numbers: MutableCollection<UsedMobileNumber> = ArrayList(parcelableArray.size)
                    for (parcelable in parcelableArray) {
                        numbers.add(parcelable as UsedMobileNumber)
                    }
                    // The copy into a typed array is needed because the Bundle returns
                    // Array<Parcelable>, which cannot be cast to Array<UsedMobileNumber> directly.
                    numbers.toTypedArray()
                } else {
                    null
                }
            } else {
                previouslyUsedMobileNumbersList = null as Array<UsedMobileNumber>?
            }

            val loginSource: String?
            if (bundle.containsKey("loginSource")) {
                loginSource = bundle.getString("loginSource")
                if (loginSource == null) {
                    throw IllegalArgumentException("Argument \"loginSource\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loginSource\" is missing and does not have an android:defaultValue")
            }

            // An optional string keeps a stored null as null, so a key present with null gives the
            // same result as an absent key.
            val loginJourneySourceForAPI: String?
            if (bundle.containsKey("loginJourneySourceForAPI")) {
                loginJourneySourceForAPI = bundle.getString("loginJourneySourceForAPI")
            } else {
                loginJourneySourceForAPI = null
            }

            val pack: PelteRel?
            if (bundle.containsKey("pack")) {
                // The check runs on the declared class, not on the stored value, so for PelteRel
                // it either always passes or always throws UnsupportedOperationException. The
                // value is then fetched with the untyped get and cast, which throws
                // ClassCastException if another type was stored.
                if (!Parcelable::class.java.isAssignableFrom(PelteRel::class.java) && !Serializable::class.java.isAssignableFrom(PelteRel::class.java)) {
                    throw UnsupportedOperationException(PelteRel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                pack = bundle.get("pack") as PelteRel?
            } else {
                pack = null as PelteRel?
            }

            val selectedTenure: Tenure?
            if (bundle.containsKey("selectedTenure")) {
                if (!Parcelable::class.java.isAssignableFrom(Tenure::class.java) && !Serializable::class.java.isAssignableFrom(Tenure::class.java)) {
                    throw UnsupportedOperationException(Tenure::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                selectedTenure = bundle.get("selectedTenure") as Tenure?
            } else {
                selectedTenure = null as Tenure?
            }

            val subscriptionInfo: SubscriptionInfoModel?
            if (bundle.containsKey("subscriptionInfo")) {
                if (!Parcelable::class.java.isAssignableFrom(SubscriptionInfoModel::class.java) && !Serializable::class.java.isAssignableFrom(SubscriptionInfoModel::class.java)) {
                    throw UnsupportedOperationException(SubscriptionInfoModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                subscriptionInfo = bundle.get("subscriptionInfo") as SubscriptionInfoModel?
            } else {
                subscriptionInfo = null as SubscriptionInfoModel?
            }

            val isLoginToHome: Boolean
            if (bundle.containsKey("isLoginToHome")) {
                isLoginToHome = bundle.getBoolean("isLoginToHome")
            } else {
                isLoginToHome = false
            }

            val source: String?
            if (bundle.containsKey("source")) {
                source = bundle.getString("source")
            } else {
                source = null
            }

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
            } else {
                qrCodeLoginDetails = null
            }

            // The arguments are positional and must follow the constructor's parameter order, with
            // loginSource first even though it was read later.
            return GuestLoginBottomDialogFragmentArgs(
                loginSource,
                isParentalPinSetupRequested,
                isParentalPinVerificaitionRequested,
                isLoggedIn,
                previouslyUsedMobileNumbersList,
                loginJourneySourceForAPI,
                pack,
                selectedTenure,
                subscriptionInfo,
                isLoginToHome,
                source,
                qrCodeLoginDetails
            )
        }
    }
}
