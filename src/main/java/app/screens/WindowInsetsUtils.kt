/*
 * Reads one inset type for a view and returns zero insets when no window insets are available, for
 * example before the view is attached. It can optionally count insets of hidden bars.
 */
package app.screens

import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat
import androidx.core.graphics.Insets

fun View.getInsets(
    type: Int,
    insets: WindowInsets? = rootWindowInsets,
    ignoringVisibility: Boolean = false
): Insets {
    if (insets == null) {
        return Insets.NONE
    }

    return WindowInsetsCompat.toWindowInsetsCompat(insets, this)
        .run { if (ignoringVisibility) getInsetsIgnoringVisibility(type) else this.getInsets(type) }!!
}
