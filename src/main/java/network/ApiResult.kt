package network

import com.torlalin.binge.data.networking.models.ErrorModel

/**
 * Outcome of a suspending API call: the parsed response, or the error it ended with.
 */
sealed class ApiResult<out T> {

    data class Success<out T>(val data: T) : ApiResult<T>()

    data class Error(
        val code: Int? = null,
        val message: String? = null,
        val error: ErrorModel? = null
    ) : ApiResult<Nothing>()
}
