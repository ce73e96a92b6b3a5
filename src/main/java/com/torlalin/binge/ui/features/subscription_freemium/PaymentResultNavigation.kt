/*
 * Runs once a payment has an outcome. It optionally writes a flag, then picks the exit path from
 * the outcome alone. skipTrack both skips the write and is passed on unchanged.
 */
package com.torlalin.binge.ui.features.subscription_freemium

import androidx.fragment.app.FragmentActivity
import app.util.ActivityNavigator
import app.util.HomeUiState

// Function: paymentResultNavigation
// Coroutine run after a payment result: unless skipTrack is set, saves a flag in the preference store,
// then launches the next screen on Success or finishes the activity otherwise
suspend fun paymentResultNavigation(
    skipTrack: Boolean,
    fragment: PaymentProcessFragment,
    result: HomeUiState,
    activity: FragmentActivity
) {
    if (!skipTrack) {
        // The write happens before any navigation, so it is done before the screen changes.
        fragment.userLocalStore().setNotificationsEnabled(true)
    }
    // Only HomeUiState.Idle moves forward. Every other outcome closes the activity.
    if (result == HomeUiState.Idle) {
        ActivityNavigator.navigate(activity, isNewUser = skipTrack)
    } else {
        activity.finishAfterTransition()
    }
}
