package app.util

import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.account2.GlideImageHelper
import androidx.core.content.ContextCompat
import app.ui.util.disableWithDim
import com.google.android.material.button.MaterialButton
import com.torlalin.binge.R

/**
 * These members are reached from layout attributes through generated binding code, not from direct
 * calls.
 */
@Suppress("unused")
object BindingAdapters {

    val helper = BindingHelper()

    /**
     * Registered under the same "bindTouchArea" attribute as View.bindTouchArea below. This one
     * takes an adapter where that one takes a Float.
     */
    @BindingAdapter("bindTouchArea")
    @JvmStatic
    fun RecyclerView.bindRecyclerAdapter(adapter: RecyclerView.Adapter<*>?) {
        helper.bindAdapter(this, adapter)
    }

    @BindingAdapter("contentSpan")
    @JvmStatic
    fun bindContentSpan(view: RecyclerView, span: app.home.rail.ContentSpan?) {
        helper.bindAdapter(view, span)
    }

    @BindingAdapter("searchPanel")
    @JvmStatic
    fun bindSearchPanel(view: RecyclerView, model: app.search.model.SearchPanelModel?) {
        helper.bindAdapter(view, model)
    }

    @BindingAdapter("searchHeader")
    @JvmStatic
    fun bindSearchHeader(view: RecyclerView, model: app.search.model.SearchHeaderModel?) {
        helper.bindAdapter(view, model)
    }

    @BindingAdapter("bindTouchArea")
    @JvmStatic
    fun View.bindTouchArea(pixel: Float) {
        helper.bindTouchArea(this, pixel)
    }

    @BindingAdapter("progress")
    @JvmStatic
    fun bindProgress(view: View, progress: Float) {
        (view as? androidx.constraintlayout.motion.widget.MotionLayout)?.progress = progress
    }

    @BindingAdapter("android:setButtonCornerRadius")
    @JvmStatic
    fun MaterialButton.bindButtonCornerRadius(isCin: Boolean) {
        helper.setButtonCornerRadius(this, isCin)
    }

    @BindingAdapter("setSeekbarAlpha")
    @JvmStatic
    fun SeekBar.bindSeekBarAlpha(disable: Boolean) {
        helper.setSeekBarAlpha(this, disable)
    }

    @BindingAdapter("setImageDrawable")
    @JvmStatic
    fun ImageView.bindImageDrawable(drawable: Drawable?) {
        helper.setImageDrawable(this, drawable)
    }

    @BindingAdapter("setImageResource")
    @JvmStatic
    fun ImageView.bindImageResource(drawableRes: Int?) {
        helper.setImageResource(this, drawableRes)
    }

    @BindingAdapter(value = ["setImageUrl"])
    @JvmStatic
    fun ImageView.bindImageUrl(url: String?) {
        helper.setImageUrl(this, url)
    }

    @BindingAdapter(value = ["setImageUrlSecondary"])
    @JvmStatic
    fun ImageView.bindImageUrlSecondary(url: String?) {
        helper.setImageUrlSecondary(this, url)
    }

    @BindingAdapter("setPadding")
    @JvmStatic
    fun View.bindPadding(pixel: Float) {
        helper.setPadding(this, pixel)
    }

    @BindingAdapter("htmlText")
    @JvmStatic
    fun TextView.bindHtmlText(text: String?) {
        helper.setHtmlText(this, text)
    }

    @BindingAdapter("htmlTextPlain")
    @JvmStatic
    fun TextView.bindHtmlTextPlain(text: String?) {
        helper.setHtmlTextPlain(this, text)
    }

    @BindingAdapter("setBottomMargin")
    @JvmStatic
    fun View.bindBottomMargin(pixel: Float) {
        helper.setBottomMargin(this, pixel)
    }

    @BindingAdapter("gradientText")
    @JvmStatic
    fun TextView.bindGradientText(applyGradient: Boolean) {
        helper.setGradientText(this, applyGradient)
    }

