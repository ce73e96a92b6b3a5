package com.torlalin.binge.ui.features.subscription_freemium

import androidx.navigation.NavDirections
import navigation.DirectionPayment

class PaymentJourneyDirections private constructor() {
    companion object {
        /**
         * Arguments go to DirectionPayment.buildPaymentAction by position, so their order here
         * must stay the same as there. The defaults, including the empty strings, are applied here
         * before forwarding.
         */
        fun buildPaymentAction(
            journeyId: String? = null,
            journeySource: String = "",
            journeySourceRefId: String = "",
            isFromFTVPlansScreen: Boolean = false,
            isFromCitrusPaymentOptions: Boolean = false,
            ftvCartId: String = "",
            paymentTransactionId: String = "",
            isFromPlansScreenWithLoginFlow: Boolean = false,
            source: String? = null,
            rId: String? = null,
            sId: String? = null,
            isChromeCastEnabled: Boolean = false
        ): NavDirections {
            return DirectionPayment.buildPaymentAction(
                journeyId,
                journeySource,
                journeySourceRefId,
                isFromFTVPlansScreen,
                isFromCitrusPaymentOptions,
                ftvCartId,
                paymentTransactionId,
                isFromPlansScreenWithLoginFlow,
                source,
                rId,
                sId,
                isChromeCastEnabled
            )
        }
    }
}
