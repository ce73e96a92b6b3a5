package com.torlalin.binge.customviews

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide

/**
 * One chip of a chip row: an optional icon loaded from a URL followed by a label. The selected
 * chip shows its label in bold.
 */
class CustomMediaChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val iconView = ImageView(context)

    private val labelView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val iconSize = (ICON_SIZE_DP * resources.displayMetrics.density).toInt()
        addView(iconView, LayoutParams(iconSize, iconSize))
        addView(labelView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        iconView.visibility = View.GONE
    }

    fun setText(text: CharSequence?) {
        labelView.text = text
    }

    /**
     * Loads the icon from [url]; an empty URL hides the icon.
     */
    fun bindUrl(url: String) {
        if (url.isEmpty()) {
            iconView.visibility = View.GONE
            return
        }
        iconView.visibility = View.VISIBLE
        Glide.with(iconView).load(url).into(iconView)
    }

    fun setSelectedState(selected: Boolean) {
        isSelected = selected
        labelView.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
    }

    companion object {
        private const val ICON_SIZE_DP = 16
    }
}
