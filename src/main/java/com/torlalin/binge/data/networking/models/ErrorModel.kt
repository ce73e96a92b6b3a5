/*
 * Carries error details for display, with generic defaults for any field not supplied.
 */
package com.torlalin.binge.data.networking.models

import com.google.gson.annotations.SerializedName

data class ErrorModel (
    val code: Int = -1,
    var message: String? = "The operation couldn\u2019t be completed.",
    var title: String = "Something Went Wrong",
    var statusCode: Int = 0,
    var isConcurrency: Boolean = false,
    @SerializedName(value = "dialogPrimaryBtnCtaText", alternate = ["ctaButton"])
    var dialogPrimaryBtnCtaText: String? = null,
    val dialogImage: String? = null,
) {
    /** 99: the host could not be resolved (no network). */
    var errorType: Int = 0

    /**
     * Starts true for every instance; no constructor here changes it.
     */
    var isRetryable: Boolean = true

    var type: Boolean = false

    /**
     * Parses statusCode text, so "404" gives 404 and non-numeric text gives 0; other fields keep
     * their defaults.
     */
    constructor(message: String?, statusCode: String, type: Boolean) : this(message = message, statusCode = statusCode.toIntOrNull() ?: 0) { this.type = type }
}
