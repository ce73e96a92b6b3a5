/*
 * Restarts home loading from the first page by requesting page 0.
 */
package app.home

class ResetCountContinuation(
    private val viewModel: HomeViewModel
) {
    fun run() {
        viewModel.loadPage(0)
    }
}
