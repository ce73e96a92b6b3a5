package com.media.player.tata.sdk.internal

/**
 * The state one player activity shares across its players: the subtitle selection and the
 * controls lock kept in PlaybackSpeeds.
 */
object PlayerSession {
    /**
     * Clears that state, so the next player activity starts without a selection and unlocked.
     */
    @JvmStatic
    fun release() {
        PlaybackSpeeds.reset()
    }
}
