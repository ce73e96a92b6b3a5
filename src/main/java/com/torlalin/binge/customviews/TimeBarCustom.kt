package com.torlalin.binge.customviews

import android.content.Context
import android.util.AttributeSet
import com.google.android.exoplayer2.ui.DefaultTimeBar

/**
 * The seek bar of the player controls and the trailers; the scrub listeners move it with
 * setPosition while the user drags.
 */
class TimeBarCustom @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DefaultTimeBar(context, attrs, defStyleAttr)
