package com.torlalin.binge.data.database.model

/**
 * A row of the AppsInBundleModel table: one pack that belongs to one bundle.
 */
data class AppsInBundleModel(
    var bundleId: String,
    var packId: String
)
