/*
 * Builds navigation directions to a managed-app screen. The companion's createAction wraps sixteen
 * arguments in a private NavDirections data class. That class's arguments getter writes each value
 * into a new Bundle under its parameter name. getDefaultAction instead returns an action with no
 * arguments. The keys, types and defaults match CancellationNavigation.managedApp, but this
 * action's id is a raw number rather than an R.id reference.
 */
package com.torlalin.binge.ui.features.subscription_freemium.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The class is abstract and holds no state. Its factory functions are reached through the
 * companion.
 */
abstract class ManagedAppNavigation {
    companion object ManagedAppNavigationFactory {
        // raw navigation action id
        fun getDefaultAction(): NavDirections = ActionOnlyNavDirections(2131361977)

        /**
         * With no arguments, createAction() yields empty strings for journeySource,
         * journeySourceRefId, accessToken, cartId, pageUrl, ftvCartId and paymentTransactionId. It
         * yields null for source, lastTxnCartId, contentName and providerName, and false for the
         * five booleans.
         */
        fun createAction(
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
            marketingFlag: Boolean = false
        ): NavDirections = ToManagedAppAction(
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
     * This class is built by position from createAction, so field order must match that function's
     * parameters. Fields of the same type swapped here would still compile but would carry the
     * wrong values.
     */
    private data class ToManagedAppAction(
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
        // raw navigation action id
        override val actionId = 2131361978

        /**
         * A fresh Bundle is built on every read, and every key is always written, with null
         * allowed for the four nullable strings.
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
         * The action name in this text is only a label. Navigation uses actionId, so changing this
         * string does not change which destination is opened.
         */
        override fun toString(): String =
            "ActionMyPlanOtherOptionsBottomSheetToManagedAppFragment(journeySource=" + journeySource +
                ", journeySourceRefId=" + journeySourceRefId + ", accessToken=" + accessToken +
                ", source=" + source + ", cartId=" + cartId + ", pageUrl=" + pageUrl +
                ", isToSummaryPage=" + isToSummaryPage + ", skipDrawer=" + skipDrawer +
                ", scheduleFtvWO=" + scheduleFtvWO + ", ftvCartId=" + ftvCartId +
                ", paymentTransactionId=" + paymentTransactionId + ", reopenManagedApp=" + reopenManagedApp +
                ", lastTxnCartId=" + lastTxnCartId + ", contentName=" + contentName +
                ", providerName=" + providerName + ", marketingFlag=" + marketingFlag + ")"
    }
}
