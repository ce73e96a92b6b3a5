/*
 * Requests page 0 from the view model, restarting home paging.
 */
package app.home

class ResetPageContinuation(
    private val viewModel: HomeViewModel
) {
    fun run() {
        viewModel.loadPage(0)
    }
}
