/*
 * Collects the Format of every track with a language tag that the DefaultTrackSelector has mapped
 * for one renderer index, for example to build a track menu. For the audio track type, only the
 * first format of each language is kept. The mapped track info is read once, at construction, so
 * the helper should be created after tracks are known.
 */
package analytics.events

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.TrackGroup
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.MappingTrackSelector

class TrackFormatHelper(
    private val context: Context,
    private var trackSelector: DefaultTrackSelector?,
    private var rendererIndex: Int
) {
    private var isInitialized: Boolean = true
    /**
     * Null when the selector is null or has not mapped any tracks yet; getTrackFormats then
     * returns an empty list.
     */
    private var mappedTrackInfo: MappingTrackSelector.MappedTrackInfo? =
        trackSelector?.currentMappedTrackInfo
    private var trackParameters: DefaultTrackSelector.Parameters? = trackSelector?.parameters
    private lateinit var trackGroups: TrackGroupArray

    @OptIn(UnstableApi::class)
    fun getTrackFormats(): List<Format> {
        var trackFormatList: MutableList<Format> = mutableListOf()


        mappedTrackInfo?.let {
            trackGroups = it.getTrackGroups(rendererIndex)
            for (i in 0 until trackGroups.length) {
                val trackGroup: TrackGroup = trackGroups[i]
                for (j in 0 until trackGroup.length) {
                    // Tracks without a language tag are skipped, so null never reaches the set
                    // below.
                    if (trackGroup.getFormat(j).language != null) {
                        val format = trackGroup.getFormat(j)
                        trackFormatList.add(
                            format
                        )
                    }
                }
                // The set's add returns false for a repeat, so languages en, en, hi keep only the
                // first en and then hi.
                if (rendererIndex == C.TRACK_TYPE_AUDIO) {
                    // Keep only the first format of each language
                    val set = hashSetOf<String?>()
                    val data = arrayListOf<Format>()
                    trackFormatList.forEach {
                        if (set.add(it.language)) {
                            data.add(it)
                        }
                    }
                    trackFormatList = data.toMutableList()
                }
            }
        }
        return trackFormatList
    }
}
