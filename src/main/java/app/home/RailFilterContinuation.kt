/*
 * Pushes a rail's filtered content items into the content store at the given index and passes
 * false to the callback. With no filtered items it updates nothing and passes true.
 */
package app.home

import com.torlalin.binge.data.networking.models.response.HomeResponse

class RailFilterContinuation(
    private val items: HomeResponse.Items,
    private val viewModel: HomeViewModel,
    private val index: Int,
    private val callback: (Boolean) -> Unit
) {
    fun run() {
        if (items.filteredContentItemsForRails.isNotEmpty()) {
            viewModel.contentStore.updateRail(
                items,
                items.filteredContentItemsForRails,
                index
            )
            callback(false)
        } else {
            callback(true)
        }
    }
}
