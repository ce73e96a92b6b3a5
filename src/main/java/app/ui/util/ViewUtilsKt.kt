package app.ui.util

import android.content.Context
import android.text.InputFilter
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.util.DebouncedClickListener
import com.google.android.material.textfield.TextInputEditText

fun TextInputEditText.requestFocusAtEnd() {
    requestFocus()
    // The cursor goes after the last character.
    setSelection(length())
}

fun RecyclerView.runOnceOnGlobalLayout(action: () -> Unit) {
    val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            action()
            // Removed only after action returns, so action runs on the first layout pass alone; if
            // action throws, removal is skipped and it fires again.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
    viewTreeObserver.addOnGlobalLayoutListener(listener)
}

/**
 * Sets a [View.OnClickListener] for all the views associated with this [Group] by the
 * referenced IDs.
 *
 * @param listener The [View.OnClickListener] to set to all the views of this [Group].
 * @see setOnClickListener
 */
fun Group.setGroupOnClickListener(listener: View.OnClickListener?) {
    // Each referenced id must resolve to a view under the root view.
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id).setOnClickListener(listener)
    }
}

fun TextInputEditText.setMaxLength(maxLength: Int) {
    // Replaces every existing input filter rather than adding to them.
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

/** The length limit set by setMaxLength, or null when there is none. */
fun TextInputEditText.getMaxLength(): Int? = filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max

/**
 * Sets a debounced click listener on a view to prevent rapid multiple clicks
 * 
 * @param delayMillis The minimum time in milliseconds between click actions (default: 500ms)
 * @param onClick The action to perform when the click is executed
 */
fun View.setOnDebouncedClickListener(delayMillis: Long = 500, onClick: (View) -> Unit) {
    setOnClickListener(object : DebouncedClickListener(delayMillis) {
        override fun onDebouncedClick(v: View) {
            onClick(v)
        }
    })
}

/**
 * Both null and whitespace-only input give null; "  " becomes null, "a" stays "a".
 */
fun String?.nullIfBlank(): String? = this?.takeIf { it.isNotBlank() }


/**
 * Shows a [Toast] with the specified [message].
 *
 * @param message The message to display.
 * @param length Whether to use [Toast.LENGTH_LONG] instead of [Toast.LENGTH_SHORT].
 */
fun Context.showToast(message: String, length: Boolean) {
    Toast.makeText(this, message, if (length) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}
