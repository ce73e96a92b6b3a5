/*
 * Reports a failed rail request through the view model's error display, using -1 when the error
 * has no code, then passes true to the callback.
 */
package app.home

import com.torlalin.binge.data.networking.models.ErrorModel
import app.network.ApiResult

class RailErrorContinuation(
    private val viewModel: HomeViewModel,
    private val result: ApiResult<*>,
    private val callback: (Boolean) -> Unit
) {
    fun run() {
        viewModel.showError(
            ErrorModel(
                (result as ApiResult.ApiError).code ?: -1,
                result.message.toString()
            )
        )
        callback(true)
    }
}
