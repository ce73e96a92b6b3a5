/*
 * Rebuilds the stored watchlist from a home response by deleting every existing row and then
 * inserting one row per filtered content item id.
 */
package com.torlalin.binge.data.database

import com.torlalin.binge.data.database.model.WatchlistContentDBModel
import com.torlalin.binge.data.networking.models.response.HomeResponse

object WatchlistStore {

    /** Replace all stored watchlist rows with [data]. */
    fun AppDatabase.replaceWatchlist(data: HomeResponse.Items) {
        getWatchlistContentDao().deleteAll()
        val list = mutableListOf<WatchlistContentDBModel>()
        // An empty item list leaves the table empty.
        for (item in data.filteredContentItems) {
            list.add(WatchlistContentDBModel(contentId = item.contentId))
        }
        getWatchlistContentDao().insertAll(list)
    }
}
