package dialog

/**
 * Receives the clicks of a confirm dialog: confirm on the primary button, cancel (or skip) on the
 * secondary one, dismiss when the dialog goes away without a choice.
 */
interface DialogActionListener {

    fun onConfirm()

    /**
     * The secondary button; by default it counts as a skip.
     */
    fun onCancel() {
        onSkip()
    }

    fun onSkip() {}

    fun onDismiss() {}
}
