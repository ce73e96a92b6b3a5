/*
 * Orders Bitrate items by their bitrate field, ascending; compareValues puts a null item or null
 * bitrate before any non-null value.
 */
package com.torlalin.binge.ui.features.player

import com.torlalin.binge.ui.features.player.model.Bitrate
import java.util.Comparator

class BitrateComparator : Comparator<Bitrate?>{
    override fun compare(first: Bitrate?, second: Bitrate?): Int {
        return compareValues(first?.bitrate, second?.bitrate)
    }

}
