package app.remote

import com.torlalin.binge.data.networking.models.response.BaseResponse

/**
 * An API observer for calls whose response is read as a BaseResponse.
 */
abstract class ApiCallback(
    showError: Boolean = true,
    endPoint: String? = null
) : app.network.ApiCallback<BaseResponse>(showError, endPoint)
