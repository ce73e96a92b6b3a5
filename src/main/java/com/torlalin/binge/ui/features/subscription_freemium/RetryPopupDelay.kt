package com.torlalin.binge.ui.features.subscription_freemium

import com.torlalin.binge.data.networking.models.response.PaymentStatusResponse
import kotlinx.coroutines.delay

/**
 * Waits 600 ms, then passes the response to the fragment with the retry popup tag unless the flag is set.
 */
internal class RetryPopupDelay(
    private val isNewUser: Boolean,
    private val fragment: PaymentProcessFragment,
    private val response: PaymentStatusResponse?
) {
    suspend operator fun invoke() {
        // Suspends rather than blocks, so cancelling the calling coroutine during the wait skips
        // the status update.
        delay(600)
        if (!isNewUser) {
            fragment.trackPaymentEvent("PAYMENT-RETRY-POPUP", response)
        }
    }
}
