/*
 * Runs a suspending request on the IO dispatcher and turns its result or exception into an
 * ApiResult instead of letting the exception escape.
 */
package analytics.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

object SafeApiCall {

    /**
     * Lets callers write SafeApiCall { ... } as shorthand for safeCall.
     */
    suspend operator fun invoke(call: suspend () -> Any?) = safeCall(call)

    suspend fun safeCall(call: suspend () -> Any?): ApiResult {
        return withContext(Dispatchers.IO) {
            try {
                ApiResult.Success(call.invoke())
            } catch (ex: HttpException) {
                // Prefer the server's error body; fall back to the HTTP status message
                ApiResult.HttpError(
                    value = null,
                    exception = ex,
                    cause = ex.cause,
                    response = ex.response(),
                    message = "code = ${ex.code()} : ${
                        ex.response()?.errorBody()?.string() ?: ex.message()
                    }"
                )
            } catch (ex: Exception) {
                // Any other Exception becomes NetworkError, carrying the exception's own message,
                // which may be null.
                ApiResult.NetworkError(
                    value = null, exception = ex, cause = ex.cause, message = ex.message
                )
            }
        }
    }

}
