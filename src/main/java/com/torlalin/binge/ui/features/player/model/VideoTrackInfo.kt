/*
 * Mutable holder for a track's name, bitrate and track and group indexes, all defaulting to null
 * or zero.
 */
package com.torlalin.binge.ui.features.player.model

class VideoTrackInfo {
    var name: String? = null
    var bitrate: Long=0L
    var trackIndex: Int =0
    var groupIndex:Int=0
}
