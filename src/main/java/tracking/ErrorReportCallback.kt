/*
 * Handles a fresh error report's result: on failure it saves the current tracking payload as the
 * pending error log; on success it does nothing.
 */
package tracking

import network.ApiCallback
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.response.BaseResponse

class ErrorReportCallback : ApiCallback<BaseResponse>(endPoint = "binge-ops-suite/pub/v1/log/user/errors") {
    override fun onError(model: ErrorModel?) {
        // Keep the report so it can be sent again later
        UserTracker.getSharedPreferences()?.setPendingErrorLog(UserTracker.getTrackingData().toString())
    }

    override fun onSuccessResponse(t: BaseResponse) {
    }
}
