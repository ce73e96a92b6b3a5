package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Asks for the download url of an invoice.
 */
data class InvoiceDownloadRequest(
    @SerializedName("invoiceNumber")
    val invoiceNumber: String? = null
)
