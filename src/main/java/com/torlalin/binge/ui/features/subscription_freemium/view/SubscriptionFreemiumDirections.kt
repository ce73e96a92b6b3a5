/*
 * Builds the navigation requests that lead away from the freemium subscription screens. Each
 * private class implements NavDirections for one destination and pairs a fixed action id with a
 * Bundle of that destination's arguments. The companion functions are the only way outside code
 * can get these objects, and they return only the NavDirections interface. A NavController reads
 * actionId and arguments from the returned object. arguments builds a new Bundle from read-only
 * fields on every read, so one instance can be passed more than once. equals and hashCode cover
 * every argument field, so two requests for the same action with the same data compare equal. Two
 * further destinations take no arguments and use ActionOnlyNavDirections.
 */
package com.torlalin.binge.ui.features.subscription_freemium.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.PelteRel
import com.torlalin.binge.data.networking.models.response.PopupResponse
import java.io.Serializable

/**
 * Because the class is abstract it cannot be created directly. Callers reach its companion
 * functions through the class name, for example
 * SubscriptionFreemiumDirections.toPrimeSubscription().
 */
abstract class SubscriptionFreemiumDirections {
    /**
     * Request for the cancellation revoke dialog. It carries one popup model, and null is an
     * allowed value that is passed into the Bundle as-is.
     */
    private class ActionFreemiumCurrentSubscriptionFragmentToCancellationRevokeDialog(
        dialogModel: PopupResponse?
    ) : NavDirections {

        private val dialogModel: PopupResponse? = dialogModel

        @Suppress("CheckResult")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The Bundle method is chosen from the declared type PopupResponse, not from the
                // runtime value, so every instance takes the same branch. If the type implements
                // both interfaces, Parcelable wins. The nullable cast lets a null dialogModel be
                // written as a null entry under the key.
                if (Parcelable::class.java.isAssignableFrom(PopupResponse::class.java)) {
                    result.putParcelable("dialogModel", this.dialogModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PopupResponse::class.java)) {
                    result.putSerializable("dialogModel", this.dialogModel as Serializable?)
                }
                return result
            }

        /**
         * Resource id of the navigation action. NavController resolves it from the current
         * destination to find where to go.
         */
        override val actionId: Int = R.id.actionFreemiumCurrentSubscriptionFragmentToCancellationRevokeDialog

        @Suppress("ReplaceCallWithBinaryOperator")
        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            // Comparing javaClass rather than using an is-check means objects of different
            // direction classes never compare equal, even when their fields match. A null other
            // also fails here, because null?.javaClass is null.
            if (other?.javaClass != javaClass) return false

            other as ActionFreemiumCurrentSubscriptionFragmentToCancellationRevokeDialog

            if (dialogModel != other.dialogModel) return false

