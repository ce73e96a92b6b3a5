/*
 * Builds the NavDirections that take the freemium current-subscription screen to its other
 * destinations. The companion functions are the only way to get them. Actions without arguments
 * return an ActionOnlyNavDirections that carries just the action id. Actions with arguments return
 * a private data class that copies its fields into a new Bundle whenever arguments is read. The
 * Bundle keys are plain strings matched by name, so they must stay in step with the argument names
 * of the target destination.
 */
package com.torlalin.binge.ui.features.subscription_freemium.view

import android.os.Bundle
import android.os.Parcelable
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.PelteRel
import java.io.Serializable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The class is abstract and has no members of its own, so it is never instantiated and callers
 * only use its companion object.
 */
abstract class FreemiumCurrentSubscriptionFragmentDirections {
    /**
     * As a data class, two instances built with equal pack and fromScreen compare equal.
     */
    private data class ActionFreemiumCurrentSubscriptionFragmentToTenureBottomSheetDialog(
        val pack: PelteRel,
        val fromScreen: String?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_freemiumCurrentSubscriptionFragment_to_tenureBottomSheetDialog

        /**
         * The getter has no backing field, so every read builds a fresh Bundle from the current
         * property values.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // The pack is stored as Parcelable when possible, otherwise as Serializable
            if (Parcelable::class.java.isAssignableFrom(PelteRel::class.java)) {
                result.putParcelable("pack", this.pack as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PelteRel::class.java)) {
                result.putSerializable("pack", this.pack as Serializable)
            } else {
                throw UnsupportedOperationException(PelteRel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // fromScreen is nullable, and putString stores a null value under the key as it is.
            result.putString("fromScreen", this.fromScreen)
            return result
        }
    }

    private data class ActionMyPlanOtherOptionsBottomSheetToManagedAppFragment(
        val journeySource: String,
        val journeySourceRefId: String,
        val accessToken: String,
        val source: String?,
        val cartId: String,
        val pageUrl: String,
        val isToSummaryPage: Boolean,
        val skipDrawer: Boolean,
        val scheduleFtvWO: Boolean,
        val ftvCartId: String,
        val paymentTransactionId: String,
    ) : NavDirections {
        /**
         * The action id names myPlanOtherOptionsBottomSheet as the source, even though this
         * factory sits among the freemium screen's directions.
         */
        override val actionId: Int = R.id.action_myPlanOtherOptionsBottomSheet_to_managedAppFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // There are eleven entries: three are written with putBoolean and the other eight with
            // putString, each under a key that matches the property name.
            result.putString("journeySource", this.journeySource)
            result.putString("journeySourceRefId", this.journeySourceRefId)
            result.putString("accessToken", this.accessToken)
            // source is the only nullable value in this class, so it is the only one that can be
            // stored as null.
            result.putString("source", this.source)
            result.putString("cartId", this.cartId)
            result.putString("pageUrl", this.pageUrl)
            result.putBoolean("isToSummaryPage", this.isToSummaryPage)
            result.putBoolean("skipDrawer", this.skipDrawer)
            result.putBoolean("scheduleFtvWO", this.scheduleFtvWO)
            result.putString("ftvCartId", this.ftvCartId)
            result.putString("paymentTransactionId", this.paymentTransactionId)
            return result
        }
    }

    private data class ActionFreemiumCurrentSubscriptionFragmentToCancellationConfirmationBottomSheet(
        val isPrimeCancellation: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_freemiumCurrentSubscriptionFragment_to_cancellationConfirmationBottomSheet

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isPrimeCancellation", this.isPrimeCancellation)
            return result
        }
    }

    companion object {
        /**
         * ActionOnlyNavDirections sends the action id with an empty argument Bundle.
         */
        public fun toFreemiumSubscriptionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_freemium_current_subscription_to_freemium_subscription_fragment)

        public fun toTenureBottomSheetDialog(pack: PelteRel, fromScreen: String? = ""): NavDirections =
            ActionFreemiumCurrentSubscriptionFragmentToTenureBottomSheetDialog(pack, fromScreen)

        /**
         * Every parameter has a default, so callers use named arguments. For example,
         * toManagedAppFragment(cartId = id, isToSummaryPage = true) leaves the other Booleans
         * false and source null.
         */
        public fun toManagedAppFragment(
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
        ): NavDirections = ActionMyPlanOtherOptionsBottomSheetToManagedAppFragment(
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
            paymentTransactionId
        )

        /**
         * There is no default value here, so every caller must decide explicitly whether this is a
         * prime cancellation.
         */
        public fun toCancellationConfirmationBottomSheet(isPrimeCancellation: Boolean): NavDirections =
            ActionFreemiumCurrentSubscriptionFragmentToCancellationConfirmationBottomSheet(isPrimeCancellation)

        /**
         * This action carries only its id, with no arguments.
         */
        public fun toMyPlanOtherOptionsBottomSheet(): NavDirections =
            ActionOnlyNavDirections(R.id.action_freemiumCurrentSubscriptionFragment_to_myPlanOtherOptionsBottomSheet)

        /**
         * This action also carries only its id, so the bottom sheet receives no arguments through
         * it.
         */
        public fun toAddOnCancellationBottomSheet(): NavDirections =
            ActionOnlyNavDirections(R.id.action_freemiumCurrentSubscriptionFragment_to_addOnCancellationBottomSheet)
    }
}
