/*
 * Registers itself as the hierarchy-change listener of a companion container and gives subclasses
 * hooks for layout changes, child changes and ad events. The base hooks do nothing, and
 * handleAdEvent returns false. detach empties the container and the handler, then unregisters.
 */
package com.media.player.tata.sdk.internal

import android.os.Handler
import android.view.View
import android.view.ViewGroup

open class CompanionContainerListener(
        val container: ViewGroup,
        private val mainHandler: Handler,
        val companions: List<IntPair>?
) : ViewGroup.OnHierarchyChangeListener {

    private var attached: Boolean = false

    fun hasChildViews(): Boolean {
        return container.childCount > 0
    }

    fun isAttached(): Boolean {
        return attached
    }

    open fun onLayoutChanged(width: Int, height: Int) {}
    override fun onChildViewAdded(parent: View?, child: View?) {}
    override fun onChildViewRemoved(parent: View?, child: View?) {}

    open fun handleAdEvent(adEvent: AdEventWrapper): Boolean {
        return false
    }

    open fun clearContainer() {
        container.removeAllViews()
        // Passing null drops every pending callback and message on this handler, not only those
        // tied to the container.
        mainHandler.removeCallbacksAndMessages(null)
    }

    init {
        container.setOnHierarchyChangeListener(this)
        attached = true
    }

    fun detach() {
        clearContainer()
        container.setOnHierarchyChangeListener(null)
    }

}
