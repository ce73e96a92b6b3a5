/*
 * Changes what a click does through toggle(): a checked button inside a RadioGroup unchecks itself
 * by clearing the whole group, while an unchecked button just becomes checked.
 */
package com.torlalin.binge.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton

// ------------------------------------------------------------------
// A radio button that clears the group's check when pressed while checked.
// ------------------------------------------------------------------
class ToggleRadioButton : AppCompatRadioButton {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleRes: Int) : super(context, attrs, defStyleRes)

    override fun toggle() {
        if (isChecked) {
            val parent = parent
            if (parent is RadioGroup) {
                // Going through the group rather than setting isChecked to false also resets the
                // group's checked id; a checked button whose parent is not a RadioGroup stays
                // checked.
                parent.clearCheck()
            }
        } else {
            isChecked = true
        }
    }
}
