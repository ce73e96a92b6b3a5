/*
 * Builds the navigation actions that move the account landing screen to subscription, linked
 * account, devices, transaction history, profile editing, notifications and account switching.
 * Callers use only the companion's factory functions, so the private action classes stay hidden
 * behind NavDirections. Actions with arguments build a fresh Bundle each time arguments is read,
 * and the others are ActionOnlyNavDirections with no arguments of their own. Equality and hashing
 * follow the argument values, so two actions built from the same inputs compare equal.
 */
package com.torlalin.binge.ui.features.myaccount

import android.os.Bundle
import android.os.Parcelable
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.SubscriberProfileListModel
import java.io.Serializable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Builds navigation actions from the account landing screen. Each NavDirections pairs a destination id from
 * actionId with an argument Bundle from arguments.
 */
abstract class AccountLandingActions {

    companion object {

        /**
         * Every parameter has a default, so a bare call targets subscription with fromLogin true,
         * no selected app id, "Home" as fromScreen, and both recharge and first-login flags false.
         */
        fun subscriptionAction(
            fromLogin: Boolean = true, selectedAppId: String? = null, fromScreen: String = "Home",
            initiateRecharge: Boolean = false, firstTimeLogin: Boolean = false
        ): NavDirections =
            SubscriptionAction(fromLogin, selectedAppId, fromScreen, initiateRecharge, firstTimeLogin)

        /**
         * ActionOnlyNavDirections supplies an empty argument Bundle, so the destination gets only
         * the action id.
         */
        fun linkAccountAction(): NavDirections =
            ActionOnlyNavDirections(R.id.action_action_account_landing_to_nav_link_account)

        fun deviceManagementAction(): NavDirections =
            ActionOnlyNavDirections(R.id.action_action_account_landing_to_deviceManagementFragment)

        fun transactionHistoryAction(aliasName: String): NavDirections =
            TransactionHistoryAction(aliasName)

        fun editProfileAction(profileModel: SubscriberProfileListModel.Data): NavDirections =
            EditProfileAction(profileModel)

        fun notificationAction(): NavDirections =
            ActionOnlyNavDirections(R.id.action_action_account_landing_to_notificationFragment)

        fun switchAccountAction(): NavDirections =
            ActionOnlyNavDirections(R.id.action_my_account_switch_account)
    }

    /**
     * Holds the five subscription arguments as immutable values; they are copied into a Bundle
     * under keys matching the property names.
     */
    private class SubscriptionAction(
        private val fromLogin: Boolean,
        private val selectedAppId: String?,
        private val fromScreen: String,
        private val initiateRecharge: Boolean,
        private val firstTimeLogin: Boolean
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_action_account_landing_to_subscription
        /**
         * The getter builds a new Bundle on every read, so changes made to one returned Bundle
         * never show in later reads; a null selectedAppId is stored under its key as a null
         * string.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putBoolean("fromLogin", fromLogin)
            putString("selectedAppId", selectedAppId)
            putString("fromScreen", fromScreen)
            putBoolean("initiateRecharge", initiateRecharge)
            putBoolean("firstTimeLogin", firstTimeLogin)
        }

        /**
         * Compares the same five values that arguments writes, so two actions are equal exactly
         * when they produce matching Bundles.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is SubscriptionAction) {
                return false
            }
            if (fromLogin != other.fromLogin) {
                return false
            }
            if (selectedAppId != other.selectedAppId) {
                return false
            }
            if (fromScreen != other.fromScreen) {
                return false
            }
            if (initiateRecharge != other.initiateRecharge) {
                return false
            }
            return firstTimeLogin == other.firstTimeLogin
        }

        override fun hashCode(): Int {
            // Booleans count as 1 or 0, and a null selectedAppId counts as 0. With default
            // arguments, result becomes 0, then 31·0+0 = 0, then 31·0 plus the hash of "Home",
            // then two more multiplications by 31. Equal actions therefore always share a hash.
            var result = if (fromLogin) 1 else 0
            result = 31 * result + (selectedAppId?.hashCode() ?: 0)
            result = 31 * result + fromScreen.hashCode()
            result = 31 * result + (if (initiateRecharge) 1 else 0)
            result = 31 * result + (if (firstTimeLogin) 1 else 0)
            return result
        }

        /**
         * The text names the navigation action rather than this class, and lists every argument.
         */
        override fun toString(): String {
            return "ActionActionAccountLandingToSubscription(fromLogin=$fromLogin, selectedAppId=$selectedAppId, fromScreen=$fromScreen, initiateRecharge=$initiateRecharge, firstTimeLogin=$firstTimeLogin)"
        }
    }

    private class TransactionHistoryAction(
        private val aliasName: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_action_account_landing_to_transactionHistoryFragment
        /**
         * Only one key, aliasName, is written, and it always holds a non-null string.
         */
        override val arguments: Bundle get() = Bundle().apply { putString("aliasName", aliasName) }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is TransactionHistoryAction) {
                return false
            }
            // Equality rests on aliasName alone, matching hashCode below.
            if (aliasName != other.aliasName) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return aliasName.hashCode()
        }

        override fun toString(): String {
            return "ActionActionAccountLandingToTransactionHistoryFragment(aliasName=$aliasName)"
        }
    }

    private class EditProfileAction(
        private val profileModel: SubscriberProfileListModel.Data
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_action_account_landing_to_editProfileFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable is tried before Serializable. The check is on the class, not the
            // instance, so every read of arguments takes the same branch.
            if (Parcelable::class.java.isAssignableFrom(SubscriberProfileListModel.Data::class.java)) {
                // The cast cannot fail here, because the check just above proved that the model
                // class implements Parcelable.
                result.putParcelable("profileModel", profileModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SubscriberProfileListModel.Data::class.java)) {
                result.putSerializable("profileModel", profileModel as Serializable)
            } else {
                // This failure surfaces only when arguments is read, not when the action is built.
                throw UnsupportedOperationException(SubscriberProfileListModel.Data::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // An exact class match is required rather than an is-check; because this private class
            // has no subclasses, the two tests accept the same objects.
            if (other?.javaClass != javaClass) {
                return false
            }
            other as EditProfileAction

            // Whether two actions are equal depends entirely on how
            // SubscriberProfileListModel.Data defines its own equals.
            if (this.profileModel != other.profileModel) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Delegating to the model's hash keeps this consistent with equals above.
            return profileModel.hashCode()
        }

        override fun toString(): String {
            return "ActionActionAccountLandingToEditProfileFragment(profileModel=$profileModel)"
        }
    }
}
