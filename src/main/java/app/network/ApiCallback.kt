package app.network

/**
 * Observer of one API call (see ApiObserver). The callers name the API path in several ways
 * (endPoint, apiPath, apiUrl, apiEndPoint, url, tag); the first one given is kept.
 */
abstract class ApiCallback<T>(
    showError: Boolean = true,
    endPoint: String? = null,
    apiPath: String? = null,
    apiUrl: String? = null,
    apiEndPoint: String? = null,
    url: String? = null,
    tag: String? = null
) : ApiObserver<T>(showError, endPoint ?: apiPath ?: apiUrl ?: apiEndPoint ?: url ?: tag)
