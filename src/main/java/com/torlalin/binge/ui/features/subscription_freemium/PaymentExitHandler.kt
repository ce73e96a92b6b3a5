package com.torlalin.binge.ui.features.subscription_freemium

import androidx.fragment.app.FragmentActivity
import app.util.ActivityNavigator
import app.util.HomeUiState

/**
 * Handles navigation exit from the payment process screen.
 */
internal class PaymentExitHandler(
    private val isNewUser: Boolean,
    private val fragment: PaymentProcessFragment,
    private val state: HomeUiState,
    private val activityRef: FragmentActivity
) {
    suspend operator fun invoke() {
        if (!isNewUser) {
            // Runs before either exit, so returning users get notifications enabled whether they
            // navigate or finish.
            fragment.userLocalStore().setNotificationsEnabled(true)
        }
        if (state == HomeUiState.Idle) {
            // Only the new-user flag is passed; every other option keeps its default.
            ActivityNavigator.navigate(activityRef, isNewUser = isNewUser)
        } else {
            // Every non-idle state finishes the activity instead of navigating.
            activityRef.finishAfterTransition()
        }
    }
}
