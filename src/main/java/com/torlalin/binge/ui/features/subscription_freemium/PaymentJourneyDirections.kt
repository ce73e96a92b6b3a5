/*
 * Exposes a global payment-journey action by delegating to DirectionPayment.managedAppsAction,
 * with defaults that let callers leave out any argument. Nothing is stored here, and the returned
 * NavDirections comes straight from that call.
 */
package com.torlalin.binge.ui.features.subscription_freemium

import androidx.navigation.NavDirections
import app.navigation.args.PaymentDirections as DirectionPayment

/**
 * The private constructor means this class is reached only through its companion function.
 */
class PaymentJourneyDirections private constructor() {
    companion object {
        /**
         * Arguments go to DirectionPayment.managedAppsAction by position, so their order here
         * must stay the same as there. The defaults, including the empty strings, are applied here
         * before forwarding.
         */
        fun actionGlobalPaymentJourney(
            journeyId: String? = null,
            journeySource: String = "",
            journeySourceRefId: String = "",
            isFromFTVPlansScreen: Boolean = false,
            isFromCitrusPaymentOptions: Boolean = false,
            ftvCartId: String = "",
            paymentTransactionId: String = "",
            automateFirstPack: Boolean = false,
            cartId: String? = null,
            rId: String? = null,
            sId: String? = null,
            isChromeCastEnabled: Boolean = false
        ): NavDirections {
            // Several adjacent parameters share a type, such as journeySource and
            // journeySourceRefId, so swapping two of them here would still compile but would send
            // the wrong values.
            return DirectionPayment.managedAppsAction(
                journeyId,
                journeySource,
                journeySourceRefId,
                isFromFTVPlansScreen,
                isFromCitrusPaymentOptions,
                ftvCartId,
                paymentTransactionId,
                automateFirstPack,
                cartId,
                rId,
                sId,
                isChromeCastEnabled
            )
        }
    }
}
