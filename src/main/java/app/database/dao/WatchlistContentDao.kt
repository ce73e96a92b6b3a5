package app.database.dao

import com.torlalin.binge.data.database.model.WatchlistContentDBModel

/**
 * Reads and writes the WatchlistContent table (the content ids on the user's watchlist).
 */
interface WatchlistContentDao {
    fun insert(content: WatchlistContentDBModel): Long

    fun insertAll(content: List<WatchlistContentDBModel>)

    fun getByContentId(contentId: String): WatchlistContentDBModel?

    fun deleteByContentId(contentId: String)

    fun deleteAll()

    fun delete(contentId: String) = deleteByContentId(contentId)

    fun getWatchlistItem(contentId: String): WatchlistContentDBModel? = getByContentId(contentId)
}
