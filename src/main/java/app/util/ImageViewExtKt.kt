package app.util

import android.widget.ImageView
import app.account2.GlideImageHelper

/**
 * Loads an image into the receiver [ImageView] with a placeholder.
 *
 * @param url The URL of the image to be loaded; null is passed on as an empty string.
 * @param placeHolder The drawable resource to be used as a placeholder.
 */
fun ImageView.loadImage(url: String?, placeHolder: Int = 0) {
    // The receiver view is the load target, and the placeholder resource id is passed on
    // unchanged.
    GlideImageHelper.loadImageWithPlaceholder(this, url.orEmpty(), placeHolder)
}
