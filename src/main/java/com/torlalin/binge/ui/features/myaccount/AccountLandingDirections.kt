/*
 * Builds the NavDirections that move the account landing screen to its neighbouring destinations.
 * Routes that need no data get an ActionOnlyNavDirections holding only an action id. The
 * edit-profile, subscription and transaction-history routes get private action classes that keep
 * their inputs in fields and write them into a new Bundle each time arguments is read. Those
 * classes define equals and hashCode over the same fields, so two directions built from equal
 * inputs compare equal and hash alike. Callers go through the companion, since the private
 * constructor blocks instances of the outer class.
 */
package com.torlalin.binge.ui.features.myaccount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.SubscriberProfileListModel
import java.io.Serializable

/**
 * Navigation directions for AccountLanding Screen
 */
class AccountLandingDirections private constructor() {
    /**
     * Companion named factory, so each builder is called on the class itself; every call returns a
     * new directions object.
     */
    companion object factory {
        /**
         * ActionOnlyNavDirections carries no arguments, only the action id, so the destination
         * gets an empty Bundle.
         */
        public fun toOriginalAccount(): NavDirections {
            return ActionOnlyNavDirections(actionId = R.id.action_accountLandingFragment_to_originalAccountFragment)
        }

        /**
         * The profile is kept by reference and is only written to a Bundle when arguments is read,
         * so a Data type that is neither Parcelable nor Serializable fails at navigation time, not
         * here.
         */
        public fun toEditProfile(profileModel: SubscriberProfileListModel.Data): NavDirections {
            return AccountLandingToEditProfileAction(profileModel)
        }

        public fun toInvoiceHistory(): NavDirections {
            return ActionOnlyNavDirections(actionId = R.id.action_accountLandingFragment_to_invoiceHistoryFragment)
        }

        public fun toSubmitComplaint(): NavDirections {
            return ActionOnlyNavDirections(actionId = R.id.action_accountLandingFragment_to_submitComplaintFragment)
        }

        /**
         * With no arguments the result carries fromLogin=true, selectedAppId=null,
         * fromScreen="Home", initiateRecharge=false and firstTimeLogin=false.
         */
        public fun toSubscription(
            fromLogin: Boolean = true,
            selectedAppId: String? = null,
            fromScreen: String = "Home",
            initiateRecharge: Boolean = false,
            firstTimeLogin: Boolean = false
        ): NavDirections {
            // Values are passed by position, so this list must stay in the constructor's order.
            return AccountLandingToSubscriptionAction(
                fromLogin,
                selectedAppId,
                fromScreen,
                initiateRecharge,
                firstTimeLogin
            )
        }

        public fun toTransactionHistory(aliasName: String): NavDirections {
            return AccountLandingToTransactionHistoryAction(aliasName)
        }

        public fun toDeactivateAccount(): NavDirections {
            return ActionOnlyNavDirections(actionId = R.id.action_accountLandingFragment_to_deactivateAccountFragment)
        }
    }

