/*
 * Builds image URLs by appending size, crop, quality and version query parameters to a given URL.
 */
package app.config3

import android.net.Uri

object ImageUrlHelper {

    @JvmStatic
    fun buildDefaultImageUrl(url: String?, width: Int, height: Int) = buildImageUrl(url, width, height)

    /**
     * A null url gives null. Height and width are added only when positive, and always before t, q
     * and v, which are always added. For example, ("img.jpg", 300, 200) gives
     * img.jpg?h=200&w=300&t=c_fill&q=default&v=1. Query parameters already in the url are kept.
     */
    @JvmStatic
    fun buildImageUrl(url: String?,
                      width: Int = 0,
                      height: Int = 0,
                      quality: ImageQuality = ImageQuality.DEFAULT,
                      crop: String = "fill"): String? {
        if (url == null) {
            return null
        }
        val builder = Uri.parse(url).buildUpon()
        if (height > 0) {
            builder.appendQueryParameter("h", height.toString())
        }
        if (width > 0) {
            builder.appendQueryParameter("w", width.toString())
        }
        builder.appendQueryParameter("t", "c_" + crop)
        builder.appendQueryParameter("q", quality.value)
        builder.appendQueryParameter("v", "1")

        return builder.toString()
    }


    /**
     * value is the exact text sent as the q parameter.
     */
    enum class ImageQuality(val value: String) {
        LOW("low"), MID("mid"), HIGH("high"), DEFAULT("default")
    }

}
