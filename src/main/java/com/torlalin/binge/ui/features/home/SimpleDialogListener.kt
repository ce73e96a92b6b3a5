package com.torlalin.binge.ui.features.home

import dialog.DialogActionListener

/**
 * Generic dialog action listener that simply calls disposable() on confirm.
 */
class SimpleDialogListener(private val activity: LandingActivity) : DialogActionListener {
    /**
     * Unlike the other dialog listeners, only confirm calls disposable(). Dismiss and skip do
     * nothing.
     */
    override fun onConfirm() {
        activity.disposable()
    }

    override fun onSkip() {}

    override fun onDismiss() {
        // no-op
    }
}
