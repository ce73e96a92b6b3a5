/*
 * Collects the view model's status flow, passing each resource to a new StatusChangeHandler;
 * observeStatus suspends until the flow completes.
 */
package com.torlalin.binge.ui.features.live_channel

class StatusFlowCollector(
    private val fragment: LiveChannelDetailsFragment,
) {
    suspend fun observeStatus() {
        viewModel(fragment).statusFlow().collect { resource ->
            StatusChangeHandler(fragment).handleStatusChange(resource)
        }
    }
}
