package com.torlalin.binge.ui.features.home

import dialog.DialogActionListener

/**
 * Listener of the migrated-pack dialog: confirm opens the subscribe screen; both buttons close the dialog.
 */
class SubscriptionDialogListener(private val activity: LandingActivity) : DialogActionListener {
    override fun onConfirm() {
        activity.openSubscribeScreen(false, false, false, "", "")
        activity.dismissDialog()
    }

    override fun onSkip() {}

    override fun onDismiss() {
        activity.dismissDialog()
    }
}
