package errors

/** A playback failure as the player screens log it: error code, raw message, the text shown and whether the device was online. */
data class PlaybackErrorInfo(val code: String, val message: String?, val userMessage: String, val networkConnected: Boolean)
