/*
 * Builds the action from the previously used mobile number screen to the guest login screen. It
 * carries an optional selected number, the OTP screen texts and subscription info. create returns
 * the private data class only as NavDirections. The arguments getter builds a fresh Bundle each
 * time it is read.
 */
package com.torlalin.binge.ui.features.onboarding.login.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torlalin.binge.R
import com.torlalin.binge.data.database.model.SubscriptionInfoModel
import com.torlalin.binge.data.networking.models.response.GenerateOtpInfoModel
import com.torlalin.binge.data.networking.models.response.UsedMobileNumber
import java.io.Serializable

abstract class GuestLoginNavigationDirections private constructor() {


    private data class ActionGuestLoginPreviouslyUsedMobileFragmentToGuestLoginFragment(
        private val selectedRmnDetails: UsedMobileNumber?,
        private val generateOtpInfoModel: GenerateOtpInfoModel?,
        private val subscriptionInfo: SubscriptionInfoModel?
    ) : NavDirections {
        override val actionId: Int = R.id.action_guestLoginPreviouslyUsedMobileFragment_to_guestLoginFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Whether a model goes in as Parcelable or Serializable is decided by its class,
                // not by the value. So a null field still gets a null entry under its key.
                if (Parcelable::class.java.isAssignableFrom(UsedMobileNumber::class.java)) {
                    result.putParcelable("selectedRmnDetails", this.selectedRmnDetails as
                            Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UsedMobileNumber::class.java)) {
                    result.putSerializable("selectedRmnDetails", this.selectedRmnDetails as
                            Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(GenerateOtpInfoModel::class.java)) {
                    result.putParcelable("generateOtpInfoModel", this.generateOtpInfoModel as
                            Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(GenerateOtpInfoModel::class.java)) {
                    result.putSerializable("generateOtpInfoModel", this.generateOtpInfoModel as
                            Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(SubscriptionInfoModel::class.java)) {
                    result.putParcelable("subscriptionInfo", this.subscriptionInfo as
                            Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SubscriptionInfoModel::class.java)) {
                    result.putSerializable("subscriptionInfo", this.subscriptionInfo as
                            Serializable?)
                }
                // A model type that implements neither interface has no key in the Bundle at this
                // point, so the receiver finds that argument absent.
                return result
            }
    }

    companion object {
        /**
         * Every argument defaults to null. A bare create(), as the used-number list calls it for a
         * new login, gives the guest login screen no number, no OTP texts and no subscription
         * info.
         */
        fun create(
            selectedRmnDetails: UsedMobileNumber? = null,
                    generateOtpInfoModel: GenerateOtpInfoModel? = null,
                    subscriptionInfo: SubscriptionInfoModel? = null): NavDirections =
                ActionGuestLoginPreviouslyUsedMobileFragmentToGuestLoginFragment(
                selectedRmnDetails = selectedRmnDetails,
                generateOtpInfoModel = generateOtpInfoModel,
                subscriptionInfo = subscriptionInfo)
    }
}
