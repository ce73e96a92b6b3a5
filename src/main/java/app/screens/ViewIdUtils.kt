package app.screens

import com.facebook.react.uimanager.a_2
import com.facebook.react.views.view.ReactViewGroup

/**
 * Computed on each read; callers must handle a null result.
 */
val ReactViewGroup.viewId: Int?
    get() = a_2.i(this)
