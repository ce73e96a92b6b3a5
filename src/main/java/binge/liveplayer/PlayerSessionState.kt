package binge.liveplayer

/** Whether the live player has just come back from full screen with its player still running. */
object PlayerSessionState {
    private var exitedFullScreen = false

    fun isExitedFullScreen(): Boolean = exitedFullScreen

    fun setExitedFullScreen(value: Boolean) {
        exitedFullScreen = value
    }
}
