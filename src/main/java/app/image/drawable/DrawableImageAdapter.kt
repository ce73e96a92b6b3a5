/*
 * Serves drawables only for ImageDrawableSource images. isSupported and getDrawable use the same
 * type check, so unsupported images yield null.
 */
package app.image.drawable

import android.graphics.drawable.Drawable
import app.layout.Image
import app.layout.ImageDrawableSource
import app.overlay.DrawableProvider

class DrawableImageAdapter : DrawableProvider {
    override fun getDrawable(image: Image): Drawable? =
        (image as? ImageDrawableSource)?.drawable

    override fun isSupported(image: Image): Boolean = image is ImageDrawableSource
}
