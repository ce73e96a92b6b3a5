package app.dialog

/**
 * Receives the clicks of a dialog with a positive, a negative and a neutral (close) choice.
 */
interface DialogActionListener {

    fun onPositive()

    fun onNegative()

    fun onNeutral()
}
