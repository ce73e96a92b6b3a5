package app.callback

/**
 * Receives the action picked in the subscriber settings dialog.
 */
interface SettingsCallback {

    fun onCapture()

    fun onFrom()

    fun onRemove()
}
