package app.ui.common

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * Draws a horizontal gradient under textToStyle only, placed by measuring where that substring
 * sits inside containingText.
 */
class GradientTextSpan(
    private val containingText: String,
    private val textToStyle: String,
    private val colors: IntArray,
    private val positions: FloatArray?
) :
    CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(tp: TextPaint?) {
        if (tp == null) return
        val startPointX =
            containingText.indexOf(textToStyle) // where the substring starts in the containing text
        if (startPointX < 0) return
        val textBefore =
            if(startPointX == 0) 0f else tp.measureText(containingText, 0, startPointX) // measure text up to this starting point
        val textToStyleSize = tp.measureText(
            containingText, startPointX, startPointX + textToStyle.length
        ) // measure the text to style
        //define the size of the gradient based text
        val shader: Shader = LinearGradient(
            textBefore, 0F, textBefore + textToStyleSize, 0F,colors, positions, Shader.TileMode.REPEAT)
        tp.shader = shader
    }
}