            return true
        }

        override fun hashCode(): Int {
            // A null dialogModel hashes to 0. This agrees with equals, which treats two null
            // models as equal.
            var result = dialogModel?.hashCode() ?: 0
            return result
        }

        override fun toString(): String {
            return "ActionFreemiumCurrentSubscriptionFragmentToCancellationRevokeDialog(dialogModel=$dialogModel)"
        }
    }

    /**
     * Request for the cancellation confirmation bottom sheet. It carries a single flag.
     */
    private class ActionFreemiumCurrentSubscriptionFragmentToCancellationConfirmationBottomSheet(
        isPrimeCancellation: Boolean
    ) : NavDirections {

        private val isPrimeCancellation: Boolean = isPrimeCancellation

        @Suppress("CheckResult")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The flag is written on every build, so the destination always finds the key,
                // including when the value is false.
                result.putBoolean("isPrimeCancellation", this.isPrimeCancellation)
                return result
            }

        override val actionId: Int =
            R.id.actionFreemiumCurrentSubscriptionFragmentToCancellationConfirmationBottomSheet

        @Suppress("RedundantIf", "ReplaceCallWithBinaryOperator")
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionFreemiumCurrentSubscriptionFragmentToCancellationConfirmationBottomSheet

            if (isPrimeCancellation != other.isPrimeCancellation) return false

            return true
        }

        override fun hashCode(): Int {
            // Boolean.hashCode gives 1231 for true and 1237 for false on the JVM, so the two
            // possible states of this request hash differently.
            return isPrimeCancellation.hashCode()
        }

        override fun toString(): String {
            return "ActionFreemiumCurrentSubscriptionFragmentToCancellationConfirmationBottomSheet(isPrimeCancellation=$isPrimeCancellation)"
        }
    }


    /**
     * Request for the tenure bottom sheet. pack is required and cannot be null, while fromScreen
     * may be null.
     */
    private class ActionFreemiumCurrentSubscriptionFragmentToTenureBottomSheetDialog(
        pack: PelteRel,
        fromScreen: String?
    ) : NavDirections {

        private val pack: PelteRel = pack
        private val fromScreen: String? = fromScreen

        @Suppress("CheckResult")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // If PelteRel is neither Parcelable nor Serializable, this throws
                // UnsupportedOperationException. The failure appears when navigation reads
                // arguments, not when the object is built by tenureBottomSheet.
                if (Parcelable::class.java.isAssignableFrom(PelteRel::class.java)) {
                    result.putParcelable("pack", this.pack as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PelteRel::class.java)) {
                    result.putSerializable("pack", this.pack as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        PelteRel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A null fromScreen is stored as a null string entry. The companion's default for
                // this parameter is an empty string, not null.
                result.putString("fromScreen", this.fromScreen)
                return result
            }

        override val actionId: Int =
            R.id.actionFreemiumCurrentSubscriptionFragmentToTenureBottomSheetDialog

        @Suppress("ReplaceCallWithBinaryOperator")
        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other?.javaClass != javaClass)
                return false
            other as ActionFreemiumCurrentSubscriptionFragmentToTenureBottomSheetDialog

            // pack is compared with PelteRel's own equals, so whether two requests are equal
            // depends on how that type defines equality.
            if (pack != other.pack)
                return false
            if (fromScreen != other.fromScreen)
                return false

            return true
        }

        override fun hashCode(): Int {
            // Fields are combined by multiplying by 31. For example, if pack hashes to 5 and
            // fromScreen is null, the result is 31 * 5 + 0 = 155.
            var result = pack.hashCode()
            result = 31 * result + (fromScreen?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionFreemiumCurrentSubscriptionFragmentToTenureBottomSheetDialog(pack=$pack, fromScreen=$fromScreen)"
        }
    }


    /**
     * Request for the managed app fragment. It holds sixteen arguments as private constructor
     * properties: eleven strings, four of them nullable, and five flags.
     */
    private class ActionMyPlanOtherOptionsBottomSheetToManagedAppFragment(
        private val journeySource: String,
        private val journeySourceRefId: String,
        private val accessToken: String,
        private val source: String?,
        private val cartId: String,
        private val pageUrl: String,
        private val isToSummaryPage: Boolean,
        private val skipDrawer: Boolean,
        private val scheduleFtvWO: Boolean,
        private val ftvCartId: String,
        private val paymentTransactionId: String,
        private val reopenManagedApp: Boolean,
        private val lastTxnCartId: String?,
        private val contentName: String?,
        private val providerName: String?,
        private val marketingFlag: Boolean,
    ) : NavDirections {

        @Suppress("CheckResult")
        override val arguments: Bundle
            get() {
                // Every field is written on every build, so the destination always finds all
                // sixteen keys, some possibly holding null strings. Each key must match the
                // argument name the destination reads. The order of the puts has no effect.
                val result = Bundle()
                result.putString("journeySource", this.journeySource)
                result.putString("journeySourceRefId", this.journeySourceRefId)
                result.putString("accessToken", this.accessToken)
                result.putString("source", this.source)
                result.putString("cartId", this.cartId)
                result.putString("pageUrl", this.pageUrl)
                result.putBoolean("isToSummaryPage", this.isToSummaryPage)
                result.putBoolean("skipDrawer", this.skipDrawer)
                result.putBoolean("scheduleFtvWO", this.scheduleFtvWO)
                result.putString("ftvCartId", this.ftvCartId)
                result.putString("paymentTransactionId", this.paymentTransactionId)
                result.putBoolean("reopenManagedApp", this.reopenManagedApp)
                result.putString("lastTxnCartId", this.lastTxnCartId)
                result.putString("contentName", this.contentName)
                result.putString("providerName", this.providerName)
                result.putBoolean("marketingFlag", this.marketingFlag)
                return result
            }

        override val actionId: Int =
            R.id.actionMyPlanOtherOptionsBottomSheetToManagedAppFragment

        @Suppress("ReplaceCallWithBinaryOperator")
        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other?.javaClass != javaClass)
                return false
            other as ActionMyPlanOtherOptionsBottomSheetToManagedAppFragment

            // Fields are checked in declaration order, and the first mismatch returns false.
            // Nullable strings compare equal when both are null.
            if (journeySource != other.journeySource)
                return false
            if (journeySourceRefId != other.journeySourceRefId)
                return false
            if (accessToken != other.accessToken)
                return false
            if (source != other.source)
                return false
            if (cartId != other.cartId)
                return false
            if (pageUrl != other.pageUrl)
                return false
            if (isToSummaryPage != other.isToSummaryPage)
                return false
            if (skipDrawer != other.skipDrawer)
                return false
            if (scheduleFtvWO != other.scheduleFtvWO)
                return false
            if (ftvCartId != other.ftvCartId)
                return false
            if (paymentTransactionId != other.paymentTransactionId)
                return false
            if (reopenManagedApp != other.reopenManagedApp)
                return false
            if (lastTxnCartId != other.lastTxnCartId)
                return false
            if (contentName != other.contentName)
                return false
            if (providerName != other.providerName)
                return false
            if (marketingFlag != other.marketingFlag)
                return false

            return true
        }

        override fun hashCode(): Int {
            // Fields are folded in declaration order, multiplying by 31 at each step. Reordering
            // these lines would change the hash values but not equality. Nullable strings add 0
            // when null, and Booleans add 1231 or 1237.
            var result = journeySource.hashCode()
            result = 31 * result + journeySourceRefId.hashCode()
            result = 31 * result + accessToken.hashCode()
            result = 31 * result + (source?.hashCode() ?: 0)
            result = 31 * result + cartId.hashCode()
            result = 31 * result + pageUrl.hashCode()
            result = 31 * result + isToSummaryPage.hashCode()
            result = 31 * result + skipDrawer.hashCode()
            result = 31 * result + scheduleFtvWO.hashCode()
            result = 31 * result + ftvCartId.hashCode()
            result = 31 * result + paymentTransactionId.hashCode()
            result = 31 * result + reopenManagedApp.hashCode()
            result = 31 * result + (lastTxnCartId?.hashCode() ?: 0)
            result = 31 * result + (contentName?.hashCode() ?: 0)
            result = 31 * result + (providerName?.hashCode() ?: 0)
            result = 31 * result + marketingFlag.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionMyPlanOtherOptionsBottomSheetToManagedAppFragment(journeySource=$journeySource, journeySourceRefId=$journeySourceRefId, accessToken=$accessToken, source=$source, cartId=$cartId, pageUrl=$pageUrl, isToSummaryPage=$isToSummaryPage, skipDrawer=$skipDrawer, scheduleFtvWO=$scheduleFtvWO, ftvCartId=$ftvCartId, paymentTransactionId=$paymentTransactionId, reopenManagedApp=$reopenManagedApp, lastTxnCartId=$lastTxnCartId, contentName=$contentName, providerName=$providerName, marketingFlag=$marketingFlag)"
        }
    }

    /**
     * These factory functions are the public entry points. Each returns the NavDirections
     * interface, so callers never see the private concrete classes.
     */
    companion object {
        /**
         * @param dialogModel [PopupResponse] Pass data to the dialogModel argument
         */
        fun cancellationRevokeDialog(
            dialogModel: PopupResponse?
        ): NavDirections =
            ActionFreemiumCurrentSubscriptionFragmentToCancellationRevokeDialog(dialogModel)

        /**
         * @param isPrimeCancellation [Boolean] Pass data to the isPrimeCancellation argument
         */
        fun cancellationConfirmation(
            isPrimeCancellation: Boolean
        ): NavDirections =
            ActionFreemiumCurrentSubscriptionFragmentToCancellationConfirmationBottomSheet(
                isPrimeCancellation
            )

        /**
         * ActionOnlyNavDirections has an empty arguments Bundle, so the destination receives no
         * data. The action is given by the integer literal as it stands.
         */
        fun toSubscriptionPlans(): NavDirections =
            ActionOnlyNavDirections(2131361924)

        /**
         * Built the same way as toSubscriptionPlans; only the action id differs.
         */
        fun toPrimeSubscription(): NavDirections =
            ActionOnlyNavDirections(2131361927)

        /**
         * @param pack [PelteRel] Pass data to the pack argument
         * @param fromScreen [String] Pass data to the fromScreen argument
         */
        fun tenureBottomSheet(
            pack: PelteRel,
            fromScreen: String? = ""
        ): NavDirections =
            ActionFreemiumCurrentSubscriptionFragmentToTenureBottomSheetDialog(pack, fromScreen)


        /**
         * Every parameter has a default, so calling managedAppFragment() with no arguments is
         * valid. Strings default to empty or null, and flags default to false. Named arguments let
         * a caller set only the fields it needs.
         */
        fun managedAppFragment(
            journeySource: String = "",
            journeySourceRefId: String = "",
            accessToken: String = "",
            source: String? = null,
            cartId: String = "",
            pageUrl: String = "",
            isToSummaryPage: Boolean = false,
            skipDrawer: Boolean = false,
            scheduleFtvWO: Boolean = false,
            ftvCartId: String = "",
            paymentTransactionId: String = "",
            reopenManagedApp: Boolean = false,
            lastTxnCartId: String? = null,
            contentName: String? = null,
            providerName: String? = null,
            marketingFlag: Boolean = false,
        ): NavDirections =
            ActionMyPlanOtherOptionsBottomSheetToManagedAppFragment(
                journeySource,
                journeySourceRefId,
                accessToken,
                source,
                cartId,
                pageUrl,
                isToSummaryPage,
                skipDrawer,
                scheduleFtvWO,
                ftvCartId,
                paymentTransactionId,
                reopenManagedApp,
                lastTxnCartId,
                contentName,
                providerName,
                marketingFlag,
            )
    }
}
