/*
 * Runs once a payment has an outcome. It optionally writes a flag, then picks the exit path from
 * the outcome alone. skipTrack both skips the write and is passed on unchanged.
 */
package com.torlalin.binge.ui.features.subscription_freemium

import androidx.fragment.app.FragmentActivity
import unnamed.ActivityHelper
import unnamed.PaymentOutcome

// Function: paymentResultNavigation
// Coroutine run after a payment result: unless skipTrack is set, saves a flag in the preference store,
// then launches the next screen on Success or finishes the activity otherwise
suspend fun paymentResultNavigation(
    skipTrack: Boolean,
    fragment: PaymentProcessFragment,
    result: PaymentOutcome,
    activity: FragmentActivity
) {
    if (!skipTrack) {
        // The write happens before any navigation, so it is done before the screen changes.
        fragment.getPreferenceStore().saveFlag(true)
    }
    // Only PaymentOutcome.Success moves forward. Every other outcome closes the activity.
    if (result == PaymentOutcome.Success) {
        ActivityHelper.launchNextScreen(activity, skipTrack = skipTrack)
    } else {
        activity.finishAfterTransition()
    }
}
