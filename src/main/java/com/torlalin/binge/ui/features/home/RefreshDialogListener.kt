package com.torlalin.binge.ui.features.home

import app.binge.userflow.SubscriptionViewModel
import dialog.DialogActionListener

/**
 * Dialog action listener that notifies the view model on confirm and calls disposable() on confirm or dismiss.
 */
class RefreshDialogListener(private val activity: LandingActivity) : DialogActionListener {
    /**
     * Notifies the view model before disposable() is called.
     */
    override fun onConfirm() {
        (activity.viewModel as SubscriptionViewModel).moEngageHelper()
        activity.disposable()
    }

    override fun onSkip() {}

    /**
     * Dismissing calls only disposable(), without notifying the view model.
     */
    override fun onDismiss() {
        activity.disposable()
    }
}
