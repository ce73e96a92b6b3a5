/*
 * Maps a pack validation reply onto BaseResponse plus a nullable data payload that carries the
 * account id, total amount as text, and a term holding start and end date strings.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

class PackValidationResponse : BaseResponse() {

    @SerializedName("data")
    var data: Data? = null

    inner class Data {
        @SerializedName("accountId")
        var accountId: String? = null
        @SerializedName("totalAmount")
        var totalAmount: String? = null

        /**
         * Starts as an empty Term rather than null, so both dates read as null until filled.
         */
        @SerializedName("term")
        var term: Term = Term()
    }

    inner class Term {
        @SerializedName("endDate")
        var endDate: String? = null

        @SerializedName("startDate")
        var startDate: String? = null
    }
}
