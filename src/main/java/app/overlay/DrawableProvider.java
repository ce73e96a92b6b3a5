/*
 * Interface that supplies a Drawable for an Image and reports whether a given Image is supported.
 */
package app.overlay;

import app.layout.Image;

import android.graphics.drawable.Drawable;

public interface DrawableProvider {

    boolean isSupported(Image image);

    Drawable getDrawable(Image image);
}
