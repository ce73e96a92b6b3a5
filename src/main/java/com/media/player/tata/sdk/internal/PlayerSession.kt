package com.media.player.tata.sdk.internal

/**
 * The playback session of the SDK player activity: the login made for it with the partner token.
 */
object PlayerSession {
    /**
     * Ends the session: the cached login token is dropped, so the next playback logs in again.
     */
    @JvmStatic
    fun release() {
        LoginManager.logout()
    }
}
