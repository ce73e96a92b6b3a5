package com.torlalin.binge.data.database.model

/**
 * The version of the pack catalogue stored in the database.
 */
data class CatalogueVersion(
    var id: Long,
    var version: String
)
