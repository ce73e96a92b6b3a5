package app.codec

import androidx.annotation.Keep

/**
 * Upper bounds one decoder reports for one mime type: height and width in pixels, bitrate in bits
 * per second and frame rate in frames per second. Gson writes it into the codec-capabilities JSON.
 */
@Keep
data class CodecCapability(
    val height: Int,
    val width: Int,
    val bitrate: Int,
    val frameRate: Int
)
