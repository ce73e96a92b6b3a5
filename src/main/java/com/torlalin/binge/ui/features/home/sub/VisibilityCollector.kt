/*
 * Shows the fragment's error layout only when the received Resource carries data equal to true.
 * Null or false data does nothing.
 */
package com.torlalin.binge.ui.features.home.sub

import state.Resource

internal class VisibilityCollector(private val fragment: SubFragment) {
    suspend fun invokeTyped(value: Resource<*>) {
        val visibility = (value as? Resource<Boolean?>)?.data ?: false
        if (visibility == true) fragment.showErrorLayout()
    }
}
