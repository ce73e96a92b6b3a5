package com.torlalin.binge.ui.features.subscription_freemium

import androidx.activity.OnBackPressedCallback

/**
 * Handles back button press events during payment processing.
 *
 * This callback is enabled and simply consumes the back press event so that nothing happens
 * when the back button is pressed.
 */
class PaymentBackCallback : OnBackPressedCallback(true) {

    // This empty method means "do nothing" on back press
    override fun handleOnBackPressed() {
        // No-op
    }
}
