package utils

/** The position and duration (ms) of the stream, as the playback events send them. */
object StreamDetailHelper {
    fun streamDetail(position: Long?, duration: Long?): Map<String, Long> =
        mapOf("position" to (position ?: 0L), "duration" to (duration ?: 0L))
}
