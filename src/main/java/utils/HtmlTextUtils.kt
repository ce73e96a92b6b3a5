package utils

import android.text.Html
import android.widget.TextView

object HtmlTextUtils {
    /** Sets [text] read as HTML, without making its links tappable; null leaves the view as it is. */
    fun setHtmlTextPlain(textView: TextView, text: String?) {
        text?.let { textView.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_MODE_LEGACY) }
    }
}
