package com.torlalin.binge.data.database.model

/**
 * A row of the Pack table: one app (pack) of the catalogue, keyed by packId.
 */
data class PackDBModel(
    var appId: String,
    var name: String? = null,
    var price: Float? = null,
    var packName: String? = null,
    var productType: String? = null,
    var summary: String? = null,
    var isFree: Boolean = false,
    var iconUrl: String? = null,
    var packId: String
)
