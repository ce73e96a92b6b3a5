/*
 * Exposes a React view group's id as a nullable Int property.
 */
package app.screens

import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.views.view.ReactViewGroup

val ReactViewGroup.viewId: Int?
    get() = id
