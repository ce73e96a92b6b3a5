/*
 * Gson model for a recovery-link reply. A missing "data" key leaves the default empty Data instead
 * of null.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

data class PrimeFetchRecoveryResponse(
    @SerializedName(value = "data")
    var data: Data? = Data()
):BaseResponse() {
    /**
     * recoveryUrl maps from the snake_case key "recovery_url".
     */
    class Data {
        @SerializedName(value = "recovery_url")
        var recoveryUrl:String? = null
    }
}
