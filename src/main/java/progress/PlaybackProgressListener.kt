/*
 * Callback for periodic playback progress: position, total duration and buffered position.
 */
package progress

interface PlaybackProgressListener {
    fun onProgress(position: Long, duration: Long, bufferedPosition: Long)
}
