/*
 * Builds the navigation request that opens the login bottom sheet from the subscription starter
 * screen, plus one action that takes no arguments. The private action class stores twelve values.
 * Each time arguments is read, it copies them into a new Bundle. The model types are stored as
 * Parcelable or Serializable depending on which interface their declared type implements. The
 * companion's loginBottomSheet is the only way to build the request and supplies defaults for
 * every value except loginSource. equals, hashCode and toString all run over the twelve fields.
 */
package com.torlalin.binge.ui.features.subscription_freemium.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlalin.binge.R
import com.torlalin.binge.data.database.model.SubscriptionInfoModel
import com.torlalin.binge.data.networking.models.response.PelteRel
import com.torlalin.binge.data.networking.models.response.QRCodeLoginDetailsResponse
import com.torlalin.binge.data.networking.models.response.Tenure
import com.torlalin.binge.data.networking.models.response.UsedMobileNumber
import java.io.Serializable

/**
 * The class is abstract and has no instance members, so callers use only its companion functions.
 */
abstract class SubscriptionStarterDirections {
    /**
     * Login bottom sheet request. loginSource is the only required non-null string, the four flags
     * are plain Booleans, and the other seven values may be null.
     */
    private class ActionSubscriptionStarterFragmentToLoginBottomSheetDialogFragment(
        loginSource: String,
        isParentalPinSetupRequested: Boolean,
        isParentalPinVerificaitionRequested: Boolean,
        isLoggedIn: Boolean,
        previouslyUsedMobileNumbersList: Array<UsedMobileNumber>?,
        loginJourneySourceForAPI: String?,
        pack: PelteRel?,
        selectedTenure: Tenure?,
        subscriptionInfo: SubscriptionInfoModel?,
        isLoginToHome: Boolean,
        source: String?,
        qrCodeLoginDetails: QRCodeLoginDetailsResponse?
    ) : NavDirections {
        /**
         * loginSource is the one argument without a default in loginBottomSheet. Its hash is also
         * the starting value in hashCode.
         */
        private val loginSource: String = loginSource

        private val isParentalPinSetupRequested: Boolean = isParentalPinSetupRequested

        private val isParentalPinVerificaitionRequested: Boolean =
            isParentalPinVerificaitionRequested

        private val isLoggedIn: Boolean = isLoggedIn

        /**
         * The caller's array reference is kept here. Nothing in this class copies it.
         */
        private val previouslyUsedMobileNumbersList: Array<UsedMobileNumber>? =
            previouslyUsedMobileNumbersList

        private val loginJourneySourceForAPI: String? = loginJourneySourceForAPI

        private val pack: PelteRel? = pack

        private val selectedTenure: Tenure? = selectedTenure

        private val subscriptionInfo: SubscriptionInfoModel? = subscriptionInfo

        private val isLoginToHome: Boolean = isLoginToHome

        private val source: String? = source

        private val qrCodeLoginDetails: QRCodeLoginDetailsResponse? = qrCodeLoginDetails

        @Suppress("CheckResult")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so each read returns a separate Bundle
                // whose entries reflect the current fields.
                val result = Bundle()
                result.putBoolean("isParentalPinSetupRequested", this.isParentalPinSetupRequested)
                result.putBoolean(
                    "isParentalPinVerificaitionRequested", this.isParentalPinVerificaitionRequested
                )
                result.putBoolean("isLoggedIn", this.isLoggedIn)
                // The list is stored as a Parcelable array, which requires UsedMobileNumber to be
                // Parcelable. A null list is written as a null entry.
                result.putParcelableArray(
                    "previouslyUsedMobileNumbersList",
                    this.previouslyUsedMobileNumbersList
                )
                // The order of the puts has no effect, because the destination reads by key. Each
                // key must match the argument name the destination declares.
                result.putString("loginSource", this.loginSource)
                result.putString("loginJourneySourceForAPI", this.loginJourneySourceForAPI)
                // The same rule applies to each model field. The declared interface of the type
                // chooses putParcelable over putSerializable, so the choice is fixed per type and
                // does not depend on the value. The nullable cast lets an absent model be written
                // as null.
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
                    result.putSerializable(
                        "subscriptionInfo",
                        this.subscriptionInfo as Serializable?
                    )
                }
                // Like the other three flags, this one is always written, so the key is present
                // even when it is false.
                result.putBoolean("isLoginToHome", this.isLoginToHome)
                result.putString("source", this.source)
                if (Parcelable::class.java.isAssignableFrom(QRCodeLoginDetailsResponse::class.java)) {
                    result.putParcelable("qrCodeLoginDetails", this.qrCodeLoginDetails as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(QRCodeLoginDetailsResponse::class.java)) {
                    result.putSerializable("qrCodeLoginDetails", this.qrCodeLoginDetails as Serializable?)
                }
                return result
            }

        /**
         * Resource id of the navigation action. NavController resolves it from the current
         * destination.
         */
        override val actionId: Int =
            R.id.actionSubscriptionStarterFragmentToLoginBottomSheetDialogFragment