    fun setGradientText(textView: TextView, applyGradient: Boolean) = textView.bindGradientText(applyGradient)

    /**
     * Values map by position: "required" supplies required and "hintWithRequired" supplies
     * hintText. Both attributes must be set for this adapter to apply.
     */
    @BindingAdapter("required", "hintWithRequired")
    @JvmStatic
    fun TextView.bindRequiredHint(required: Boolean, hintText: String) {
        helper.setRequiredHint(this, required, hintText)
    }

    /**
     * By position, "isUnderline" supplies isUnderLine and "buttonText" supplies text. Both
     * attributes must be set.
     */
    @BindingAdapter("isUnderline", "buttonText")
    @JvmStatic
    fun MaterialButton.bindButtonText(isUnderLine: Boolean, text: String) {
        helper.setButtonText(this, isUnderLine, text)
    }

    @BindingAdapter("strikeThrough")
    @JvmStatic
    fun TextView.bindStrikeThrough(enabled: Boolean) {
        helper.setStrikeThrough(this, enabled)
    }

    @BindingAdapter("amountText")
    @JvmStatic
    fun TextView.setAmountText(amount: String?) {
        text = amount
    }

    @BindingAdapter("amount")
    @JvmStatic
    fun TextView.setAmount(amount: String?) {
        text = amount
    }

    class BindingHelper {

        // Property 1: Expand the touch area of a view by a given pixel size
        private fun expandTouchArea(view: View, pixel: Float, parent: ViewParent) {
            // The hit rect is in the parent's coordinates. Each side grows by the truncated pixel
            // value: 12.7 gives 12, so a 100x40 view gets a 124x64 touch area.
            val rect = Rect()
            view.getHitRect(rect)

            rect.top -= pixel.toInt()
            rect.left -= pixel.toInt()
            rect.bottom += pixel.toInt()
            rect.right += pixel.toInt()

            (parent as View).touchDelegate = TouchDelegate(rect, view)
        }

        // Property 2: Bind a RecyclerView adapter
        fun bindAdapter(view: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
            // A null adapter leaves the current adapter in place.
            adapter?.let {
                view.adapter = it
            }
        }

        // Property 3: Expand the touch area of a view by a given pixel size after layout
        fun bindTouchArea(view: View, pixel: Float) {
            // post defers the work until after layout so getHitRect sees real bounds. The cast
            // throws if the view has no parent or the parent is not a View.
            val parent = view.parent
            (parent as View).post { expandTouchArea(view, pixel, parent) }
        }

        // Property 4: Set button corner radius based on a boolean flag
        fun setButtonCornerRadius(button: MaterialButton, isCin: Boolean) {
            val cornerRadius =
                button.context.resources.getDimensionPixelSize(if (isCin) R.dimen._10sdp else R.dimen._5sdp)
            button.cornerRadius = cornerRadius
        }

        // Property 5: Apply disableWithDim, then restore the SeekBar's full alpha
        fun setSeekBarAlpha(seekBar: SeekBar, disabled: Boolean) {
            // Runs only when disabled is true. disableWithDim's alpha change is then reset to fully
            // opaque: 1f on the view and 255 on the progress drawable.
            if (disabled) {
                seekBar.disableWithDim()
                seekBar.alpha = 1f
                seekBar.progressDrawable.alpha = 255
            }
        }

        // Property 6: Set image drawable if not null
        fun setImageDrawable(imageView: ImageView, drawable: Drawable?) {
            // Null leaves the current image unchanged, so a recycled view keeps its previous
            // image.
            drawable?.let {
                imageView.setImageDrawable(it)
            }
        }

        // Property 7: Set image resource if not null
        fun setImageResource(imageView: ImageView, drawableRes: Int?) {
            drawableRes?.let {
                imageView.setImageResource(it)
            }
        }

        // Property 8: Set image URL if not null
        fun setImageUrl(imageView: ImageView, url: String?) {
            url?.let {
                GlideImageHelper.loadImageWithSizeCheck(imageView, it)
            }
        }

