package com.torlalin.binge.ui.features.home

import dialog.DialogActionListener

/**
 * Generic dialog action listener that closes the dialog on confirm.
 */
class SimpleDialogListener(private val activity: LandingActivity) : DialogActionListener {
    /**
     * Unlike the other dialog listeners, only confirm closes the dialog. Dismiss and skip do
     * nothing.
     */
    override fun onConfirm() {
        activity.dismissDialog()
    }

    override fun onSkip() {}

    override fun onDismiss() {
        // no-op
    }
}
