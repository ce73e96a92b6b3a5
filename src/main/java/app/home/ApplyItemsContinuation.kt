/*
 * Applies one loaded page of home sections to the view model's content store, then advances the
 * paging state so the next request targets the following page.
 */
package app.home

import com.torlalin.binge.data.networking.models.response.HomeResponse
import common.Resource

class ApplyItemsContinuation(
    private val viewModel: HomeViewModel,
    private val items: List<HomeResponse.Items>?,
    private val page: Int
) {
    fun run() {
        // The store is refreshed on every page, even when items is null; its rails stay (HomeAdapter.clear).
        viewModel.contentStore.clearItems()

        items?.let { sections ->
            if (page == 0) {
                viewModel.contentStore.setItems(sections as MutableList<HomeResponse.Items>)
                viewModel.chipsLiveData.postValue(Resource(false))
                viewModel.postLoading(false)
                viewModel.contentStore.notifyDataSetChanged()
            } else {
                viewModel.contentStore.appendItems(sections as MutableList<HomeResponse.Items>)
            }
        }
        viewModel.setPagingStarted(false)
        viewModel.postLoading(false)
        // After page 2 the current page becomes 3, while the rail position is set to 2.
        viewModel.setCurrentPage(page + 1)
        viewModel.setRailPosition(page)
    }
}