        @Suppress("ReplaceCallWithBinaryOperator")
        override fun equals(other: Any?): Boolean {
            // Identity check first, then an exact class match. A null or differently typed other
            // returns false.
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionSubscriptionStarterFragmentToLoginBottomSheetDialogFragment

            if (loginSource != other.loginSource) return false
            if (isParentalPinSetupRequested != other.isParentalPinSetupRequested) return false
            if (isParentalPinVerificaitionRequested != other.isParentalPinVerificaitionRequested) return false
            if (isLoggedIn != other.isLoggedIn) return false
            if (previouslyUsedMobileNumbersList != other.previouslyUsedMobileNumbersList) return false
            if (loginJourneySourceForAPI != other.loginJourneySourceForAPI) return false
            // Model fields are compared with their own equals methods, and two nulls count as
            // equal.
            if (pack != other.pack) return false
            if (selectedTenure != other.selectedTenure) return false
            if (subscriptionInfo != other.subscriptionInfo) return false
            if (isLoginToHome != other.isLoginToHome) return false
            if (source != other.source) return false
            if (qrCodeLoginDetails != other.qrCodeLoginDetails) return false

            return true
        }

        override fun hashCode(): Int {
            // Fields are combined in declaration order with the 31 multiplier. Nullable fields add
            // 0 when null. The array adds its contentHashCode, so two arrays with equal elements
            // give the same value.
            var result = loginSource.hashCode()
            result = 31 * result + isParentalPinSetupRequested.hashCode()
            result = 31 * result + isParentalPinVerificaitionRequested.hashCode()
            result = 31 * result + isLoggedIn.hashCode()
            result = 31 * result + (previouslyUsedMobileNumbersList?.contentHashCode() ?: 0)
            result = 31 * result + (loginJourneySourceForAPI?.hashCode() ?: 0)
            result = 31 * result + (pack?.hashCode() ?: 0)
            result = 31 * result + (selectedTenure?.hashCode() ?: 0)
            result = 31 * result + (subscriptionInfo?.hashCode() ?: 0)
            result = 31 * result + isLoginToHome.hashCode()
            result = 31 * result + (source?.hashCode() ?: 0)
            result = 31 * result + (qrCodeLoginDetails?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // contentToString prints the array's elements, or "null" when the list is null,
            // instead of the array's identity string.
            return "ActionSubscriptionStarterFragmentToLoginBottomSheetDialogFragment(loginSource=$loginSource, isParentalPinSetupRequested=$isParentalPinSetupRequested, isParentalPinVerificaitionRequested=$isParentalPinVerificaitionRequested, isLoggedIn=$isLoggedIn, previouslyUsedMobileNumbersList=${previouslyUsedMobileNumbersList.contentToString()}, loginJourneySourceForAPI=$loginJourneySourceForAPI, pack=$pack, selectedTenure=$selectedTenure, subscriptionInfo=$subscriptionInfo, isLoginToHome=$isLoginToHome, source=$source, qrCodeLoginDetails=$qrCodeLoginDetails)"
        }
    }

    companion object {
        /**
         * This action takes no arguments, so the destination receives an empty Bundle. The action
         * is given by the integer literal as it stands.
         */
        fun toPlanSelectionFromStarter(): NavDirections =
            ActionOnlyNavDirections(2131361928)

        /**
         * @param loginSource [String] Pass data to the loginSource argument
         * @param isParentalPinSetupRequested [Boolean] Pass data to the isParentalPinSetupRequested argument
         * @param isParentalPinVerificaitionRequested [Boolean] Pass data to the isParentalPinVerificaitionRequested argument
         * @param isLoggedIn [Boolean] Pass data to the isLoggedIn argument
         * @param previouslyUsedMobileNumbersList [Array<UsedMobileNumber>]? Pass data to the previouslyUsedMobileNumbersList argument
         * @param loginJourneySourceForAPI [String] Pass data to the loginJourneySourceForAPI argument
         * @param pack [PelteRel]? Pass data to the pack argument
         * @param selectedTenure [Tenure]? Pass data to the selectedTenure argument
         * @param subscriptionInfo [SubscriptionInfoModel]? Pass data to the subscriptionInfo argument
         * @param isLoginToHome [Boolean] Pass data to the isLoginToHome argument
         * @param source [String] Pass data to the source argument
         * @param qrCodeLoginDetails [QRCodeLoginDetailsResponse]? Pass data to the qrCodeLoginDetails argument
         */
        fun loginBottomSheet(
            loginSource: String,
            isParentalPinSetupRequested: Boolean = false,
            isParentalPinVerificaitionRequested: Boolean = false,
            isLoggedIn: Boolean = false,
            previouslyUsedMobileNumbersList: Array<UsedMobileNumber>? = null,
            loginJourneySourceForAPI: String? = null,
            pack: PelteRel? = null,
            selectedTenure: Tenure? = null,
            subscriptionInfo: SubscriptionInfoModel? = null,
            isLoginToHome: Boolean = false,
            source: String? = null,
            qrCodeLoginDetails: QRCodeLoginDetailsResponse? = null
        ): NavDirections = ActionSubscriptionStarterFragmentToLoginBottomSheetDialogFragment(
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
