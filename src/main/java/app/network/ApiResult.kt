package app.network

import com.torlalin.binge.data.networking.models.ErrorModel

/**
 * Outcome of a suspending API call: the parsed response, or the error it ended with.
 */
sealed class ApiResult<out T> {

    data class ApiSuccess<out T>(val data: T) : ApiResult<T>() {
        /** The same response as data. */
        val body: T get() = data
    }

    data class ApiError(
        val code: Int? = null,
        val message: String? = null,
        val error: ErrorModel? = null
    ) : ApiResult<Nothing>()
}
