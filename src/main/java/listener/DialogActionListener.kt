package listener

/**
 * Receives the button clicks of a two-button dialog.
 */
interface DialogActionListener {

    fun onPrimaryAction()

    fun onSecondaryAction()

    /**
     * Called when the dialog goes away without a button click; nothing by default.
     */
    fun onDismiss() {}
}
