package com.torlalin.binge.data.database.model

/**
 * A row of the LAContent table: the last learn action sent for a content.
 */
data class LAContentDBModel(
    var contentType: String,
    var timestamp: Long? = null,
    var learnActionName: String,
    var contentId: String
)
