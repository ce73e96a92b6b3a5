/*
 * Clears the stored pending error log once a resend to the user-error log endpoint finishes, on
 * success and on failure alike.
 */
package tracking

import network.ApiCallback
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.response.BaseResponse

class ErrorReconnectCallback : ApiCallback<BaseResponse>(endPoint = "binge-ops-suite/pub/v1/log/user/errors") {
    override fun onError(model: ErrorModel?) {
        UserTracker.getSharedPreferences()?.setPendingErrorLog(null)
    }

    override fun onSuccessResponse(t: BaseResponse) {
        UserTracker.getSharedPreferences()?.setPendingErrorLog(null)
    }
}
