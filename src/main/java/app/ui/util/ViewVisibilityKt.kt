package app.ui.util

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.util.BindingAdapters
import com.torlalin.binge.R
import com.torlalin.binge.customviews.CustomTextInputLayout

/**
 * Swaps the image of an ImageButton with a fade animation.
 *
 * @param newDrawableRes The new drawable resource ID.
 */
fun ImageButton.swapImageWithFade(newDrawableRes: Int) {
    // Fade out
    val fadeOut = AlphaAnimation(1f, 0f)
    fadeOut.duration = 200L
    startAnimation(fadeOut)

    fadeOut.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}

        // The image changes only after the 200 ms fade-out ends, so a full swap takes about 400
        // ms.
        override fun onAnimationEnd(animation: Animation?) {
            // Swap image
            setImageResource(newDrawableRes)

            // Fade in
            val fadeIn = AlphaAnimation(0f, 1f)
            fadeIn.duration = 200L
            startAnimation(fadeIn)
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    })
}

fun CustomTextInputLayout.clearError() {
    error = null
}

/**
 * Hides the soft keyboard.
 */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Disables the [View] and dims it.
 */
fun View.disableWithDim() {
    isEnabled = false
    alpha = 0.3f
}

/**
 * Disables the [View] without dimming.
 */
fun View.disableKeepAlpha() {
    isEnabled = false
    // Alpha is reset to 1 so a dim left by disableWithDim is cleared.
    alpha = 1f
}

/**
 * Enables the [View] and undoes any effects done to it
 * by [disableKeepAlpha] or [disableWithDim]
 */
fun View.enable() {
    isEnabled = true
    alpha = 1f
}

/**
 * Reads the max of the first LengthFilter only; null when no LengthFilter is set.
 */
val TextView.maxLength: Int?
    get() = filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max

/**
 * Hides the [View] by setting its visibility to [View.GONE].
 */
fun View.gone() {
    if (visibility != View.GONE) {
        visibility = View.GONE
    }
}

@JvmName("goneView")
fun gone(view: View) = view.gone()

@JvmName("showView")
fun show(view: View) = view.show()

@JvmName("disableWithDimView")
fun disableWithDim(view: View) = view.disableWithDim()

@JvmName("enableView")
fun enable(view: View) = view.enable()

/**
 * Makes the [View] invisible by setting its visibility to [View.INVISIBLE].
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}


/**
 * @return true if the view is [View.VISIBLE], false otherwise.
 */
val View.isVisible: Boolean
    get() = visibility == View.VISIBLE


/**
 * Sets the text of the [TextView] or hides it if the [text] is null or blank.
 *
 * @param text The text to set.
 * @param isHtml Whether the [text] is HTML. Default is false.
 * @param onHide The visibility to set if [text] is null or blank. Default is [View.GONE].
 */
fun TextView.setTextOrHide(text: String?, isHtml: Boolean = false, onHide: Int = View.GONE) {
    if (text.isNullOrBlank()) {
        // The previous text is kept while hidden; onHide should be View.GONE or View.INVISIBLE.
        visibility = onHide
    } else {
        visibility = View.VISIBLE
        if (isHtml) {
            BindingAdapters.helper.setHtmlText(this, text)
        } else {
            this.text = text
        }
    }
}

fun View.show() {
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
}

fun View.setVisible(visible: Boolean) {
    if (visible) {
        show()
    } else {
        gone()
    }
}

/**
 * Requests focus for the view and shows the soft keyboard if focus was gained.
 */
fun View.focusAndShowKeyboard() {
    // The keyboard is requested only when focus was actually gained.
    if (requestFocus()) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun ImageView.setVisibleAndStartAnimation(isVisible: Boolean) {
    if (isVisible) {
        show()
        val drawable = drawable
        // Only a platform AnimatedVectorDrawable is started; any other drawable is shown as it is.
        if (drawable is AnimatedVectorDrawable) {
            drawable.start()
        }
    } else {
        gone()
    }
}

fun ImageView.setVisibleWithLoopingAnimation(isVisible: Boolean) {

    if (isVisible) {
        show()

        // A new drawable is built on every visible call; callbacks registered on the previous one
        // stay with that drawable.
        val avd = AnimatedVectorDrawableCompat.create(
            context,
            R.drawable.tilt_bitmap_infinite_loading
        )
        this.setImageDrawable(avd)

        // Restart the animation each time it ends so it loops
        val handler = Handler(Looper.getMainLooper())
        // The restart is posted to the main looper rather than started inside the end callback. If
        // create returned null, nothing is shown or animated.
        avd?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                handler.post { avd.start() }
            }
        })

        avd?.start()
    } else {
        gone()
    }
}

/**
 * Uses the system density, not the context's. At density 2.75, 10 gives 27.5, truncated to 27.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
