/*
 * Builds the navigation directions used to leave a plan screen for four destinations: a
 * cancellation confirmation sheet, a cancellation revoke dialog, a current-subscription screen and
 * a managed-app screen. Callers go through the companion's factory functions. Each function wraps
 * its arguments in a private data class that implements NavDirections, and the navigation
 * controller then reads that class's actionId and arguments. The arguments are written under keys
 * equal to the parameter names, so each destination must read those same keys. Because the
 * directions are data classes, two directions built from equal arguments compare equal.
 */
package com.torlalin.binge.ui.features.subscription_freemium.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.PopupResponse
import java.io.Serializable

/**
 * The class is abstract and holds no state. Callers reach its factory functions through the
 * companion, for example CancellationNavigation.currentSubscription(source).
 */
abstract class CancellationNavigation {
    companion object CancellationNavigationFactory {
        // raw navigation action id
        fun getDefaultAction(): NavDirections =
            ActionOnlyNavDirections(2131361986)

        /**
         * The flag passes through unchanged and reaches the destination as the boolean argument
         * "isPrimeCancellation".
         */
        fun cancellationConfirmation(isPrimeCancellation: Boolean): NavDirections =
            ToCancellationConfirmationAction(isPrimeCancellation)

        /**
         * A null model is accepted here and reaches the bundle as a null value under
         * "dialogModel".
         */
        fun cancellationRevokeDialog(dialogModel: PopupResponse?): NavDirections =
            ToCancellationRevokeDialogAction(dialogModel)

        fun currentSubscription(source: String): NavDirections =
            ToCurrentSubscriptionAction(source)

        /**
         * Every parameter has a default, so callers can name only the ones they need. For example,
         * managedApp(cartId = "c1") yields cartId "c1" and empty strings for the other six
         * non-null strings. It also yields null for source, lastTxnCartId, contentName and
         * providerName, and false for all five booleans.
         */
        fun managedApp(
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
            marketingFlag : Boolean = false
        ): NavDirections =
            ToManagedAppFromPlanAction(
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
                marketingFlag
            )
    }

    /**
     * The class is private, so only the factory can create it and callers see just NavDirections.
     */
    private data class ToCancellationConfirmationAction(
        private val isPrimeCancellation: Boolean
    ) : NavDirections {
        override val actionId = R.id.actionMyPlanTikTikFragmentToCancellationConfirmationBottomSheet

        /**
         * A new Bundle is built on every read, so changing a returned Bundle does not affect later
         * reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("isPrimeCancellation", isPrimeCancellation)
            }

        /**
         * This replaces the data-class default so the text names the navigation action with its
         * argument.
         */
        override fun toString(): String =
            "ActionMyPlanTikTikFragmentToCancellationConfirmationBottomSheet(isPrimeCancellation=" +
                isPrimeCancellation + ")"
    }

    private data class ToCancellationRevokeDialogAction(
        private val dialogModel: PopupResponse?

    ) : NavDirections {
        override val actionId = R.id.actionMyPlanTikTikFragmentToCancellationRevokeDialog

        /**
         * The checks test the PopupResponse class, not the value, so the same branch is taken
         * every time, including for a null model. If the class were neither Parcelable nor
         * Serializable, no "dialogModel" key would be written.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // store the model in whichever form the bundle supports
                if (Parcelable::class.java.isAssignableFrom(PopupResponse::class.java)) {
                    // Parcelable is checked first, so a type that implements both interfaces is
                    // stored as Parcelable.
                    putParcelable("dialogModel", dialogModel)
                } else if (Serializable::class.java.isAssignableFrom(PopupResponse::class.java)) {
                    // The cast is to a nullable type, so a null model passes through without
                    // throwing.
                    putSerializable("dialogModel", dialogModel as Serializable?)
                }
            }

        override fun toString(): String =
            "ActionMyPlanTikTikFragmentToCancellationRevokeDialog(dialogModel=" + dialogModel + ")"
    }

    /**
     * The source must be non-null and is stored under the key "source".
     */
    private data class ToCurrentSubscriptionAction(
        private val source: String
    ) : NavDirections {
        override val actionId =
            R.id.actionMyPlanTikTikFragmentToFreemiumCurrentSubscriptionFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("source", source)
            }

        override fun toString(): String =
            "ActionMyPlanTikTikFragmentToFreemiumCurrentSubscriptionFragment(source=" + source + ")"
    }

    /**
     * The factory builds this class by position, so its fields must stay in the same order as
     * managedApp's parameters. Reordering fields of the same type would silently swap their
     * values.
     */
    private data class ToManagedAppFromPlanAction(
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
        private val marketingFlag : Boolean
    ) : NavDirections {
        override val actionId = R.id.actionMyPlanTikTikFragmentToManagedAppFragment

        /**
         * All sixteen keys are written on every read, with nullable fields stored as null, so the
         * destination always finds each key present.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("journeySource", journeySource)
                putString("journeySourceRefId", journeySourceRefId)
                putString("accessToken", accessToken)
                putString("source", source)
                putString("cartId", cartId)
                putString("pageUrl", pageUrl)
                putBoolean("isToSummaryPage", isToSummaryPage)
                putBoolean("skipDrawer", skipDrawer)
                putBoolean("scheduleFtvWO", scheduleFtvWO)
                putString("ftvCartId", ftvCartId)
                putString("paymentTransactionId", paymentTransactionId)
                putBoolean("reopenManagedApp", reopenManagedApp)
                putString("lastTxnCartId", lastTxnCartId)
                putString("contentName", contentName)
                putString("providerName", providerName)
                putBoolean("marketingFlag", marketingFlag)
            }

        /**
         * Lists every field in declaration order under the action's name, including the access
         * token.
         */
        override fun toString(): String =
            "ActionMyPlanTikTikFragmentToManagedAppFragment(journeySource=" + journeySource +
                ", journeySourceRefId=" + journeySourceRefId + ", accessToken=" + accessToken +
                ", source=" + source + ", cartId=" + cartId + ", pageUrl=" + pageUrl +
                ", isToSummaryPage=" + isToSummaryPage + ", skipDrawer=" + skipDrawer +
                ", scheduleFtvWO=" + scheduleFtvWO + ", ftvCartId=" + ftvCartId +
                ", paymentTransactionId=" + paymentTransactionId + ", reopenManagedApp=" + reopenManagedApp +
                ", lastTxnCartId=" + lastTxnCartId + ", contentName=" + contentName +
                ", providerName=" + providerName + ", marketingFlag=" + marketingFlag + ")"
    }
}
