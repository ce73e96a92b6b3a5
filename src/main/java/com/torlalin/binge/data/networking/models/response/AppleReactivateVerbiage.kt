/*
 * Nullable header and button text, which Gson matches to JSON keys of the same name.
 */
package com.torlalin.binge.data.networking.models.response

data class AppleReactivateVerbiage(
    val header: String? = null,
    val primaryHeader: String? = null,
    val primaryBtnCta: String? = null
)
