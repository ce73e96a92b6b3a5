package listener

/**
 * Receives the click of a one-button dialog (InfoDialogFragment's state holder keeps it).
 */
interface DialogActionListener2 {

    fun onButtonClick()
}
