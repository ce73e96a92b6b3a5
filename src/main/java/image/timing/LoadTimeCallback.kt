package image.timing

/** Receives how long an image took from submit to final image, in milliseconds. */
interface LoadTimeCallback {
    fun onLoadTime(millis: Long)
}
