package extensions

import android.view.View
import app.ui.util.show

fun View.visible() = show()

/**
 * Shows the text, or hides the view when there is none: gone when [goneIfEmpty], else invisible.
 */
fun android.widget.TextView.setTextAndVisibility(value: String?, goneIfEmpty: Boolean = false) {
    text = value
    visibility = if (!value.isNullOrEmpty()) View.VISIBLE else if (goneIfEmpty) View.GONE else View.INVISIBLE
}

fun View.isDisplayed() = isShown
