/*
 * Holds the optional texts and two image references a promotional dialog shows; only subHeader has
 * a default.
 */
package com.torlalin.binge.ui.features.dialog

import androidx.annotation.Keep

@Keep
data class ApplePrimeDialogModel(
    val header: String?,
    val subHeader: String? = null,
    val image_1: String?,
    val image_2: String?,
    val primaryButtonText: String?,
    val secondaryButtonText: String?
)
