package listeners

/**
 * Receives the clicks of a dialog with a positive, a negative and a neutral (close) choice.
 */
interface DialogActionListener {

    fun onPositiveClick()

    fun onNegativeClick()

    /**
     * The close choice; by default it counts as the dialog going away.
     */
    fun onNeutralClick() {
        onDismiss()
    }

    fun onDismiss() {}
}
