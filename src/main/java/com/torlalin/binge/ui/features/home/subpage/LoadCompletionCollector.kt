/*
 * Suspending collector that resets the fragment's list state whenever an emitted resource reports
 * completion as exactly true.
 */
package com.torlalin.binge.ui.features.home.subpage

import model.Resource

internal class LoadCompletionCollector(private val fragment: SubHomeFragment) : suspend (Resource) -> Unit {
    override suspend fun invoke(data: Resource) {
        if (data.isCompleted() == true) {
            fragment.resetListState()
        }
    }
}
