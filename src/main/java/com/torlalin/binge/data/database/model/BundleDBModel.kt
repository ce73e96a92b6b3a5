package com.torlalin.binge.data.database.model

/**
 * A row of the Bundles table: a bundle of packs, with the ids of its packs stored as JSON.
 */
data class BundleDBModel(
    var bundleId: String,
    var bundleName: String? = null,
    var packPrice: Float? = null,
    var bundleType: String? = null,
    var packsIdList: List<String> = emptyList()
)