        fun setImageUrlSecondary(imageView: ImageView, url: String?) {
            url?.let {
                GlideImageHelper.loadTransparentImage(imageView, it)
            }
        }

        // Property 9: Set padding for a view in pixels
        fun setPadding(view: View, pixel: Float) {
            // The value is scaled by density: 8 at density 2.75 gives 22 px. Only left and right
            // padding change.
            val density = view.resources.displayMetrics.density
            val paddingInPx = (pixel * density).toInt()
            view.setPadding(paddingInPx, view.paddingTop, paddingInPx, view.paddingBottom)
        }

        // Property 10: Set HTML text with clickable links
        fun setHtmlText(textView: TextView, text: String?) {
            text?.let {
                // FROM_HTML_MODE_LEGACY is 0, so the OR equals FROM_HTML_MODE_COMPACT. This
                // overload requires API 24.
                textView.text =
                    Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_MODE_LEGACY)
                // Needed for links in the HTML to respond to taps.
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        // Property 11: Set HTML text without links
        fun setHtmlTextPlain(textView: TextView, text: String?) {
            text?.let {
                textView.text =
                    Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_MODE_LEGACY)
            }
        }

        // Property 12: Set bottom margin of a view
        fun setBottomMargin(view: View, pixel: Float) {
            // Throws if the layout params are null or not MarginLayoutParams.
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            // Used as raw pixels, unlike setPadding: 12.9 gives 12.
            params.bottomMargin = pixel.toInt()
            view.layoutParams = params
        }

        /**
         * Paints the text with a horizontal gradient, from the primary purple to the gradient
         * mid colour, spread over [width] pixels.
         */
        private fun applyTextGradient(textView: TextView, width: Float) {
            val colors = intArrayOf(
                ContextCompat.getColor(textView.context, R.color.primary_purple),
                ContextCompat.getColor(textView.context, R.color.hp_gradient_mid)
            )
            textView.paint.shader = LinearGradient(0f, 0f, width, 0f, colors, null, Shader.TileMode.CLAMP)
            textView.invalidate()
        }

        // Property 13: Set gradient text based on a boolean flag
        fun setGradientText(textView: TextView, applyGradient: Boolean) {
            if (applyGradient) {
                // The width comes from the current text. Later text changes are not remeasured
                // here.
                val width = textView.paint.measureText(textView.text.toString())
                applyTextGradient(textView, width)
            } else {
                // With the shader cleared the paint draws its plain text color again. invalidate
                // is needed because changing the paint alone does not redraw the view.
                textView.paint.shader = null
                textView.setTextColor(textView.currentTextColor)
                textView.invalidate()
            }
        }

        // Property 14: Set required hint with styled asterisk
        fun setRequiredHint(textView: TextView, required: Boolean, hint: String) {
            if (required) {
                val spannableBuilder = SpannableStringBuilder()
                spannableBuilder.append(hint)
                val red = ContextCompat.getColor(textView.context, R.color.parrot)
                val asterisk = ForegroundColorSpan(red)
                // startIndex + 1 equals the hint length, so the span covers exactly " *". For
                // "Name" that is 4..6; an empty hint gives 0..2.
                val startIndex = spannableBuilder.length - 1

                spannableBuilder.append(" *")
                spannableBuilder.setSpan(
                    asterisk,
                    startIndex + 1,
                    spannableBuilder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                textView.text = SpannedString(spannableBuilder)
            } else {
                textView.text = hint
            }
        }

        // Property 15: Set button text and underline if specified
        fun setButtonText(button: MaterialButton, isUnderline: Boolean, text: String) {
            button.text = text
            if (isUnderline) {
                // Adds the underline flag and keeps the other paint flags. false leaves
                // whatever flags were set before.
                button.paintFlags = button.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
        }

        // Property 16: Set or remove strikethrough text
        fun setStrikeThrough(textView: TextView, enabled: Boolean) {
            if (enabled) {
                textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                // Clears only the strikethrough bit and keeps every other flag.
                textView.paintFlags = textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        }

    }


}
