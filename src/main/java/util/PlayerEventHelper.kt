package util

/** Player events the screen hosting the player answers. */
class PlayerEventHelper {
    interface PlayerEventCallback {
        val vodTitle: String
        fun handlePlayerPause()
        fun shouldShowTrailer(): Boolean
        fun isBackPressConsumed(): Boolean
        fun onBackPressed()
        fun onFragmentPaused() {}
        fun onDestroyView2() {}
    }
}
