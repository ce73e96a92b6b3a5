package com.torlalin.binge.ui.features.details.trailer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The trailer player view of the details and help pages.
 */
class TrailerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
