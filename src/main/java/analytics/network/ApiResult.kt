/*
 * Models a network call's outcome as one of three sealed results. Success holds the returned
 * value, HttpError also keeps the Retrofit response, and NetworkError covers other exceptions, so
 * callers can branch exhaustively with when.
 */
package analytics.network

import retrofit2.Response

sealed class ApiResult(
    val value: Any?,
    val message: String? = "",
    val exception: Exception? = null,
    private val cause: Throwable? = null,
    val response: Response<*>? = null
) {

    class Success(value: Any?) : ApiResult(value = value)

    class HttpError(
        value: Any?,
        message: String?,
        exception: Exception?,
        cause: Throwable?,
        response: Response<*>?
    ) : ApiResult(
        value = value, message = message, exception = exception, cause = exception?.cause,
        response = response
    )

    class NetworkError(
        value: Any?, message: String?, exception: Exception?, cause: Throwable?
    ) : ApiResult(value = value, message = message, exception = exception, cause = exception?.cause)
}
