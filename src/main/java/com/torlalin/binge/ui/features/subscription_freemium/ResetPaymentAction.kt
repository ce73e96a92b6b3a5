/*
 * Lets callers that accept a () -> Unit trigger the fragment's payment reset.
 */
package com.torlalin.binge.ui.features.subscription_freemium

// Calls navigateAway on the Fragment with its default arguments
class ResetPaymentAction(
    private val fragment: PaymentProcessFragment
) : () -> Unit {
    override fun invoke() {
        fragment.navigateAway()
    }
}
