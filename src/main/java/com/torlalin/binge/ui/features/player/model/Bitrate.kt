/*
 * Pairs a named bitrate with the track and group indexes that locate it.
 */
package com.torlalin.binge.ui.features.player.model

class  Bitrate(var name:String?, var bitrate: Long, trackIndex: Int, groupIndex: Int) {
     val trackIndex:Int = trackIndex;
    val groupIndex:Int = groupIndex;
}