    /**
     * Edit-profile action whose only state is the profile model, so its equality and hash follow
     * that model's own equals and hashCode.
     */
    private class AccountLandingToEditProfileAction(
        private val profileModel: SubscriberProfileListModel.Data
    ) : NavDirections {
        override val actionId: Int = R.id.action_accountLandingFragment_to_editProfileFragment

        /**
         * Built anew on every read, so changes to one returned Bundle never reach later reads.
         */
        override val arguments: Bundle
            get() {
                val args = Bundle()
                // The check runs on the declared class, not on the instance, so the same branch is
                // taken every time: Parcelable is tried before Serializable, and a type that is
                // neither throws when the arguments are read.
                if (Parcelable::class.java.isAssignableFrom(SubscriberProfileListModel.Data::class.java)) {
                    args.putParcelable("profileModel", this.profileModel as Parcelable); } else if (Serializable::class.java.isAssignableFrom(SubscriberProfileListModel.Data::class.java)) { args.putSerializable("profileModel", this.profileModel as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        SubscriberProfileListModel.Data::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                return args
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Compares exact runtime classes, so an object of any other class is never equal, even
            // if it is also a NavDirections.
            if (other == null || this::class != other::class) {
                return false
            }
            val that = other as AccountLandingToEditProfileAction
            if (this.profileModel != that.profileModel) return false

            return true
        }

        override fun hashCode(): Int {
            return profileModel.hashCode()
        }

        override fun toString(): String {
            return "ActionActionAccountLandingToEditProfileFragment(profileModel=" + this.profileModel + ")"
        }
    }

    /**
     * Subscription action holding five values, each written to the Bundle under its own parameter
     * name.
     */
    private class AccountLandingToSubscriptionAction(
        private val fromLogin: Boolean,
        private val selectedAppId: String?,
        private val fromScreen: String,
        private val initiateRecharge: Boolean,
        private val firstTimeLogin: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_accountLandingFragment_to_subscription

        override val arguments: Bundle
            get() {
                val args = Bundle()
                args.putBoolean("fromLogin", this.fromLogin)
                // A null selectedAppId is still stored, so the key is present with a null value
                // rather than absent.
                args.putString("selectedAppId", this.selectedAppId)
                args.putString("fromScreen", this.fromScreen)
                args.putBoolean("initiateRecharge", this.initiateRecharge)
                args.putBoolean("firstTimeLogin", this.firstTimeLogin)

                return args
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || this::class != other::class) {
                return false
            }
            val that = other as AccountLandingToSubscriptionAction
            if (this.fromLogin != that.fromLogin) return false
            // Null-aware comparison: two null selectedAppId values count as equal, while a null
            // and a non-null value do not.
            if (if (this.selectedAppId != null) this.selectedAppId != that.selectedAppId else that.selectedAppId != null) return false
            if (if (this.fromScreen != null) this.fromScreen != that.fromScreen else that.fromScreen != null) return false
            if (this.initiateRecharge != that.initiateRecharge) return false
            if (this.firstTimeLogin != that.firstTimeLogin) return false

            return true
        }

        /**
         * Folds each field into the result with the multiply-by-31 step, in the same order that
         * equals checks them. Example: fromLogin=true gives 1231 from Boolean.hashCode, and a null
         * selectedAppId adds 0, so the result is 31 * 1231 + 0 = 38161 before fromScreen is folded
         * in.
         */
        override fun hashCode(): Int {
            var result = fromLogin.hashCode()!!
            result = 31 * result +
                    (selectedAppId?.hashCode() ?: 0)
            result = 31 * result +
                    fromScreen.hashCode()
            result = 31 * result +
                    initiateRecharge.hashCode()
            result = 31 * result +
                    firstTimeLogin.hashCode()

            return result
        }

        override fun toString(): String {
            return "ActionActionAccountLandingToSubscription(fromLogin=" + this.fromLogin + ", selectedAppId=" + this.selectedAppId + ", fromScreen=" + this.fromScreen + ", initiateRecharge=" + this.initiateRecharge + ", firstTimeLogin=" + this.firstTimeLogin + ")"
        }
    }

    /**
     * Transaction-history action; aliasName is its only argument and the only input to equals and
     * hashCode.
     */
    private class AccountLandingToTransactionHistoryAction(
        private val aliasName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_accountLandingFragment_to_transactionHistoryFragment

        override val arguments: Bundle
            get() {
                val args = Bundle()
                args.putString("aliasName", this.aliasName)

                return args
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || this::class != other::class) {
                return false
            }
            val that = other as AccountLandingToTransactionHistoryAction
            if (if (this.aliasName != null) this.aliasName != that.aliasName else that.aliasName != null) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            return aliasName.hashCode()
        }

        override fun toString(): String {
            return "ActionActionAccountLandingToTransactionHistoryFragment(aliasName=" + this.aliasName + ")"
        }
    }
}
