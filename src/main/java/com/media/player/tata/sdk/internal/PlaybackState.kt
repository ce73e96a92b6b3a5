/*
 * Playback outcomes modelled as exception subtypes: loading, failed and completed.
 */
package com.media.player.tata.sdk.internal

sealed class PlaybackState : SdkException() {
    class Loading : PlaybackState()
    class Failed : PlaybackState()
    class Completed : PlaybackState()
}
