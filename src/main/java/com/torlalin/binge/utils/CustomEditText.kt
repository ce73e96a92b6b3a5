/*
 * AppCompatEditText subclass; @JvmOverloads generates both the context-only and the
 * context-plus-attributes constructors.
 */
package com.torlalin.binge.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class CustomEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs)
