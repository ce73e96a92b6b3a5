package com.torlalin.binge.ui.features.subscription_freemium

import androidx.activity.OnBackPressedCallback

/**
 * Enabled callback that swallows back presses.
 */
class BackPressBlocker : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Doing nothing consumes the press while the callback stays enabled.
        Unit
    }
}
