/*
 * Wraps a Typeface in a new TypefaceSpan; each call returns a fresh span.
 */
package app.ui.base;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

public abstract class TypefaceSpans {

    public static TypefaceSpan createTypefaceSpan(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }
}
