/*
 * Callback taking subscription-data readiness and auto-reminder state. It opens the subscription
 * through SubscriptionHelper with the activity's CTA parameters only when the data is initialized,
 * and always forwards the reminder flag to the view model.
 */
package com.torlalin.binge.ui.features.home

import unnamed.SubscriptionHelper

private class ToggleStateHandler(private val activity: LandingActivity) : (Boolean, Boolean) -> Unit {

    override fun invoke(p1: Boolean, p2: Boolean) {
        handleToggle(p1, p2)
    }

    private fun handleToggle(isSubscriptionDataInitialized: Boolean, isAutoReminderEnabled: Boolean) {
        if (isSubscriptionDataInitialized) {
            SubscriptionHelper.openSubscription(activity, activity.viewModel(), activity.ctaParams)
        }
        activity.viewModel().updateAutoReminder(isAutoReminderEnabled)
    }
}
