package com.torlalin.binge.data.database.model

/**
 * A row of the TokenContent table: a partner playback token of a content and when it expires.
 */
data class TokenContentDBModel(
    var expiryIn: Long? = null,
    var timestamp: Long? = null,
    var token: String,
    var contentId: String
)
