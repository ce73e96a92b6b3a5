/*
 * Holds a Bitrate list, which throws if read before assignment, and a selected index defaulting to
 * 0.
 */
package com.torlalin.binge.ui.features.player.model

class VideoQuality {
    var selectedQualityIndex = 0
    lateinit var bitrateArrayList: List<Bitrate>
}
