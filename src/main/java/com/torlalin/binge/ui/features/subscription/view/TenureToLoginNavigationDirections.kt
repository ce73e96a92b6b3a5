/*
 * Builds a NavDirections object for one fixed navigation action that carries login and
 * subscription arguments. createAction fills in defaults for every value except loginSource and
 * passes them to a private data class. That class's arguments getter writes each value into a new
 * Bundle under a fixed key. Model types are stored as Parcelable or Serializable, depending on
 * which interface their class implements, as checked at run time.
 */
package com.torlalin.binge.ui.features.subscription.view

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import com.torlalin.binge.data.database.model.SubscriptionInfoModel
import com.torlalin.binge.data.networking.models.response.PelteRel
import com.torlalin.binge.data.networking.models.response.QRCodeLoginDetailsResponse
import com.torlalin.binge.data.networking.models.response.Tenure
import com.torlalin.binge.data.networking.models.response.UsedMobileNumber
import androidx.navigation.NavDirections
import java.io.Serializable

abstract class TenureToLoginNavigationDirections {

    /**
     * Field order here must match the positional call in createAction, because every argument is
     * passed by position.
     */
    private data class ActionSubscriptionTenureBottomSheetDialogFragmentToLoginBottomSheetDialogFragment(
        val loginSource: String,
        val isParentalPinSetupRequested: Boolean,
        val isParentalPinVerificaitionRequested: Boolean,
        val isLoggedIn: Boolean,
        val previouslyUsedMobileNumbersList: Array<UsedMobileNumber>?,
        val loginJourneySourceForAPI: String?,
        val pack: PelteRel?,
        val selectedTenure: Tenure?,
        val subscriptionInfo: SubscriptionInfoModel?,
        val isLoginToHome: Boolean,
        val source: String?,
        val qrCodeLoginDetails: QRCodeLoginDetailsResponse?
    ) : NavDirections {
        /**
         * Every instance reports this one fixed id; only the arguments differ between instances.
         */
        @IdRes
        override val actionId: Int = 2131362022

        /**
         * This is a getter, so each read builds a new Bundle from the current fields.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isParentalPinSetupRequested", this.isParentalPinSetupRequested)
            // The key keeps the property's spelling, which differs from the createAction parameter
            // name; the receiving side must read this exact key.
            result.putBoolean("isParentalPinVerificaitionRequested", this.isParentalPinVerificaitionRequested)
            result.putBoolean("isLoggedIn", this.isLoggedIn)
            // putParcelableArray accepts only Parcelable arrays, so UsedMobileNumber must
            // implement Parcelable for this to compile; a null array is stored as null.
            result.putParcelableArray("previouslyUsedMobileNumbersList", this.previouslyUsedMobileNumbersList)
            result.putString("loginSource", this.loginSource)
            result.putString("loginJourneySourceForAPI", this.loginJourneySourceForAPI)
            // The check is on the class, not the value, so a null pack is still stored under its
            // key. Parcelable wins when a type implements both interfaces, and a type implementing
            // neither leaves the key out.
            if (Parcelable::class.java.isAssignableFrom(PelteRel::class.java)) {
                result.putParcelable("pack", this.pack as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PelteRel::class.java)) {
                result.putSerializable("pack", this.pack as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(Tenure::class.java)) {
                result.putParcelable("selectedTenure", this.selectedTenure as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Tenure::class.java)) {
                result.putSerializable("selectedTenure", this.selectedTenure as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(SubscriptionInfoModel::class.java)) {
                result.putParcelable("subscriptionInfo", this.subscriptionInfo as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SubscriptionInfoModel::class.java)) {
                result.putSerializable("subscriptionInfo", this.subscriptionInfo as Serializable?)
            }
            result.putBoolean("isLoginToHome", this.isLoginToHome)
            result.putString("source", this.source)
            // Without braces, the else-if covers only the next statement, so the return below runs
            // in every case.
            if (Parcelable::class.java.isAssignableFrom(QRCodeLoginDetailsResponse::class.java)) {
                result.putParcelable("qrCodeLoginDetails", this.qrCodeLoginDetails as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(QRCodeLoginDetailsResponse::class.java))
                result.putSerializable("qrCodeLoginDetails", this.qrCodeLoginDetails as Serializable?)
            return result
        }
    }

    companion object {
        /**
         * Only loginSource is required; the rest default to false or null, so callers can pass
         * named arguments for just what they need.
         */
        fun createAction(
            loginSource: String,
            isParentalPinSetupRequested: Boolean = false,
            isParentalPinVerificationRequested: Boolean = false,
            isLoggedIn: Boolean = false,
            previouslyUsedMobileNumbers: Array<UsedMobileNumber>? = null,
            loginJourneySourceForAPI: String? = null,
            pack: PelteRel? = null,
            selectedTenure: Tenure? = null,
            subscriptionInfo: SubscriptionInfoModel? = null,
            isLoginToHome: Boolean = false,
            source: String? = null,
            qrCodeLoginDetails: QRCodeLoginDetailsResponse? = null,
        ): NavDirections = ActionSubscriptionTenureBottomSheetDialogFragmentToLoginBottomSheetDialogFragment(
            loginSource, isParentalPinSetupRequested, isParentalPinVerificationRequested, isLoggedIn,
            previouslyUsedMobileNumbers, loginJourneySourceForAPI, pack, selectedTenure,
            subscriptionInfo, isLoginToHome, source, qrCodeLoginDetails
        )
    }
}
