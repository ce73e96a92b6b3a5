package app.screens

import com.facebook.react.uimanager.a_2
import com.facebook.react.views.view.g_2

/**
 * Computed on each read; callers must handle a null result.
 */
val g_2.viewId: Int?
    get() = a_2.i(this)
