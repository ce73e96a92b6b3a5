/*
 * Dialog callback: confirming notifies the view model and closes the dialog, declining only closes
 * it, and neutral does nothing.
 */
package com.torlalin.binge.ui.features.home

import unnamed.DialogCallback

class SubscriptionCtaCallback(private val activity: LandingActivity) : DialogCallback {
    override fun onPositiveClick() {
        activity.viewModel().onMigratedDialogConfirmed()
        activity.dismissDialog()
    }

    override fun onNeutralClick() {}

    override fun onNegativeClick() {
        activity.dismissDialog()
    }
}
