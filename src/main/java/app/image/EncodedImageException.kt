/*
 * A runtime exception that carries the EncodedImage it concerns.
 */
package app.image

import app.layout.EncodedImage

class EncodedImageException(
    message: String?,
    val encodedImage: EncodedImage
) : RuntimeException(message)
