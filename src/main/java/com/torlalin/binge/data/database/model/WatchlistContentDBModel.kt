/*
 * Wraps one mutable content id string for a watchlist record.
 */
package com.torlalin.binge.data.database.model

data class WatchlistContentDBModel (
    var contentId: String
)
