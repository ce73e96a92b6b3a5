package com.torlalin.binge.ui.features.applemusic.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat as ColorLoader
import com.torlalin.binge.R
import app.util.AppUtils
import app.account2.GlideImageHelper
import androidx.navigation.Navigation as ViewNavigation
import app.ui.util.gone

/**
 * Loads the image built from [baseUrl] and [actualUrl] into this ImageView.
 */
fun ImageView.loadImage(baseUrl: String?, actualUrl: String) {
    GlideImageHelper.loadImageWithSizeCheck(
        this,
        AppUtils.buildImageUrl(baseUrl, actualUrl)
    )
}

/**
 * Conditional text setup: Hides the TextView if text is null or empty.
 */
fun TextView.setTextOrHide(text: String?) {
    // This hides the view for empty text and makes it visible again when text is set.
    if (text.isNullOrEmpty()) gone() else {
        visibility = View.VISIBLE
        setText(text)
    }
}

/**
 * Creates a SpannableString where only a specific sub-string is clickable.
 */
fun makeClickableLink(context: Context?, wholeText: String?, subText: String?): SpannableString {
    // If any input is null, the text is returned without a span.
    if (context != null && wholeText != null && subText != null) {
        val span = SpannableString(wholeText)

        // Only the first occurrence is linked. For example, "Terms  Read" with "Read" gives start
        // 7 and end 11.
        val startIndex = wholeText.indexOf(subText)
        // This is computed before the -1 check and is used only when a match exists.
        val endIndex = subText.length + startIndex

        if (startIndex != -1) {
            span.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ViewNavigation.findNavController(widget).navigate(R.id.action_to_home)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // The super call keeps the default link styling, and only the color is
                    // replaced.
                    ds.color = ColorLoader.getColor(context, R.color.toolbar_color)
                }
            }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return span
    }
    return SpannableString(wholeText ?: "")
}
