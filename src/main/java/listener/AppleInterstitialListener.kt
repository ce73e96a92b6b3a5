/*
 * Every callback has an empty default body, so a host overrides only the events it needs.
 * onMuteChanged and onMuteToggled are separate methods, as are onFullScreenToggled and
 * onFullscreenToggled. Overriding one of a pair does not affect the other.
 */
package listener

/** Callbacks of the inline trailer player (TrailerView) to the screen hosting it. */
interface AppleInterstitialListener {
    fun onPlaybackStarted() {}
    fun onPlaybackPaused() {}
    fun onPlaybackStopped() {}
    fun onPlaybackEnded() {}
    fun onPlayerReleased() {}
    fun onBufferingEnded() {}
    fun onControllerShown() {}
    fun onSeekStarted() {}
    fun onSeekPositionChanged(position: Int) {}
    fun onPlayClicked() {}
    fun onPauseClicked() {}
    fun onSubtitlesChanged(enabled: Boolean) {}
    fun onMuteChanged(isMuted: Boolean) {}
    fun onMuteToggled(isMuted: Boolean) {}
    fun onFullScreenToggled(isFullScreen: Boolean) {}
    fun onFullscreenToggled(enabled: Boolean) {}
}
