/*
 * Reacts only to a status resource whose data is true; false or null data does nothing.
 */
package com.torlalin.binge.ui.features.live_channel

import resource.Resource

class StatusChangeHandler(
    private val fragment: LiveChannelDetailsFragment,
) {
    suspend fun handleStatusChange(resource: Resource<Boolean>) {
        if (resource.data == true) {
            // A successful availability check marks an action pending, so later true statuses skip
            // the check.
            if (!fragment.hasPendingAction() && fragment.canAutoPlay()) {
                val canPlay = viewModel(fragment).checkAvailability(fragment.currentChannelId())
                if (canPlay) {
                    fragment.setPendingAction(true)
                }
            }

            // The channel is refreshed on every true status, whether the check ran or not.
            fragment.refreshChannel(fragment.currentChannelId(), false)
        }
    }
}
