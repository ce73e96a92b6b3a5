package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * Answer of an invoice download: the url of the invoice.
 */
class InvoiceDownloadResponse : BaseResponse() {
    @SerializedName("data")
    var data: String? = null
}
