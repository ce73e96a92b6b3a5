/*
 * Starts one coroutine per home section to fill its rail and waits for them all. It then may load
 * the hero banner and applies the page on the main dispatcher.
 */
package app.home

import com.torlalin.binge.data.networking.models.response.HomeResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoadSectionsContinuation(
    private val sections: List<HomeResponse.Items>?,
    private val viewModel: HomeViewModel,
    private val page: Int
) {
    suspend fun run(scope: CoroutineScope) {
        sections?.let { items ->
            for (i in items) {
                val rail = scope.launch {
                    SectionDispatchContinuation(i, viewModel).run()
                }
                viewModel.getRailChips().add(rail)
            }
        }
        // Waits on every job held in getRailChips, including any added before this call, so the
        // page is applied only after all of them finish.
        viewModel.getRailChips().joinAll()

        // The hero banner loads only for premium users on page 0, and only while it is not already
        // visible.
        if (viewModel.isPremium() && !viewModel.isHeroBannerVisible && page == 0) {
            viewModel.loadHeroBannerItem()
        }
        withContext(Dispatchers.Main) {
            ApplyItemsContinuation(viewModel, sections, page).run()
        }
    }
}
