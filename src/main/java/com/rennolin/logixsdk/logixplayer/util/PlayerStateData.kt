/*
 * Holds a mutable snapshot of playback values, each with a default, so it can exist before
 * anything is written.
 */
package com.rennolin.logixsdk.logixplayer.util

import androidx.media3.common.Format
import androidx.media3.common.Player
import androidx.media3.common.Timeline

class PlayerStateData {
    /**
     * Begins at Player.STATE_IDLE; the timeline and both Format fields stay null until assigned.
     */
    var playbackState: Int = Player.STATE_IDLE
    var currentPeriodIndex: Int = 0
    var currentTimeLine: Timeline? = null
    var currentMediaItemIndex: Int = 0
    var duration: Long = 0L
    var volume: Float = 0f
    var repeatMode: Int = 0
    var videoFormat : Format? = null
    var audioFormat : Format? = null
    var contentDuration : Long = 0L
    var playWhenReady : Boolean = false
}
